/*
 * Hub screen: a set of image buttons that each, once a click interstitial finishes, record a
 * choice in a static field and open a follow-up screen. Buttons one to four write partIndex (1 to
 * 4) and open TWO_Nextpart, which reads it in onCreate. Button six and the setting button write
 * guideMode (1 or 2) and open TWO_Guideact. Button five skips the ad and hands off to
 * FeatureLauncher. The statics are the only channel from this screen to the next, so each must be
 * written before startActivity, as each listener that writes one does.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamond_ffskinemote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;

import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;
import com.appkit.common.shared.base.ui.FeatureLauncher;

public class TWO_MainPart extends AppCompatActivity {
    public RelativeLayout headerLayout;
    public ImageView imageOne, imageTwo, imageThree, imageFour, imageFive, imageSix, imageSetting;
    /**
     * Static so TWO_Nextpart can read it without an Intent extra. It starts at 0, which matches
     * none of that screen's branches, and keeps its last value for the life of the process.
     */
    public static int partIndex = 0;
    public static String pendingTitle;
    /**
     * Read by TWO_Guideact to pick its panel: 1 for the guide, 2 for settings. It stays 0 until a
     * button sets it.
     */
    public static int guideMode = 0;

    @Override
    public void onBackPressed() {
        if (freediamod__SplashActivity.backAdEnabled == 0) {
            AdManager2.getInstance().showInterstitial(this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    // Qualified with TWO_MainPart.this because plain this inside the anonymous
                    // listener refers to the listener, not the activity.
                    TWO_MainPart.this.finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        View titleView = findViewById(R.id.tit_nm);
        // Marks the title selected; a marquee-ellipsized TextView only scrolls its marquee while
        // selected.
        titleView.setSelected(true);
        ImageView backButton = findViewById(R.id.imgBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        FrameLayout adcontainernative = findViewById(R.id.Admob_Native_Frame);
        AdManager2.getInstance().loadSmallNativeAd(this, adcontainernative);
        LinearLayout adcontainernative2 = findViewById(R.id.native_container_tools);
        AdManager.getInstance().loadNativeAdLinear(this, adcontainernative2);
        // Runs after setContentView because every findViewById inside it needs the inflated
        // layout.
        setupClickListeners();
    }

    public void setupClickListeners() {
        imageOne = findViewById(R.id.one);
        imageTwo = findViewById(R.id.two);
        imageThree = findViewById(R.id.three);
        imageFour = findViewById(R.id.four);
        imageFive = findViewById(R.id.five);
        imageSix = findViewById(R.id.six);
        imageSetting = findViewById(R.id.setting);

        imageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next screen opens only when the listener fires, so the ad manager has to
                // call onFinished for the click to navigate at all. partIndex is set inside the
                // callback, right before startActivity.
                AdManager.getInstance().showInterstitialOnClick(TWO_MainPart.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        // 1 selects the Elite Pass list in TWO_Nextpart.
                        partIndex=1;
                        startActivity(new Intent(TWO_MainPart.this, TWO_Nextpart.class).putExtra("my_boolean_key", true));
                    }
                });
            }
        });
        imageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance().showInterstitialOnClick(TWO_MainPart.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        // 2 selects Rare Emotes; 3 and 4 below select Gun Skins and Trending.
                        partIndex=2;
                        startActivity(new Intent(TWO_MainPart.this, TWO_Nextpart.class).putExtra("my_boolean_key", true));
                    }
                });
            }
        });
        imageThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance().showInterstitialOnClick(TWO_MainPart.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        partIndex=3;
                        startActivity(new Intent(TWO_MainPart.this, TWO_Nextpart.class).putExtra("my_boolean_key", true));
                    }
                });
            }
        });
        imageFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance().showInterstitialOnClick(TWO_MainPart.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        partIndex=4;
                        startActivity(new Intent(TWO_MainPart.this, TWO_Nextpart.class).putExtra("my_boolean_key", true));
                    }
                });
            }
        });
        imageFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens its target directly, with no interstitial first.
                FeatureLauncher.launch(TWO_MainPart.this);
            }
        });
        imageSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance().showInterstitialOnClick(TWO_MainPart.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        // 1 makes TWO_Guideact show the How To Use panel.
                        guideMode=1;
                        startActivity(new Intent(TWO_MainPart.this, TWO_Guideact.class).putExtra("my_boolean_key", true));
                    }
                });
            }
        });
        imageSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance().showInterstitialOnClick(TWO_MainPart.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        // 2 makes TWO_Guideact show the settings panel instead.
                        guideMode=2;
                        startActivity(new Intent(TWO_MainPart.this, TWO_Guideact.class).putExtra("my_boolean_key", true));
                    }
                });
            }
        });

    }
}
