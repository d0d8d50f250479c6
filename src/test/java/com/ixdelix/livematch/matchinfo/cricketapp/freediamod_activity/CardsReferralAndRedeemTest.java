/*
 * Robolectric tests that drive the flip card, scratch card, referral code, invite, redeem and
 * redeem process screens through real clicks, touches and dialog buttons, then check the points
 * and counters kept in a PrefsStore. Each test seeds the store, builds the activity, and advances
 * the main looper so delayed work runs. It then reads the outcome from views, toasts, dialogs and
 * started intents or services. The shared helpers are scratch, which reveals a card's value, and
 * claim, which checks the win dialog and taps it away.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.ScratchBroadcastService;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.AdManager;
import app.ads.AdManager2;

/** Flip card, scratch card, referral code, invite, redeem, redeem process. */
@RunWith(RobolectricTestRunner.class)
public class CardsReferralAndRedeemTest {
    /**
     * Opened on the application context, which is the same one the screens use, so the keys
     * written here are the ones they read and credit.
     */
    private PrefsStore prefs;

    @Before
    public void reset() {
        // Statics outlive a single test in the same JVM, so the ad singletons are dropped and the
        // click counter is set back to 1 before every test.
        AdManager.instance = null;
        AdManager2.instance = null;
        AdManager2.clickCount = 1;
        prefs = new PrefsStore(Robolectric.buildActivity(Activity.class).get().getApplicationContext());
    }

    @Test
    public void flipShowsAValueAndClaimCreditsItThenLocks() {
        // With exactly one flip left, the single claim uses it up, which is what triggers the lock
        // and the stored stamp checked below.
        prefs.putInt("flip_left", 1);
        ActivityController<FlipCardActivity> c = Robolectric.buildActivity(FlipCardActivity.class).setup();
        Activity a = c.get();
        a.findViewById(R.id.iv_5).performClick();
        idle(1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_5).getVisibility());
        // The card value is read from the flipped tile itself, and the claim dialog must then show
        // the same number.
        int value = Integer.parseInt(text(a, R.id.atv_5));
        assertTrue(value >= 100 && value <= 299);

        claim("You Won " + value + " Points");
        assertEquals(value, prefs.getInt("points", 0));
        // After the last flip, the counter reads 0, the tiles are disabled and a non-empty
        // after_two_flip stamp has been saved.
        assertEquals("0", text(a, R.id.atv_flip_left_value));
        assertFalse(a.findViewById(R.id.iv_1).isEnabled());
        assertFalse(prefs.getString("after_two_flip", "").isEmpty());

