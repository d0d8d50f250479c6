/*
 * Shows the stored point total and offers two actions: copying the text shown in the referral-code
 * view to the clipboard, and sharing a promotional message with a store link through the system
 * chooser. Back navigation uses the same backAdEnabled test as DailyCheckActivity, showing an
 * interstitial before finishing when the value is 0. The total is read from the "points"
 * preference each time the screen resumes.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_adss.MyApplication;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_widgets.AppTextView;

import com.ixdelix.livematch.matchinfo.cricketapp.BaseActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.AppConfig;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.PrefsStore;
import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;
import app.ads.SplashAdManager;

public class InviteActivity extends BaseActivity implements View.OnClickListener{
    public static TextView statusText;
    public AppTextView coinValueView;
    public static Dialog dialog;
    public PrefsStore prefs;
    public Button inviteButton;
    public ImageView copyButton;
    public AppTextView referralCodeView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_diamond_activity_invite);
        AppConfig.init(InviteActivity.this);
        SplashAdManager.getInstance().loadInterstitial(this);
        FrameLayout adContainer = findViewById(R.id.Admob_Native_Frame);
        AdManager2.getInstance().loadNativeAd(this, adContainer);



        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // prefs and coinValueView are both set here because onResume reads them right after
        // onCreate.
        prefs = new PrefsStore(this);
        coinValueView = findViewById(R.id.atv_coin_value);

        copyButton = findViewById(R.id.iv_copy);
        copyButton.setOnClickListener(this);

        referralCodeView = findViewById(R.id.atv_referral_code);

        inviteButton = findViewById(R.id.btn_invite_friends);
        inviteButton.setOnClickListener(this);
    }
    @Override
    public void onResume() {
        // Read on every resume, so a total changed on another screen, such as daily check-in,
        // appears on return.
        coinValueView.setText(prefs.getInt("points", 0)+"");
        super.onResume();
    }
    @Override
    public void onBackPressed() {

        // A value of 0 lets the interstitial run first, with finish() called from its finished
        // callback; otherwise the screen closes at once.
        if (freediamod__SplashActivity.backAdEnabled == 0 ) {

            // Show an interstitial before going back
            AdManager2.getInstance().showInterstitial(
                    InviteActivity.this,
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
        switch (v.getId()){
            case R.id.btn_invite_friends:
                shareReferralApp();
                break;
            case R.id.iv_copy:
                // Copies whatever the referral view currently shows; "Copied Text" is only the
                // clip's label, not its content.
                String codeText = referralCodeView.getText().toString();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", codeText);
                clipboard.setPrimaryClip(clip);
                AppConfig.showToast(InviteActivity.this, "Copied Successfully!!.");
                break;
        }
    }
    /**
     * Builds the share text as the message, then the app_name string, then
     * MyApplication.playStoreUrlPrefix followed by this package name. The chooser lets the user
     * pick the target app, and any exception is printed while the screen stays open.
     */
    public void shareReferralApp(){
        try {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareMessage= "Earn Real Money 100% Real With This Awesome Application \nEnter Referral Code : RS20JC20 \nAnd Get 500 Coin & Real Cash Money In Your Wallet\n";
            shareMessage = shareMessage + getResources().getString(R.string.app_name) + " :\n" + MyApplication.playStoreUrlPrefix + getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
