/*
 * Shows a rewarded video ad from the Google Mobile Ads SDK and pays 100 points into the "points"
 * PrefsStore value, the same key the slot machine uses. At most one loaded ad is held in
 * rewardedAd. loadRewardedAd requests a new one only while that field is null, and both the
 * dismiss and the show-failure callbacks clear it and ask for the next one. The earned-reward
 * callback only sets rewardEarned; the points are added later in the dismiss callback, so a payout
 * needs the reward to be earned before the ad closes.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixdelix.livematch.matchinfo.cricketapp.BaseActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_widgets.AppTextView;

import androidx.annotation.NonNull;

import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.AdSettings;
import app.ads.OnAdFinishedListener;
import app.ads.SplashAdManager;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.AppConfig;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.PrefsStore;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class WatchVideoNewActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "MyActivity";
    public RewardedAd rewardedAd;
    public boolean adLoading;
    public PrefsStore prefs;
    public AppTextView coinValueText;
    public Button watchButton;
    public Dialog rewardDialog;
    /**
     * Parsed with Integer.parseInt when points are granted, so it must stay a decimal integer
     * string.
     */
    public String rewardAmount = "100";
    public boolean rewardEarned;

    @Override
    public void onBackPressed() {
        // When backAdEnabled is 0, closing waits for the interstitial's finished callback; any
        // other value closes at once.
        if (freediamod__SplashActivity.backAdEnabled == 0) {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_diamond_activity_watch_video_new);

        SplashAdManager.getInstance().loadInterstitial(this);

        // Initialize the ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // The first ad is requested right away, without waiting for the initialization callback,
        // which is empty.
        loadRewardedAd();

        AppConfig.init(this);

        FrameLayout adContainer = findViewById(R.id.Admob_Native_Frame);

        AdManager.getInstance().loadNativeAdBigNotFixed(this, adContainer);


        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        prefs = new PrefsStore(this);

        coinValueText =  findViewById(R.id.atv_coin_value);

        watchButton = findViewById(R.id.btn_watch_video);
        // The activity handles its own clicks, and onClick dispatches on the view id.
        watchButton.setOnClickListener(this);

        // Uses the same result layout as the slot machine: cannot be cancelled, full width and
        // wrapped height.
        rewardDialog = new Dialog(this, R.style.TransparentBackground);
        rewardDialog.setContentView(R.layout.spin_win_dialog);
        rewardDialog.setCancelable(false);
        rewardDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }


    /**
     * Lets the anonymous ad callbacks reach the enclosing activity's private loader.
     */
    public static void callLoadRewardedAd(WatchVideoNewActivity activity) {
        activity.loadRewardedAd();
    }

    /**
     * Requests only while no ad is held. The onAdFailedToLoad callback stores null and the onAdLoaded callback stores the
     * loaded ad; both clear adLoading.
     */
    private void loadRewardedAd() {
        String adUnitId = AdSettings.getString(this, "ad_rewarded", "YOUR_REWARDED_AD_UNIT_ID");

        if (rewardedAd == null) {
            adLoading = true;

            RewardedAd.load(
                    this,
                    adUnitId,
                    new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.getMessage());
                            setRewardedAd(WatchVideoNewActivity.this, null);
                            adLoading = false;
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            setRewardedAd(WatchVideoNewActivity.this, ad);
                            Log.d(TAG, "onAdLoaded");
                            adLoading = false;

                        }
                    });
        }
    }


    private void showRewardedAd() {
        // If no ad is held, because it is still loading or the last load failed, the user only
        // gets a toast and no new request is made here.
        if (rewardedAd != null) {
            // The content callback is attached before show, so dismiss and failure events reach
            // it.
            rewardedAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d(TAG, "onAdShowedFullScreenContent");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Grant the reward and load the next ad.
                            setRewardedAd(WatchVideoNewActivity.this, null);
                            rewardDialog.dismiss();
                            // Handles adShown much as the slot machine does. If it is true and the
                            // network is up, unlockWatch resets it to false. If it is true with no
                            // network, it stays true and the no-internet dialog appears. If it is
                            // false, it becomes true.
                            if (AppConfig.adShown) {
                                if (AppConfig.isNetworkAvailable(WatchVideoNewActivity.this)) {
                                    unlockWatch();
                                } else {
                                    AppConfig.showNoInternetDialog(WatchVideoNewActivity.this);
                                }
                            } else {
                                AppConfig.adShown = true;
                            }

                            // Points are added only when the reward was earned before the ad
                            // closed, whichever adShown branch ran.
                            if (rewardEarned) {
                                rewardEarned = false;
                                int totalPoints = prefs.getInt("points", 0);
                                prefs.putInt("points", totalPoints + Integer.parseInt(rewardAmount));
                                coinValueText.setText("" + prefs.getInt("points", 0));

                                Toast.makeText(WatchVideoNewActivity.this, "You Win 100 Coin ", Toast.LENGTH_SHORT).show();
                            }

                            // A new load follows every dismissal, which works because rewardedAd
                            // was set to null above.
                            callLoadRewardedAd(WatchVideoNewActivity.this);

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.
                            Log.d(TAG, "onAdFailedToShowFullScreenContent");
                            // Clearing the field lets loadRewardedAd request a new ad.
                            setRewardedAd(WatchVideoNewActivity.this, null);
                            callLoadRewardedAd(WatchVideoNewActivity.this);
                        }

                    });
            rewardedAd.show(
                    this,
                    new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            // The reward is granted when the ad is closed.
                            rewardEarned = true;
                        }
                    });
        } else {
            String message = "The rewarded ad wasn't ready yet.";
            Log.d("TAG", message);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

        }
    }

    public void onWatchVideoClicked() {
        showRewardedAd();

    }

    /**
     * Sets the field on the given activity and returns the same ad, so passing null clears the
     * held ad.
     */
    public static RewardedAd setRewardedAd(WatchVideoNewActivity activity, RewardedAd rewardedAd) {
        activity.rewardedAd = rewardedAd;
        return rewardedAd;
    }

    @Override
    public void onClick(View view) {
        // Only the watch button is registered with this listener.
        if (view.getId() == R.id.btn_watch_video) {
            onWatchVideoClicked();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Redrawn on every resume so points earned on other screens are shown.
        coinValueText.setText("" + prefs.getInt("points", 0));
        super.onResume();
    }

    public void unlockWatch() {
        resetAdShownFlag();
    }


    public void resetAdShownFlag() {
        AppConfig.adShown = false;
    }

    public void showRewardDialog() {
        Button btnGetPoints = rewardDialog.findViewById(R.id.btn_get_points);
        AppTextView atvPointValue = rewardDialog.findViewById(R.id.atv_point_value);

        // The text comes from rewardAmount and reads "You Won 100 Points".
        atvPointValue.setText("You Won " + rewardAmount + " Points");

        btnGetPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        rewardDialog.show();
    }

}
