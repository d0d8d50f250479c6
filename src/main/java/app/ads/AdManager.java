/*
 * Keeps one loaded interstitial and a click counter in the singleton from getInstance. It shows
 * that ad on every CLICK-th call of showInterstitialOnClick and loads the next one once the ad
 * closes. Banner and native views are built on demand, and each unit id and the CLICK count are
 * read from AdSettings when used. A due call shows something only if an earlier loadInterstitialAd
 * has completed; otherwise it starts a load and lets the caller go on.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixdelix.livematch.matchinfo.cricketapp.R;

/**
 * Ads for forward navigation and the screens' native and banner slots. It keeps its own
 * interstitial and click count, apart from AdManager2, and reads the settings without the "1".
 */
public class AdManager {

    /**
     * Public so it can be set back to null; getInstance then builds a fresh one, without any
     * locking.
     */
    public static AdManager instance;
    /**
     * At most one ready ad: null before the first load succeeds, after a failed load, and from the
     * moment a due call takes it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Starts at 1 and goes back to 1 on every due call: with CLICK 3 the calls see 1, 2 and 3, and
     * only the third, where 3 >= 3, is due.
     */
    public int clickCount = 1;

    public static AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        return instance;
    }

    public void loadInterstitialAd(Activity activity) {
        String id = AdSettings.getString(activity, "AD_INTER", "YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The load completes later on this callback, which overwrites whatever the field held.
        InterstitialAd.load(activity, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    /**
     * Same CLICK rule as AdManager2.showInterstitial. The listener runs once: after the ad is
     * dismissed or fails to show, or at once when no ad is due or none is loaded.
     */
    public void showInterstitialOnClick(Activity activity, OnAdFinishedListener listener) {
        // With the default of 1 every call is due, because clickCount is never below 1.
        int maxClick = AdSettings.getInt(activity, "CLICK", 1);
        if (clickCount >= maxClick) {
            clickCount = 1;
            if (interstitialAd != null) {
                InterstitialAd ad = interstitialAd;
                // Taking the ad out of the field before showing it keeps it from being shown
                // twice.
                interstitialAd = null;
                // Both outcomes go through finished, so the listener waits until the ad is off
                // screen, and a reload follows.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        finished(activity, listener);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        finished(activity, listener);
                    }
                });
                ad.show(activity);
                return;
            }
            // Due but nothing loaded: a load starts for the next due call, which is CLICK calls
            // away because the counter was just reset, and the listener runs at once below.
            loadInterstitialAd(activity);
        } else {
            clickCount++;
        }
        if (listener != null) listener.onFinished();
    }

    private void finished(Activity activity, OnAdFinishedListener listener) {
        // The listener runs first, so the caller's navigation is not held up by the new load.
        if (listener != null) listener.onFinished();
        loadInterstitialAd(activity);
    }

    /** Uses the "AD_BANNER" setting; the caller adds the view to its layout. */
    public View createBannerAd(Context context) {
        AdView view = new AdView(context);
        view.setAdSize(AdSize.BANNER);
        view.setAdUnitId(AdSettings.getString(context, "AD_BANNER", "YOUR_BANNER_AD_UNIT_ID"));
        view.loadAd(new AdRequest.Builder().build());
        return view;
    }

    public void loadNativeAdBigNotFixed(Activity activity, FrameLayout frame) {
        loadNative(activity, frame, R.layout.free_diamond__google_native1_big_not_fix);
    }

    public void loadNativeAdBigFixed(Activity activity, FrameLayout frame) {
        loadNative(activity, frame, R.layout.free_diamond__google_native1_big_not_fix);
    }

    public void loadNativeAdHindiSmall(Activity activity, FrameLayout frame) {
        loadNative(activity, frame, R.layout.free_diamond__hindi_native_small_new);
    }

    public void loadNativeAdFixed(Activity activity, LinearLayout layout) {
        loadNative(activity, layout, R.layout.free_diamond__google_native1_big_not_fix);
    }

    public void loadNativeAdLinear(Activity activity, LinearLayout layout) {
        loadNative(activity, layout, R.layout.free_diamond__hindi_native_small_new);
    }

    /** Uses the "AD_NATIVE" setting; the ad replaces whatever the container held. */
    private void loadNative(Activity activity, ViewGroup container, int layout) {
        String id = AdSettings.getString(activity, "AD_NATIVE", "YOUR_NATIVE_AD_UNIT_ID");
        new AdLoader.Builder(activity, id).forNativeAd(nativeAd -> {
            // Inflated without a parent; the layout's root must be a NativeAdView or this cast
            // throws.
            NativeAdView view = (NativeAdView) activity.getLayoutInflater().inflate(layout, null);
            AdManager2.renderNativeAd(AdManager2.getInstance(), nativeAd, view, activity);
            // Clearing first means a second load into the same container replaces the ad rather
            // than stacking a second one.
            container.removeAllViews();
            container.addView(view);
        }).build().loadAd(new AdRequest.Builder().build());
    }
}
