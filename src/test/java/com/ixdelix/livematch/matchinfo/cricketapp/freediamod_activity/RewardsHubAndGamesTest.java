/*
 * Robolectric tests for the rewards hub (MainActivity) and the screens it opens: daily task
 * rating, daily check-in, lucky spin, rewarded video and slot machine. Each test seeds PrefsStore,
 * builds the screen, advances the main looper, and checks points, counters, enabled states,
 * dialogs and started intents or services. reset clears every static the screens keep, so nothing
 * from an earlier test's ads, splash settings or countdown listener leaks in. dailyCheck,
 * spinAndClaim and stamp package up the check-in launch, one spin with its claim, and the lock
 * timestamps written to the store.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.ixdelix.livematch.matchinfo.cricketapp.BroadcastService;
import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_DailyTast_Activity;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.AppConfig;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.PrefsStore;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import app.ads.AdManager;
import app.ads.AdManager2;

/** Rewards hub, daily task, daily check-in, lucky spin, watch video, slot machine. */
@RunWith(RobolectricTestRunner.class)
public class RewardsHubAndGamesTest {
    /**
     * Shares the application context with the screens, so credits written by them are read back
     * here.
     */
    private PrefsStore prefs;

    @Before
    public void reset() {
        AdManager.instance = null;
        AdManager2.instance = null;
        AdManager2.clickCount = 1;
        freediamod__SplashActivity.outsideAdCount = 0;
        freediamod__SplashActivity.backAdEnabled = 0;
        AppConfig.adShown = false;
        // Clearing the static listener stops an activity from an earlier test from receiving this
        // test's countdown ticks.
        BroadcastService.countdownListener = null;
        prefs = new PrefsStore(Robolectric.buildActivity(Activity.class).get().getApplicationContext());
    }

