/*
 * Receives the result of AdManager2.loadInterstitial. On success it stores the ad in the manager
 * and attaches a DismissCallback built from this listener, which gives it the manager and the
 * activity. On failure it leaves the manager with no ad, so the next show attempt starts a new
 * load.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialListener extends InterstitialAdLoadCallback {
    public final AdManager2 adManager;
    public final Activity activity;

    public InterstitialListener(AdManager2 adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        adManager.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new DismissCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        adManager.interstitialAd = null;
    }
}
