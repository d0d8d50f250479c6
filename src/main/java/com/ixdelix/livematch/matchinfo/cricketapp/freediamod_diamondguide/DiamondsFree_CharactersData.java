/*
 * Shows a grid of fifteen character images and opens DiamondsFree__Characters_Details for the one
 * tapped. Every image uses this activity as its click listener. onClick asks AdManager to run an
 * interstitial. Only when that ad's listener reports finished does it write an index from 1 to 15
 * into the static selectedCharacter and start the details screen with a plain Intent, so the
 * choice travels through that static field rather than through Intent extras. The system back key
 * and the on-screen back icon both pass through onBackPressed, which may show an AdManager2
 * interstitial before finishing.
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

public class DiamondsFree_CharactersData  extends BaseActivity implements View.OnClickListener {

    /**
     * Index of the last tapped character. It is 0 until a click completes, then 1 to 15 in the
     * order the images are bound and listed in the switch, not the order of the field declarations
     * below (for example moco is 2, kelly is 6, caroline is 15). Being static, it outlives this
     * activity and keeps the last value on later visits.
     */
    public static int  selectedCharacter = 0;

    /**
     * Set once in bindCharacterViews; they stay null until onCreate runs it.
     */
    public ImageView  imageHayato, imageFord, imageOlivia, imageKelly, imageAntonio, imageAndrew,imageMiguel, imageMaxim,
            imageMisha,imageNikita,imageWukong,imageMoco, imageCaroline, imagePaloma, imageKla;

    @Override
    public void onBackPressed() {
        // When backAdEnabled is 0 the activity finishes only from the interstitial's onFinished
        // callback; any other value finishes at once. super.onBackPressed is never called, so
        // finishing always comes from these finish calls.
        if (freediamod__SplashActivity.backAdEnabled == 0) {
            // The back ad goes through AdManager2, while character clicks go through AdManager.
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
        // The layout must be set before any findViewById below, which would otherwise return null
        // and make the listener and addView calls throw.
        setContentView(R.layout.freediamonds_activity_h__characters_data);


        // Requests a fullscreen window that hides the status bar; the diamond screen does not set
        // this flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Binds after setContentView so every character image id can be found.
        bindCharacterViews();

        LinearLayout nativeAdContainerTools = findViewById(R.id.native_container_tools);
        // Fills native_container_tools with a native ad through the linear variant; the diamond
        // screen uses loadNativeAdFixed instead.
        AdManager.getInstance().loadNativeAdLinear(DiamondsFree_CharactersData.this,nativeAdContainerTools);

        LinearLayout linearBanner = findViewById(R.id.linear_banner);
        // createBannerAd returns a view that is appended to linear_banner here.
        linearBanner.addView(AdManager.getInstance().createBannerAd(this));

        // The on-screen back icon reuses onBackPressed, so it gets the same optional back ad as
        // the system back key.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    /**
     * Registers this activity as the listener for all fifteen images; onClick then tells them
     * apart by view id. Each id must exist in the layout, since a missing one leaves findViewById
     * null and setOnClickListener throws.
     */
    private void bindCharacterViews() {
        imageHayato = findViewById(R.id.hayato);
        imageHayato.setOnClickListener(this);

        imageMoco = findViewById(R.id.moco);
        imageMoco.setOnClickListener(this);

        imageWukong = findViewById(R.id.wukong);
        imageWukong.setOnClickListener(this);

        imageAntonio = findViewById(R.id.antonio);
        imageAntonio.setOnClickListener(this);

        imageAndrew = findViewById(R.id.andrew);
        imageAndrew.setOnClickListener(this);

        imageKelly = findViewById(R.id.kelly);
        imageKelly.setOnClickListener(this);

        imageOlivia = findViewById(R.id.olivia);
        imageOlivia.setOnClickListener(this);

        imageFord = findViewById(R.id.ford);
        imageFord.setOnClickListener(this);

        imageNikita = findViewById(R.id.nikita);
        imageNikita.setOnClickListener(this);

        imageMisha = findViewById(R.id.misha);
        imageMisha.setOnClickListener(this);

        imageMaxim = findViewById(R.id.maxim);
        imageMaxim.setOnClickListener(this);

        imageKla = findViewById(R.id.kla);
        imageKla.setOnClickListener(this);

        imagePaloma = findViewById(R.id.paloma);
        imagePaloma.setOnClickListener(this);

        imageMiguel = findViewById(R.id.miguel);
        imageMiguel.setOnClickListener(this);

        imageCaroline = findViewById(R.id.caroline);
        imageCaroline.setOnClickListener(this);

    }
    /**
     * Returns true when an active network is connected or connecting; with no active network,
     * getActiveNetworkInfo gives null and the result is false.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnectedOrConnecting();
    }


    @Override
    public void onClick(View v) {
        // Each case has the same shape and differs only in the index it stores. Adding a character
        // means a new view id, a field bound in bindCharacterViews and a case with the next free
        // index, 16.
        switch (v.getId()) {
            case R.id.hayato:
                // Both the index and the navigation wait for onFinished, so nothing changes while
                // the ad is still running. The index is set before startActivity, so it is already
                // in place when the details screen starts.
                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_CharactersData.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedCharacter = 1;
                        startActivity(new Intent(DiamondsFree_CharactersData.this, DiamondsFree__Characters_Details.class));
                    }
                });

                break;
            case R.id.moco:
                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_CharactersData.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedCharacter = 2;
                        startActivity(new Intent(DiamondsFree_CharactersData.this, DiamondsFree__Characters_Details.class));
                    }
                });
                break;

            case R.id.wukong:
                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_CharactersData.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedCharacter = 3;
                        startActivity(new Intent(DiamondsFree_CharactersData.this, DiamondsFree__Characters_Details.class));
                    }
                });
                break;
            case R.id.antonio:
                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_CharactersData.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedCharacter = 4;
                        startActivity(new Intent(DiamondsFree_CharactersData.this, DiamondsFree__Characters_Details.class));
                    }
                });
                break;
            case R.id.andrew:
                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_CharactersData.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedCharacter = 5;
                        startActivity(new Intent(DiamondsFree_CharactersData.this, DiamondsFree__Characters_Details.class));
                    }
                });
                break;
            case R.id.kelly:
                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_CharactersData.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedCharacter = 6;
                        startActivity(new Intent(DiamondsFree_CharactersData.this, DiamondsFree__Characters_Details.class));
                    }
                });
                break;
            case R.id.olivia:
                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_CharactersData.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedCharacter = 7;
                        startActivity(new Intent(DiamondsFree_CharactersData.this, DiamondsFree__Characters_Details.class));
                    }
                });
                break;
            case R.id.ford:
                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_CharactersData.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedCharacter = 8;
                        startActivity(new Intent(DiamondsFree_CharactersData.this, DiamondsFree__Characters_Details.class));
                    }
                });
                break;
                case R.id.nikita:
                    AdManager.getInstance().showInterstitialOnClick(DiamondsFree_CharactersData.this, new OnAdFinishedListener() {
                        @Override
                        public void onFinished() {
                            selectedCharacter = 9;
                            startActivity(new Intent(DiamondsFree_CharactersData.this, DiamondsFree__Characters_Details.class));
                        }
                    });
                break;
            case R.id.misha:
                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_CharactersData.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedCharacter = 10;
                        startActivity(new Intent(DiamondsFree_CharactersData.this, DiamondsFree__Characters_Details.class));
                    }
                });
                break;
                case R.id.maxim:
                    AdManager.getInstance().showInterstitialOnClick(DiamondsFree_CharactersData.this, new OnAdFinishedListener() {
                        @Override
                        public void onFinished() {
                            selectedCharacter = 11;
                            startActivity(new Intent(DiamondsFree_CharactersData.this, DiamondsFree__Characters_Details.class));
                        }
                    });
                break;
            case R.id.kla:
                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_CharactersData.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedCharacter = 12;
                        startActivity(new Intent(DiamondsFree_CharactersData.this, DiamondsFree__Characters_Details.class));
                    }
                });
                break;
            case R.id.paloma:
                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_CharactersData.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedCharacter = 13;
                        startActivity(new Intent(DiamondsFree_CharactersData.this, DiamondsFree__Characters_Details.class));
                    }
                });
                break;

                case R.id.miguel:
                    AdManager.getInstance().showInterstitialOnClick(DiamondsFree_CharactersData.this, new OnAdFinishedListener() {
                        @Override
                        public void onFinished() {
                            selectedCharacter = 14;
                            startActivity(new Intent(DiamondsFree_CharactersData.this, DiamondsFree__Characters_Details.class));
                        }
                    });
                break;
            // Caroline is the last case and takes 15, the highest value selectedCharacter is
            // given.
            case R.id.caroline:
                AdManager.getInstance().showInterstitialOnClick(DiamondsFree_CharactersData.this, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        selectedCharacter = 15;
                        startActivity(new Intent(DiamondsFree_CharactersData.this, DiamondsFree__Characters_Details.class));
                    }
                });
                break;

            // Clicks from any view other than the fifteen bound images land here and are ignored.
            default:
                break;


        }

    }
}
