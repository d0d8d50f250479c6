// A plain stand-in for the Google Mobile Ads service: no network; ads "load" on the main looper.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
