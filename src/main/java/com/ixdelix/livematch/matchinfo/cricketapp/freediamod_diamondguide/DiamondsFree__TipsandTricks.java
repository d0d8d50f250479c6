/*
 * Menu of seven tip cards. Tapping a card runs a click interstitial; when it finishes, the card
 * number from 1 to 7 is stored in the static selectedCard and DiamondsFree__TripAndTrickDetails is
 * started. No Intent extra is set, so the static field is the only place the number is passed. The
 * screen is fullscreen and loads two native ads and a banner. Back uses AdManager's click
 * interstitial when backAdEnabled is 0.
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
import app.ads.OnAdFinishedListener;

public class DiamondsFree__TipsandTricks extends BaseActivity implements View.OnClickListener {

    /**
     * Static, so it outlives this activity instance. It is written only inside ad callbacks, so it
     * keeps the previous card's number until an ad finishes.
     */
    public static int selectedCard;
    public ImageView card1,card2,card3,card4,card5,card6,card7;

    /**
     * Must run after setContentView, or findViewById finds no cards. The activity itself is the
     * listener for all seven cards.
     */
    private void bindCards() {
        card1 =findViewById(R.id.card_1);
        card1.setOnClickListener(this);

        card2 =findViewById(R.id.card_2);
        card2.setOnClickListener(this);

        card3 =findViewById(R.id.card_3);
        card3.setOnClickListener(this);

        card4 =findViewById(R.id.card_4);
        card4.setOnClickListener(this);

        card5 =findViewById(R.id.card_5);
        card5.setOnClickListener(this);

        card6 =findViewById(R.id.card_6);
        card6.setOnClickListener(this);

        card7 =findViewById(R.id.card_7);
        card7.setOnClickListener(this);
    }
    /**
     * An interstitial is shown before finish() only when backAdEnabled is 0.
     */
    @Override
    public void onBackPressed() {
        // Unlike the other screens, back here goes through AdManager.showInterstitialOnClick
        // instead of AdManager2.showInterstitial.
        if (freediamod__SplashActivity.backAdEnabled == 0) {
            AdManager.getInstance().showInterstitialOnClick(DiamondsFree__TipsandTricks.this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    finish();
                }
            });
        } else {
            finish();
        }

    }

    /**
     * Dispatches by view id. For example, tapping card_5 runs the ad, then sets selectedCard to 5
     * and opens the details screen. Ids not listed fall through the switch with no action; the
     * back arrow has its own listener.
     */
    @Override
    public void onClick(View view) {
        AdManager adManager = AdManager.getInstance();

        switch (view.getId()){
            case R.id.card_1:
                adManager.showInterstitialOnClick(DiamondsFree__TipsandTricks.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        // Assigned before startActivity, so the value is already in place when the
                        // new activity reads it.
                        selectedCard = 1;
                        startActivity(new Intent(DiamondsFree__TipsandTricks.this,DiamondsFree__TripAndTrickDetails.class));
                    }
                });
                break;
            case R.id.card_2:
                adManager.showInterstitialOnClick(DiamondsFree__TipsandTricks.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedCard = 2;
                        startActivity(new Intent(DiamondsFree__TipsandTricks.this,DiamondsFree__TripAndTrickDetails.class));
                    }
                });
                break;
            case R.id.card_3:
                adManager.showInterstitialOnClick(DiamondsFree__TipsandTricks.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedCard = 3;
                        startActivity(new Intent(DiamondsFree__TipsandTricks.this,DiamondsFree__TripAndTrickDetails.class));
                    }
                });
                break;
            case R.id.card_4:
                adManager.showInterstitialOnClick(DiamondsFree__TipsandTricks.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedCard = 4;
                        startActivity(new Intent(DiamondsFree__TipsandTricks.this,DiamondsFree__TripAndTrickDetails.class));
                    }
                });
                break;
            case R.id.card_5:
                adManager.showInterstitialOnClick(DiamondsFree__TipsandTricks.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedCard = 5;
                        startActivity(new Intent(DiamondsFree__TipsandTricks.this,DiamondsFree__TripAndTrickDetails.class));
                    }
                });
                break;
            case R.id.card_6:
                adManager.showInterstitialOnClick(DiamondsFree__TipsandTricks.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedCard = 6;
                        startActivity(new Intent(DiamondsFree__TipsandTricks.this,DiamondsFree__TripAndTrickDetails.class));
                    }
                });
                break;
            case R.id.card_7:
                adManager.showInterstitialOnClick(DiamondsFree__TipsandTricks.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedCard = 7;
                        startActivity(new Intent(DiamondsFree__TipsandTricks.this,DiamondsFree__TripAndTrickDetails.class));
                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freediamonds__tips_activity);
        // Requests fullscreen for this window after the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Cards are bound after setContentView so each lookup finds its view.
        bindCards();

        LinearLayout frameLayout1 = findViewById(R.id.native_container_tools);

        AdManager.getInstance().loadNativeAdFixed(this,frameLayout1);

        LinearLayout frameLayout2 = findViewById(R.id.native_container_tools2);

        AdManager.getInstance().loadNativeAdLinear(this,frameLayout2);

        LinearLayout adContainerView = findViewById(R.id.linear_banner);

        adContainerView.addView(AdManager.getInstance().createBannerAd(this));

        ImageView backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * True only when there is an active network and it is connected or connecting. With no active
     * network, getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

}
