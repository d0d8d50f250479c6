// A plain stand-in for the Google Mobile Ads service: no network; ads "load" on the main looper.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
