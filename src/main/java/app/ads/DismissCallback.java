/*
 * Handles the end of an interstitial shown by AdManager2. Whether the ad is closed or fails to
 * show, it clears the manager's held ad, runs the pending OnAdFinishedListener once, and then
 * starts loading the next interstitial with the activity held by its InterstitialListener.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class DismissCallback extends FullScreenContentCallback {
    public final InterstitialListener listener;

    public DismissCallback(InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        listener.adManager.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        if (listener.adManager.callback != null) {
            listener.adManager.callback.onFinished();
            // Set to null after the call, so the same listener cannot run a second time for one
            // ad.
            listener.adManager.callback = null;
        }
        listener.adManager.loadInterstitial(listener.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

        listener.adManager.interstitialAd = null;
        if (listener.adManager.callback != null) {
            listener.adManager.callback.onFinished();
            listener.adManager.callback = null;
        }

        listener.adManager.loadInterstitial(listener.activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
