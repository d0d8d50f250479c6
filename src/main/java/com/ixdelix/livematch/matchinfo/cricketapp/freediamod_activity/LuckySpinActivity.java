/*
 * Runs a lucky-wheel screen where each spin lands on a randomly chosen item, and the wheel's
 * selection callback turns that index into a point value and opens a win dialog. Confirming the
 * win shows an interstitial, then adds the points to the stored "points" total and takes one spin
 * off "spin_left". When spins run out, a refill stamp one hour ahead is saved under
 * "after_two_hour". onResume compares that stamp with the clock and restores ten spins once it has
 * passed. The broadcast receiver and the static BroadcastService.countdownListener are attached in
 * onResume and detached in onPause, and both switch the spin button and update the time label.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixdelix.livematch.matchinfo.cricketapp.BroadcastService;
import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_widgets.AppTextView;

import com.ixdelix.livematch.matchinfo.cricketapp.BaseActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.AppConfig;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.PrefsStore;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import rubikstudio.library.LuckyWheelView;
import rubikstudio.library.model.LuckyItem;

public class LuckySpinActivity extends BaseActivity implements BroadcastService.CountdownListener {

    /**
     * Forwards each broadcast matching the action registered in onResume, and only while that
     * registration lasts.
     */
    public BroadcastReceiver spinReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            handleSpinBroadcast(intent);
        }
    };

    public Button btnSpin_here;
    public ImageView ivspin;
    public LuckyWheelView luckyWheelView;
    public List<LuckyItem> wheelItems = new ArrayList<>();
    public PrefsStore preferences;
    /**
     * Built once in onCreate and reused for every win; showWinDialog sets its text and button
     * listener again on each show.
     */
    public Dialog winDialog;
    /**
     * Written by the wheel's selection listener just before showWinDialog runs, and parsed to an
     * int only when the reward is credited.
     */
    public String wonPoints;
    /**
     * Each entry is added to the points total with Integer.parseInt, so every value must be a
     * plain integer string.
     */
    public String[] pointValues = {
            "30","60","90","120","150","180","210","240"
    };
    public AppTextView coinTextView;
    public AppTextView spinLeftCount;
    public RelativeLayout bottomLayout;
    /**
     * Shows the refill clock time, "00" after a refill, or a raw seconds count, depending on which
     * path wrote it last.
     */
    public AppTextView rem_time_txt_view;

    /**
     * The labels are added in the same order as pointValues. The amount credited is read from
     * pointValues by index, so both lists must change together.
     */
    private void setUpDiamond(){
        // Colors cycle through four resources, so items four apart share a color; "30" and "150"
        // both use R.color.one.
        LuckyItem diamond1 = new LuckyItem();
        diamond1.topText = "30";
        diamond1.icon = R.drawable.transparent;
        diamond1.color = getResources().getColor(R.color.one);
        wheelItems.add(diamond1);

        LuckyItem diamond2 = new LuckyItem();
        diamond2.topText = "60";
        diamond2.icon = R.drawable.transparent;
        diamond2.color = getResources().getColor(R.color.two);
        wheelItems.add(diamond2);

        LuckyItem diamond3 = new LuckyItem();
        diamond3.topText = "90";
        diamond3.icon = R.drawable.transparent;
        diamond3.color = getResources().getColor(R.color.three);
        wheelItems.add(diamond3);

        LuckyItem diamond4 = new LuckyItem();
        diamond4.topText = "120";
        diamond4.icon = R.drawable.transparent;
        diamond4.color = getResources().getColor(R.color.four);
        wheelItems.add(diamond4);

        LuckyItem diamond5 = new LuckyItem();
        diamond5.topText = "150";
        diamond5.icon = R.drawable.transparent;
        diamond5.color = getResources().getColor(R.color.one);
        wheelItems.add(diamond5);

        LuckyItem diamond6 = new LuckyItem();
        diamond6.topText = "180";
        diamond6.icon = R.drawable.transparent;
        diamond6.color = getResources().getColor(R.color.two);
        wheelItems.add(diamond6);

        LuckyItem diamond7 = new LuckyItem();
        diamond7.topText = "210";
        diamond7.icon = R.drawable.transparent;
        diamond7.color = getResources().getColor(R.color.three);
        wheelItems.add(diamond7);

        LuckyItem diamond8 = new LuckyItem();
        diamond8.topText = "240";
        diamond8.icon = R.drawable.transparent;
        diamond8.color = getResources().getColor(R.color.four);
        wheelItems.add(diamond8);

    }

    /**
     * Called when the service reports it has stopped; it re-enables spinning and stops the service
     * that showWinDialog started after the previous spin.
     */
    @Override
    public void onServiceStopped(Boolean service) {
        btnSpin_here.setEnabled(true);
        Intent startService = new Intent(LuckySpinActivity.this, BroadcastService.class);
        stopService(startService);
    }


    @Override
    public void onBackPressed() {
        // A value of 0 shows an interstitial and finishes only from its onFinished callback; any
        // other value finishes at once.
        if (freediamod__SplashActivity.backAdEnabled == 0) {
            AdManager2.getInstance().showInterstitial(LuckySpinActivity.this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    finish();
                }
            });

        }else{
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_diamond_activity_lucky_spin);
        // Preloads an interstitial through AdManager, the manager whose showInterstitialOnClick
        // gates the reward in showWinDialog.
        AdManager.getInstance().loadInterstitialAd(this);
        FrameLayout nativeFrameLayout = findViewById(R.id.Admob_Native_Frame);
        AdManager2.getInstance().loadNativeAd(this,nativeFrameLayout);


        AppConfig.init(this);
        preferences=new PrefsStore(this);
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        winDialog = new Dialog(this, R.style.TransparentBackground);
        winDialog.setContentView(R.layout.spin_win_dialog);
        // Not cancelable, so the dialog closes only through the get-points button, which is also
        // the only path that credits points.
        winDialog.setCancelable(false);
        winDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        coinTextView = findViewById(R.id.atv_coin_value);
        spinLeftCount = findViewById(R.id.atv_spin_left_value);
        rem_time_txt_view = findViewById(R.id.atv_time_left_value);
        ivspin = findViewById(R.id.iv_spin);

        bottomLayout = findViewById(R.id.rl_bottom);
        // The empty listener makes the bottom layout clickable, so taps on it are consumed and
        // never reach the views behind it.
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {}
        });

        btnSpin_here = findViewById(R.id.btn_sin_here);
        btnSpin_here.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The landing index is picked here before the wheel turns, so getRandomIndex
                // decides the result and the animation only shows it.
                luckyWheelView.startLuckyWheelWithTargetIndex(getRandomIndex());
            }
        });
        luckyWheelView = findViewById(R.id.luckyWheel_number);
        luckyWheelView.setVisibility(View.VISIBLE);
        setUpDiamond();
        luckyWheelView.setData(wheelItems);
        luckyWheelView.setRound(5);
        luckyWheelView.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            public void LuckyRoundItemSelected(int index) {
                // Raising 0 to 1 keeps the subtraction below from reading pointValues[-1].
                if (index == 0) {
                    index++;
                }
                // Maps the wheel's reported index into pointValues; indexes 0 and 1 both give
                // "30", index 3 gives "90". The array must have an entry for every index the wheel
                // can report.
                wonPoints = pointValues[index - 1];
                showWinDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPause() {
        // Pairs with the registerReceiver and the listener in onResume. Unregistering a receiver
        // that isn't registered throws IllegalArgumentException.
        unregisterReceiver(spinReceiver);
        // Cleared so the static field stops pointing at this activity once it pauses; onResume
        // sets it again.
        BroadcastService.countdownListener = null;
        super.onPause();
    }

    @Override
    public void onResume() {
        registerReceiver(spinReceiver, new IntentFilter("com.ixdelix.livematch.matchinfo.cricketapp"));
        BroadcastService.countdownListener = this;
        // Both counters are read again on every resume, so changes saved while the screen was away
        // are shown.
        coinTextView.setText("" + preferences.getInt("points", 0));
        spinLeftCount.setText("" + preferences.getInt("spin_left", 0));
        // The button starts enabled only when spins remain; the refill-stamp check below may
        // override this, and with no stamp it keeps this rule.
        if (preferences.getInt("spin_left", 0) == 0) {
            btnSpin_here.setEnabled(false);
        } else {
            btnSpin_here.setEnabled(true);
        }
        super.onResume();
        // The stamp uses the "yyyyMMdd_HHmmss" pattern written in showWinDialog; an empty string
        // means no refill is pending.
        String startTime = preferences.getString("after_two_hour", "");
        if (!startTime.equalsIgnoreCase("")) {
            Date refillDate = null;
            try {
                refillDate = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).parse(startTime);
            } catch (ParseException e) {
                e.printStackTrace();
                // An unreadable stamp counts as passed.
                refillDate = new Date(0);
            }
            // Once the stamp has passed, ten spins are restored and the stamp is cleared. The
            // return skips the final enable rule. For example, a stamp set one hour after the last
            // spin takes this branch when the screen reopens 61 minutes later.
            if (System.currentTimeMillis() > refillDate.getTime()) {
                preferences.putString("after_two_hour", "");
                preferences.putInt("spin_left", 10);
                spinLeftCount.setText("" + preferences.getInt("spin_left", 0));

                rem_time_txt_view.setText("00");
                btnSpin_here.setEnabled(true);
                return;
            }
            // Until the stamp passes, the button stays disabled whatever spin_left holds. The
            // label shows the refill time in 12-hour form, so 14:30:00 appears as "02:30 PM" in an
            // English locale.
            btnSpin_here.setEnabled(false);
            String timeStr = new SimpleDateFormat("HH:mm:ss").format(refillDate.getTime());
            rem_time_txt_view.setText(new SimpleDateFormat("hh:mm aa").format(refillDate.getTime()));
            computeNextResetTime(timeStr);
            return;
        }
        btnSpin_here.setEnabled(preferences.getInt("spin_left", 0) != 0);
    }

    // Builds the next occurrence of the given time of day; the result is not used further.
    public void computeNextResetTime(String timeStr) {
        // Expects "HH:mm:ss"; both callers format with that pattern, so all three parts parse as
        // integers.
        String[] timeStrings = timeStr.split(":");
        int hour = Integer.parseInt(timeStrings[0]);
        int minute = Integer.parseInt(timeStrings[1]);
        int seconds = Integer.parseInt(timeStrings[2]);
        // Starts from now and replaces only the time fields, so the date stays today. For
        // "09:15:00" at 10:00, the calendar first holds today at 09:15, which has passed, so the
        // step below moves it to tomorrow.
        Calendar alarmCalendar = Calendar.getInstance();
        alarmCalendar.set(Calendar.HOUR_OF_DAY, hour);
        alarmCalendar.set(Calendar.MINUTE, minute);
        alarmCalendar.set(Calendar.SECOND, seconds);
        alarmCalendar.set(Calendar.MILLISECOND, 0);
        if (Calendar.getInstance().after(alarmCalendar)) {
            // A time already past today rolls to tomorrow.
            alarmCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    public void showWinDialog() {
        // The dialog is reused, so setting the listener on each show replaces the earlier one
        // rather than adding a second handler.
        Button btnGetPoint = winDialog.findViewById(R.id.btn_get_points);
        AppTextView wonPointValue = winDialog.findViewById(R.id.atv_point_value);
        wonPointValue.setText("You Won " + wonPoints + " Points");
        btnGetPoint.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AdManager.getInstance().showInterstitialOnClick(LuckySpinActivity.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        winDialog.dismiss();
                        // The flag is set by any credited win and is never reset here.
                        if (!AppConfig.hasEarnedPoints)
                            AppConfig.hasEarnedPoints = true;

                        // wonPoints is always one of the numeric strings from pointValues, so
                        // parseInt gets a plain integer here.
                        preferences.putInt("points", preferences.getInt("points", 0) + Integer.parseInt(wonPoints));
                        coinTextView.setText("" + preferences.getInt("points", 0));
                        // Traced: spin_left 3 becomes 2, the service starts and the button stays
                        // enabled. Spin_left 1 becomes 0, which saves a stamp one hour ahead and
                        // disables the button. If spin_left is already 0, the points are still
                        // credited but the counter and button are left as they are.
                        int spinLeft = preferences.getInt("spin_left", 0);
                        if (spinLeft != 0) {
                            btnSpin_here.setEnabled(true);
                            spinLeft = spinLeft - 1;
                            preferences.putInt("spin_left", spinLeft);

                            spinLeftCount.setText("" + preferences.getInt("spin_left", 0));
                            if (spinLeft != 0) {
                                // Started after each spin that leaves spins over; onServiceStopped
                                // later re-enables the button and stops the service.
                                startService(new Intent(LuckySpinActivity.this, BroadcastService.class));
                                return;
                            } else {
                                btnSpin_here.setEnabled(false);
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss",
                                        Locale.getDefault());
                                Calendar refillCalendar = Calendar.getInstance();
                                refillCalendar.setTime(new Date());
                                // Calendar.HOUR adds one hour, and the stamp is saved in the same
                                // pattern onResume parses.
                                refillCalendar.add(Calendar.HOUR, 1);
                                preferences.putString("after_two_hour", dateFormat.format(refillCalendar.getTime()));
                                String timeStr = new SimpleDateFormat("HH:mm:ss").format(refillCalendar.getTime());
                                rem_time_txt_view.setText(new SimpleDateFormat("hh:mm aa").format(refillCalendar.getTime()));

                                btnSpin_here.setEnabled(false);
                                computeNextResetTime(timeStr);
                            }
                        }
                    }
                });

            }
        });
        winDialog.show();

    }

    public int getRandomIndex() {
        // With eight items this returns 0 to 7.
        return new Random().nextInt(wheelItems.size());
    }

    @Override
    public void onCountdownTick(long millisUntilFinished) {
        // toSeconds truncates, so 4,999 ms shows as "4".
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
        rem_time_txt_view.setText(seconds + "");
    }
    public void handleSpinBroadcast(Intent intent) {
        // Broadcasts without extras are ignored. When "start" is true, the button is disabled and
        // "countdown" (default 0) is shown as raw text. Any other extras re-enable the button.
        if (intent.getExtras() == null) {
            return;
        }
        if (intent.getBooleanExtra("start", false)) {
            btnSpin_here.setEnabled(false);
            long countTime = intent.getLongExtra("countdown", 0);
            rem_time_txt_view.setText(countTime + "");
            return;
        }
        btnSpin_here.setEnabled(true);
    }
}
