// A plain stand-in for the Google Mobile Ads service: no network; ads "load" on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain view holding the size and unit id set on it. */
public class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
    }
}
