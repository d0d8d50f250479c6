/*
 * Shows three diamond cards and opens DiamondsFree__DiamondsDetails for the one tapped, after an
 * AdManager interstitial finishes. The tapped card's number, 1 to 3, is left in the static
 * selectedCard before the details screen starts, since the Intent carries no extras. Back handling
 * matches the characters screen: an AdManager2 interstitial comes before finish only when
 * backAdEnabled is 0.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_diamondguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;

import com.ixdelix.livematch.matchinfo.cricketapp.BaseActivity;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;

public class DiamondsFree_DiamondActivity extends BaseActivity {

    /**
     * 0 until a card click completes; being static, it keeps the last choice across instances of
     * this screen.
     */
    public static int selectedCard = 0;
    public ImageView cardOne, cardTwo, cardThree;

    @Override
    public void onBackPressed() {
        // Any nonzero backAdEnabled finishes straight away; at 0, finish waits for the ad's
        // onFinished.
        if (freediamod__SplashActivity.backAdEnabled == 0) {
            AdManager2.getInstance().showInterstitial(this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {finish();
                }
            });
        } else {
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freediamonds__diamonds_activity);

        LinearLayout nativeAdContainerTools = findViewById(R.id.native_container_tools);
        // Puts the fixed native ad variant into native_container_tools, unlike the linear variant
        // on the characters screen.
        AdManager.getInstance().loadNativeAdFixed(DiamondsFree_DiamondActivity.this,nativeAdContainerTools);

        LinearLayout linearBanner = findViewById(R.id.linear_banner);
        linearBanner.addView(AdManager.getInstance().createBannerAd(this));

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // These ids must exist in the layout set above, or the listener calls below throw.
        cardOne = findViewById(R.id.card_1);
        cardTwo = findViewById(R.id.card_2);
        cardThree = findViewById(R.id.card_3);

        cardOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_DiamondActivity.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        // Written inside onFinished, just before startActivity, so the value is
                        // current when the details screen is created. card_1 maps to 1, card_2 to
                        // 2 and card_3 to 3.
                        selectedCard = 1;
                        startActivity(new Intent(DiamondsFree_DiamondActivity.this, DiamondsFree__DiamondsDetails.class));
                    }
                });
            }
        });
        cardTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_DiamondActivity.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedCard = 2;
                        startActivity(new Intent(DiamondsFree_DiamondActivity.this, DiamondsFree__DiamondsDetails.class));
                    }
                });
            }
        });
        // Same flow as the first two cards, storing 3.
        cardThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_DiamondActivity.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedCard = 3;
                        startActivity(new Intent(DiamondsFree_DiamondActivity.this, DiamondsFree__DiamondsDetails.class));
                    }
                });
            }
        });
    }
}
