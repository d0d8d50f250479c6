/*
 * Robolectric tests for the calculator screens and the diamond guide screens, each reached from
 * MasterHomeActivity by clicks rather than by launching them directly. open is the navigation
 * step: it clicks a view, drains the main looper so the interstitial step finishes, then builds
 * whichever activity the captured intent names, passing that intent so its extras arrive.
 * closesAfterTheAd loads both interstitial managers and checks that back finishes the screen only
 * once the looper runs. reset clears the ad singletons and turns the back ad off so each test
 * starts with nothing loaded.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_diamondguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelix.livematch.matchinfo.cricketapp.MasterHomeActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdManager;
import app.ads.AdManager2;

/** Calculators and the diamond guide screens, each reached from the home screen by clicks. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Before
    public void reset() {
        AdManager.instance = null;
        AdManager2.instance = null;
        AdManager2.clickCount = 1;
        // Zero here means screens do not start with a back ad enabled; closesAfterTheAd loads its
        // interstitials explicitly.
        freediamod__SplashActivity.backAdEnabled = 0;
    }

    /** Clicks the view, lets the interstitial step finish and starts the screen it opened. */
    public static Activity open(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        // The class is resolved from the started intent's component name, so one helper can open
        // any screen, and the intent is passed on so extras such as the tapped card reach it.
        return (Activity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    public static Activity home(int tile) throws Exception {
        // A fresh home screen is built on every call, so each navigation chain starts clean.
        return open(Robolectric.buildActivity(MasterHomeActivity.class).setup().get(), tile);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int image(Activity a, int id) {
        // Returns the drawable resource id the image was created from, which the tests compare
        // against expected ids.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Presses back with an interstitial loaded: the screen stays until the ad is over. */
    static void closesAfterTheAd(Activity a) {
        // Both managers load an interstitial so that back has an ad to show first.
        AdManager2.getInstance().loadInterstitial(a);
        AdManager.getInstance().loadInterstitialAd(a);
        shadowOf(Looper.getMainLooper()).idle();
        a.onBackPressed();
        // The class name is the failure message, so a loop over screens reports which one finished
        // early.
        assertFalse(a.getLocalClassName(), a.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getLocalClassName(), a.isFinishing());
    }

    @Test
    public void calculatorsConvertAndRejectAnEmptyField() throws Exception {
        Activity menu = home(R.id.img_cal);
        int[] cards = {R.id.card_tips, R.id.card_weapons, R.id.card_characters};
        // inputs, results and cards are parallel: 520 ÷ 80 = 6.5, 10 × 35 = 350 and 10 × 60 = 600.
        String[] inputs = {"520", "10", "10"};
        String[] results = {"6.5 Dollars", "350.0 Dollars", "600.0 Dollars"};
        String[] beyondInt = {"3.75E7 Dollars", "1.05E11 Dollars", "1.8E11 Dollars"};
        for (int i = 0; i < 3; i++) {
            Activity calc = open(menu, cards[i]);
            EditText usd = calc.findViewById(R.id.usd);
            // Submitting an empty field sets the error text on the input instead of showing a
            // result.
            calc.findViewById(R.id.rl_submit).performClick();
            assertEquals("Please Enter Value!", usd.getError().toString());
            usd.setText(inputs[i]);
            calc.findViewById(R.id.rl_submit).performClick();
            assertEquals(results[i], text(calc, R.id.tv_msgf));
            assertEquals(View.VISIBLE, calc.findViewById(R.id.ll_btm).getVisibility());
            // The ok icon hides the result panel again.
            calc.findViewById(R.id.iv_ok).performClick();
            assertEquals(View.GONE, calc.findViewById(R.id.ll_btm).getVisibility());
            // 3000000000 is above Integer.MAX_VALUE, so these results prove the input is not
            // parsed as an int: 3e9 ÷ 80 = 3.75E7, 3e9 × 35 = 1.05E11 and 3e9 × 60 = 1.8E11,
            // printed in the exponent form Java uses for doubles of 1e7 and above.
            usd.setText("3000000000");
            calc.findViewById(R.id.rl_submit).performClick();
            assertEquals(beyondInt[i], text(calc, R.id.tv_msgf));
            closesAfterTheAd(calc);
        }
    }

    @Test
    public void hubCardsOpenTheirScreens() throws Exception {
        Activity hub = home(R.id.img_diamondguide);
        int[] cards = {R.id.card_tips, R.id.card_weapons, R.id.card_characters, R.id.card_vehicles, R.id.card_diamonds, R.id.card_calculator};
        Class<?>[] screens = {DiamondsFree__TipsandTricks.class, DiamondsFree__Weapons.class, DiamondsFree_CharactersData.class,
                DiamondsFree__Vehicles.class, DiamondsFree_DiamondActivity.class, DiamondsFree_Diamonda_Counter_Actvity.class};
        for (int i = 0; i < 6; i++) {
            assertEquals(screens[i], open(hub, cards[i]).getClass());
        }
    }

    @Test
    public void backClosesEachGuideScreenOnlyAfterTheInterstitial() throws Exception {
        Activity hub = home(R.id.img_diamondguide);
        int[] cards = {R.id.card_tips, R.id.card_weapons, R.id.card_characters, R.id.card_vehicles, R.id.card_diamonds, R.id.card_calculator};
        // details is parallel to cards; 0 marks the calculator, which has no detail screen to
        // open, so only the list is closed.
        int[] details = {R.id.card_1, R.id.an94, R.id.hayato, R.id.van, R.id.card_1, 0};
        for (int i = 0; i < cards.length; i++) {
            Activity list = open(hub, cards[i]);
            if (details[i] != 0) closesAfterTheAd(open(list, details[i]));
            closesAfterTheAd(list);
        }
        closesAfterTheAd(hub);
    }

    @Test
    public void tipsAndDiamondsOpenTheTappedCardsText() throws Exception {
        // The same card ids serve the tips and diamonds lists; diamonds checks only its first
        // three.
        int[] cards = {R.id.card_1, R.id.card_2, R.id.card_3, R.id.card_4, R.id.card_5, R.id.card_6, R.id.card_7};
        Activity tips = open(home(R.id.img_diamondguide), R.id.card_tips);
        for (int n = 1; n <= 7; n++) {
            Activity detail = open(tips, cards[n - 1]);
            assertEquals("Tip " + n, text(detail, R.id.tv_free_diamond));
            assertEquals("Tip " + n + ": details", text(detail, R.id.tv_details));
        }
        Activity diamonds = open(home(R.id.img_diamondguide), R.id.card_diamonds);
        for (int n = 1; n <= 3; n++) {
            assertEquals("Diamonds " + n + ": details", text(open(diamonds, cards[n - 1]), R.id.tv_details));
        }
    }

    @Test
    public void charactersAndVehiclesOpenImageTitleAndText() throws Exception {
        Activity list = open(home(R.id.img_diamondguide), R.id.card_characters);
        int[] chars = {R.id.hayato, R.id.moco, R.id.wukong, R.id.antonio, R.id.andrew, R.id.kelly, R.id.olivia, R.id.ford,
                R.id.nikita, R.id.misha, R.id.maxim, R.id.kla, R.id.paloma, R.id.miguel, R.id.caroline};
        for (int n = 1; n <= 15; n++) {
            Activity detail = open(list, chars[n - 1]);
            String name = list.getResources().getResourceEntryName(chars[n - 1]);
            // The title is compared in lower case with the tile's resource entry name, for example
            // hayato.
            assertEquals(name, text(detail, R.id.tv_free_diamond).toLowerCase());
            assertEquals(text(detail, R.id.tv_free_diamond) + ": character details", text(detail, R.id.tv_details));
            // The full image must be the drawable named char_full_n, looked up by name for the nth
            // tile.
            assertEquals(list.getResources().getIdentifier("char_full_" + n, "drawable", list.getPackageName()), image(detail, R.id.iv_vehicle_full));
        }
        list = open(home(R.id.img_diamondguide), R.id.card_vehicles);
        Activity van = open(list, R.id.van);
        assertEquals("Van", text(van, R.id.tv_free_diamond));
        assertEquals("Van: vehicle details", text(van, R.id.tv_details));
        assertEquals(R.drawable.vehicle_full_7, image(van, R.id.iv_vehicle_full));

        // Collecting with an empty id field only toasts; with an id entered, a second toast
        // appears after the looper runs.
        van.findViewById(R.id.con_collect_button).performClick();
        assertEquals("Enter FF Id", ShadowToast.getTextOfLatestToast());
        ((EditText) van.findViewById(R.id.et_days)).setText("123");
        van.findViewById(R.id.con_collect_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Add Your FF ID", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachWeaponTileOpensItsOwnWeapon() throws Exception {
        Activity list = open(home(R.id.img_diamondguide), R.id.card_weapons);
        int[] tiles = {R.id.an94, R.id.bat, R.id.cg15, R.id.gatling, R.id.grenade, R.id.katana, R.id.m60, R.id.m79, R.id.m249,
                R.id.machete, R.id.mgl140, R.id.mp5, R.id.mp40, R.id.p90, R.id.pan, R.id.rgs50, R.id.svd, R.id.ump, R.id.vss, R.id.xm8};
        // labels is parallel to tiles and holds the title each screen shows, which differs from
        // the tile id for machete (PARANG) and svd (DRAGUNOV).
        String[] labels = {"AN94", "BAT", "CG15", "GATLING", "GRENADE", "KATANA", "M60", "M79", "M249",
                "PARANG", "MGL 140", "MP5", "MP40", "P90", "PAN", "RGS50", "DRAGUNOV", "UMP", "VSS", "XM8"};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(labels[i], text(open(list, tiles[i]), R.id.tv_free_diamond));
        }
    }
}
