/*
 * Robolectric tests that start on the home screen's skins tile and check the screens reached from
 * it: four tiles open six-item grids, the fifth launches a view intent, and the sixth and setting
 * tiles open the guide screens. The tests reach these screens through the home and open helpers
 * imported from GuideTest.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamond_ffskinemote;

import static com.ixdelix.livematch.matchinfo.cricketapp.freediamod_diamondguide.GuideTest.home;
import static com.ixdelix.livematch.matchinfo.cricketapp.freediamod_diamondguide.GuideTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_adss.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdManager;

/** Skins guide tiles and their category grids, from the home screen's skins tile. */
@RunWith(RobolectricTestRunner.class)
public class SkinsGuideTest {

    /**
     * Runs before each test so that neither test inherits the static AdManager instance the other
     * one left behind.
     */
    @Before
    public void reset() {
        AdManager.instance = null;
    }

    /**
     * Reads the title_nm label that each opened screen is checked against.
     */
    static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.title_nm)).getText().toString();
    }

    @Test
    public void tilesOpenGridsStorePageAndGuidePanels() throws Exception {
        Activity main = home(R.id.img_calculator);
        // tiles and titles are parallel arrays, so tiles[i] must open the grid whose title is
        // titles[i].
        int[] tiles = {R.id.one, R.id.two, R.id.three, R.id.four};
        String[] titles = {"Elite Pass", "Rare Emotes", "Gun Skins", "Trending"};
        for (int i = 0; i < 4; i++) {
            Activity grid = open(main, tiles[i]);
            assertEquals(titles[i], title(grid));
            // Every one of the four grids must list exactly six items.
            assertEquals(6, ((RecyclerView) grid.findViewById(R.id.recycler_view_over)).getAdapter().getItemCount());
        }
        main.findViewById(R.id.five).performClick();
        // Robolectric does not launch the activity; it only records the intent, so the test checks
        // it: a view action on the store prefix followed by this app's package name.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(MyApplication.playStoreUrlPrefix + main.getPackageName(), store.getDataString());

        Activity guide = open(main, R.id.six);
        assertEquals("How To Use", title(guide));
        // The guide screen hides its setting_layout, while the setting tile opens a separate
        // screen.
        assertEquals(View.GONE, guide.findViewById(R.id.setting_layout).getVisibility());
        assertEquals("Setting", title(open(main, R.id.setting)));
    }

    @Test
    public void gridItemOpensItsInformation() throws Exception {
        Activity grid = open(home(R.id.img_calculator), R.id.three);
        // Runs the tasks posted to the main looper so the grid is settled before the list is laid
        // out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = grid.findViewById(R.id.recycler_view_over);
        // The list is measured and laid out by hand at 480 by 800 pixels so that it creates child
        // views; getChildAt(1) is the second visible item.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(grid).getNextStartedActivity();
        // The recorded intent is used to build the next screen, so that the screen receives
        // whatever the click put into the intent.
        Activity info = Robolectric.buildActivity(TWO_Information.class, next).setup().get();

        // The second item of the Gun Skins grid must show drawable third2 and the text discrip1.
        assertEquals(R.drawable.third2, shadowOf(((ImageView) info.findViewById(R.id.imgg)).getDrawable()).getCreatedFromResId());
        assertEquals(info.getString(R.string.discrip1), ((TextView) info.findViewById(R.id.detail_guide)).getText().toString());
    }
}
