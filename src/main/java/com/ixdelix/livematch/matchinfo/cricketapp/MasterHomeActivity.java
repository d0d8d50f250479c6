/*
 * Home menu that places a native ad and a banner ad, then sends each of four image taps through an
 * interstitial before opening that tap's target screen. Every navigation, including the back press
 * that leads to the exit screen, starts from an OnAdFinishedListener callback, so the next screen
 * opens only after the ad manager reports the ad step finished. Back presses use AdManager2, while
 * the menu taps and the layout ads use AdManager.
 */
package com.ixdelix.livematch.matchinfo.cricketapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_activity.MainActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_diamondguide.DiamondsFree_Diamonda_Counter_Actvity;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_diamondguide.DiamondsFree_FreeDiamondGuideActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamond_ffskinemote.TWO_MainPart;

import com.ixdelix.livematch.matchinfo.cricketapp.BaseActivity;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;

public class MasterHomeActivity extends BaseActivity {
    /**
     * Back does not close this screen directly; it opens the exit confirmation once the
     * interstitial finishes, and that screen decides whether the app closes.
     */
    @Override
    public void onBackPressed() {
        AdManager2.getInstance().showInterstitial(MasterHomeActivity.this, new OnAdFinishedListener() {
            @Override
            public void onFinished() {
                Intent intent = new Intent(MasterHomeActivity.this, Main_ExitActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_diamond_activity_master_home);
        FrameLayout nativeContainer = findViewById(R.id.Admob_Native_Frame);
        AdManager.getInstance().loadNativeAdBigNotFixed(this, nativeContainer);


        LinearLayout adLayoutBanner = findViewById(R.id.linear_banner);
        // The banner view is created in code and added to the layout's LinearLayout, so the layout
        // itself holds only the empty container.
        View bannerAdView = AdManager.getInstance().createBannerAd(this);
        adLayoutBanner.addView(bannerAdView);

        ImageView action_diamondguide = findViewById(R.id.img_diamondguide);
        // Variable names do not follow the ids: img_calculator leads to TWO_MainPart and img_cal
        // leads to the counter screen, so follow the listeners when changing the layout.
        ImageView action_skins_guide = findViewById(R.id.img_calculator);
        ImageView action_rewards = findViewById(R.id.img_freediamog);
        ImageView action_calculate_diamond = findViewById(R.id.img_cal);

        // First Click
        action_calculate_diamond.setOnClickListener(v -> {
           // The Intent is built inside onFinished, so the target screen starts only after the ad
           // step completes; each of the four taps repeats this pattern with a different target.
           AdManager.getInstance().showInterstitialOnClick(MasterHomeActivity.this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    Intent intent = new Intent(MasterHomeActivity.this, DiamondsFree_Diamonda_Counter_Actvity.class);
                    startActivity(intent);
                }
            });
        });

        // Second Click
        action_diamondguide.setOnClickListener(v -> {
            AdManager.getInstance().showInterstitialOnClick(MasterHomeActivity.this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    Intent intent = new Intent(MasterHomeActivity.this, DiamondsFree_FreeDiamondGuideActivity.class);
                    startActivity(intent);
                }
            });

        });

        // Third Click
        action_skins_guide.setOnClickListener(v -> {
          AdManager.getInstance().showInterstitialOnClick(MasterHomeActivity.this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    Intent intent = new Intent(MasterHomeActivity.this, TWO_MainPart.class);
                    startActivity(intent);
                }
            });

        });

        // Fourth Click
        action_rewards.setOnClickListener(v -> {
            AdManager.getInstance().showInterstitialOnClick(MasterHomeActivity.this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    Intent intent = new Intent(MasterHomeActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            });
        });
    }
}
