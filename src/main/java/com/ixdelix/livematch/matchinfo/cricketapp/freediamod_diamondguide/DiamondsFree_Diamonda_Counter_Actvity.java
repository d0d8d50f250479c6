/*
 * Shows a menu of three cards, each opening a calculator screen after an interstitial ad, and
 * loads a native ad and a banner into the layout on creation. onCreate fills the ad containers,
 * then bindCardClicks points all three cards at this activity's own onClick. That onClick maps the
 * clicked view's id to the target screen. Back, from the hardware key or the on-screen arrow, goes
 * through onBackPressed, which reads a static flag on the splash activity to choose between an ad
 * first and an immediate finish.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_diamondguide;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;

import com.ixdelix.livematch.matchinfo.cricketapp.BaseActivity;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;

public class DiamondsFree_Diamonda_Counter_Actvity extends BaseActivity implements View.OnClickListener {

    public ImageView calculatorCard;
    public ImageView calculator4Card;
    public ImageView calculator5Card;


    @Override
    public void onBackPressed() {
        // Only a flag value of 0 shows the back interstitial; any other value finishes at once. In
        // the ad branch, finish runs only from onFinished, so the screen stays open until the ad
        // manager calls back.
        if (freediamod__SplashActivity.backAdEnabled==0){
            AdManager2.getInstance().showInterstitial(this, new OnAdFinishedListener() {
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
        setContentView(R.layout.freediamonds__calculator_option_activity);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        LinearLayout native_container=findViewById(R.id.native_container_tools);
        AdManager.getInstance().loadNativeAdFixed(this, native_container);

        LinearLayout linearLayout = findViewById(R.id.linear_banner);
        linearLayout.addView(AdManager.getInstance().createBannerAd(this));

        // Card listeners are bound after setContentView because findViewById needs the inflated
        // layout.
        bindCardClicks();

        ImageView back = findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the arrow through the same back logic as the hardware key, so both get
                // the same ad gating.
                onBackPressed();
            }
        });

    }

    private void bindCardClicks() {
        calculatorCard = findViewById(R.id.card_tips);
        calculatorCard.setOnClickListener(this);

        calculator4Card = findViewById(R.id.card_weapons);
        calculator4Card.setOnClickListener(this);

        calculator5Card = findViewById(R.id.card_characters);
        calculator5Card.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Each case defers startActivity into the ad callback; a view id not listed here does
        // nothing.
        switch (view.getId()) {
            case R.id.card_tips:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        startActivity(new Intent(DiamondsFree_Diamonda_Counter_Actvity.this, DiamondsFree__CalculatorActivity.class));
                    }
                });
                break;
            case R.id.card_weapons:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        startActivity(new Intent(DiamondsFree_Diamonda_Counter_Actvity.this, DiamondsFree__Calculator4Activity.class));
                    }
                });
                break;
            case R.id.card_characters:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        startActivity(new Intent(DiamondsFree_Diamonda_Counter_Actvity.this, DiamondsFree__Calculator5Activity.class));
                    }
                });
                break;
        }

    }

    /**
     * Returns true when there is an active network that is connected or still connecting; a null
     * active network, as when no network exists, gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        boolean isAvailable = false;
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            // Network is present and connected
            isAvailable = true;
        }
        return isAvailable;
    }
}
