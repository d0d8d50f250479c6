/*
 * Runs a seven-day check-in streak in which tapping the enabled day tile adds that day's reward to
 * the "points" preference, stores today's date in "previous_check_in_date" and stores the day
 * number in "check_in_day". A reward is paid only when the stored date falls on an earlier
 * calendar day than today; otherwise a "try tomorrow" dialog appears. updateDayButtons and
 * startBounceAnimation both read check_in_day, so they enable and bounce the same single tile, and
 * after day 7 the day-1 tile comes back. Both dialogs are built once in onCreate and reused, and
 * onResume redraws the point total from preferences.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_widgets.AppTextView;

import com.ixdelix.livematch.matchinfo.cricketapp.BaseActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.PrefsStore;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;
import app.ads.SplashAdManager;
import app.common.core.shared.base.anim.BounceEffectInterpolator;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.AppConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DailyCheckActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tiles for streak days 1 to 7. Each sends its clicks to this activity's onClick; which one is
     * enabled and bouncing is set from check_in_day.
     */
    public RelativeLayout day1Layout;
    public RelativeLayout day2Layout;
    public RelativeLayout day3Layout;
    public RelativeLayout day4Layout;
    public RelativeLayout day5Layout;
    public RelativeLayout day6Layout;
    public RelativeLayout day7Layout;

    public AppTextView coinValueView;
    /**
     * Formats and reparses dates as "yyyy/MM/dd", which drops the time of day, so check-ins are
     * compared by calendar day only.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Scratch values that every day branch in onClick overwrites before reading, so nothing
     * carries meaning from one click to the next.
     */
    public String todayDateText;
    public String previousCheckInDate;
    public Date previousDate;
    public Date todayDate,currentDate;
    public Calendar previousDateCalendar;
    public Calendar todayCalendar;
    public PrefsStore prefs;
    /**
     * Reward arithmetic: newPoints = previousPoints + rewardAmount. For example, a day-2 tap with
     * 500 stored points gives 500 + 150 = 650.
     */
    public int previousPoints;
    public int newPoints;
    public int rewardAmount;
    /**
     * Created once and reused on every tap; each show method re-sets the button listener and text
     * before showing.
     */
    public Dialog pointsDialog,sorryDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_diamond_activity_daily_check);

        // Loads an interstitial early so it can be ready by the time the user leaves.
        SplashAdManager.getInstance().loadInterstitial(this);


        FrameLayout adContainer = findViewById(R.id.Admob_Native_Frame);
        AdManager.getInstance().loadNativeAdBigNotFixed(this, adContainer);


        AppConfig.init(DailyCheckActivity.this);


        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The back arrow goes through onBackPressed, so it gets the same optional
               // interstitial as the system back button.
               onBackPressed();
            }
        });

        // prefs must exist before updateDayButtons runs at the end of onCreate and before onResume
        // reads the point total.
        prefs = new PrefsStore(this);
        day1Layout = findViewById(R.id.rl_day1);
        day1Layout.setOnClickListener(this);
        day2Layout = findViewById(R.id.rl_day2);
        day2Layout.setOnClickListener(this);
        day3Layout = findViewById(R.id.rl_day3);
        day3Layout.setOnClickListener(this);
        day4Layout = findViewById(R.id.rl_day4);
        day4Layout.setOnClickListener(this);
        day5Layout = findViewById(R.id.rl_day5);
        day5Layout.setOnClickListener(this);
        day6Layout = findViewById(R.id.rl_day6);
        day6Layout.setOnClickListener(this);
        day7Layout = findViewById(R.id.rl_day7);
        day7Layout.setOnClickListener(this);

        coinValueView = findViewById(R.id.atv_coin_value);

        // Not cancelable, so the only way out is the button that dismisses it and calls showAd.
        pointsDialog  = new Dialog(this,R.style.TransparentBackground);
        pointsDialog.setContentView(R.layout.spin_win_dialog);
        pointsDialog.setCancelable(false);
        pointsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        sorryDialog = new Dialog(this,R.style.TransparentBackground);
        sorryDialog.setContentView(R.layout.sorry_dialog);
        sorryDialog.setCancelable(false);
        sorryDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Formatting a Date with this pattern and parsing it back yields midnight of that day in
        // the default time zone, which onClick relies on.
        dateFormat = new SimpleDateFormat("yyyy/MM/dd");

        // Enables and bounces the tile for the stored streak position before the user can tap
        // anything.
        updateDayButtons();
    }


    /**
     * Shows the reward dialog for an amount passed as text; "150" is displayed as "You Won 150
     * Points". Each call replaces the button listener set by the previous call.
     */
    private void showPointsDialog(String point) {

        Button getPointsButton = pointsDialog.findViewById(R.id.btn_get_points);
        AppTextView pointValueView = pointsDialog.findViewById(R.id.atv_point_value);

        pointValueView.setText("You Won "+point +" Points");

        getPointsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                pointsDialog.dismiss();
                // Runs after dismissal. showAd only checks connectivity and shows a no-internet
                // dialog when offline.
                showAd();
            }
        });
        pointsDialog.show();
    }

    /**
     * Shows the reusable "Please Try Tomorrow." dialog, whose only button dismisses it without
     * changing any stored state.
     */
    private void showSorryDialog() {
        Button okButton = sorryDialog.findViewById(R.id.btn_ok);
        AppTextView sorryTitleView = sorryDialog.findViewById(R.id.atv_sorry_title);
        sorryTitleView.setText("Please Try Tomorrow.");
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sorryDialog.dismiss();
            }
        });
        sorryDialog.show();
    }

    @Override
    public void onBackPressed() {

        // A backAdEnabled value of 0 delays finish() until the interstitial's finished callback
        // fires; any other value finishes at once.
        if (freediamod__SplashActivity.backAdEnabled == 0) {

            // Show an interstitial before going back
            AdManager2.getInstance().showInterstitial(
                    DailyCheckActivity.this,
                    new OnAdFinishedListener() {
                        @Override
                        public void onFinished() {

                            finish();
                        }
                    }
            );

        } else {

            finish();
        }
    }

    @Override
    public void onClick(View v) {

        // Each day branch repeats the same steps: compare the stored and current days, add the
        // reward, store today's date and the day number, show the dialog and refresh the tiles.
        // Rewards rise by 50 per day, from 100 on day 1 to 400 on day 7. Clicks normally come only
        // from the tile updateDayButtons left enabled, because a disabled Android view does not
        // fire its click listener.
        switch (v.getId()) {
            case R.id.rl_day1:
                // An empty stored date means no check-in has happened yet, so day 1 pays straight
                // away without a date comparison.
                if (prefs.getString("previous_check_in_date", "").isEmpty()) {
                    // First check-in
                    previousPoints = prefs.getInt("points", 0);
                    rewardAmount = 100;
                    newPoints = previousPoints + rewardAmount;
                    prefs.putInt("points", newPoints);
                    coinValueView.setText(prefs.getInt("points", 0) + "");

                    currentDate = new Date();
                    todayDateText = dateFormat.format(currentDate);
                    // Writing the date together with check_in_day 1 is what lets the day-2 branch
                    // later parse a stored date.
                    prefs.putString("previous_check_in_date", todayDateText);
                    prefs.putInt("check_in_day", 1);

                    showPointsDialog("100");
                    updateDayButtons();

                } else {
                    // This path is reached when day 1 is tapped again after a day-7 check-in. It
                    // must pass the same earlier-day test as the other days before the streak
                    // restarts.
                    previousCheckInDate = prefs.getString("previous_check_in_date", "");
                    dateFormat = new SimpleDateFormat("yyyy/MM/dd");
                    currentDate = new Date();
                    todayDateText = dateFormat.format(currentDate);

                    try {
                        // Both strings are parsed, so both Dates sit at midnight and before() is
                        // true only when the stored day is strictly earlier. A check-in at 23:50
                        // and a tap at 00:10 the next day therefore pays, while two taps on the
                        // same day do not.
                        previousDate = dateFormat.parse(previousCheckInDate);
                        todayDate = dateFormat.parse(todayDateText);

                        previousDateCalendar = Calendar.getInstance();
                        todayCalendar = Calendar.getInstance();
                        previousDateCalendar.setTime(previousDate);
                        todayCalendar.setTime(todayDate);

                        // A stored date equal to today, or later than today, goes to the sorry
                        // dialog and leaves points and check_in_day unchanged.
                        if (previousDateCalendar.before(todayCalendar)) {
                            // Reward logic
                            previousPoints = prefs.getInt("points", 0);
                            rewardAmount = 100;
                            newPoints = previousPoints + rewardAmount;
                            prefs.putInt("points", newPoints);
                            coinValueView.setText(prefs.getInt("points", 0) + "");

                            currentDate = new Date();
                            todayDateText = dateFormat.format(currentDate);
                            prefs.putString("previous_check_in_date", todayDateText);
                            // Setting check_in_day back to 1 restarts the streak, so
                            // updateDayButtons moves on to the day-2 tile.
                            prefs.putInt("check_in_day", 1);

                            showPointsDialog("100");
                            updateDayButtons();
                        } else {
                            // Try again tomorrow
                            showSorryDialog();
                        }
                    } catch (ParseException parseException) {
                        // A stored date that does not match the pattern ends the tap here, with no
                        // reward, no dialog and no change to stored state.
                        parseException.printStackTrace();
                    }
                }
                break;
            case R.id.rl_day2:
                // Day 2 has no empty-date check because in this activity check_in_day 1, which
                // enables this tile, is only ever written together with a date.
                previousCheckInDate = prefs.getString("previous_check_in_date", "");
                dateFormat = new SimpleDateFormat("yyyy/MM/dd");
                currentDate = new Date();
                todayDateText = dateFormat.format(currentDate);

                try {
                    previousDate = dateFormat.parse(previousCheckInDate);
                    todayDate = dateFormat.parse(todayDateText);

                    previousDateCalendar = Calendar.getInstance();
                    todayCalendar = Calendar.getInstance();
                    previousDateCalendar.setTime(previousDate);
                    todayCalendar.setTime(todayDate);

                    if (previousDateCalendar.before(todayCalendar)) {
                        previousPoints = prefs.getInt("points", 0);
                        rewardAmount = 150;
                        newPoints = previousPoints + rewardAmount;
                        prefs.putInt("points", newPoints);
                        coinValueView.setText(prefs.getInt("points", 0)+"");

                        currentDate = new Date();
                        todayDateText = dateFormat.format(currentDate);
                        prefs.putString("previous_check_in_date",todayDateText);
                        // Storing 2 makes updateDayButtons enable and bounce tile 3 next.
                        prefs.putInt("check_in_day",2);

                        showPointsDialog("150");
                        updateDayButtons();
                    }else {
                        showSorryDialog();
                    }
                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                }
                break;

            // Same flow as day 2, paying 200 and advancing check_in_day to 3.
            case R.id.rl_day3:
                previousCheckInDate = prefs.getString("previous_check_in_date", "");
                dateFormat = new SimpleDateFormat("yyyy/MM/dd");
                currentDate = new Date();
                todayDateText = dateFormat.format(currentDate);

                try {
                    previousDate = dateFormat.parse(previousCheckInDate);
                    todayDate = dateFormat.parse(todayDateText);

                    previousDateCalendar = Calendar.getInstance();
                    todayCalendar = Calendar.getInstance();
                    previousDateCalendar.setTime(previousDate);
                    todayCalendar.setTime(todayDate);

                    if (previousDateCalendar.before(todayCalendar)) {
                        previousPoints = prefs.getInt("points", 0);
                        rewardAmount =200;
                        newPoints = previousPoints + rewardAmount;
                        prefs.putInt("points", newPoints);
                        coinValueView.setText(prefs.getInt("points", 0)+ "");

                        currentDate = new Date();
                        todayDateText = dateFormat.format(currentDate);
                        prefs.putString("previous_check_in_date",todayDateText);
                        prefs.putInt("check_in_day",3);

                        showPointsDialog("200");
                        updateDayButtons();
                    }else {
                        showSorryDialog();
                    }
                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                }
                break;
            // Same flow, paying 250 and advancing to 4.
            case R.id.rl_day4:
                previousCheckInDate = prefs.getString("previous_check_in_date", "");
                dateFormat = new SimpleDateFormat("yyyy/MM/dd");
                currentDate = new Date();
                todayDateText = dateFormat.format(currentDate);

                try {
                    previousDate = dateFormat.parse(previousCheckInDate);
                    todayDate = dateFormat.parse(todayDateText);

                    previousDateCalendar = Calendar.getInstance();
                    todayCalendar = Calendar.getInstance();
                    previousDateCalendar.setTime(previousDate);
                    todayCalendar.setTime(todayDate);

                    if (previousDateCalendar.before(todayCalendar)) {
                        previousPoints = prefs.getInt("points", 0);
                        rewardAmount = 250;
                        newPoints = previousPoints + rewardAmount;
                        prefs.putInt("points", newPoints);
                        coinValueView.setText(prefs.getInt("points", 0)+"");

                        currentDate = new Date();
                        todayDateText = dateFormat.format(currentDate);
                        prefs.putString("previous_check_in_date",todayDateText);

                        prefs.putInt("check_in_day",4);

                        showPointsDialog("250");
                        updateDayButtons();
                    }else {
                        showSorryDialog();
                    }
                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                }
                break;
            // Same flow, paying 300 and advancing to 5.
            case R.id.rl_day5:
                previousCheckInDate = prefs.getString("previous_check_in_date", "");
                dateFormat = new SimpleDateFormat("yyyy/MM/dd");
                currentDate = new Date();
                todayDateText = dateFormat.format(currentDate);

                try {
                    previousDate = dateFormat.parse(previousCheckInDate);
                    todayDate = dateFormat.parse(todayDateText);

                    previousDateCalendar = Calendar.getInstance();
                    todayCalendar = Calendar.getInstance();
                    previousDateCalendar.setTime(previousDate);
                    todayCalendar.setTime(todayDate);

                    if (previousDateCalendar.before(todayCalendar)) {
                        previousPoints = prefs.getInt("points", 0);
                        rewardAmount = 300;
                        newPoints = previousPoints + rewardAmount;
                        prefs.putInt("points", newPoints);
                        coinValueView.setText(prefs.getInt("points", 0)+"");

                        currentDate = new Date();
                        todayDateText = dateFormat.format(currentDate);
                        prefs.putString("previous_check_in_date",todayDateText);
                        prefs.putInt("check_in_day",5);

                        showPointsDialog("300");
                        updateDayButtons();
                    }else {
                        showSorryDialog();
                    }
                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                }
                break;
            // Same flow, paying 350 and advancing to 6.
            case R.id.rl_day6:
                previousCheckInDate = prefs.getString("previous_check_in_date", "");
                dateFormat = new SimpleDateFormat("yyyy/MM/dd");
                currentDate = new Date();
                todayDateText = dateFormat.format(currentDate);

                try {
                    previousDate = dateFormat.parse(previousCheckInDate);
                    todayDate = dateFormat.parse(todayDateText);

                    previousDateCalendar = Calendar.getInstance();
                    todayCalendar = Calendar.getInstance();
                    previousDateCalendar.setTime(previousDate);
                    todayCalendar.setTime(todayDate);

                    if (previousDateCalendar.before(todayCalendar)) {
                        previousPoints = prefs.getInt("points", 0);
                        rewardAmount =350;
                        newPoints = previousPoints + rewardAmount;
                        prefs.putInt("points", newPoints);
                        coinValueView.setText(prefs.getInt("points", 0) + "");

                        currentDate = new Date();
                        todayDateText = dateFormat.format(currentDate);
                        prefs.putString("previous_check_in_date",todayDateText);
                        prefs.putInt("check_in_day",6);
                        showPointsDialog("350");
                        updateDayButtons();
                    }else {
                        showSorryDialog();
                    }
                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                }
                break;

            // Day 7 pays 400 and stores 7. updateDayButtons then re-enables tile 1, whose else
            // branch applies the earlier-day test and restarts the streak at 1.
            case R.id.rl_day7:
                previousCheckInDate = prefs.getString("previous_check_in_date", "");
                dateFormat = new SimpleDateFormat("yyyy/MM/dd");
                currentDate = new Date();
                todayDateText = dateFormat.format(currentDate);

                try {
                    previousDate = dateFormat.parse(previousCheckInDate);
                    todayDate = dateFormat.parse(todayDateText);

                    previousDateCalendar = Calendar.getInstance();
                    todayCalendar = Calendar.getInstance();
                    previousDateCalendar.setTime(previousDate);
                    todayCalendar.setTime(todayDate);

                    if (previousDateCalendar.before(todayCalendar)) {
                        previousPoints = prefs.getInt("points", 0);
                        rewardAmount =400;
                        newPoints = previousPoints + rewardAmount;
                        prefs.putInt("points", newPoints);
                        coinValueView.setText(prefs.getInt("points", 0)+"");

                        currentDate = new Date();
                        todayDateText = dateFormat.format(currentDate);
                        prefs.putString("previous_check_in_date",todayDateText);
                        prefs.putInt("check_in_day",7);
                        // The dialog opens before the tiles are refreshed, so the tiles change
                        // underneath it.
                        showPointsDialog("400");
                        updateDayButtons();
                    }else {
                        showSorryDialog();
                    }
                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                }
                break;
        }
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
        super.onResume();
        // Redraws the total each time the screen returns, after onCreate has created prefs and
        // coinValueView.
        coinValueView.setText(prefs.getInt("points", 0)+"");
    }


    /**
     * Maps check_in_day to a single enabled tile: 0 maps to tile 1, n from 1 to 6 maps to tile
     * n+1, and 7 maps back to tile 1. Any other value leaves the enabled states as they were. It
     * starts the animation first so the bouncing tile is the same one that gets enabled.
     */
    public void updateDayButtons(){
        startBounceAnimation();
        // 0 is also the default when the key has never been written, so a first run enables tile
        // 1.
        if(prefs.getInt("check_in_day", 0) == 0){
            day1Layout.setEnabled(true);
            day2Layout.setEnabled(false);
            day3Layout.setEnabled(false);
            day4Layout.setEnabled(false);
            day5Layout.setEnabled(false);
            day6Layout.setEnabled(false);
            day7Layout.setEnabled(false);

        }else{

            if(prefs.getInt("check_in_day", 0) == 1){

                day1Layout.setEnabled(false);
                day2Layout.setEnabled(true);
                day3Layout.setEnabled(false);
                day4Layout.setEnabled(false);
                day5Layout.setEnabled(false);
                day6Layout.setEnabled(false);
                day7Layout.setEnabled(false);

            }else if(prefs.getInt("check_in_day", 0) == 2){
                day1Layout.setEnabled(false);
                day2Layout.setEnabled(false);
                day3Layout.setEnabled(true);
                day4Layout.setEnabled(false);
                day5Layout.setEnabled(false);
                day6Layout.setEnabled(false);
                day7Layout.setEnabled(false);

            }else if(prefs.getInt("check_in_day", 0) == 3){

                day1Layout.setEnabled(false);
                day2Layout.setEnabled(false);
                day3Layout.setEnabled(false);
                day4Layout.setEnabled(true);
                day5Layout.setEnabled(false);
                day6Layout.setEnabled(false);
                day7Layout.setEnabled(false);

            }else if(prefs.getInt("check_in_day", 0) == 4){
                day1Layout.setEnabled(false);
                day2Layout.setEnabled(false);
                day3Layout.setEnabled(false);
                day4Layout.setEnabled(false);
                day5Layout.setEnabled(true);
                day6Layout.setEnabled(false);
                day7Layout.setEnabled(false);

            }else if(prefs.getInt("check_in_day", 0) == 5){
                day1Layout.setEnabled(false);
                day2Layout.setEnabled(false);
                day3Layout.setEnabled(false);
                day4Layout.setEnabled(false);
                day5Layout.setEnabled(false);
                day6Layout.setEnabled(true);
                day7Layout.setEnabled(false);

            }else if(prefs.getInt("check_in_day", 0) == 6){
                day1Layout.setEnabled(false);
                day2Layout.setEnabled(false);
                day3Layout.setEnabled(false);
                day4Layout.setEnabled(false);
                day5Layout.setEnabled(false);
                day6Layout.setEnabled(false);
                day7Layout.setEnabled(true);

            }else if(prefs.getInt("check_in_day", 0) == 7){
                // After a completed week, only tile 1 can be tapped.
                day1Layout.setEnabled(true);
                day2Layout.setEnabled(false);
                day3Layout.setEnabled(false);
                day4Layout.setEnabled(false);
                day5Layout.setEnabled(false);
                day6Layout.setEnabled(false);
                day7Layout.setEnabled(false);

            }

        }

    }


    /**
     * Checks connectivity only. When offline it shows the no-internet dialog and returns; when
     * online nothing further happens here.
     */
    public void showAd(){
        boolean isOnline = AppConfig.isNetworkAvailable(this);

        if (!isOnline) {
            AppConfig.showNoInternetDialog(this);
            return;
        }
    }

    /**
     * Builds a new bounce animation on each call, starts it on the tile matching check_in_day and
     * clears the animation from every other tile. When check_in_day is outside 0 to 7, no tile
     * starts, so the loop below ends.
     */
    public void startBounceAnimation(){

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        // Overrides whatever duration the bounce resource declares, setting it to 1000 ms.
        animation.setDuration(1000); // duration - one second


        animation.setInterpolator(new BounceEffectInterpolator(1.0, 1.0));

        if(prefs.getInt("check_in_day", 0) == 0){

            day1Layout.startAnimation(animation);
            day2Layout.clearAnimation();
            day3Layout.clearAnimation();
            day4Layout.clearAnimation();
            day5Layout.clearAnimation();
            day6Layout.clearAnimation();
            day7Layout.clearAnimation();

        }else{

            if(prefs.getInt("check_in_day", 0) == 1){

                day1Layout.clearAnimation();
                day2Layout.startAnimation(animation);
                day3Layout.clearAnimation();
                day4Layout.clearAnimation();
                day5Layout.clearAnimation();
                day6Layout.clearAnimation();
                day7Layout.clearAnimation();

            }else if(prefs.getInt("check_in_day", 0) == 2){
                day1Layout.clearAnimation();
                day2Layout.clearAnimation();
                day3Layout.startAnimation(animation);
                day4Layout.clearAnimation();
                day5Layout.clearAnimation();
                day6Layout.clearAnimation();
                day7Layout.clearAnimation();

            }else if(prefs.getInt("check_in_day", 0) == 3){

                day1Layout.clearAnimation();
                day2Layout.clearAnimation();
                day3Layout.clearAnimation();
                day4Layout.startAnimation(animation);
                day5Layout.clearAnimation();
                day6Layout.clearAnimation();
                day7Layout.clearAnimation();

            }else if(prefs.getInt("check_in_day", 0) == 4){
                day1Layout.clearAnimation();
                day2Layout.clearAnimation();
                day3Layout.clearAnimation();
                day4Layout.clearAnimation();
                day5Layout.startAnimation(animation);
                day6Layout.clearAnimation();
                day7Layout.clearAnimation();

            }else if(prefs.getInt("check_in_day", 0) == 5){
                day1Layout.clearAnimation();
                day2Layout.clearAnimation();
                day3Layout.clearAnimation();
                day4Layout.clearAnimation();
                day5Layout.clearAnimation();
                day6Layout.startAnimation(animation);
                day7Layout.clearAnimation();

            }else if(prefs.getInt("check_in_day", 0) == 6){
                day1Layout.clearAnimation();
                day2Layout.clearAnimation();
                day3Layout.clearAnimation();
                day4Layout.clearAnimation();
                day5Layout.clearAnimation();
                day6Layout.clearAnimation();
                day7Layout.startAnimation(animation);

            }else if(prefs.getInt("check_in_day", 0) == 7){
                day1Layout.startAnimation(animation);
                day2Layout.clearAnimation();
                day3Layout.clearAnimation();
                day4Layout.clearAnimation();
                day5Layout.clearAnimation();
                day6Layout.clearAnimation();
                day7Layout.clearAnimation();
            }

        }
        // Restart the bounce when it ends so it keeps looping
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
            }
            @Override
            public void onAnimationRepeat(Animation anim) {
            }
            @Override
            public void onAnimationEnd(Animation anim) {
                // Each end callback builds a new cycle and re-reads check_in_day, so after a
                // check-in the bounce moves to the new tile.
                startBounceAnimation();
            }
        });

    }

}
