/*
 * Serves as the home screen of the rewards section. onCreate inflates the layout, loads a small
 * native ad, wires the tiles to the shared onClick handler and seeds starting counters in
 * PrefsStore on first launch. A click stores an action code in selectedAction and is routed either
 * straight to dispatchSelectedAction (games and bonuses) or through navigateIfOnline, which checks
 * connectivity before calling navigateBySelection (redeem, invite, referral). Each open method
 * shows an interstitial first when freediamod__SplashActivity.outsideAdCount is 0 and starts the
 * target from the ad callback; otherwise it starts the target directly. Between onResume and
 * onPause a Timer rotates a winner line built from entries read from the paid_user.json asset.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_DailyTast_Activity;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_widgets.AppTextView;

import com.ixdelix.livematch.matchinfo.cricketapp.BaseActivity;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;
import app.rewards.earn.spin.core.model.PayedUser;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.AppConfig;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.PrefsStore;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    public static TextView headerText;

    public AppTextView coinValueText;
    public LinearLayout offerLayout;
    public ImageView giftButton;
    public ImageView inviteButton;
    public LinearLayout profileLayout;
    public ImageView luckySpinButton;
    public ImageView watchVideoButton;
    public ImageView extraCoinButton;
    public ImageView dailyBonusButton;
    public ImageView flipCardButton;
    public ImageView scratchCardButton;
    public ImageView referralCodeButton;
    public ImageView rateUsButton;
    public PrefsStore preferenceStore;
    public static Dialog dialog;
    /**
     * Created fresh in each onResume, then cancelled and cleared in onPause and onDestroy, so a
     * timer only runs while the screen is in front.
     */
    public Timer winnerTimer;
    public TimerTask winnerTimerTask;

    /* ************************************* variables ********************************** */
    public ArrayList<PayedUser> payedUsers = new ArrayList<>();
    public TextView winnerTextView;

    /* ++++++++++++++++++++++ Selected Action ++++++++++++++++++++++ */
    // 1 - Redeem, 2 - Invite...
    public int selectedAction;

    /**
     * Handles codes 4 to 9 without a network check and ignores any other value. Every code except
     * 7 (daily check) sets AppConfig.adShownFlag before opening its screen.
     */
    private void dispatchSelectedAction(){
        if(selectedAction == 4){
            AppConfig.adShownFlag = true;
            openLuckySpin();
        }else if(selectedAction == 5){
            AppConfig.adShownFlag = true;
            openWatchVideo();
        }else if(selectedAction == 6){
            AppConfig.adShownFlag = true;
            openSlotMachine();
        }else if(selectedAction == 7){
            openDailyCheck();
        }else if(selectedAction ==8){
            AppConfig.adShownFlag = true;
            openFlipCard();
        }else if(selectedAction == 9){
            AppConfig.adShownFlag = true;
            openScratchCard();
        }
    }

    /**
     * Used for codes 1, 2 and 10. When offline it shows the dialog and returns, leaving
     * selectedAction set but navigating nowhere.
     */
    private void navigateIfOnline(){
        if(!AppConfig.isNetworkAvailable(this)){
            AppConfig.showNoInternetDialog(this);
            return;
        }
        navigateBySelection();
    }

    /**
     * Carries the text into a Runnable so that the view update can be posted to the UI thread,
     * since the timer thread must not touch views.
     */
    private class UpdateWinnerTextOnUiAction implements Runnable {
        private final String text;

        UpdateWinnerTextOnUiAction(String text) {
            this.text = text;
        }

        @Override
        public void run() {
            winnerTextView.setText(text);
        }
    }

    /**
     * Static forwarder that lets code holding only an activity reference reach setWinnerTextOnUi.
     */
    public static void updateWinnerText(MainActivity activity, String text) {
        activity.setWinnerTextOnUi(text);
    }

    /**
     * Returns the builder's whole contents, including anything already in it. For example, a
     * builder holding "a" with s1 "b" and s2 "c" returns "abc" and keeps "abc" for later calls.
     */
    public static String appendTwo(StringBuilder builder, String s1, String s2) {
        builder.append(s1);
        builder.append(s2);
        return builder.toString();
    }

    /**
     * Expects a top-level object with a "payed_user" array whose elements each carry five string
     * keys. An element missing any key throws inside the inner try, is logged and is skipped, so
     * only complete entries reach payedUsers.
     */
    private void loadPayedUsers() {
        JSONArray jsonArray = null;
        try {

            JSONObject jsonObject1 = new JSONObject(readPaidUserJson());
            jsonArray = jsonObject1.getJSONArray("payed_user");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < jsonArray.length(); ++i) {
            PayedUser object = new PayedUser();

            JSONObject jsonObject = null;
            try {
                jsonObject = jsonArray.getJSONObject(i);
                object.setName(jsonObject.getString("name"));
                object.setMobileNumber(jsonObject.getString("mobile_number"));
                object.setAmount(jsonObject.getString("amount"));
                object.setUserImage(jsonObject.getString("user_image"));
                object.setTransactionId(jsonObject.getString("transaction_id"));
                payedUsers.add(object);
                // The whole list is reshuffled after each add, so the final order is random rather
                // than the order in the asset.
                Collections.shuffle(payedUsers);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the lucky spin screen. Like the other open methods, it gates navigation on
     * outsideAdCount.
     */
    public void openLuckySpin() {
        // LuckySpinActivity
        if (freediamod__SplashActivity.outsideAdCount == 0) {
            // When outsideAdCount is 0, the activity starts only once the ad manager calls
            // onFinished. Any other value skips the ad entirely.
            AdManager.getInstance().showInterstitialOnClick(MainActivity.this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    startActivity(new Intent(MainActivity.this, LuckySpinActivity.class));
                }
            });
        } else {
            startActivity(new Intent(MainActivity.this, LuckySpinActivity.class));
        }
    }

    /**
     * Handles code 1 (redeem), 2 (invite), 10 (referral code) and 11 (close this screen). Other
     * values do nothing.
     */
    public void navigateBySelection(){
        if(selectedAction == 1){
            openRedeem();
        }else if(selectedAction == 2){
            openInvite();
        }else if(selectedAction == 10){
            openReferralCode();
        }else if(selectedAction == 11){
            finish();
        }
    }

    public void openRedeem() {
        // RedeemActivity
        if (freediamod__SplashActivity.outsideAdCount == 0) {
            AdManager.getInstance().showInterstitialOnClick(MainActivity.this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    Intent intent = new Intent(MainActivity.this, RedeemActivity.class);
                    // Both branches put is_from_home=true, so RedeemActivity receives the same
                    // extras whether or not the ad ran.
                    intent.putExtra("is_from_home",true);
                    startActivity(intent);
                }
            });
        } else {
            Intent intent = new Intent(MainActivity.this, RedeemActivity.class);
            intent.putExtra("is_from_home",true);
            startActivity(intent);
        }
    }

    public void openReferralCode() {
        // ReferralCodeActivity
        if (freediamod__SplashActivity.outsideAdCount == 0) {
            AdManager.getInstance().showInterstitialOnClick(MainActivity.this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    startActivity(new Intent(MainActivity.this, ReferralCodeActivity.class));
                }
            });
        } else {
            startActivity(new Intent(MainActivity.this, ReferralCodeActivity.class));
        }
    }

    public void openScratchCard() {
        // ScratchCardActivity
        if (freediamod__SplashActivity.outsideAdCount == 0) {
            AdManager.getInstance().showInterstitialOnClick(MainActivity.this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    startActivity(new Intent(MainActivity.this, ScratchCardActivity.class));
                }
            });
        } else {
            startActivity(new Intent(MainActivity.this, ScratchCardActivity.class));
        }
    }

    public void openSlotMachine() {
        // SlotMachineActivity
        if (freediamod__SplashActivity.outsideAdCount == 0) {
            AdManager.getInstance().showInterstitialOnClick(MainActivity.this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    startActivity(new Intent(MainActivity.this, SlotMachineActivity.class));
                }
            });
        } else {
            startActivity(new Intent(MainActivity.this, SlotMachineActivity.class));
        }
    }

    public void openWatchVideo() {
        // WatchVideoNewActivity
        if (freediamod__SplashActivity.outsideAdCount == 0) {
            AdManager.getInstance().showInterstitialOnClick(MainActivity.this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    startActivity(new Intent(MainActivity.this, WatchVideoNewActivity.class));
                }
            });
        } else {
            startActivity(new Intent(MainActivity.this, WatchVideoNewActivity.class));
        }
    }

    /**
     * Safe to call from the timer thread: runOnUiThread posts the Runnable to the main thread, or
     * runs it at once if already there.
     */
    public void setWinnerTextOnUi(String text) {
        runOnUiThread(new UpdateWinnerTextOnUiAction(text));
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. It returns
     * null when the asset cannot be opened or read.
     */
    public String readPaidUserJson() {
        String json = null;
        try {
            InputStream is = this.getAssets().open("paid_user.json");
            int size = is.available();
            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Takes the first signing certificate of a hard-coded package, hashes it with SHA-1 (the "SHA"
     * alias), and Base64-encodes it without line breaks. It then logs a request URL built with
     * that key, this app's own package name and page 1. If that package is not installed,
     * NameNotFoundException is caught and only printed.
     */
    public void logAppSignatureHash() {
        try {
            Signature[] signatures = getPackageManager().getPackageInfo("com.fotunespin.spinandearn.spintowin", PackageManager.GET_SIGNATURES).signatures;
            if (signatures.length > 0) {
                Signature signature = signatures[0];
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String key = Base64.encodeToString(md.digest(), Base64.NO_WRAP);

                // '+' in the key becomes '*' because a '+' inside a query value would be read as a
                // space.
                String paramString = "?api_key=" + key.replace("+", "*") + "&package_name=" + getPackageName() + "&page=1";

                Log.d("sb", "https://api.example/statusandrewardsapp/api/get_posts" + paramString);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }


    /**
     * The back arrow in the layout also routes here. Exit ads use AdManager2 and are gated on
     * backAdEnabled, separately from the click ads.
     */
    @Override
    public void onBackPressed() {

        if (freediamod__SplashActivity.backAdEnabled == 0) {
            AdManager2.getInstance().showInterstitial(MainActivity.this, new OnAdFinishedListener() {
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
    public void onClick(View v) {
        // Each tile sets its action code before routing. The codes must match the values tested in
        // dispatchSelectedAction and navigateBySelection.
        switch (v.getId()) {
            case R.id.ll_gift:
                selectedAction = 1;
                // Redeem, invite and referral go through the connectivity check, while the game
                // and bonus tiles below dispatch directly.
                navigateIfOnline();
                break;
            case R.id.ll_invite:
                selectedAction = 2;
                navigateIfOnline();
                break;
            case R.id.iv_lucky_spin:
                selectedAction = 4;
                dispatchSelectedAction();
                break;
            case R.id.iv_watch_video:
                selectedAction = 5;
                dispatchSelectedAction();
                break;
            case R.id.iv_extra_coin:
                selectedAction = 6;
                dispatchSelectedAction();
                break;
            case R.id.iv_daily_bonus:
                selectedAction = 7;
                dispatchSelectedAction();
                break;
            case R.id.iv_flip_card:
                selectedAction = 8;
                dispatchSelectedAction();
                break;
            case R.id.iv_scratch_card:
                selectedAction = 9;
                dispatchSelectedAction();
                break;
            case R.id.iv_refferal_code:
                selectedAction = 10;
                navigateIfOnline();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_diamond_activity_main);

        // imgBack calls onBackPressed instead of finish, so the back-ad rule also applies to the
        // on-screen arrow.
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        FrameLayout nativeSmall = findViewById(R.id.Admob_Native_Frame);
        AdManager.getInstance().loadNativeAdHindiSmall(this, nativeSmall);

        AppConfig.init(this);

        // initViews creates preferenceStore, which the first-launch block below reads. Moving that
        // block above this call would dereference a null field.
        initViews();

        // Runs on every onCreate and only writes to the log.
        logAppSignatureHash();

        ImageView dailyTaskButton = findViewById(R.id.dailytask);
        dailyTaskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The daily task tile uses the same outsideAdCount gate as the open methods.
                if (freediamod__SplashActivity.outsideAdCount == 0) {
                    AdManager.getInstance().showInterstitialOnClick(MainActivity.this, new OnAdFinishedListener() {
                        @Override
                        public void onFinished() {
                            startActivity(new Intent(MainActivity.this, freediamod_DailyTast_Activity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(MainActivity.this, freediamod_DailyTast_Activity.class));
                }
            }
        });


        // Starting values, written only on the first open (until the referral code, written last,
        // is stored), so the counters and the check-in state last between visits.
        if (preferenceStore.getString("referral_code", null) != null) {
            return;
        }
        preferenceStore.putString("email_id", "user@mail.example");

        // Starting allowances are 10 spins, 10 scratches, 8 flips and 8 slots. check_in_day 0 with
        // an empty previous date means no check-in has happened yet.
        preferenceStore.putInt("spin_left", 10);
        preferenceStore.putInt("scratch_left", 10);
        preferenceStore.putInt("flip_left", 8);
        preferenceStore.putInt("slot_left", 8);
        preferenceStore.putInt("check_in_day", 0);
        preferenceStore.putString("previous_check_in_date", "");
        preferenceStore.putString("referral_code", "RS20JC20");

    }


    @Override
    public void onDestroy() {
        // Cancelling stops any pending runs, and nulling the field lets onPause and onDestroy both
        // skip a timer that is already stopped.
        if (winnerTimer != null) {
            winnerTimer.cancel();
            winnerTimer = null;
        }
        super.onDestroy();
    }


    @Override
    public void onPause() {
        // onResume starts a new timer, so this one stops here.
        if (winnerTimer != null) {
            winnerTimer.cancel();
            winnerTimer = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {


        try {
            // Refreshed on every resume from "points" (default 0), so a balance changed on another
            // screen shows on return.
            coinValueText.setText(preferenceStore.getInt("points", 0) + "");
            // A new Timer is needed each time: onPause cancels the old one, and a cancelled Timer
            // throws IllegalStateException if scheduled again.
            winnerTimer = new Timer();
            winnerTimerTask = new TimerTask() {
                public void run() {
                    Random random = new Random();
                    // For five users this is nextInt(5), giving 0 to 4.
                    int n = random.nextInt(payedUsers.size());
                    // The view check guards the case where tv_user_win is absent from the layout.
                    if (winnerTextView != null && payedUsers != null)
                        setWinnerTextOnUi(payedUsers.get(n).getName() + " won " + payedUsers.get(n).getAmount() + " today");
                }
            };

            // The first line appears after 5000 ms and then changes every 10000 ms on the Timer's
            // own thread, which is why setWinnerTextOnUi is used.
            winnerTimer.schedule(winnerTimerTask, 5000, 10000);
        } catch (IllegalStateException ise) {
        }

        super.onResume();
    }

    public void openDailyCheck(){
        // DailyCheckActivity
        if (freediamod__SplashActivity.outsideAdCount == 0) {
            AdManager.getInstance().showInterstitialOnClick(MainActivity.this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    startActivity(new Intent(MainActivity.this, DailyCheckActivity.class));
                }
            });
        } else {
            startActivity(new Intent(MainActivity.this, DailyCheckActivity.class));
        }
    }

    public void openFlipCard() {
        // FlipCardActivity
        if (freediamod__SplashActivity.outsideAdCount == 0) {
            AdManager.getInstance().showInterstitialOnClick(MainActivity.this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    startActivity(new Intent(MainActivity.this, FlipCardActivity.class));
                }
            });
        } else {
            startActivity(new Intent(MainActivity.this, FlipCardActivity.class));
        }
    }


    /**
     * Runs once from onCreate before the first onResume, so payedUsers and winnerTextView are
     * ready before the timer is scheduled. Most tiles register this activity as their listener so
     * that clicks reach onClick.
     */
    public void initViews() {

        preferenceStore = new PrefsStore(MainActivity.this);

        coinValueText = findViewById(R.id.atv_coin_value);

        offerLayout = findViewById(R.id.ll_offer);
        offerLayout.setOnClickListener(MainActivity.this);

        giftButton = findViewById(R.id.ll_gift);
        giftButton.setOnClickListener(MainActivity.this);


        inviteButton = findViewById(R.id.ll_invite);
        inviteButton.setOnClickListener(MainActivity.this);


        profileLayout = findViewById(R.id.ll_profile);
        profileLayout.setOnClickListener(MainActivity.this);

        luckySpinButton = findViewById(R.id.iv_lucky_spin);

        luckySpinButton.setOnClickListener(MainActivity.this);

        watchVideoButton = findViewById(R.id.iv_watch_video);
        watchVideoButton.setOnClickListener(MainActivity.this);

        extraCoinButton = findViewById(R.id.iv_extra_coin);
        extraCoinButton.setOnClickListener(MainActivity.this);


        dailyBonusButton = findViewById(R.id.iv_daily_bonus);
        dailyBonusButton.setOnClickListener(MainActivity.this);


        flipCardButton = findViewById(R.id.iv_flip_card);
        flipCardButton.setOnClickListener(MainActivity.this);


        scratchCardButton = findViewById(R.id.iv_scratch_card);
        scratchCardButton.setOnClickListener(MainActivity.this);


        referralCodeButton = findViewById(R.id.iv_refferal_code);
        referralCodeButton.setOnClickListener(MainActivity.this);


        rateUsButton = findViewById(R.id.iv_rate_us);
        rateUsButton.setOnClickListener(MainActivity.this);

        // Looked up before loadPayedUsers. The timer task checks it for null before each update.
        winnerTextView = findViewById(R.id.tv_user_win);
        loadPayedUsers();
    }


    /**
     * Opens the invite screen behind the same outsideAdCount ad gate as the other open methods.
     */
    public void openInvite() {
        // InviteActivity
        if (freediamod__SplashActivity.outsideAdCount == 0) {
            AdManager.getInstance().showInterstitialOnClick(MainActivity.this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    startActivity(new Intent(MainActivity.this, InviteActivity.class));
                }
            });
        } else {
            startActivity(new Intent(MainActivity.this, InviteActivity.class));
        }
    }


}
