/*
 * Robolectric tests that drive real screens against both ad managers. Each loads an interstitial,
 * lets the main looper run so the load and dismiss callbacks fire, then checks which screen starts
 * or finishes and when. reset clears both singletons and click counters and sets CLICK to 1, so
 * every call is due and no test depends on another's state. The app-open test runs the startup
 * initializer and then returns the process to the background, because that lifecycle outlives a
 * single test.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.AdView;
import com.ixdelix.livematch.matchinfo.cricketapp.Main_ExitActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.MasterHomeActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_adss.MyApplication;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_diamondguide.DiamondsFree_FreeDiamondGuideActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamond_ffskinemote.TWO_Guideact;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The same application context the screens use, so AdSettings values written here are the ones
     * they read.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Dropping the singletons also drops any interstitial a previous test loaded.
        AdManager.instance = null;
        AdManager2.instance = null;
        AdManager2.clickCount = 1;
        freediamod__SplashActivity.backAdEnabled = 0;
        AdSettings.setInt(context, "CLICK", 1);
    }

    /**
     * Runs every task queued on the main thread, which is where the ad load and dismiss callbacks
     * are delivered.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MasterHomeActivity home() {
        return Robolectric.buildActivity(MasterHomeActivity.class).setup().get();
    }

    @Test
    public void homeTileOpensItsScreenAfterTheInterstitial() {
        MasterHomeActivity home = home();
        AdManager.getInstance().loadInterstitialAd(home);
        idle();

        home.findViewById(R.id.img_diamondguide).performClick();
        // The click only shows the ad; nothing starts until its dismiss callback runs on the
        // looper.
        assertNull(shadowOf(home).getNextStartedActivity());
        idle();
        assertEquals(DiamondsFree_FreeDiamondGuideActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withClickThreeOnlyEveryThirdCallShowsTheAd() {
        AdSettings.setInt(context, "CLICK", 3);
        Activity activity = home();
        AdManager2.getInstance().loadInterstitial(activity);
        idle();

        int[] finished = {0};
        for (int call = 1; call <= 3; call++) {
            AdManager2.getInstance().showInterstitial(activity, () -> finished[0]++);
            // Calls 1 and 2 are not due and finish at once; call 3 shows the ad, so the expected
            // counts are 1, 2 and 2.
            assertEquals(Math.min(call, 2), finished[0]);
        }
        idle();
        // The dismissal delivered by idle finishes the third call.
        assertEquals(3, finished[0]);
    }

    @Test
    public void nativeAdShowsItsHeadlineAndHidesMissingAssets() {
        AdSettings.setString(context, "AD_NATIVE", "native-unit");
        MasterHomeActivity home = home();
        idle();

        ViewGroup frame = home.findViewById(R.id.Admob_Native_Frame);
        assertEquals("native-unit", ((TextView) frame.findViewById(R.id.ad_headline)).getText().toString());
        // A missing body is hidden but keeps its space, while a missing icon is removed from the
        // layout, so the two visibilities differ.
        assertEquals(View.INVISIBLE, frame.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, frame.findViewById(R.id.ad_app_icon).getVisibility());
    }

    @Test
    public void bannerIsAddedToTheBannerRow() {
        ViewGroup banner = home().findViewById(R.id.linear_banner);
        // The banner is expected as the row's first child.
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void returningToTheForegroundShowsTheAppOpenAd() {
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null); // startup runs once per process
        Robolectric.setupContentProvider(InitializationProvider.class, "com.ixdelix.livematch.matchinfo.cricketapp.androidx-startup");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        ActivityController<MasterHomeActivity> controller = Robolectric.buildActivity(MasterHomeActivity.class).setup();
        idle();
        // No app-open ad is showing on a cold start into home.
        assertFalse(app.appOpenAdManager.isShowingAd);

        // Spends one second of looper time in the background before returning, so the return
        // counts as coming back to the foreground.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
        // The ad is up right on resume and is off again once the looper runs its dismissal.
        assertTrue(app.appOpenAdManager.isShowingAd);
        idle();
        assertFalse(app.appOpenAdManager.isShowingAd);

        // Back to the background: the process lifecycle is static and later tests' applications observe it.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void backAdStepFinishesTheScreen() {
        TWO_Guideact screen = Robolectric.buildActivity(TWO_Guideact.class).setup().get();
        AdManager2.getInstance().loadInterstitial(screen);
        idle();

        screen.findViewById(R.id.imgBack).performClick();
        // The back tap only shows the ad; the screen finishes after the dismissal runs on idle.
        assertFalse(screen.isFinishing());
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backOnHomeOpensTheExitScreenWhereNoKeepsHomeAndYesClosesAll() {
        MasterHomeActivity home = home();
        AdManager2.getInstance().loadInterstitial(home);
        idle();
        // Back on home also goes through the interstitial, so the exit screen starts only after
        // idle.
        home.onBackPressed();
        idle();
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(Main_ExitActivity.class.getName(), exit.getComponent().getClassName());

        // A fresh exit screen from the same intent for each answer, since the first one has
        // already finished.
        Activity screen = exitScreenAbove(home, exit);
        screen.findViewById(R.id.img_no).performClick();
        assertTrue(screen.isFinishing());
        assertFalse(home.isFinishing());

        screen = exitScreenAbove(home, exit);
        screen.findViewById(R.id.img_yes).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(home.isFinishing());
    }

    // Robolectric keeps no task, so finishAffinity here also finishes home below it, as on Android.
    private static Activity exitScreenAbove(Activity home, Intent exit) {
        return ActivityController.of(new Main_ExitActivity() {
            @Override
            public void finishAffinity() {
                super.finishAffinity();
                home.finish();
            }
        }, exit).setup().get();
    }
}
