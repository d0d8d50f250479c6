/*
 * Runs a scratch-card game that awards a random 100–299 points for each revealed card, with a
 * limited number of scratches kept in PrefsStore under "scratch_left". Revealing a card fills in
 * the amount and opens the win dialog. Collecting after an interstitial adds the amount to
 * "points" and lowers the count. Between scratches, ScratchBroadcastService is started and reports
 * a seconds countdown, both through broadcasts handled by broadcastReceiver and through the static
 * listener set to this activity. When the count reaches zero, an unlock time one hour ahead is
 * saved and shown instead. onResume registers these channels and restores the panels, refilling
 * the count to 10 once the saved time has passed, and onPause removes them.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.ScratchBroadcastService;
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
import java.util.concurrent.TimeUnit;

public class ScratchCardActivity extends BaseActivity implements ScratchBroadcastService.CountdownListener {
    public static TextView atv_dialog_loading_message;
    public static Dialog dialog_Loading;
    /**
     * Four panels are switched together. rl_saratch holds the scratch card and rl_time the waiting
     * state. Within waiting, ll_seconds shows a seconds countdown and ll_hours shows an unlock
     * clock time.
     */
    public RelativeLayout ll_bottom,rl_main,rl_saratch,rl_time;
    public ScratchView scratch_view;
    public LinearLayout ll_main,ll_win_value,ll_seconds,ll_hours;
    public AppTextView atv_seconds_value, atv_hours_value,atv_coin_value,atv_scratch_left_value,atv_time_left_value;

    public TextView tv_value, tv_value1;
    public Dialog dl_spin_win;
    public PrefsStore prefsStore;
    public ImageView iv_coin;

    /*Broadcast Receiver for Updating the View*/
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateCountdown(intent);
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.free_diamond_activity_scratch_card);
        AppConfig.init(this);
        SplashAdManager.getInstance().loadInterstitial(this);
        FrameLayout layout = findViewById(R.id.Admob_Native_Frame);
        AdManager.getInstance().loadNativeAdBigNotFixed(this, layout);
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        prefsStore = new PrefsStore(this);
        ll_bottom = findViewById(R.id.rl_bottom);
        ll_bottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        tv_value = findViewById(R.id.tv_value);
        tv_value1 = findViewById(R.id.tv_value1);
        iv_coin = findViewById(R.id.iv_coin);
        rl_saratch = findViewById(R.id.rl_saratch);
        rl_time = findViewById(R.id.rl_time);
        ll_seconds = findViewById(R.id.ll_seconds);
        ll_hours = findViewById(R.id.ll_hours);
        atv_seconds_value = findViewById(R.id.atv_seconds_value);
        atv_hours_value = findViewById(R.id.atv_hours_value);
        atv_coin_value = findViewById(R.id.atv_coin_value);
        atv_scratch_left_value = findViewById(R.id.atv_scratch_left_value);
        atv_time_left_value = findViewById(R.id.atv_time_left_value);


        // One win dialog is built here and reused for every card. It is not cancelable, so only
        // its button closes it.
        dl_spin_win = new Dialog(ScratchCardActivity.this, R.style.TransparentBackground);
        dl_spin_win.setContentView(R.layout.spin_win_dialog);
        dl_spin_win.setCancelable(false);
        dl_spin_win.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        scratch_view = findViewById(R.id.scratch_view);
        scratch_view.setRevealListener(new ScratchView.IRevealListener() {
            @Override
            public void onRevealPercentChangedListener(ScratchView scratchView, float v) {
                // Fires as scratching progresses. Values of at least 0.5 are only logged; the
                // award happens in onRevealed.
                if (v >= 0.5) {
                    Log.d("Reveal Percentage", "onRevealPercentChangedListener: " + String.valueOf(v));

                }

            }

            @Override
            public void onRevealed(ScratchView scratchView) {
                // The random amount is written into tv_value1 first, because showWinDialog and the
                // collect step both read the amount back from that text.
                tv_value.setText("You've Won");
                iv_coin.setImageResource(R.drawable.coin);
                tv_value1.setText(randomWinAmount() + "");
                showWinDialog();


            }
        });

    }



    @Override
    public void onResume() {
        // Only broadcasts with this action reach updateCountdown.
        registerReceiver(broadcastReceiver, new IntentFilter("com.ixdelix.livematch.matchinfo.cricketapp.scratch"));
        ScratchBroadcastService.listener = this;
        atv_coin_value.setText(prefsStore.getInt("points", 0) + "");
        atv_scratch_left_value.setText(prefsStore.getInt("scratch_left", 0) + "");
        // This first pass chooses the panels from the count alone. The saved unlock time checked
        // below can override this choice.
        if (prefsStore.getInt("scratch_left", 0)==0){
            rl_saratch.setVisibility(View.GONE);
            rl_time.setVisibility(View.VISIBLE);
            ll_seconds.setVisibility(View.GONE);
            ll_hours.setVisibility(View.VISIBLE);
        }else{
            rl_saratch.setVisibility(View.VISIBLE);
            rl_time.setVisibility(View.GONE);
            ll_seconds.setVisibility(View.GONE);
            ll_hours.setVisibility(View.GONE);
        }

        super.onResume();

        // A saved "yyyyMMdd_HHmmss" time means the scratches ran out. Without one, the scratch
        // panel is shown whatever the count, e.g. on a first run where scratch_left is still 0.
        String mNextScheduleTime = prefsStore.getString("after_two_hour_scratch", "");
       if (!mNextScheduleTime.equalsIgnoreCase("")){
           SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
           Date dateNext = null;
           try {
               dateNext = formatter.parse(mNextScheduleTime);
           } catch (ParseException e) {
               e.printStackTrace();
               // An unreadable time counts as passed.
               dateNext = new Date(0);
           }

           // Once now is past the unlock time, the saved time is cleared and the count is refilled
           // to 10, so the next resume takes the empty-string branch.
           if (System.currentTimeMillis() > dateNext.getTime()) {
               prefsStore.putString("after_two_hour_scratch","");
                 prefsStore.putInt("scratch_left",
                10);
               atv_scratch_left_value.setText(prefsStore.getInt("scratch_left", 0) + "");
                    atv_time_left_value.setText("00");
                    atv_hours_value.setText("00");
                   rl_saratch.setVisibility(View.VISIBLE);
                    rl_time.setVisibility(View.GONE);
                    ll_seconds.setVisibility(View.GONE);
                    ll_hours.setVisibility(View.GONE);
           }else {
               rl_saratch.setVisibility(View.GONE);
               rl_time.setVisibility(View.VISIBLE);
               ll_seconds.setVisibility(View.GONE);
               ll_hours.setVisibility(View.VISIBLE);

               // The unlock time is first formatted as 24-hour HH:mm:ss text for
               // computeNextScheduledTime. It is then formatted as 12-hour text for both labels,
               // e.g. 14:05:00 becomes "02:05 PM".
               SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
               String returnTime = sdf.format(dateNext.getTime());

               computeNextScheduledTime(returnTime);


               sdf = new SimpleDateFormat("hh:mm aa");
               returnTime = sdf.format(dateNext.getTime());

               atv_time_left_value.setText(returnTime);
               atv_hours_value.setText(returnTime);


           }

        }else{
           rl_saratch.setVisibility(View.VISIBLE);
           rl_time.setVisibility(View.GONE);
           ll_seconds.setVisibility(View.GONE);
           ll_hours.setVisibility(View.GONE);

       }


    }

    /**
     * Clears the shared AppConfig.rewardFlag. The collect handler calls this when the flag is set,
     * so the flag flips on each collection.
     */
    public void resetRevealFlag() {
        AppConfig.rewardFlag = false;
    }

    @SuppressLint("WrongConstant")
    public void updateCountdown(Intent intent) {
        if (intent.getExtras() == null) {
            return;
        }
        boolean isCount = intent.getBooleanExtra("start", false);

        if (isCount) {
                rl_saratch.setVisibility(View.GONE);
                rl_time.setVisibility(View.VISIBLE);
                ll_seconds.setVisibility(View.VISIBLE);
                ll_hours.setVisibility(View.GONE);
            long secondsUntilFinished = intent.getLongExtra("countdown", 0L);
            atv_time_left_value.setText(secondsUntilFinished + "");
            atv_seconds_value.setText("Please Wait " + secondsUntilFinished + " Seconds");
        } else {
            rl_saratch.setVisibility(View.VISIBLE);
            rl_time.setVisibility(View.GONE);
            ll_seconds.setVisibility(View.GONE);
            ll_hours.setVisibility(View.GONE);

        }
    }

    @Override
    public void onCountdownTick(long millisUntilFinished) {

        // Converts the service's milliseconds by truncation, e.g. 4,900 ms shows as 4 seconds.
        long secondsUntilFinished = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
        atv_time_left_value.setText(secondsUntilFinished + "");
        atv_seconds_value.setText("Please Wait " + secondsUntilFinished + " Seconds");

    }
    @Override
    public void onCountdownFinished(Boolean isComplete) {

        rl_saratch.setVisibility(View.VISIBLE);
        rl_time.setVisibility(View.GONE);
        ll_seconds.setVisibility(View.GONE);
        ll_hours.setVisibility(View.GONE);
        stopService(new Intent(ScratchCardActivity.this, ScratchBroadcastService.class));
    }






    /**
     * Builds a fresh non-cancelable, untitled loading dialog with the given message. It stores the
     * dialog in the static fields, which are shared across instances.
     */
    public void showLoadingDialog(String titleText) {
        dialog_Loading = new Dialog(this, R.style.TransparentBackground);
        dialog_Loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_Loading.setContentView(R.layout.dialog_loading_ad);
        dialog_Loading.setCancelable(false);
        atv_dialog_loading_message = dialog_Loading.findViewById(R.id.dialog_loading_txt_message);
        atv_dialog_loading_message.setText(titleText);
        dialog_Loading.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Undoes the registration and the listener set in onResume.
        unregisterReceiver(broadcastReceiver);
        ScratchBroadcastService.listener = null;
        super.onPause();
    }

    public void computeNextScheduledTime(String hhmmss){

        // Expects exactly HH:mm:ss text; fewer parts or non-digit fields make the array index or
        // parseInt throw.
        String[] split = hhmmss.split(":");

        int hours = Integer.parseInt(split[0]);
        int minutes = Integer.parseInt(split[1]);
        int seconds = Integer.parseInt(split[2]);

        // Puts that clock time on today's date, and moves it one day later if the current moment
        // is already after it. For example, 09:00:00 read at 10:00 gives 09:00 tomorrow.
        Calendar mNextSchCal = Calendar.getInstance();
        mNextSchCal.set(Calendar.HOUR_OF_DAY, hours);
        mNextSchCal.set(Calendar.MINUTE, minutes);
        mNextSchCal.set(Calendar.SECOND, seconds);
        mNextSchCal.set(Calendar.MILLISECOND, 0);

        Calendar c = Calendar.getInstance();
        if (c.after(mNextSchCal)) {
            mNextSchCal.add(Calendar.DAY_OF_MONTH, 1);
        }


    }


    @Override
    public void onBackPressed() {
        // When backAdEnabled is 0, the activity finishes from the interstitial's finish callback.
        // Any other value finishes it at once.
        if (freediamod__SplashActivity.backAdEnabled == 0) {
            AdManager2.getInstance().showInterstitial(ScratchCardActivity.this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    finish();
                }
            });
        }else{
            finish();
        }
    }


    public void showWinDialog() {



        // Shows the amount taken from tv_value1. The button listener is replaced on each call, so
        // only the latest card's handler runs.
        Button btn_dialog_get_points = dl_spin_win.findViewById(R.id.btn_get_points);
        AppTextView atv_point_value = dl_spin_win.findViewById(R.id.atv_point_value);
        atv_point_value.setText("You Won " + tv_value1.getText().toString() + " Points");
        btn_dialog_get_points.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // All collection work runs in the interstitial's finish callback, so nothing is
                // added until the ad flow ends.
                AdManager.getInstance().showInterstitialOnClick(ScratchCardActivity.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {

                        dl_spin_win.dismiss();

                        // Toggles the shared flag: true is cleared through resetRevealFlag, and
                        // false becomes true.
                        if (AppConfig.rewardFlag) {
                            resetRevealFlag();
                        } else {
                            AppConfig.rewardFlag = true;
                        }

                        // tv_value1 holds the integer set in onRevealed. With 300 saved and a win
                        // of 150, 450 is written.
                        prefsStore.putInt("points", prefsStore.getInt("points", 0) + Integer.parseInt(tv_value1.getText().toString()));
                        atv_coin_value.setText(prefsStore.getInt("points", 0)+"");



                        int scratch_left = prefsStore.getInt("scratch_left", 0);
                        // With a zero count, the points are still added, but no counter, timer or
                        // panel changes.
                        if (scratch_left!=0){
                            rl_saratch.setVisibility(View.GONE);
                            rl_time.setVisibility(View.VISIBLE);
                            ll_seconds.setVisibility(View.VISIBLE);
                            ll_hours.setVisibility(View.GONE);
                            scratch_left--;
                            prefsStore.putInt("scratch_left", scratch_left);
                            atv_scratch_left_value.setText(prefsStore.getInt("scratch_left", 0)+"");

                            // The last scratch is used, so the unlock time is set to now plus one
                            // hour. For example, a collect at 13:20 saves a value ending in
                            // _142000 and shows "02:20 PM"; onResume reads this saved value back.
                            if (scratch_left==0){
                                SimpleDateFormat sdfTimeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                                Date result = new Date();
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(result);
                                calendar.add(Calendar.HOUR, 1);

                                prefsStore.putString("after_two_hour_scratch",sdfTimeStamp.format(calendar.getTime()));

                                String unlockTime = new SimpleDateFormat("HH:mm:ss").format(calendar.getTime());
                                computeNextScheduledTime(unlockTime);

                                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");
                                String returnTime = sdf.format(calendar.getTime());
                                atv_time_left_value.setText(returnTime);
                                atv_hours_value.setText(returnTime);

                                rl_saratch.setVisibility(View.GONE);
                                rl_time.setVisibility(View.VISIBLE);
                                ll_seconds.setVisibility(View.GONE);
                                ll_hours.setVisibility(View.VISIBLE);
                            }else{
                                Intent broadcastService = new Intent(ScratchCardActivity.this, ScratchBroadcastService.class);
                                startService(broadcastService);
                            }
                        }

                    }
                });


            }
        });
        dl_spin_win.show();
    }

    /**
     * Random.nextInt(200) yields 0–199, so wins range from 100 to 299.
     */
    public int randomWinAmount() {
        Random r = new Random();
        return r.nextInt(200) + 100;

    }
}
