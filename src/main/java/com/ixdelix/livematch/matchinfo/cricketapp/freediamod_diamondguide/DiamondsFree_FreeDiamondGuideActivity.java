/*
 * Builds a hub screen of six image cards, each opening a different guide or tool screen after an
 * interstitial ad, and places two large native ads and a banner on creation. onCreate inflates the
 * layout first, fills the ad slots, then looks up the cards and gives each its own anonymous
 * listener. Every card listener follows one pattern: it asks the ad manager to show an
 * interstitial and starts the target activity only inside onFinished. The calculator card leads to
 * the calculator menu activity in this package. Back presses, from the key or the arrow icon,
 * share onBackPressed and its splash-screen flag check.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_diamondguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;

import com.ixdelix.livematch.matchinfo.cricketapp.BaseActivity;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;

public class DiamondsFree_FreeDiamondGuideActivity extends BaseActivity {

    public ImageView tipsCard;
    public ImageView weaponsCard;
    public ImageView charactersCard;
    public ImageView vehiclesCard;
    public ImageView diamondsCard;
    public ImageView calculatorCard;

    @Override
    public void onBackPressed() {
        // A flag value of 0 routes back through an AdManager2 interstitial and finishes only when
        // its callback fires; other values close the screen directly.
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
        setContentView(R.layout.freediamonds__guide_for_free_activity);

        FrameLayout native_container=findViewById(R.id.native_container_tools);
        // Two separate native containers each get their own large native ad load, so both slots in
        // the layout are filled independently.
        AdManager.getInstance().loadNativeAdBigFixed(this, native_container);

        FrameLayout native_container1=findViewById(R.id.native_container_tools01);
        AdManager.getInstance().loadNativeAdBigFixed(this, native_container1);

        // The banner is created by the ad manager and added as a child of this LinearLayout, so it
        // goes after whatever the container already holds.
        LinearLayout linearLayout = findViewById(R.id.linear_banner);
        linearLayout.addView(AdManager.getInstance().createBannerAd(this));

        ImageView back = findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the on-screen arrow through the same ad-gated back path as the system back
                // key.
                onBackPressed();
            }
        });

        // These lookups come after setContentView, and each id must exist in the inflated layout
        // because the listener calls below dereference the result.
        calculatorCard = findViewById(R.id.card_calculator);
        diamondsCard = findViewById(R.id.card_diamonds);
        vehiclesCard = findViewById(R.id.card_vehicles);
        weaponsCard = findViewById(R.id.card_weapons);
        tipsCard = findViewById(R.id.card_tips);
        charactersCard = findViewById(R.id.card_characters);

        tipsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The outer activity reference is named explicitly because this, inside an
                // anonymous listener, refers to the listener and not the activity.
                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_FreeDiamondGuideActivity.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {

                        // Navigation waits for onFinished, so the tips screen opens only once the
                        // ad manager calls back.
                        Intent intent = new Intent(DiamondsFree_FreeDiamondGuideActivity.this, DiamondsFree__TipsandTricks.class);
                        startActivity(intent);

                    }
                });

            }
        });

        weaponsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_FreeDiamondGuideActivity.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {

                        Intent intent = new Intent(DiamondsFree_FreeDiamondGuideActivity.this, DiamondsFree__Weapons.class);
                        startActivity(intent);

                    }
                });

            }
        });
        charactersCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_FreeDiamondGuideActivity.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {

                        Intent intent = new Intent(DiamondsFree_FreeDiamondGuideActivity.this, DiamondsFree_CharactersData.class);
                        startActivity(intent);

                    }
                });

            }
        });
        vehiclesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_FreeDiamondGuideActivity.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {

                        Intent intent = new Intent(DiamondsFree_FreeDiamondGuideActivity.this, DiamondsFree__Vehicles.class);
                        startActivity(intent);

                    }
                });

            }
        });
        diamondsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_FreeDiamondGuideActivity.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {

                        Intent intent = new Intent(DiamondsFree_FreeDiamondGuideActivity.this, DiamondsFree_DiamondActivity.class);
                        startActivity(intent);

                    }
                });

            }
        });
        calculatorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_FreeDiamondGuideActivity.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {

                        // Opens the calculator menu, which puts each calculator behind another
                        // interstitial.
                        Intent intent = new Intent(DiamondsFree_FreeDiamondGuideActivity.this, DiamondsFree_Diamonda_Counter_Actvity.class);
                        startActivity(intent);

                    }
                });

            }
        });

    }
}
