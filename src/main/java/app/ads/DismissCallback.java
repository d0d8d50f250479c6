package app.ads;

import android.util.Log;

import j.f.b.b.b.m_2;

/**
 * Whether the ad closes or fails to show, this clears it, runs the pending listener once and loads
 * the next one for the same activity.
 */
public class DismissCallback extends m_2 {
    public final InterstitialListener listener;

    public DismissCallback(InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void a() {
        listener.adManager.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        if (listener.adManager.callback != null) {
            listener.adManager.callback.onFinished();
            listener.adManager.callback = null;
        }
        listener.adManager.loadInterstitial(listener.activity);
    }

    @Override
    public void b(j.f.b.b.b.a adError) {

        listener.adManager.interstitialAd = null;
        if (listener.adManager.callback != null) {
            listener.adManager.callback.onFinished();
            listener.adManager.callback = null;
        }

        listener.adManager.loadInterstitial(listener.activity);
    }

    @Override
    public void d() {

    }
}
