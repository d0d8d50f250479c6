/*
 * Presents seven vehicle images as a menu. Each tap runs an interstitial through AdManager, and
 * once the ad flow finishes it records the choice as 1 to 7 in the static selectedVehicle and
 * opens DiamondsFree__Vehicles_Details, which reads that field to decide what to show. The
 * activity is its own click listener for the images, so bindViews and onClick work as a pair keyed
 * by view id. The window is made fullscreen, a native ad and a banner are placed in the layout,
 * and back presses follow the splash screen's backAdEnabled rule.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_diamondguide;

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

public class DiamondsFree__Vehicles extends BaseActivity implements View.OnClickListener {

    /**
     * The trailing numbers are the values each image writes to selectedVehicle in onClick.
     */
    public ImageView sportsCar;//1
    public ImageView monsterCar; //2
    public ImageView motorCycle; //3
    public ImageView amphibian;//4
    public ImageView militaryJeep; //5
    public ImageView tukTuk;//6
    public ImageView van; //7

    /**
     * Static so the details screen can read it without an Intent extra; it keeps the last choice
     * across screens and stays 0 until a first tap's ad flow completes.
     */
    public static int selectedVehicle;


    @Override
    public void onBackPressed() {
        // At 0, the activity finishes only inside the interstitial callback; any other value
        // finishes it immediately.
        if(freediamod__SplashActivity.backAdEnabled==0){
            AdManager2.getInstance().showInterstitial(this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                finish();
                }
            });
        }else{
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freediamonds_activity_h__vehicles);
        // Applied after setContentView and affects only this activity's window, hiding the status
        // bar while it is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must run after setContentView, since it looks up the image views in the inflated layout.
        bindViews();
        LinearLayout layout = findViewById(R.id.native_container_tools);
                AdManager.getInstance().loadNativeAdLinear(this, layout);

        LinearLayout bannerContainer = findViewById(R.id.linear_banner);
        bannerContainer.addView(AdManager.getInstance().createBannerAd(this));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Each image registers this activity as its listener, so adding a vehicle needs both a lookup
     * here and a matching case in onClick.
     */
    private void bindViews() {


        sportsCar = findViewById(R.id.sportscar);
        sportsCar.setOnClickListener(this);

        monsterCar = findViewById(R.id.monstercar);
        monsterCar.setOnClickListener(this);

        motorCycle = findViewById(R.id.motorcycle);
        motorCycle.setOnClickListener(this);

        amphibian = findViewById(R.id.amphibian);
        amphibian.setOnClickListener(this);

        militaryJeep = findViewById(R.id.militaryjeep);
        militaryJeep.setOnClickListener(this);

        tukTuk = findViewById(R.id.tuktuk);
        tukTuk.setOnClickListener(this);

        van = findViewById(R.id.van);
        van.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every case follows one pattern: selectedVehicle is assigned inside onFinished right
        // before startActivity, so the details screen sees a new value only if the ad flow
        // completes; tapping sportscar, for example, stores 1 and then opens the details screen.
        switch (v.getId()) {
            case R.id.sportscar:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedVehicle = 1;
                        startActivity(new Intent(DiamondsFree__Vehicles.this, DiamondsFree__Vehicles_Details.class));
                    }
                });


                break;
            case R.id.monstercar:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedVehicle = 2;
                        startActivity(new Intent(DiamondsFree__Vehicles.this, DiamondsFree__Vehicles_Details.class));
                    }
                });
               break;
            case R.id.motorcycle:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedVehicle = 3;
                        startActivity(new Intent(DiamondsFree__Vehicles.this, DiamondsFree__Vehicles_Details.class));
                    }
                });
              break;

            case R.id.amphibian:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedVehicle = 4;


                        startActivity(new Intent(DiamondsFree__Vehicles.this, DiamondsFree__Vehicles_Details.class));



                    }
                });
                break;
            case R.id.militaryjeep:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedVehicle = 5;
                        startActivity(new Intent(DiamondsFree__Vehicles.this, DiamondsFree__Vehicles_Details.class));
                    }
                });
            break;
            case R.id.tuktuk:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedVehicle = 6;
                        startActivity(new Intent(DiamondsFree__Vehicles.this, DiamondsFree__Vehicles_Details.class));
                    }
                });
            break;
            case R.id.van:
                AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedVehicle = 7;
                        startActivity(new Intent(DiamondsFree__Vehicles.this, DiamondsFree__Vehicles_Details.class));
                    }
                });
            break;
        }
    }


    /**
     * Asks ConnectivityManager for the active network; it returns false when there is none and
     * true when that network is connected or still connecting.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();

    }
}
