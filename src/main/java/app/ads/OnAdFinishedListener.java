package app.ads;

/**
 * Notified when an ad flow is over, whether an ad was shown or not.
 */
public interface OnAdFinishedListener {
    /**
     * Callers may pass null. Every call site checks for null before calling this.
     */
    void onFinished();
}