    @Test
    public void hubShowsCoinsAndTickerAndOpensEachScreen() {
        prefs.putInt("points", 700);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        assertEquals("700", text(a, R.id.atv_coin_value));
        // The ticker from the first visit is kept so it can be probed after resuming.
        Timer first = a.winnerTimer;
        c.pause().resume();
        // java.util.Timer.schedule throws IllegalStateException once the timer has been cancelled,
        // which is how the assertion detects it.
        assertThrows(IllegalStateException.class, () -> first.schedule(new TimerTask() {
            public void run() {}
        }, 1000)); // the ticker of the earlier visit is cancelled
        // Runs the ticker task directly instead of waiting for its period; idle(0) then runs
        // whatever it posted to the main thread before the text is read.
        a.winnerTimerTask.run();
        idle(0);
        assertTrue(text(a, R.id.tv_user_win).matches(
                "(Aarav won 100|Priya won 250|Rahul won 500|Sneha won 50|Vikram won 1000) today"));

        // tiles and screens are parallel arrays, so the tile at index i must start the screen at
        // index i after one second of looper time for the ad step.
        int[] tiles = {R.id.ll_gift, R.id.ll_invite, R.id.dailytask, R.id.iv_lucky_spin, R.id.iv_watch_video,
                R.id.iv_extra_coin, R.id.iv_daily_bonus, R.id.iv_flip_card, R.id.iv_scratch_card, R.id.iv_refferal_code};
        Class<?>[] screens = {RedeemActivity.class, InviteActivity.class, freediamod_DailyTast_Activity.class,
                LuckySpinActivity.class, WatchVideoNewActivity.class, SlotMachineActivity.class, DailyCheckActivity.class,
                FlipCardActivity.class, ScratchCardActivity.class, ReferralCodeActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            a.findViewById(tiles[i]).performClick();
            idle(1);
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }

        // With no active network, the gift tile starts nothing and shows the No Internet alert
        // instead.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        a.findViewById(R.id.ll_gift).performClick();
        idle(1);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("No Internet", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        // Back finishes the hub once one second of looper time has passed.
        a.onBackPressed();
        idle(1);
        assertTrue(a.isFinishing());
    }

    @Test
    public void rateCreditsOnceThenOnlyToasts() {
        Activity a = Robolectric.buildActivity(freediamod_DailyTast_Activity.class).setup().get();
        // The first rate tap opens the store page for the app's package and credits 500 points,
        // shown at once in the coin label.
        a.findViewById(R.id.btn_rate).performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=com.ixdelix.livematch.matchinfo.cricketapp"));
        assertEquals(500, prefs.getInt("points", 0));
        assertEquals("500", text(a, R.id.atv_coin_value));

        // A second tap starts no activity, credits nothing and only toasts.
        a.findViewById(R.id.btn_rate).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(500, prefs.getInt("points", 0));
        assertEquals("You are all ready to give to 5-star rate.", ShadowToast.getTextOfLatestToast());
        // A freshly built hub shows the same 500, since it reads the same store.
        assertEquals("500", text(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.atv_coin_value));
    }

    @Test
    public void checkInCreditsDayOneThenSorrySameDayAlsoAfterReopeningTheHub() {
        // Launched from the hub so the check-in screen receives the hub's own intent.
        Activity a = dailyCheckFromHub();
        assertTrue(a.findViewById(R.id.rl_day1).isEnabled());
        // Day 1 credits 100, then disables its tile and enables day 2.
        a.findViewById(R.id.rl_day1).performClick();
        assertEquals(100, prefs.getInt("points", 0));
        assertEquals("You Won 100 Points", dialogText(R.id.atv_point_value));
        assertFalse(a.findViewById(R.id.rl_day1).isEnabled());
        assertTrue(a.findViewById(R.id.rl_day2).isEnabled());

        // Day 2 on the same day only shows the sorry dialog, and the total stays at 100.
        a.findViewById(R.id.rl_day2).performClick();
        assertEquals("Please Try Tomorrow.", dialogText(R.id.atv_sorry_title));
        assertEquals(100, prefs.getInt("points", 0));

        // Reopening through the hub keeps day 1 done and day 2 refused, so the lock comes from the
        // store rather than the screen instance.
        a = dailyCheckFromHub();
        assertFalse(a.findViewById(R.id.rl_day1).isEnabled());
        a.findViewById(R.id.rl_day2).performClick();
        assertEquals("Please Try Tomorrow.", dialogText(R.id.atv_sorry_title));
        assertEquals(100, prefs.getInt("points", 0));
    }

    @Test
    public void checkInNextDayCreditsTheNextTile() {
        // Marks day 1 as done one day earlier (86400000 ms back), in the yyyy/MM/dd form stored
        // under previous_check_in_date.
        prefs.putInt("check_in_day", 1);
        prefs.putString("previous_check_in_date",
                new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis() - 86400000L)));
        Activity a = dailyCheck(null);
        a.findViewById(R.id.rl_day2).performClick();
        // Points start at 0, so day 2 is worth 150; the day counter moves to 2 and day 3 becomes
        // enabled.
        assertEquals(150, prefs.getInt("points", 0));
        assertEquals(2, prefs.getInt("check_in_day", 0));
        assertTrue(a.findViewById(R.id.rl_day3).isEnabled());
    }

    @Test
    public void spinCreditsTheLabelItStopsOnAndCoolsDown() {
        prefs.putInt("spin_left", 2);
        // A 2-second cooldown: after 1 second the button is disabled and shows 1, and after 2 more
        // it is enabled again.
        freediamod__SplashActivity.adTimer = 2;
        LuckySpinActivity a = Robolectric.buildActivity(LuckySpinActivity.class).setup().get();
        int won = spinAndClaim(a);
        assertEquals(won, prefs.getInt("points", 0));
        assertEquals("1", text(a, R.id.atv_spin_left_value));

        Intent service = shadowOf(a).getNextStartedService();
        assertEquals(BroadcastService.class.getName(), service.getComponent().getClassName());
        // The started service is run by hand so it sends its ticks to the screen.
        Robolectric.buildService(BroadcastService.class, service).create().startCommand(0, 1);
        idle(1);
        assertFalse(a.btnSpin_here.isEnabled());
        assertEquals("1", text(a, R.id.atv_time_left_value));
        idle(2);
        assertTrue(a.btnSpin_here.isEnabled());
    }

    @Test
    public void lastSpinLocksForAnHourAndAnExpiredStampRefills() {
        prefs.putInt("spin_left", 1);
        ActivityController<LuckySpinActivity> c = Robolectric.buildActivity(LuckySpinActivity.class).setup();
        LuckySpinActivity a = c.get();
        spinAndClaim(a);
        assertEquals(0, prefs.getInt("spin_left", -1));
        assertFalse(a.btnSpin_here.isEnabled());
        // The last spin locks the button and shows the unlock time as a clock time such as 03:15
        // PM.
        assertTrue(text(a, R.id.atv_time_left_value).matches("\\d\\d:\\d\\d [AP]M"));

        c.pause().resume();
        assertFalse(a.btnSpin_here.isEnabled());
        // A stamp one minute in the past counts as expired, so resuming refills to 10 spins and
        // enables the button.
        prefs.putString("after_two_hour", stamp(-60000));
        c.pause().resume();
        assertEquals(10, prefs.getInt("spin_left", 0));
        assertEquals("10", text(a, R.id.atv_spin_left_value));
        assertTrue(a.btnSpin_here.isEnabled());

        // With no spins and an empty stamp, resuming leaves the button locked.
        prefs.putInt("spin_left", 0);
        prefs.putString("after_two_hour", "");
        c.pause().resume();
        assertFalse(a.btnSpin_here.isEnabled());
    }

    @Test
    public void watchingTheRewardedAdCredits100AndClosingItEarlyCreditsNothing() {
        WatchVideoNewActivity a = Robolectric.buildActivity(WatchVideoNewActivity.class).setup().get();
        // One second of looper time lets the screen finish its ad setup before the button is
        // tapped.
        idle(1);
        a.findViewById(R.id.btn_watch_video).performClick();
        idle(1);
        assertEquals(100, prefs.getInt("points", 0));
        assertEquals("100", text(a, R.id.atv_coin_value));
        assertEquals("You Win 100 Coin ", ShadowToast.getTextOfLatestToast());

        a.rewardedAd = new RewardedAd() { // closed before the reward is earned
            FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
                // Only the dismiss callback fires and the reward listener is never called, so the
                // total must stay at the earlier 100.
                callback.onAdDismissedFullScreenContent();
            }
        };
        a.findViewById(R.id.btn_watch_video).performClick();
        idle(1);
        assertEquals(100, prefs.getInt("points", 0));
        assertEquals("100", text(a, R.id.atv_coin_value));
    }

    @Test
    public void slotCreditsWhatItShowsThenLocksAndRefills() {
        prefs.putInt("slot_left", 1);
        // A 200 ms duration with no preparation delay lets the reel sounds play in the test
        // environment.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0)); // host decodes no audio
        ActivityController<SlotMachineActivity> c = Robolectric.buildActivity(SlotMachineActivity.class).setup().visible();
        SlotMachineActivity a = c.get();
        a.findViewById(R.id.spin).performClick();
        idle(0);
        // 3.5 seconds of looper time lets all three reels stop before their positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        int p1 = a.position1, p2 = a.position2, p3 = a.position3;
        assertTrue(p1 >= 1 && p1 <= 3 && p2 >= 1 && p2 <= 3 && p3 >= 1 && p3 <= 3);
        // Three equal positions win 150, three different ones win 50, and any pair wins 100; for
        // example 2,2,2 gives 150, 1,2,3 gives 50 and 1,1,3 gives 100.
        int rule = p1 == p2 && p2 == p3 ? 150 : p1 != p2 && p1 != p3 && p2 != p3 ? 50 : 100;
        assertEquals("You Won " + rule + " Points", dialogText(R.id.atv_point_value));

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_get_points).performClick();
        idle(1);
        assertEquals(rule, prefs.getInt("points", 0));
        // The only slot is used, so the counter reads 0 and the spin button is disabled.
        assertEquals("0", text(a, R.id.atv_slot_left_value));
        assertFalse(a.spinButton.isEnabled());

        // An expired stamp refills to 8 on resume and enables the button again.
        prefs.putString("after_two_hour_slot", stamp(-60000));
        c.pause().resume();
        assertEquals("8", text(a, R.id.atv_slot_left_value));
        assertTrue(a.spinButton.isEnabled());
    }

    @Test
    public void slotResultIsDroppedWhenTheScreenClosesMidSpin() {
        prefs.putInt("slot_left", 1);
        // With the back ad enabled, back is pressed mid-spin and the screen is torn down before
        // the reels finish.
        freediamod__SplashActivity.backAdEnabled = 1;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ActivityController<SlotMachineActivity> c = Robolectric.buildActivity(SlotMachineActivity.class).setup().visible();
        c.get().findViewById(R.id.spin).performClick();
        c.get().onBackPressed();
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        // After the reels' time has passed on the looper, no result dialog is showing for the
        // destroyed screen.
        assertFalse(c.get().resultDialog.isShowing());
    }

    // The tile bounce restarts itself for ever; frames then run only as the clock is advanced.
    private static Activity dailyCheck(Intent intent) {
        // The pause must happen before setup, because the animation starts when the screen is
        // created.
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(DailyCheckActivity.class, intent).setup().get();
    }

    private static Activity dailyCheckFromHub() {
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        hub.findViewById(R.id.iv_daily_bonus).performClick();
        idle(1);
        // Builds the check-in screen from the exact intent the hub started.
        return dailyCheck(shadowOf(hub).getNextStartedActivity());
    }

    private int spinAndClaim(LuckySpinActivity a) {
        a.btnSpin_here.performClick();
        // Five seconds lets the wheel stop and the win dialog appear; the digits of its text are
        // the amount credited.
        idle(5);
        String shown = dialogText(R.id.atv_point_value);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_get_points).performClick();
        idle(0);
        return Integer.parseInt(shown.replaceAll("\\D", ""));
    }

    private static String stamp(long fromNowMs) {
        // Formats now plus the offset as a local-time yyyyMMdd_HHmmss string; a negative offset
        // gives an expired stamp.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date(System.currentTimeMillis() + fromNowMs));
    }

    private static void idle(int seconds) {
        // Advances whole seconds only, unlike the 10 ms margin used in the cards test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String dialogText(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails fast if the latest dialog has already been closed.
        assertTrue(d.isShowing());
        return ((TextView) d.findViewById(id)).getText().toString();
    }
}