        prefs.putString("after_two_flip", "16/12/2026 21:00"); // not the stored pattern
        // Resuming makes the screen read the stamp again; with this value it refills to 8 flips
        // and enables the tiles.
        c.pause().resume();
        assertEquals("8", text(a, R.id.atv_flip_left_value));
        assertTrue(a.findViewById(R.id.iv_1).isEnabled());
    }

    @Test
    public void scratchRevealsAValueAndClaimCreditsItThenCountsDownThenLocks() {
        // Two scratches are seeded, so the first claim leaves 1 and starts the countdown, and the
        // second claim locks the screen.
        prefs.putInt("scratch_left", 2);
        // Drives the countdown traced below: 3 seconds, shown as 2 after the first one-second
        // tick, with the card back after three more.
        freediamod__SplashActivity.adTimer = 3;
        ActivityController<ScratchCardActivity> c = Robolectric.buildActivity(ScratchCardActivity.class).setup();
        c.pause().resume();
        Intent tick = new Intent("com.ixdelix.livematch.matchinfo.cricketapp.scratch");
        // Exactly one receiver for the tick action after a pause/resume cycle shows that resuming
        // does not register a second one.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(tick).size());
        Activity a = c.get();
        int value = scratch(a);
        claim("You Won " + value + " Points");
        assertEquals(value, prefs.getInt("points", 0));
        assertEquals("1", text(a, R.id.atv_scratch_left_value));

        Intent service = shadowOf(a).getNextStartedService();
        assertEquals(ScratchBroadcastService.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run started services by itself, so the service is built from the
        // captured intent and started by hand to send its ticks.
        Robolectric.buildService(ScratchBroadcastService.class, service).create().startCommand(0, 1);
        idle(1);
        assertEquals("Please Wait 2 Seconds", text(a, R.id.atv_seconds_value));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_seconds).getVisibility());
        idle(3);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_saratch).getVisibility());
        // Once the countdown ends, the card area is shown again and the screen stops the service
        // it started.
        assertEquals(ScratchBroadcastService.class.getName(), shadowOf(a).getNextStoppedService().getComponent().getClassName());

        int second = scratch(a);
        claim("You Won " + second + " Points");
        assertEquals(value + second, prefs.getInt("points", 0));
        // The second claim uses the last scratch, so the hour lock row appears and an
        // after_two_hour_scratch stamp is stored.
        assertEquals(0, prefs.getInt("scratch_left", -1));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_hours).getVisibility());
        assertFalse(prefs.getString("after_two_hour_scratch", "").isEmpty());
    }

    @Test
    public void referralCodeIsTakenOnce() {
        prefs.putString("referral_code", "RS20JC20");
        Activity a = Robolectric.buildActivity(ReferralCodeActivity.class).setup().get();
        // Redeeming before any code has been entered only toasts and credits nothing.
        a.findViewById(R.id.btn_reedem_now).performClick();
        assertEquals("Please Enter Referral Code.", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.atv_referral_code).performClick();
        // The entry dialog opened by tapping the code field is the latest dialog.
        Dialog enter = ShadowDialog.getLatestDialog();
        ((EditText) enter.findViewById(R.id.et_enter_email)).setText("RS20JC21");
        enter.findViewById(R.id.btn_ok).performClick();
        assertEquals("Please Enter Correct Referral Code.", ShadowToast.getTextOfLatestToast());
        ((EditText) enter.findViewById(R.id.et_enter_email)).setText("RS20JC20");
        enter.findViewById(R.id.btn_ok).performClick();
        // Only the seeded code closes the dialog; the one-character mismatch above was rejected
        // with a toast.
        assertFalse(enter.isShowing());

        a.findViewById(R.id.btn_reedem_now).performClick();
        claim("You Won 500 Points");
        assertEquals(500, prefs.getInt("points", 0));
        // A second redeem and a second tap on the code field each only toast: empty, wrong,
        // already used and this tap make 4 toasts, and points stay at 500.
        a.findViewById(R.id.btn_reedem_now).performClick();
        assertEquals("You Already Used Referral Code", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.atv_referral_code).performClick();
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals(500, prefs.getInt("points", 0));
    }

    @Test
    public void inviteCopiesTheCodeAndSharesThroughTheChooser() {
        Activity a = Robolectric.buildActivity(InviteActivity.class).setup().get();
        a.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the code on the system clipboard as the first clip item.
        assertEquals("RS20JC20", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        a.findViewById(R.id.btn_invite_friends).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share request is wrapped in a chooser, so the SEND intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Referral Code : RS20JC20"));
    }

    @Test
    public void redeemNeedsEnoughPointsThenOpensTheProcess() {
        prefs.putInt("points", 1000);
        Activity a = Robolectric.buildActivity(RedeemActivity.class).setup().get();
        // 1000 points plus the 49000 shown in the dialog gives 50000, the cost of this card, so
        // the sorry dialog stays open instead of navigating.
        a.findViewById(R.id.cv_35_pp).performClick();
        assertEquals("You Need More 49000 Coins For 100", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.atv_sorry_title)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        prefs.putInt("points", 140000);
        // 140000 points is enough for this card, whose process screen is passed 1500 as the money
        // extra.
        a.findViewById(R.id.cv_500_pp).performClick();
        idle(1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RedeemProcessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1500, next.getIntExtra("money", 0));
    }

    @Test
    public void redeemProcessTicksFiveBoxesThenGetMoneyDeductsAndOpensPaymentDone() throws Exception {
        // With 60000 points, getting 100 leaves 10000, so this amount costs 50000.
        prefs.putInt("points", 60000);
        Intent intent = new Intent().putExtra("money", 100);
        RedeemProcessActivity a = Robolectric.buildActivity(RedeemProcessActivity.class, intent).setup().get();
        // Waits at most 300 × 100 ms of real time, draining the main looper after each sleep,
        // until the button appears.
        for (int i = 0; i < 300 && a.getMoneyButton.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            idle(0);
        }
        for (CheckBox box : new CheckBox[]{a.checkBox1, a.checkBox2, a.checkBox3, a.checkBox4, a.checkBox5}) {
            // Each box must show the tick drawable once the process is done, and progress must
            // have reached 100.
            assertEquals(R.drawable.ic_tick, shadowOf(box.getButtonDrawable()).getCreatedFromResId());
        }
        assertEquals(100, a.progress);

        a.getMoneyButton.performClick();
        assertEquals(10000, prefs.getInt("points", 0));
        assertEquals(PaymentDoneActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    private static void idle(int seconds) {
        // The extra 10 ms lets tasks scheduled exactly on a whole-second boundary run, for example
        // idle(1) advances 1010 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000L + 10));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Checks the win dialog's text and taps its claim button. */
    private static void claim(String expected) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The claim button must close the dialog within one second of looper time.
        assertEquals(expected, ((TextView) dialog.findViewById(R.id.atv_point_value)).getText().toString());
        dialog.findViewById(R.id.btn_get_points).performClick();
        idle(1);
        assertFalse(dialog.isShowing());
    }

    /** Drags a finger across the scratch view row by row and returns the value revealed. */
    private static int scratch(Activity a) {
        // Drains pending work so the scratch view has its laid-out size before touches are sent.
        idle(0);
        View view = a.findViewById(R.id.scratch_view);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Rows 0 to 10 cover y from 0 to the full height in tenths, and each row is swept both
        // ways across the full width so the whole surface is cleared.
        for (int row = 0; row <= 10; row++) {
            float y = view.getHeight() * row / 10f;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, row % 2 == 0 ? 0 : view.getWidth(), y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, row % 2 == 0 ? view.getWidth() : 0, y, 0));
        }
        // A fully scratched card must show the win label and a value from 100 to 299.
        assertEquals("You've Won", text(a, R.id.tv_value));
        int value = Integer.parseInt(text(a, R.id.tv_value1));
        assertTrue(value >= 100 && value <= 299);
        return value;
    }
}
