/*
 * Runs a three-reel slot machine that pays points kept in PrefsStore. A spin click starts all
 * three WheelViews and posts a delayed message. Each wheel's scroll-finished listener records
 * where it stopped, and the handler later reads those stops to pick 50, 100 or 150 points and open
 * the result dialog. Claiming the points goes through an interstitial ad, adds them to "points"
 * and spends one of "slot_left". When that count reaches zero the machine locks for one hour, and
 * onResume reads the stored unlock timestamp to either keep the lock or refill the count to 8.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdelix.livematch.matchinfo.cricketapp.BaseActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_widgets.AppTextView;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.PrefsStore;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.AppConfig;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.SplashAdManager;
import app.ads.OnAdFinishedListener;
import com.ixdelix.livematch.matchinfo.cricketapp.model.WheelItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class SlotMachineActivity extends BaseActivity {
    public WheelView wheel1, wheel2, wheel3;
    public AppTextView coinValueText, slotLeftText, timeLeftText;
    public List<WheelItem> slotItems1, slotItems2, slotItems3;
    public Random random;
    public Button spinButton;
    public String result1, result2, result3, winPoints;
    public final int initialValue = 0;
    public final int spinDuration = 2500;
    public int position1, position2, position3;
    public MediaPlayer pullSound;
    /**
     * Built with the no-argument constructor, so it delivers on the looper of the thread that
     * creates the activity, the main thread here. Its only sender is the spin click, which posts
     * what 0 to arrive spinDuration + 1000 ms later.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                spinButton.setEnabled(true);
            }
            // Scores the spin that just ended. Three equal positions of 1, 2 or 3 pay 150; all
            // three result strings pairwise different pay 50; anything else pays 100. Traces:
            // 2,2,2 gives 150; 0,1,2 gives 50; 1,1,0 gives 100; 0,0,0 fails the first test,
            // because position 0 is not listed there, and its strings all match, so it also pays
            // 100.
            if ((((position1 == 1) && (position2 == 1) && (position3 == 1)
                    || ((position1 == 2) && (position2 == 2) && (position3 == 2)))
                    || ((position1 == 3) && (position2 == 3) && (position3 == 3)))) {
                winPoints = "150";
            } else {
                // result1 to result3 are dereferenced here, so each wheel's scroll-finished
                // listener must have run before this message arrives.
                if ((!result1.equalsIgnoreCase(result2)) && (!result1.equalsIgnoreCase(result3))
                        && (!result2.equalsIgnoreCase(result1)) && (!result2.equalsIgnoreCase(result3))
                        && (!result3.equalsIgnoreCase(result1)) && (!result3.equalsIgnoreCase(result2))) {
                    winPoints = "50";
                } else {
                    winPoints = "100";
                }
            }
            // Each spin rewrites winPoints and reshows the same dialog instance.
            showResultDialog();
        }
    };
    public static Dialog spinDialog;
    public Dialog resultDialog;
    public PrefsStore prefs;
    public LinearLayout topLayout, bottomLayout;
    public RelativeLayout rootLayout;
    public static TextView resultText;

    /**
     * Reel drawables indexed by SlotItem.index 0 to 2. Each wheel has its own image array and a
     * matching background array, and SlotItem.type picks which pair is used.
     */
    public final int[] reelImages1 = {
            R.drawable.ic_car,
            R.drawable.ic_tv,
            R.drawable.ic_ring
    };

    public final int[] reelBackgrounds1 = {
            R.drawable.tv1_background,
            R.drawable.tv2_background,
            R.drawable.tv3_background
    };
    public final int[] reelImages2 = {
            R.drawable.ic_car,
            R.drawable.ic_tv,
            R.drawable.ic_ring
    };
    public final int[] reelBackgrounds2 = {
            R.drawable.tv1_background,
            R.drawable.tv2_background,
            R.drawable.tv3_background
    };

    public final int[] reelImages3 = {
            R.drawable.ic_car,
            R.drawable.ic_tv,
            R.drawable.ic_ring
    };

    public final int[] reelBackgrounds3 = {
            R.drawable.tv1_background,
            R.drawable.tv2_background,
            R.drawable.tv3_background
    };

    @Override
    public void onBackPressed() {

        // When backAdEnabled is 0, the activity closes only from the interstitial's finished
        // callback; any other value closes it at once.
        if ((freediamod__SplashActivity.backAdEnabled == 0)) {
            AdManager2.getInstance().showInterstitial(SlotMachineActivity.this, new OnAdFinishedListener() {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_diamond_activity_slot_machine);

        SplashAdManager.getInstance().loadInterstitial(this);

        FrameLayout adContainer = findViewById(R.id.Admob_Native_Frame);
        AdManager2.getInstance().loadSmallNativeAd(this, adContainer);

        AppConfig.init(this);
        prefs = new PrefsStore(this);

        /// spin popup

        resultDialog = new Dialog(this, R.style.TransparentBackground);
        resultDialog.setContentView(R.layout.spin_win_dialog);
        // Built once in onCreate and reused for every result. Because it cannot be cancelled, it
        // closes only through the claim button's ad callback in showResultDialog.
        resultDialog.setCancelable(false);
        resultDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        coinValueText = findViewById(R.id.atv_coin_value);
        slotLeftText = findViewById(R.id.atv_slot_left_value);
        timeLeftText = findViewById(R.id.atv_time_left_value);

        random = new Random();
        // Created once here and released in onDestroy; each spin click starts it again.
        pullSound = MediaPlayer.create(SlotMachineActivity.this, R.raw.slot_level_pull);

        // Get wheel references
        wheel1 = findViewById(R.id.wheel1);
        wheel2 = findViewById(R.id.wheel2);
        wheel3 = findViewById(R.id.wheel3);

        // Initialize slot items for each wheel
        slotItems1 = new ArrayList<>();
        slotItems2 = new ArrayList<>();
        slotItems3 = new ArrayList<>();

        // Add items to each wheel
        slotItems1.add(new SlotItem(1, 0)); // Car
        slotItems1.add(new SlotItem(1, 1)); // TV
        slotItems1.add(new SlotItem(1, 2)); // Ring

        // Each wheel gets its own list. The SlotItem type 1, 2 or 3 selects which reel arrays
        // getView reads, and index 0 to 2 picks the entry within them.
        wheel1.setSlotItems(slotItems1);

        slotItems2.add(new SlotItem(2, 0)); // Car
        slotItems2.add(new SlotItem(2, 1)); // TV
        slotItems2.add(new SlotItem(2, 2)); // Ring

        wheel2.setSlotItems(slotItems2);

        slotItems3.add(new SlotItem(3, 0)); // Car
        slotItems3.add(new SlotItem(3, 1)); // TV
        slotItems3.add(new SlotItem(3, 2)); // Ring

        wheel3.setSlotItems(slotItems3);

        // Display 2 visible items
        wheel1.setNumberOfVisibleItems(2);
        wheel2.setNumberOfVisibleItems(2);
        wheel3.setNumberOfVisibleItems(2);

        wheel1.setWheelBackground(getResources().getDrawable(R.drawable.wheel_frame));
        wheel2.setWheelBackground(getResources().getDrawable(R.drawable.wheel_frame));
        wheel3.setWheelBackground(getResources().getDrawable(R.drawable.wheel_frame));

        // Store the results for each wheel after it stops
        wheel1.setScrollFinishedListener(new WheelView.OnScrollFinishedListener() {
            @Override
            public void onScrollFinished(int position) {
                // Each stop position is stored twice: as an int, used for the triple-match test,
                // and as a string, used for the all-different test in the handler.
                position1 = position;
                result1 = String.valueOf(position);

            }
        });

        wheel2.setScrollFinishedListener(new WheelView.OnScrollFinishedListener() {
            @Override
            public void onScrollFinished(int position) {
                position2 = position;
                result2 = String.valueOf(position);

            }
        });

        wheel3.setScrollFinishedListener(new WheelView.OnScrollFinishedListener() {
            @Override
            public void onScrollFinished(int position) {
                position3 = position;
                result3 = String.valueOf(position);
            }
        });

        spinButton = findViewById(R.id.spin);
        spinButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                pullSound.start();
                // Stays disabled until the handler re-enables it, which blocks a second spin while
                // a result is pending.
                spinButton.setEnabled(false);
                // The first argument ranges from 4000 to 4800 in steps of 100, because nextInt(9)
                // gives 0 to 8. It is drawn separately for each wheel, and all three wheels run
                // for spinDuration, 2500 ms.
                wheel1.scroll(4000 + (random.nextInt(9) * 100), spinDuration);
                wheel2.scroll(4000 + (random.nextInt(9) * 100), spinDuration);
                wheel3.scroll(4000 + (random.nextInt(9) * 100), spinDuration);

                // Show the winning dialog once the wheels have stopped
                Message msg = Message.obtain();
                msg.what = 0;
                // Arrives 3500 ms after the click, one second after the 2500 ms spin time has
                // elapsed.
                handler.sendMessageDelayed(msg, spinDuration + 1000);

            }
        });


        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int screenHeight = metrics.heightPixels;
        int screenWidth = metrics.widthPixels;

        int heightTimesPercent = 0;
        int wheelsWidth = 0;

        float d = getResources().getDisplayMetrics().density;
        // Five density-independent pixels rounded to whole pixels, used as the gap between wheels.
        // At density 3.0 this gives (int)(15 + 0.5) = 15.
        int dps = (int) (5 * d + 0.5f);

        // Landscape gives the reels 65% of the screen width and 60% of its height; portrait gives
        // 90% and 40%. Portrait example at 1080 x 1920 with density 3: wheelsWidth 972,
        // wheelHeight 768, wheelWidth (972 - 30) / 3 = 314.
        if (screenWidth > screenHeight) {
            wheelsWidth = (screenWidth * 65) / 100;
            heightTimesPercent = screenHeight * 60;
        } else {
            wheelsWidth = (screenWidth * 90) / 100;
            heightTimesPercent = screenHeight * 40;
        }

        int wheelHeight = heightTimesPercent / 100;
        // Three wheels need two dps gaps, so both gaps are removed before the width is split three
        // ways; integer division drops any remainder.
        int wheelWidth = (wheelsWidth - (dps * 2)) / 3;


        // The cast requires the wheels' parent to be a LinearLayout, and the params are changed in
        // place. Only wheels 2 and 3 get a left margin, which puts one gap between each
        // neighbouring pair.
        LinearLayout.LayoutParams params_wheel_1 = (LinearLayout.LayoutParams) wheel1.getLayoutParams();
        params_wheel_1.width = wheelWidth;
        params_wheel_1.height = wheelHeight;

        LinearLayout.LayoutParams params_wheel_2 = (LinearLayout.LayoutParams) wheel2.getLayoutParams();
        params_wheel_2.width = wheelWidth;
        params_wheel_2.height = wheelHeight;
        params_wheel_2.leftMargin = dps;

        LinearLayout.LayoutParams params_wheel_3 = (LinearLayout.LayoutParams) wheel3.getLayoutParams();
        params_wheel_3.width = wheelWidth;
        params_wheel_3.height = wheelHeight;
        params_wheel_3.leftMargin = dps;


    }

    // Wheel item for each slot
    public class SlotItem implements WheelItem {
        /**
         * type 1 to 3 names the wheel whose arrays are used. index is the position within those
         * arrays and must be 0 to 2, otherwise the array read throws.
         */
        public int type;
        public int index;

        public SlotItem(int type, int index) {
            this.type = type;
            this.index = index;

        }

        @Override
        public View getView() {
            // Inflates a fresh view with no parent on every call. A type outside 1 to 3 returns
            // the view with the layout's default image and background.
            View itemView = getLayoutInflater().inflate(R.layout.slot_item_layout, null, false);
            ImageView randomItem = itemView.findViewById(R.id.itemImage);
            TextView itemText = itemView.findViewById(R.id.itemTxt);
            Resources res = getResources();

            if (type == 1) {
                randomItem.setImageResource(reelImages1[index]);
                itemText.setBackground(res.getDrawable(reelBackgrounds1[index]));

            } else if (type == 2) {
                randomItem.setImageResource(reelImages2[index]);
                itemText.setBackground(res.getDrawable(reelBackgrounds2[index]));
            } else if (type == 3) {
                randomItem.setImageResource(reelImages3[index]);
                itemText.setBackground(res.getDrawable(reelBackgrounds3[index]));
            }
            return itemView;
        }
    }

    @Override
    public void onDestroy() {
        // Frees the player created in onCreate and drops a spin result still pending.
        pullSound.release();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Points and remaining slots are redrawn on every resume, so changes made on other screens
        // that use the same keys show up here.
        coinValueText.setText("" + prefs.getInt("points", 0));

        slotLeftText.setText("" + prefs.getInt("slot_left", 0));

        // The timestamp block below calls enableSpin or disableSpin in each of its branches, so
        // the button state set here is always replaced.
        if (prefs.getInt("spin_left", 0) == 0) {
            disableSpin();
        } else {
            enableSpin();
        }

        super.onResume();

        // Holds the unlock instant as yyyyMMdd_HHmmss, written by showResultDialog when slot_left
        // reaches zero; an empty string means no lock.
        String timeStamp = prefs.getString("after_two_hour_slot", "");
        SimpleDateFormat sdf = null;
        String unlockTime;
        Date unlockDate = null;

        if (!timeStamp.equalsIgnoreCase("")) {

            sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
            try {
                unlockDate = sdf.parse(timeStamp);
            } catch (ParseException e) {
                e.printStackTrace();
                // An unreadable timestamp counts as passed.
                unlockDate = new Date(0);
            }


            // Once the unlock instant has passed, the stored timestamp is cleared, slot_left is
            // refilled to 8 and the time label shows "00".
            if (System.currentTimeMillis() > unlockDate.getTime()) {
                prefs.putString("after_two_hour_slot", "");
                prefs.putInt("slot_left", 8);
                slotLeftText.setText("" + prefs.getInt("slot_left", 0));
                timeLeftText.setText("00");
                enableSpin();
            } else {
                disableSpin();
                /*disable button schedule */
                SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
                // The HH:mm:ss form is passed to scheduleNextSpin. The hh:mm aa form is the
                // 12-hour label shown to the user, for example "03:30 PM" for an unlock at
                // 15:30:00 in an English locale.
                unlockTime = sdf1.format(unlockDate.getTime());

                SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm aa");
                String unlockLabel = sdf2.format(unlockDate.getTime());

                timeLeftText.setText(unlockLabel);
                scheduleNextSpin(unlockTime);

            }

        } else {
            enableSpin();
        }

    }


    public void disableSpin() {
        spinButton.setEnabled(false);
    }

    public void enableSpin() {
        spinButton.setEnabled(true);
    }

    public void resetAdShownFlag() {
        AppConfig.adShown = false;
    }

    /**
     * Expects the HH:mm:ss string built by its callers. Splitting on ':' gives hour, minute and
     * second, and a missing part or a non-number throws. It builds a Calendar for that time today
     * and moves it to the next day if the time has already passed.
     */
    public void scheduleNextSpin(String startTime) {
        String[] parts = startTime.split(":");
        int hour = Integer.parseInt(parts[0]);
        int min = Integer.parseInt(parts[1]);
        int sec = Integer.parseInt(parts[2]);

        // Set the start time
        final Calendar calendarStartTime = Calendar.getInstance();
        calendarStartTime.set(Calendar.HOUR_OF_DAY, hour);
        calendarStartTime.set(Calendar.MINUTE, min);
        calendarStartTime.set(Calendar.SECOND, sec);
        calendarStartTime.set(Calendar.MILLISECOND, 0);

        // Get the current time
        Date curDate = new Date();
        Calendar tempCal = Calendar.getInstance();
        tempCal.setTime(curDate);

        // If current time is after start time, move the start time to the next day
        if (tempCal.after(calendarStartTime)) {
            calendarStartTime.add(Calendar.DATE, 1);
        }

    }

    /**
     * Called by the handler after each spin. Setting the listener again replaces the previous
     * spin's listener, and winPoints is read when the claim ad finishes.
     */
    public void showResultDialog() {
        Button btnGetPoints = resultDialog.findViewById(R.id.btn_get_points);
        AppTextView atvPointValue = resultDialog.findViewById(R.id.atv_point_value);

        atvPointValue.setText("You Won " + winPoints + " Points");

        btnGetPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance().showInterstitialOnClick(SlotMachineActivity.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        resultDialog.dismiss();
                        // Flips the shared AppConfig.adShown flag: true becomes false and false
                        // becomes true.
                        if (AppConfig.adShown) {
                            resetAdShownFlag();
                        } else {
                            AppConfig.adShown = true;
                        }


                        int totalPoints = prefs.getInt("points", 0);
                        // winPoints is only ever set to "50", "100" or "150" by the handler, so
                        // parseInt succeeds.
                        prefs.putInt("points", totalPoints + Integer.parseInt(winPoints));

                        coinValueText.setText("" + prefs.getInt("points", 0));


                        int slotLeft = prefs.getInt("slot_left", 0);

                        // When no slots are left the count is not changed. Otherwise it is
                        // decremented, and reaching zero locks the machine. Example: slot_left 1
                        // becomes 0, the button is disabled and an unlock time one hour ahead is
                        // stored.
                        if (slotLeft == 0) {

                        } else {
                            prefs.putInt("slot_left", --slotLeft);

                            slotLeftText.setText("" + prefs.getInt("slot_left", 0));

                            if (slotLeft == 0) {

                                disableSpin();

                                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                                String unlockTime;

                                Calendar c = Calendar.getInstance();
                                c.setTime(new Date());
                                // Moves the time forward by one hour. The stored string uses the
                                // same pattern that onResume parses.
                                c.add(Calendar.HOUR, 1);

                                prefs.putString("after_two_hour_slot", sdf.format(c.getTime()));

                                SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
                                unlockTime = sdf1.format(c.getTime());

                                SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm aa");
                                String unlockLabel = sdf2.format(c.getTime());
                                timeLeftText.setText(unlockLabel);
                                scheduleNextSpin(unlockTime);

                            }

                        }
                    }
                });

            }
        });

        resultDialog.show();
    }

}
