/*
 * Runs a sixteen-card flip game that reveals a random point value under each tapped card and
 * credits it after an interstitial ad. onCreate inflates the layout, wires the views through
 * initViews, builds the win dialog and fills every card with a value from randomPoints. A tap runs
 * a shrink animation in onClick, whose end stores the card's value in pointsWon and opens
 * showWinDialog. The claim button there adds that value to the stored "points" and spends one
 * stored "flip_left". When flips reach zero, a time one hour ahead is saved under
 * "after_two_flip", and onResume compares it with the clock to either keep the cards disabled or
 * restore eight flips.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_widgets.AppTextView;

import com.ixdelix.livematch.matchinfo.cricketapp.BaseActivity;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;
import app.ads.SplashAdManager;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.AppConfig;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.PrefsStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Implements View.OnClickListener so that initViews can register the activity itself on all
 * sixteen card images, which sends every card tap to the single onClick switch.
 */
public class FlipCardActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Card views come in parallel sets by number: cardImageN is the tappable face-down image,
     * cardLayoutN is the container shown in its place, and cardTextN inside it holds the value
     * that setRandomCardValues writes and onClick reads back.
     */
    public AppTextView cardText1, cardText2, cardText3, cardText4, cardText5, cardText6, cardText7, cardText8, cardText9, cardText10, cardText11, cardText12, cardText13, cardText14, cardText15, cardText16;
    public ImageView cardImage1, cardImage2, cardImage3, cardImage4, cardImage5, cardImage6, cardImage7, cardImage8, cardImage9, cardImage10, cardImage11, cardImage12, cardImage13, cardImage14, cardImage15, cardImage16;
    public RelativeLayout cardLayout1, cardLayout2, cardLayout3, cardLayout4, cardLayout5, cardLayout6, cardLayout7, cardLayout8, cardLayout9, cardLayout10, cardLayout11, cardLayout12, cardLayout13, cardLayout14, cardLayout15, cardLayout16;
    public RelativeLayout spareLayout, bottomLayout;
    public LinearLayout cardsContainer;
    public LinearLayout headerContainer;
    /**
     * Shared by every card: each tap overwrites this field and flipInAnimator, and the end
     * listener reads flipInAnimator from the field at the moment the shrink finishes rather than
     * capturing it at tap time.
     */
    public ObjectAnimator flipOutAnimator;
    public AppTextView coinValueText, flipLeftText, timeLeftText;
    public Dialog spinWinDialog;
    public static Dialog sharedDialog;
    public static TextView sharedTextView;
    public ObjectAnimator flipInAnimator;
    /**
     * Text of the most recently revealed card, set in onClick before showWinDialog runs; the claim
     * handler parses it with Integer.parseInt, so it must stay a plain integer string such as
     * "173" or the parse throws.
     */
    public String pointsWon;
    /**
     * Created in initViews and read in onResume, which Android calls after onCreate, so it is set
     * before any use; it holds the "points", "flip_left", "spin_left" and "after_two_flip" entries
     * this screen reads and writes.
     */
    public PrefsStore prefs;

    /**
     * Fills the reusable dialog built in onCreate with the current pointsWon and attaches a fresh
     * claim listener each time, replacing the one from the previous card; the dialog must already
     * exist, so this can only run after onCreate.
     */
    public void showWinDialog() {
        Button btnGetPoints = spinWinDialog.findViewById(R.id.btn_get_points);
        AppTextView atvPoints = spinWinDialog.findViewById(R.id.atv_point_value);
        atvPoints.setText("You Won " + pointsWon + " Points");
        // The credit happens only inside the ad callback, so closing the dialog, adding points and
        // spending a flip all wait until the interstitial reports it has finished.
        btnGetPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance().showInterstitialOnClick(FlipCardActivity.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        spinWinDialog.dismiss();
                        // Global flag in AppConfig that becomes true on the first claim and is
                        // never reset here.
                        if (!AppConfig.firstClaimDone) {
                            AppConfig.firstClaimDone = true;
                        }
                        // Adds the revealed value to the running total, which defaults to 0 on
                        // first use; for example a stored 450 plus a card showing "173" stores
                        // 623.
                        prefs.putInt("points", prefs.getInt("points", 0) + Integer.parseInt(pointsWon));
                        // The label is read back from prefs rather than from the computed sum, so
                        // it shows exactly what was stored.
                        coinValueText.setText("" + prefs.getInt("points", 0));

                        // A flip is spent only when the stored count is non-zero; at 0 the points
                        // are still credited, but nothing is decremented and no new lock is set.
                        int count = prefs.getInt("flip_left", 0);
                        if (count != 0) {
                            count--;
                            prefs.putInt("flip_left", count);
                            flipLeftText.setText("" + prefs.getInt("flip_left", 0));
                            // The lock starts only on the claim that takes the count from 1 to 0,
                            // not on any later claim.
                            if (count == 0) {
                                // Out of flips: lock the cards for one hour
                                disableCards();

                                // This pattern and the default locale must match the parser in
                                // onResume, since the saved string is the only record of when the
                                // lock ends across restarts of the screen.
                                SimpleDateFormat sdfNoTZ =
                                        new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());

                                Calendar cal = Calendar.getInstance();
                                cal.setTime(new java.util.Date());
                                // Adding one hour moves the absolute time, so a claim at 14:20:05
                                // yields 15:20:05, and a claim at 23:30:00 rolls over to 00:30:00
                                // on the next day.
                                cal.add(Calendar.HOUR, 1);

                                // For the 14:20:05 example, this saves a string ending in
                                // "_152005", which onResume later parses back into the unlock
                                // moment.
                                String newDateAfterHour = sdfNoTZ.format(cal.getTime());
                                prefs.putString("after_two_flip", newDateAfterHour);

                                // The 24-hour "15:20:05" form is the one scheduleResetAt splits on
                                // colons, while the 12-hour "hh:mm aa" form, such as "03:20 PM",
                                // is only the label shown to the user.
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                                String resetTimeStringFormatted = sdf.format(cal.getTime());

                                SimpleDateFormat sdfTime = new SimpleDateFormat("hh:mm aa");
                                String unlockLabel = sdfTime.format(cal.getTime());

                                // The label shows the clock time at which the cards unlock, not a
                                // countdown.
                                timeLeftText.setText(unlockLabel);

                                scheduleResetAt(resetTimeStringFormatted);
                            }
                        }
                    }
                });
            }
        });
        spinWinDialog.show();
    }

    /**
     * Looks up the counters and all sixteen cards, and also creates prefs; it must run before
     * setRandomCardValues, onResume, disableCards or enableCards, because each of them
     * dereferences the fields it assigns.
     */
    @SuppressLint("WrongConstant")
    public void initViews() {
        prefs = new PrefsStore(this);
        coinValueText = findViewById(R.id.atv_coin_value);
        flipLeftText = findViewById(R.id.atv_flip_left_value);
        timeLeftText = findViewById(R.id.atv_time_left_value);

        bottomLayout = findViewById(R.id.rl_bottom);

        // An empty listener still makes the bottom bar clickable, so taps on it are consumed there
        // instead of reaching views underneath it.
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Each card repeats the same four steps: find the image, make it visible, route its taps
        // to onClick, and keep the text and container used when it is revealed.
        cardImage1 = findViewById(R.id.iv_1);
        cardImage1.setVisibility(View.VISIBLE);
        cardImage1.setOnClickListener(this);
        cardText1 = findViewById(R.id.atv_1);
        cardLayout1 = findViewById(R.id.rl_1);

        cardImage2 = findViewById(R.id.iv_2);
        cardImage2.setVisibility(View.VISIBLE);
        cardImage2.setOnClickListener(this);
        cardText2 = findViewById(R.id.atv_2);
        cardLayout2 = findViewById(R.id.rl_2);

        cardImage3 = findViewById(R.id.iv_3);
        cardImage3.setVisibility(View.VISIBLE);
        cardImage3.setOnClickListener(this);
        cardText3 = findViewById(R.id.atv_3);
        cardLayout3 = findViewById(R.id.rl_3);

        cardImage4 = findViewById(R.id.iv_4);
        cardImage4.setVisibility(View.VISIBLE);
        cardImage4.setOnClickListener(this);
        cardText4 = findViewById(R.id.atv_4);
        cardLayout4 = findViewById(R.id.rl_4);

        cardImage5 = findViewById(R.id.iv_5);
        cardImage5.setVisibility(View.VISIBLE);
        cardImage5.setOnClickListener(this);
        cardText5 = findViewById(R.id.atv_5);
        cardLayout5 = findViewById(R.id.rl_5);

        cardImage6 = findViewById(R.id.iv_6);
        cardImage6.setVisibility(View.VISIBLE);
        cardImage6.setOnClickListener(this);
        cardText6 = findViewById(R.id.atv_6);
        cardLayout6 = findViewById(R.id.rl_6);

        cardImage7 = findViewById(R.id.iv_7);
        cardImage7.setVisibility(View.VISIBLE);
        cardImage7.setOnClickListener(this);
        cardText7 = findViewById(R.id.atv_7);
        cardLayout7 = findViewById(R.id.rl_7);

        cardImage8 = findViewById(R.id.iv_8);
        cardImage8.setVisibility(View.VISIBLE);
        cardImage8.setOnClickListener(this);
        cardText8 = findViewById(R.id.atv_8);
        cardLayout8 = findViewById(R.id.rl_8);

        cardImage9 = findViewById(R.id.iv_9);
        cardImage9.setVisibility(View.VISIBLE);
        cardImage9.setOnClickListener(this);
        cardText9 = findViewById(R.id.atv_9);
        cardLayout9 = findViewById(R.id.rl_9);

        cardImage10 = findViewById(R.id.iv_10);
        cardImage10.setVisibility(View.VISIBLE);
        cardImage10.setOnClickListener(this);
        cardText10 = findViewById(R.id.atv_10);
        cardLayout10 = findViewById(R.id.rl_10);

        cardImage11 = findViewById(R.id.iv_11);
        cardImage11.setVisibility(View.VISIBLE);
        cardImage11.setOnClickListener(this);
        cardText11 = findViewById(R.id.atv_11);
        cardLayout11 = findViewById(R.id.rl_11);

        cardImage12 = findViewById(R.id.iv_12);
        cardImage12.setVisibility(View.VISIBLE);
        cardImage12.setOnClickListener(this);
        cardText12 = findViewById(R.id.atv_12);
        cardLayout12 = findViewById(R.id.rl_12);

        cardImage13 = findViewById(R.id.iv_13);
        cardImage13.setVisibility(View.VISIBLE);
        cardImage13.setOnClickListener(this);
        cardText13 = findViewById(R.id.atv_13);
        cardLayout13 = findViewById(R.id.rl_13);

        cardImage14 = findViewById(R.id.iv_14);
        cardImage14.setVisibility(View.VISIBLE);
        cardImage14.setOnClickListener(this);
        cardText14 = findViewById(R.id.atv_14);
        cardLayout14 = findViewById(R.id.rl_14);

        cardImage15 = findViewById(R.id.iv_15);
        cardImage15.setVisibility(View.VISIBLE);
        cardImage15.setOnClickListener(this);
        cardText15 = findViewById(R.id.atv_15);
        cardLayout15 = findViewById(R.id.rl_15);

        cardImage16 = findViewById(R.id.iv_16);
        cardImage16.setVisibility(View.VISIBLE);
        cardImage16.setOnClickListener(this);
        cardText16 = findViewById(R.id.atv_16);
        cardLayout16 = findViewById(R.id.rl_16);


    }

    @Override
    public void onBackPressed() {
        // backAdEnabled 0 shows an interstitial and closes the screen only once the ad finishes. Any
        // other value closes at once.
        if (freediamod__SplashActivity.backAdEnabled == 0) {
            AdManager2.getInstance().showInterstitial(this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Every case follows one pattern for its own card number. The image shrinks horizontally
        // from full width to zero; when that ends, the image is hidden, its container with the
        // value is shown, the value is copied to pointsWon, the grow animator starts and the win
        // dialog opens. An id not listed falls through without effect.
        switch (view.getId()) {
            case R.id.iv_1:

                // Scaling scaleX from 1 to 0 and then from 0 to 1 gives the card-turning look;
                // DecelerateInterpolator slows the shrink as it finishes, and the grow eases in
                // and out.
                flipOutAnimator = ObjectAnimator.ofFloat(cardImage1, "scaleX", 1f, 0f);
                flipInAnimator = ObjectAnimator.ofFloat(cardImage1, "scaleX", 0f, 1f);
                flipOutAnimator.setInterpolator(new DecelerateInterpolator());
                flipInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                flipOutAnimator.addListener(new AnimatorListenerAdapter() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The order inside the end callback matters: pointsWon has to be set from
                        // this card's text before showWinDialog reads it, or the dialog would show
                        // the previous card's value.
                        super.onAnimationEnd(animation);
                        cardImage1.setVisibility(View.GONE);
                        cardLayout1.setVisibility(View.VISIBLE);
                        pointsWon = cardText1.getText().toString();
                        flipInAnimator.start();
                        showWinDialog();
                    }
                });
                // Only the shrink starts here; the grow animator is started from the shrink's end
                // callback, so the two run one after the other instead of together.
                flipOutAnimator.start();
                break;

            // Same sequence as the first card, bound to card 2's image, container and text.
            case R.id.iv_2:
                flipOutAnimator = ObjectAnimator.ofFloat(cardImage2, "scaleX", 1f, 0f);
                flipInAnimator = ObjectAnimator.ofFloat(cardImage2, "scaleX", 0f, 1f);
                flipOutAnimator.setInterpolator(new DecelerateInterpolator());
                flipInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                flipOutAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        cardImage2.setVisibility(View.GONE);
                        cardLayout2.setVisibility(View.VISIBLE);
                        pointsWon = cardText2.getText().toString();
                        flipInAnimator.start();
                        showWinDialog();
                    }
                });
                flipOutAnimator.start();
                break;

            case R.id.iv_3:
                flipOutAnimator = ObjectAnimator.ofFloat(cardImage3, "scaleX", 1f, 0f);
                flipInAnimator = ObjectAnimator.ofFloat(cardImage3, "scaleX", 0f, 1f);
                flipOutAnimator.setInterpolator(new DecelerateInterpolator());
                flipInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                flipOutAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        cardImage3.setVisibility(View.GONE);
                        cardLayout3.setVisibility(View.VISIBLE);
                        pointsWon = cardText3.getText().toString();
                        flipInAnimator.start();
                        showWinDialog();
                    }
                });
                flipOutAnimator.start();
                break;

            case R.id.iv_4:
                flipOutAnimator = ObjectAnimator.ofFloat(cardImage4, "scaleX", 1f, 0f);
                flipInAnimator = ObjectAnimator.ofFloat(cardImage4, "scaleX", 0f, 1f);
                flipOutAnimator.setInterpolator(new DecelerateInterpolator());
                flipInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                flipOutAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        cardImage4.setVisibility(View.GONE);
                        cardLayout4.setVisibility(View.VISIBLE);
                        pointsWon = cardText4.getText().toString();
                        flipInAnimator.start();
                        showWinDialog();
                    }
                });
                flipOutAnimator.start();
                break;

            case R.id.iv_5:
                flipOutAnimator = ObjectAnimator.ofFloat(cardImage5, "scaleX", 1f, 0f);
                flipInAnimator = ObjectAnimator.ofFloat(cardImage5, "scaleX", 0f, 1f);
                flipOutAnimator.setInterpolator(new DecelerateInterpolator());
                flipInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                flipOutAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        cardImage5.setVisibility(View.GONE);
                        cardLayout5.setVisibility(View.VISIBLE);
                        pointsWon = cardText5.getText().toString();
                        flipInAnimator.start();
                        showWinDialog();
                    }
                });
                flipOutAnimator.start();
                break;

            case R.id.iv_6:
                flipOutAnimator = ObjectAnimator.ofFloat(cardImage6, "scaleX", 1f, 0f);
                flipInAnimator = ObjectAnimator.ofFloat(cardImage6, "scaleX", 0f, 1f);
                flipOutAnimator.setInterpolator(new DecelerateInterpolator());
                flipInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                flipOutAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        cardImage6.setVisibility(View.GONE);
                        cardLayout6.setVisibility(View.VISIBLE);
                        pointsWon = cardText6.getText().toString();
                        flipInAnimator.start();
                        showWinDialog();
                    }
                });
                flipOutAnimator.start();
                break;

            case R.id.iv_7:
                flipOutAnimator = ObjectAnimator.ofFloat(cardImage7, "scaleX", 1f, 0f);
                flipInAnimator = ObjectAnimator.ofFloat(cardImage7, "scaleX", 0f, 1f);
                flipOutAnimator.setInterpolator(new DecelerateInterpolator());
                flipInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                flipOutAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        cardImage7.setVisibility(View.GONE);
                        cardLayout7.setVisibility(View.VISIBLE);
                        pointsWon = cardText7.getText().toString();
                        flipInAnimator.start();
                        showWinDialog();
                    }
                });
                flipOutAnimator.start();
                break;

            case R.id.iv_8:
                flipOutAnimator = ObjectAnimator.ofFloat(cardImage8, "scaleX", 1f, 0f);
                flipInAnimator = ObjectAnimator.ofFloat(cardImage8, "scaleX", 0f, 1f);
                flipOutAnimator.setInterpolator(new DecelerateInterpolator());
                flipInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                flipOutAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        cardImage8.setVisibility(View.GONE);
                        cardLayout8.setVisibility(View.VISIBLE);
                        pointsWon = cardText8.getText().toString();
                        flipInAnimator.start();
                        showWinDialog();
                    }
                });
                flipOutAnimator.start();
                break;

            case R.id.iv_9:
                flipOutAnimator = ObjectAnimator.ofFloat(cardImage9, "scaleX", 1f, 0f);
                flipInAnimator = ObjectAnimator.ofFloat(cardImage9, "scaleX", 0f, 1f);
                flipOutAnimator.setInterpolator(new DecelerateInterpolator());
                flipInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                flipOutAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        cardImage9.setVisibility(View.GONE);
                        cardLayout9.setVisibility(View.VISIBLE);
                        pointsWon = cardText9.getText().toString();
                        flipInAnimator.start();
                        showWinDialog();
                    }
                });
                flipOutAnimator.start();
                break;

            case R.id.iv_10:
                flipOutAnimator = ObjectAnimator.ofFloat(cardImage10, "scaleX", 1f, 0f);
                flipInAnimator = ObjectAnimator.ofFloat(cardImage10, "scaleX", 0f, 1f);
                flipOutAnimator.setInterpolator(new DecelerateInterpolator());
                flipInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                flipOutAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        cardImage10.setVisibility(View.GONE);
                        cardLayout10.setVisibility(View.VISIBLE);
                        pointsWon = cardText10.getText().toString();
                        flipInAnimator.start();
                        showWinDialog();
                    }
                });
                flipOutAnimator.start();
                break;

            case R.id.iv_11:
                flipOutAnimator = ObjectAnimator.ofFloat(cardImage11, "scaleX", 1f, 0f);
                flipInAnimator = ObjectAnimator.ofFloat(cardImage11, "scaleX", 0f, 1f);
                flipOutAnimator.setInterpolator(new DecelerateInterpolator());
                flipInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                flipOutAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        cardImage11.setVisibility(View.GONE);
                        cardLayout11.setVisibility(View.VISIBLE);
                        pointsWon = cardText11.getText().toString();
                        flipInAnimator.start();
                        showWinDialog();
                    }
                });
                flipOutAnimator.start();
                break;

            case R.id.iv_12:
                flipOutAnimator = ObjectAnimator.ofFloat(cardImage12, "scaleX", 1f, 0f);
                flipInAnimator = ObjectAnimator.ofFloat(cardImage12, "scaleX", 0f, 1f);
                flipOutAnimator.setInterpolator(new DecelerateInterpolator());
                flipInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                flipOutAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        cardImage12.setVisibility(View.GONE);
                        cardLayout12.setVisibility(View.VISIBLE);
                        pointsWon = cardText12.getText().toString();
                        flipInAnimator.start();
                        showWinDialog();
                    }
                });
                flipOutAnimator.start();
                break;

            case R.id.iv_13:
                flipOutAnimator = ObjectAnimator.ofFloat(cardImage13, "scaleX", 1f, 0f);
                flipInAnimator = ObjectAnimator.ofFloat(cardImage13, "scaleX", 0f, 1f);
                flipOutAnimator.setInterpolator(new DecelerateInterpolator());
                flipInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                flipOutAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        cardImage13.setVisibility(View.GONE);
                        cardLayout13.setVisibility(View.VISIBLE);
                        pointsWon = cardText13.getText().toString();
                        flipInAnimator.start();
                        showWinDialog();
                    }
                });
                flipOutAnimator.start();
                break;

            case R.id.iv_14:
                flipOutAnimator = ObjectAnimator.ofFloat(cardImage14, "scaleX", 1f, 0f);
                flipInAnimator = ObjectAnimator.ofFloat(cardImage14, "scaleX", 0f, 1f);
                flipOutAnimator.setInterpolator(new DecelerateInterpolator());
                flipInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                flipOutAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        cardImage14.setVisibility(View.GONE);
                        cardLayout14.setVisibility(View.VISIBLE);
                        pointsWon = cardText14.getText().toString();
                        flipInAnimator.start();
                        showWinDialog();
                    }
                });
                flipOutAnimator.start();
                break;

            case R.id.iv_15:
                flipOutAnimator = ObjectAnimator.ofFloat(cardImage15, "scaleX", 1f, 0f);
                flipInAnimator = ObjectAnimator.ofFloat(cardImage15, "scaleX", 0f, 1f);
                flipOutAnimator.setInterpolator(new DecelerateInterpolator());
                flipInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                flipOutAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        cardImage15.setVisibility(View.GONE);
                        cardLayout15.setVisibility(View.VISIBLE);
                        pointsWon = cardText15.getText().toString();
                        flipInAnimator.start();
                        showWinDialog();
                    }
                });
                flipOutAnimator.start();
                break;

            // The last card follows the same sequence; adding a card means a new field set, a case
            // here, and matching lines in initViews, disableCards, enableCards and
            // setRandomCardValues.
            case R.id.iv_16:
                flipOutAnimator = ObjectAnimator.ofFloat(cardImage16, "scaleX", 1f, 0f);
                flipInAnimator = ObjectAnimator.ofFloat(cardImage16, "scaleX", 0f, 1f);
                flipOutAnimator.setInterpolator(new DecelerateInterpolator());
                flipInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                flipOutAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        cardImage16.setVisibility(View.GONE);
                        cardLayout16.setVisibility(View.VISIBLE);
                        pointsWon = cardText16.getText().toString();
                        flipInAnimator.start();
                        showWinDialog();
                    }
                });
                flipOutAnimator.start();
                break;
        }
    }

    /**
     * Setup order matters: the layout must be set before any findViewById, initViews must run
     * before setRandomCardValues uses the card texts, and the win dialog must be built before a
     * card can be tapped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_diamond_activity_flip_card);

        SplashAdManager.getInstance().loadInterstitial(this);

        FrameLayout frameLayout = findViewById(R.id.Admob_Native_Frame);


        AdManager.getInstance().loadNativeAdBigNotFixed(this,
                frameLayout);

        AppConfig.init(this);
        initViews();

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the header back arrow through onBackPressed, so it takes the same
                // ad-then-close path as the system back key.
                onBackPressed();
            }
        });
        // Built once and reused for every card; showWinDialog only refreshes its text and claim
        // listener.
        spinWinDialog = new Dialog(this, R.style.TransparentBackground);

        spinWinDialog.setContentView(R.layout.spin_win_dialog);
        // Not cancelable, so the back key and outside taps do not close it; the claim path in
        // showWinDialog is the only place that dismisses it.
        spinWinDialog.setCancelable(false);
        // Stretches the dialog window to the screen width, while its height follows its content.
        spinWinDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Values are drawn fresh each time the activity is created, so a recreated screen shows a
        // new set of sixteen values.
        setRandomCardValues();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Refreshes both counters from prefs each time the screen returns to the front, so changes
        // made elsewhere or before a restart are shown.
        coinValueText.setText("" + prefs.getInt("points", 0));
        flipLeftText.setText("" + prefs.getInt("flip_left", 0));
        int spinLeft = prefs.getInt("spin_left", 0);
        if (spinLeft == 0) {
            disableCards();
        } else {
            enableCards();
        }
        super.onResume();

        // Every path below ends in enableCards or disableCards, so the stored unlock time decides
        // whether the cards take taps when this method returns.
        String resetTimeString = prefs.getString("after_two_flip", "");

        Date resetTime = null;
        // The stored string is parsed with the "yyyyMMdd_HHmmss" pattern and default locale used
        // when it was written in showWinDialog; a string that does not parse counts as passed.
        if (!resetTimeString.equalsIgnoreCase("")) {
            SimpleDateFormat sdf =
                    new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
            try {
                resetTime = sdf.parse(resetTimeString);
            } catch (ParseException e) {
                e.printStackTrace();
                resetTime = new Date(0);
            }
            // Example: a stored "..._152005" read back at 15:30 is past, so eight flips are
            // restored and the cards enabled; read back at 15:00 it still lies ahead, so the cards
            // stay disabled and the label shows "03:20 PM".
            long now = System.currentTimeMillis();

            // The test is strictly greater, so at the exact unlock millisecond the lock still
            // holds.
            if (now > resetTime.getTime()) {
                prefs.putString("after_two_flip", "");
                // The restored count is a fixed 8, whatever the count was before the lock.
                prefs.putInt("flip_left", 8);
                flipLeftText.setText("" + prefs.getInt("flip_left", 0));
                // "00" replaces the unlock label once no lock is pending.
                timeLeftText.setText("00");
                enableCards();
            } else {
                disableCards();

                // Same two formats as in showWinDialog, rebuilt from the parsed time so the label
                // and the scheduleResetAt input match those shown when the lock began.
                SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
                String resetTimeStringFormatted = sdf1.format(resetTime.getTime());

                SimpleDateFormat sdfTime = new SimpleDateFormat("hh:mm aa");
                String unlockLabel = sdfTime.format(resetTime.getTime());

                timeLeftText.setText(unlockLabel);

                scheduleResetAt(resetTimeStringFormatted);
            }
        } else {
            enableCards();
        }

    }

    /**
     * Disables only the sixteen face-down images; a disabled view does not deliver clicks, so
     * onClick cannot start a flip, while the revealed containers and the dialog are untouched.
     */
    public void disableCards() {
        cardImage1.setEnabled(false);
        cardImage2.setEnabled(false);
        cardImage3.setEnabled(false);
        cardImage4.setEnabled(false);
        cardImage5.setEnabled(false);
        cardImage6.setEnabled(false);
        cardImage7.setEnabled(false);
        cardImage8.setEnabled(false);
        cardImage9.setEnabled(false);
        cardImage10.setEnabled(false);
        cardImage11.setEnabled(false);
        cardImage12.setEnabled(false);
        cardImage13.setEnabled(false);
        cardImage14.setEnabled(false);
        cardImage15.setEnabled(false);
        cardImage16.setEnabled(false);
    }

    /**
     * Reverses disableCards for the same sixteen images; cards already flipped stay hidden with
     * their values showing, since their visibility is not changed here.
     */
    public void enableCards() {
        cardImage1.setEnabled(true);
        cardImage2.setEnabled(true);
        cardImage3.setEnabled(true);
        cardImage4.setEnabled(true);
        cardImage5.setEnabled(true);
        cardImage6.setEnabled(true);
        cardImage7.setEnabled(true);
        cardImage8.setEnabled(true);
        cardImage9.setEnabled(true);
        cardImage10.setEnabled(true);
        cardImage11.setEnabled(true);
        cardImage12.setEnabled(true);
        cardImage13.setEnabled(true);
        cardImage14.setEnabled(true);
        cardImage15.setEnabled(true);
        cardImage16.setEnabled(true);
    }

    // Builds today's calendar time from "HH:mm:ss", rolling over to tomorrow if already past
    public void scheduleResetAt(String resetTime) {
        // The input must hold three colon-separated integers, as the "HH:mm:ss" strings built in
        // showWinDialog and onResume do; "15:20:05" splits into 15, 20 and 5, and anything shorter
        // or non-numeric throws.
        String[] parts = resetTime.split(":");
        int hour = Integer.parseInt(parts[0]);
        int minute = Integer.parseInt(parts[1]);
        int second = Integer.parseInt(parts[2]);

        Calendar targetTime = Calendar.getInstance();
        // HOUR_OF_DAY takes the 24-hour value, matching the "HH" field of the input.
        targetTime.set(Calendar.HOUR_OF_DAY, hour);
        targetTime.set(Calendar.MINUTE, minute);
        targetTime.set(Calendar.SECOND, second);
        targetTime.set(Calendar.MILLISECOND, 0);

        Calendar now = Calendar.getInstance();
        // For "15:20:05" requested at 16:00, today's 15:20:05 has passed, so the target moves to
        // 15:20:05 tomorrow; requested at 15:00, it stays today.
        if (now.after(targetTime)) {
            targetTime.add(Calendar.DAY_OF_MONTH, 1);
        }

    }

    /**
     * nextInt(200) returns 0 to 199, so each value lies between 100 and 299 inclusive; a draw of
     * 73 gives 173.
     */
    public int randomPoints() {
        Random rand = new Random();

        return rand.nextInt(200) + 100;
    }

    /**
     * Writes an independent draw into each of the sixteen card texts, so two cards can hold the
     * same value; these strings are what onClick later copies into pointsWon.
     */
    public void setRandomCardValues() {
        cardText1.setText("" + randomPoints());
        cardText2.setText("" + randomPoints());
        cardText3.setText("" + randomPoints());
        cardText4.setText("" + randomPoints());
        cardText5.setText("" + randomPoints());
        cardText6.setText("" + randomPoints());
        cardText7.setText("" + randomPoints());
        cardText8.setText("" + randomPoints());
        cardText9.setText("" + randomPoints());
        cardText10.setText("" + randomPoints());
        cardText11.setText("" + randomPoints());
        cardText12.setText("" + randomPoints());
        cardText13.setText("" + randomPoints());
        cardText14.setText("" + randomPoints());
        cardText15.setText("" + randomPoints());
        cardText16.setText("" + randomPoints());

    }
}
