/*
 * Shows a screen of twenty tappable weapon images and opens a detail screen for the one picked.
 * onCreate loads the layout, binds every image to this activity's onClick, and adds a native ad, a
 * banner ad and a back icon. A tap first goes through an AdManager interstitial. Only in its
 * finished callback does onClick write a number into the static selectedWeapon and start
 * DiamondsFree__WeaponsDetails, which reads that number in its own onCreate. The write must
 * therefore come before startActivity. Back navigation is gated by the splash screen's
 * backAdEnabled flag.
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

public class DiamondsFree__Weapons extends BaseActivity implements View.OnClickListener {
    /**
     * Number of the last weapon picked, 1 to 20 as WeaponsDetails numbers them, and 0 until the
     * first pick. DiamondsFree__WeaponsDetails reads it in its onCreate and only reacts to values
     * in that range. Because it is static, it keeps its value across instances of this screen for
     * as long as the process lives.
     */
    public static int selectedWeapon = 0;

    /**
     * References to the twenty tappable images, filled by bindViews. They stay null until onCreate
     * has set the layout and called it.
     */
    public ImageView an94Image, batImage, cg15Image, gatlingImage, grenadeImage,
            katanaImage, m60Image, m79Image, m249Image, macheteImage,
            mgl140Image, mp5Image, mp40Image, p90Image, panImage, rgs50Image,
            svdImage, umpImage, vssImage, xm8Image;

    /**
     * Looks up each image in the current layout and makes this activity its click listener, so
     * every tap lands in onClick. It must run after setContentView: findViewById returns null for
     * an id that is not in the shown layout, and the following setOnClickListener would then
     * throw.
     */
    private void bindViews() {
        an94Image = findViewById(R.id.an94);
        an94Image.setOnClickListener(this);
        batImage = findViewById(R.id.bat);
        batImage.setOnClickListener(this);
        cg15Image = findViewById(R.id.cg15);
        cg15Image.setOnClickListener(this);
        gatlingImage = findViewById(R.id.gatling);
        gatlingImage.setOnClickListener(this);
        grenadeImage = findViewById(R.id.grenade);
        grenadeImage.setOnClickListener(this);
        katanaImage = findViewById(R.id.katana);
        katanaImage.setOnClickListener(this);
        m60Image = findViewById(R.id.m60);
        m60Image.setOnClickListener(this);
        m79Image = findViewById(R.id.m79);
        m79Image.setOnClickListener(this);
        m249Image = findViewById(R.id.m249);
        m249Image.setOnClickListener(this);
        macheteImage = findViewById(R.id.machete);
        macheteImage.setOnClickListener(this);
        mgl140Image = findViewById(R.id.mgl140);
        mgl140Image.setOnClickListener(this);
        mp5Image = findViewById(R.id.mp5);
        mp5Image.setOnClickListener(this);
        mp40Image = findViewById(R.id.mp40);
        mp40Image.setOnClickListener(this);
        p90Image = findViewById(R.id.p90);
        p90Image.setOnClickListener(this);
        panImage = findViewById(R.id.pan);
        panImage.setOnClickListener(this);
        rgs50Image = findViewById(R.id.rgs50);
        rgs50Image.setOnClickListener(this);
        svdImage = findViewById(R.id.svd);
        svdImage.setOnClickListener(this);
        umpImage = findViewById(R.id.ump);
        umpImage.setOnClickListener(this);
        vssImage = findViewById(R.id.vss);
        vssImage.setOnClickListener(this);
        xm8Image = findViewById(R.id.xm8);
        xm8Image.setOnClickListener(this);

    }

    /**
     * When backAdEnabled is 0, the AdManager2 interstitial is shown and finish runs only from its
     * callback. Any other value finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (freediamod__SplashActivity.backAdEnabled == 0) {
            // The back path goes through AdManager2, while weapon picks in onClick go through
            // AdManager. finish is not called directly on this branch, so the screen stays open
            // until onFinished arrives.
            AdManager2.getInstance().showInterstitial(this, new OnAdFinishedListener() {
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
     * Maps the id of the tapped image to a weapon number and opens the detail screen for it. The
     * numbers follow the detail screen's table rather than the order of the cases. For example, a
     * tap on ump sets 7, and the detail screen then shows weapon_full_7 with the label "UMP". A
     * view whose id matches no case does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.an94:
                // The number is set and the activity started only inside onFinished, so navigation
                // waits for the ad flow. If onFinished is never called, the tap has no effect and
                // selectedWeapon keeps its previous value.
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedWeapon = 1;
                        startActivity(new Intent(DiamondsFree__Weapons.this, DiamondsFree__WeaponsDetails.class));
                    }
                });
                break;
            case R.id.bat:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedWeapon = 2;
                        startActivity(new Intent(DiamondsFree__Weapons.this, DiamondsFree__WeaponsDetails.class));
                    }
                });
                break;
            case R.id.cg15:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedWeapon = 3;
                        startActivity(new Intent(DiamondsFree__Weapons.this, DiamondsFree__WeaponsDetails.class));
                    }
                });
                break;
            case R.id.gatling:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedWeapon = 5;
                        startActivity(new Intent(DiamondsFree__Weapons.this, DiamondsFree__WeaponsDetails.class));
                    }
                });
                break;
            case R.id.grenade:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedWeapon = 6;
                        startActivity(new Intent(DiamondsFree__Weapons.this, DiamondsFree__WeaponsDetails.class));
                    }
                });
                break;
            case R.id.katana:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedWeapon = 8;
                        startActivity(new Intent(DiamondsFree__Weapons.this, DiamondsFree__WeaponsDetails.class));
                    }
                });
                break;
            case R.id.m60:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedWeapon = 9;
                        startActivity(new Intent(DiamondsFree__Weapons.this, DiamondsFree__WeaponsDetails.class));
                    }
                });
                break;
            case R.id.m79:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedWeapon = 10;
                        startActivity(new Intent(DiamondsFree__Weapons.this, DiamondsFree__WeaponsDetails.class));
                    }
                });
                break;
            case R.id.m249:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedWeapon = 11;
                        startActivity(new Intent(DiamondsFree__Weapons.this, DiamondsFree__WeaponsDetails.class));
                    }
                });
                break;
            // The machete image sets 17, which the detail screen labels "PARANG", not machete.
            case R.id.machete:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedWeapon = 17;
                        startActivity(new Intent(DiamondsFree__Weapons.this, DiamondsFree__WeaponsDetails.class));
                    }
                });
                break;
            case R.id.mgl140:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedWeapon = 12;
                        startActivity(new Intent(DiamondsFree__Weapons.this, DiamondsFree__WeaponsDetails.class));
                    }
                });
                break;
            case R.id.mp5:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedWeapon = 13;
                        startActivity(new Intent(DiamondsFree__Weapons.this, DiamondsFree__WeaponsDetails.class));
                    }
                });
                break;
            case R.id.mp40:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedWeapon = 14;
                        startActivity(new Intent(DiamondsFree__Weapons.this, DiamondsFree__WeaponsDetails.class));
                    }
                });
                break;
            case R.id.p90:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedWeapon = 15;
                        startActivity(new Intent(DiamondsFree__Weapons.this, DiamondsFree__WeaponsDetails.class));
                    }
                });
                break;
            case R.id.pan:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedWeapon = 16;
                        startActivity(new Intent(DiamondsFree__Weapons.this, DiamondsFree__WeaponsDetails.class));
                    }
                });
                break;
            case R.id.rgs50:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedWeapon = 18;
                        startActivity(new Intent(DiamondsFree__Weapons.this, DiamondsFree__WeaponsDetails.class));
                    }
                });
                break;
            // The svd image sets 4, which the detail screen labels "DRAGUNOV".
            case R.id.svd:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedWeapon = 4;
                        startActivity(new Intent(DiamondsFree__Weapons.this, DiamondsFree__WeaponsDetails.class));
                    }
                });
                break;
            case R.id.ump:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedWeapon = 7;
                        startActivity(new Intent(DiamondsFree__Weapons.this, DiamondsFree__WeaponsDetails.class));
                    }
                });
                break;
            case R.id.vss:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedWeapon = 19;
                        startActivity(new Intent(DiamondsFree__Weapons.this, DiamondsFree__WeaponsDetails.class));
                    }
                });
                break;
            case R.id.xm8:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedWeapon = 20;
                        startActivity(new Intent(DiamondsFree__Weapons.this, DiamondsFree__WeaponsDetails.class));
                    }
                });
                break;
        }
    }

    /**
     * Order matters here: setContentView must come before bindViews and the other findViewById
     * calls, or they find nothing. The ads and the back icon are set up after the images are
     * bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freediamonds_activity_h__weapons);
        // Passing FLAG_FULLSCREEN as both the flags and the mask turns that one flag on and leaves
        // the others alone, which hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bindViews();
        // The native ad goes into native_container_tools; AdManager fills the container passed in
        // with this activity as its context.
        LinearLayout nativeContainerLayout = findViewById(R.id.native_container_tools);
        AdManager.getInstance().loadNativeAdFixed(this, nativeContainerLayout);

        // The local variable is named LinearLayout, the same as its class. From here on that name
        // means this container, which receives the banner view through addView after any children
        // the layout already has.
        LinearLayout LinearLayout = findViewById(R.id.linear_banner);
        View bannerContainer = AdManager.getInstance().createBannerAd(this);
        LinearLayout.addView(bannerContainer);
        ImageView imageView = findViewById(R.id.iv_back);
        // The on-screen back icon calls onBackPressed instead of finish, so it gets the same
        // backAdEnabled check and interstitial as the system back action.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Reports whether the active network is connected or in the middle of connecting. It returns
     * false when there is no active network at all.
     */
    public boolean isNetworkConnected() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network, which is why null is
        // checked before isConnectedOrConnecting is called.
        NetworkInfo ni = cm.getActiveNetworkInfo();

        if (ni == null) {

            // There are no active networks.

            return false;

        } else

            return ni.isConnectedOrConnecting();

    }
}
