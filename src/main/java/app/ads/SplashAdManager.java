package app.ads;

import android.app.Activity;
import android.util.Log;

import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;

import androidx.annotation.NonNull;

import j.f.b.b.b.g_2;
import j.f.b.b.b.m_2;
import j.f.b.b.b.n_2;

/**
 * Interstitial for the splash screen, kept apart from AdManager2. It uses the "AD_INTER" setting,
 * does no click counting and loads no new ad after one closes.
 */
public class SplashAdManager {
    public static SplashAdManager instance;
    public j.f.b.b.b.k0.a interstitialAd;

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
        j.f.b.b.b.k0.a.e(
                activity,
                interstitial,
                new g_2.a().e(),
                new j.f.b.b.b.k0.b() {
                    @Override
                    public void b(@NonNull j.f.b.b.b.k0.a interstitialAd) {
                        SplashAdManager.this.interstitialAd = interstitialAd;
                        // The ad shows as soon as it loads only while insideAdCount is 0.
                        // Otherwise it waits for a showInterstitial call.
                        if (freediamod__SplashActivity.insideAdCount==0)
                        showInterstitial(activity, callback);
                        interstitialAd.f(new m_2() {
                            @Override
                            public void a() {
                                SplashAdManager.this.interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                                if (callback != null) {
                                    callback.onFinished();
                                    callback = null;
                                }
                            }

                            @Override
                            public void b(j.f.b.b.b.a adError) {

                                SplashAdManager.this.interstitialAd = null;
                                if (callback != null) {
                                    callback.onFinished();
                                    callback = null;
                                }

                            }

                            @Override
                            public void d() {

                            }
                        });
                    }

                    @Override
                    public void a(@NonNull n_2 loadAdError) {
                        // On failure nothing is shown and callback never runs, so a caller waiting
                        // on it has to move on by itself.
                        SplashAdManager.this.interstitialAd = null;
                    }
                }
        );
    }

    /**
     * Shows the loaded interstitial, if any; the listener runs once the ad is closed or fails to show.
     */
    public void showInterstitial(Activity activity, OnAdFinishedListener extra) {
        // With no ad loaded, this only stores the listener. It runs only if an ad that loads later
        // is shown and then ends.
        callback = extra;
        if (interstitialAd != null) interstitialAd.i(activity);
    }
}
