/*
 * Singleton that loads one interstitial of the AD_INTER unit and shows it as soon as it loads
 * whenever freediamod__SplashActivity.insideAdCount is 0. callback holds the listener from the
 * last showInterstitial call; the load callback passes it on when it shows the ad, and the
 * full-screen callbacks run and clear it when the ad is closed or fails to show. Unlike
 * AdManager2, it has no click counting and does not reload after the ad ends.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SplashAdManager {
    public static SplashAdManager instance;
    public InterstitialAd interstitialAd;

    public static SplashAdManager getInstance() {
        if (instance == null) instance = new SplashAdManager();
        return instance;
    }

    public OnAdFinishedListener callback;

    public void loadInterstitial(Activity activity) {
        String interstitial = AdSettings.getString(
                activity, "AD_INTER",
                "YOUR_INTERSTITIAL_AD_UNIT_ID"
        );
        InterstitialAd.load(
                activity,
                interstitial,
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        SplashAdManager.this.interstitialAd = interstitialAd;
                        // This automatic show uses the callback stored by an earlier
                        // showInterstitial call, which may still be null.
                        if (freediamod__SplashActivity.insideAdCount==0)
                        showInterstitial(activity, callback);
                        // Both outcomes null the ad, so showInterstitial will not show it again,
                        // and clear callback, so it runs only once.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                SplashAdManager.this.interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                                if (callback != null) {
                                    callback.onFinished();
                                    callback = null;
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                                SplashAdManager.this.interstitialAd = null;
                                if (callback != null) {
                                    callback.onFinished();
                                    callback = null;
                                }

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves nothing to show, and no retry is started here.
                        SplashAdManager.this.interstitialAd = null;
                    }
                }
        );
    }

    /**
     * Shows the loaded interstitial, if any; the listener runs once the ad is closed or fails to show.
     */
    public void showInterstitial(Activity activity, OnAdFinishedListener listener) {
        // With no ad loaded, nothing is shown and the listener is not called here; a later
        // successful load picks it up from callback.
        callback = listener;
        if (interstitialAd != null) interstitialAd.show(activity);
    }
}
