/*
 * Runs the timed redeem screen. onCreate reads the chosen amount from the "money" extra and starts
 * a background ProgressRunnable that adds 5 to progress each second. Each step is posted through
 * handler to ProgressUiUpdater, which animates progressBar and ticks the five checkboxes. At 100
 * the Get Money button appears. Tapping it goes through continueFlow to finishOrRedeem, which
 * deducts the tier's points in PrefsStore and opens PaymentDoneActivity; back simply finishes. The
 * two request flags decide which branch finishOrRedeem takes.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ixdelix.livematch.matchinfo.cricketapp.R;

import com.ixdelix.livematch.matchinfo.cricketapp.BaseActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.AppConfig;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.PrefsStore;

public class RedeemProcessActivity extends BaseActivity implements View.OnClickListener {

    // navigation flags
    public boolean backRequested = false;
    /**
     * Set as a pair by onBackPressed and onClick; finishOrRedeem checks backRequested first.
     */
    public boolean confirmRequested = false;

    public RelativeLayout headerLayout, loaderLayout, doneLayout;
    public CheckBox checkBox1, checkBox2, checkBox3, checkBox4, checkBox5;
    public Button getMoneyButton;
    public ProgressBar progressBar;
    /**
     * progress is written by the worker thread and read on the main thread by ProgressUiUpdater;
     * money is 0 when the extra is missing.
     */
    public int money, progress = 0;
    public LinearLayout container;
    public PrefsStore prefs;
    /**
     * Created during field initialisation on the main thread, so its posts run on the main looper,
     * where views may be touched.
     */
    public Handler handler = new Handler();

    // ------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_diamond_activity_redeem_process);

        AppConfig.init(this);
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        prefs = new PrefsStore(this);
        // The default 0 matches no branch in deductPoints, so in that case Get Money deducts
        // nothing.
        money = getIntent().getIntExtra("money", 0);

        getMoneyButton = findViewById(R.id.btn_get_money);
        getMoneyButton.setOnClickListener(this);

        checkBox1 = findViewById(R.id.checkBox1);
        checkBox2 = findViewById(R.id.checkBox2);
        checkBox3 = findViewById(R.id.checkBox3);
        checkBox4 = findViewById(R.id.checkBox4);
        checkBox5 = findViewById(R.id.checkBox5);
        progressBar = findViewById(R.id.progressBar1);

        // Reset before the worker starts, because the updater checks for exact values reached from
        // 0 in steps of 5.
        progress = 0;
        // The per-unit duration is 1000 divided by the bar's max; for example, with a max of 100
        // each unit takes 10 ms and a 5-unit step takes 50 ms.
        ProgressAnimation animation = new ProgressAnimation(progressBar, 1000);

        // The one-second sleeps run on a separate thread so the main thread stays responsive.
        new Thread(new ProgressRunnable(this, animation)).start();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // ------------------------------------------------------------
    // BACK PRESS
    //
    // 1. Mark backRequested = true
    // 2. finishOrRedeem() finishes the screen
    // ------------------------------------------------------------
    @Override
    public void onBackPressed() {
        // Clearing confirmRequested makes back win even after the button was shown.
        backRequested = true;
        confirmRequested = false;

        continueFlow();
    }

    // ------------------------------------------------------------
    // CLICK (GET MONEY BUTTON)
    //
    // 1. Mark confirmRequested = true
    // 2. finishOrRedeem() deducts points and opens
    //    PaymentDoneActivity
    // ------------------------------------------------------------
    @Override
    public void onClick(View view) {
        // Only the Get Money button uses this listener; the back arrow has its own.
        if (view.getId() == R.id.btn_get_money) {
            // user pressed "Get Money"
            confirmRequested = true;
            backRequested = false;

            continueFlow();
        }
    }

    // ------------------------------------------------------------
    // CONTINUE FLOW
    //
    // Called from onBackPressed()/onClick().
    // ------------------------------------------------------------
    private void continueFlow() {
        finishOrRedeem();
    }

    // ------------------------------------------------------------
    // NAVIGATION
    // ------------------------------------------------------------
    public void finishOrRedeem() {

        // USER HIT BACK:
        if (backRequested) {
            // The return keeps a back press from also reaching the payment branch.
            finish();
            return;
        }

        // USER TAPPED "Get Money":
        if (confirmRequested) {
            payAndFinish();
            return;
        }
    }

    // ------------------------------------------------------------
    // DEDUCT POINTS + OPEN PaymentDoneActivity
    // ------------------------------------------------------------
    public void payAndFinish() {
        // Points are deducted before PaymentDoneActivity starts. Finishing removes this screen, so
        // back from the payment screen returns to RedeemActivity.
        deductPoints();
        Intent i = new Intent(RedeemProcessActivity.this, PaymentDoneActivity.class);
        startActivity(i);
        finish();
    }

    // ------------------------------------------------------------
    // DEDUCT POINTS
    //
    // If the user has more points than the amount costs, subtract
    // them. Otherwise points -> 0. Unknown amounts change nothing.
    // ------------------------------------------------------------
    public void deductPoints() {
        // Each known amount has a fixed cost. For example, money 200 with 90000 points leaves
        // 10000. Because the test is strict >, a balance exactly equal to the cost goes to the
        // else branch and also ends at 0.
        int points = prefs.getInt("points", 0);
        if (money == 105) {
            if (points > 60000) {
                prefs.putInt("points", points - 60000);
            } else {
                prefs.putInt("points", 0);
            }
        } else if (money == 240) {
            if (points > 70000) {
                prefs.putInt("points", points - 70000);
            } else {
                prefs.putInt("points", 0);
            }
        } else if (money == 405) {
            if (points > 80000) {
                prefs.putInt("points", points - 80000);
            } else {
                prefs.putInt("points", 0);
            }
        } else if (money == 480) {
            if (points > 90000) {
                prefs.putInt("points", points - 90000);
            } else {
                prefs.putInt("points", 0);
            }
        } else if (money == 645) {
            if (points > 100000) {
                prefs.putInt("points", points - 100000);
            } else {
                prefs.putInt("points", 0);
            }
        } else if (money == 780) {
            if (points > 110000) {
                prefs.putInt("points", points - 110000);
            } else {
                prefs.putInt("points", 0);
            }
        } else if (money == 1500) {
            if (points > 135000) {
                prefs.putInt("points", points - 135000);
            } else {
                prefs.putInt("points", 0);
            }
        } else if (money == 2250) {
            if (points > 150000) {
                prefs.putInt("points", points - 150000);
            } else {
                prefs.putInt("points", 0);
            }
        } else if (money == 3000) {
            if (points > 175000) {
                prefs.putInt("points", points - 175000);
            } else {
                prefs.putInt("points", 0);
            }
        } else if (money == 6000) {
            if (points > 200000) {
                prefs.putInt("points", points - 200000);
            } else {
                prefs.putInt("points", 0);
            }
        } else if (money == 100) {
            if (points > 50000) {
                prefs.putInt("points", points - 50000);
            } else {
                prefs.putInt("points", 0);
            }
        } else if (money == 200) {
            if (points > 80000) {
                prefs.putInt("points", points - 80000);
            } else {
                prefs.putInt("points", 0);
            }
        } else if (money == 500) {
            if (points > 120000) {
                prefs.putInt("points", points - 120000);
            } else {
                prefs.putInt("points", 0);
            }
        }
    }

    // ------------------------------------------------------------
    // PROGRESS ANIMATION WRAPPER
    // ------------------------------------------------------------
    public class ProgressAnimation extends Animation {
        public ProgressBar progressBar;
        public int startValue;
        public int targetValue;
        public long durationPerStep;

        /**
         * Integer division: 1000 / 100 gives 10 ms per unit, and a max above 1000 would give 0,
         * making each jump instant.
         */
        public ProgressAnimation(ProgressBar pb, long totalAnimationDuration) {
            progressBar = pb;
            durationPerStep = totalAnimationDuration / progressBar.getMax();
        }

        public void animateTo(int to) {
            // Clamps the target into the range 0 to max before the animation uses it.
            if (to < 0) {
                to = 0;
            }
            targetValue = to > progressBar.getMax() ? progressBar.getMax() : to;

            // Starts from the bar's current value, so each call continues from where the last step
            // left off.
            startValue = progressBar.getProgress();
            // The duration grows with the distance; for example, 15 to 20 at 10 ms per unit lasts
            // 50 ms.
            setDuration(Math.abs(targetValue - startValue) * durationPerStep);
            progressBar.startAnimation(this);
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // interpolatedTime goes from 0 to 1; for example, from 15 to 20 at 0.5 gives (int)(15
            // + 2.5) = 17.
            int newProgress =
                    (int) (startValue
                            + (targetValue - startValue) * interpolatedTime);
            progressBar.setProgress(newProgress);
        }
    }
}
