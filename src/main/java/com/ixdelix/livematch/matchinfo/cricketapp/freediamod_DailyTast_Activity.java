/*
 * Daily task screen that grants a one-time reward for opening the store rating page. The running
 * point total is stored in PrefsStore under "points" and a marker under "RateApp". onResume
 * refreshes the shown total from prefs. The back press goes through an interstitial only when the
 * splash screen's backAdEnabled flag is 0.
 */
package com.ixdelix.livematch.matchinfo.cricketapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_widgets.AppTextView;

import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;
import app.ads.SplashAdManager;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.PrefsStore;

public class freediamod_DailyTast_Activity extends AppCompatActivity {
    public static final String adUnitId = "ca-app-pub-3940256099942544/1033173712";
    public InterstitialAd interstitialAd;
    public ImageView backImage;
    public AppTextView coinsText;
    public Button rateButton;
    public boolean rewardGiven = false;
    public PrefsStore prefs;
    public String rewardPoints = "500";

    @Override
    public void onBackPressed() {
        // backAdEnabled is a static field filled in by the splash screen's config fetch. A value
        // of 0 shows the ad before finishing, and any other value finishes at once.
        if(freediamod__SplashActivity.backAdEnabled == 0) {

            AdManager2.getInstance().showInterstitial(freediamod_DailyTast_Activity.this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    finish();
                }
            });
        }else {
            finish();
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_diamond_activity_daily_tast);
        SplashAdManager.getInstance().loadInterstitial(this);

        backImage = findViewById(R.id.imgBack);
        // The back image reuses onBackPressed, so it follows the same ad rule as the system back
        // key.
        backImage.setOnClickListener(view -> onBackPressed());

        FrameLayout nativeContainer = findViewById(R.id.Admob_Native_Frame);
        AdManager2.getInstance().loadNativeAd(this,nativeContainer);
        prefs = new PrefsStore(this);
        coinsText = findViewById(R.id.atv_coin_value);
        rateButton = findViewById(R.id.btn_rate);
        rateButton.setOnClickListener(view -> {
            // An empty "RateApp" entry means no reward has been given yet. Once the marker is
            // stored, later taps only show the toast, even after a restart. rewardGiven also
            // blocks repeat taps within this instance.
            if (prefs.getString("RateApp", "").isEmpty()) {
                if (!rewardGiven) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.ixdelix.livematch.matchinfo.cricketapp"));
                    startActivity(intent);
                    prefs.putString("RateApp", "RateApp");
                    // Adds the 500 reward to the stored total, so a total of 120 becomes 620, and
                    // the label is then set from the stored value.
                    prefs.putInt("points", prefs.getInt("points", 0) + Integer.parseInt(rewardPoints));
                    coinsText.setText(""+prefs.getInt("points", 0));
                    rewardGiven = true;
                }
            } else {
                Toast.makeText(freediamod_DailyTast_Activity.this, "You are all ready to give to 5-star rate.", Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public void onResume() {
        coinsText.setText(""+prefs.getInt("points", 0));
        super.onResume();

    }
}
