package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import j.f.b.b.b.n_2;

/**
 * Load results for AdManager2. A loaded ad is stored and given a DismissCallback. A failure clears
 * the stored ad.
 */
public class InterstitialListener extends j.f.b.b.b.k0.b {
    public final AdManager2 adManager;
    public final Activity activity;

    public InterstitialListener(AdManager2 adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void b(@NonNull j.f.b.b.b.k0.a interstitialAd) {
        adManager.interstitialAd = interstitialAd;
        interstitialAd.f(new DismissCallback(this));
    }

    @Override
    public void a(@NonNull n_2 loadAdError) {
        adManager.interstitialAd = null;
    }
}
