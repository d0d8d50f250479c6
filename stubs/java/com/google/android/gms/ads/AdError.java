// A plain stand-in for the Google Mobile Ads service: no network; ads "load" on the main looper.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
