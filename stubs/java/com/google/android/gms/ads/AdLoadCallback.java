// A plain stand-in for the Google Mobile Ads service: no network; ads "load" on the main looper.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
