package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_adss;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Date;

/**
 * Acts both as the per-activity lifecycle callback and as the process lifecycle observer. It
 * tracks the visible activity and shows an app open ad each time the whole app returns to the
 * foreground.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public AppOpenAdManager appOpenAdManager;

    /**
     * Null until the first activity starts. It is left unchanged while an ad is showing, so it
     * never points at the ad's own screen.
     */
    public Activity currentActivity;

    public static String playStoreUrlPrefix = "https://play.google.com/store/apps/details?id=";

    static {
        // Runs when the class is loaded, before onCreate. If the library cannot be found, class
        // initialization fails and the app cannot start.
        System.loadLibrary("native-lib");
    }

    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    public interface OnShowAdCompleteListener {
        void onComplete();
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable(
            @NonNull final Activity activity,
            @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {
        // appOpenAdManager is assigned in onCreate, so this must not be called before the
        // application is created.
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }



    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Updating the currentActivity only when an ad is not showing.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);

        // permitAll lets this thread do disk and network work without any StrictMode penalty.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        MultiDex.install(this);

        //  Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }

        });

        // From here on, each process-wide ON_START calls onMoveToForeground. Individual activity
        // starts do not.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);


        // Must exist before any activity starts, because onActivityStarted and onMoveToForeground
        // both dereference it.
        appOpenAdManager = new AppOpenAdManager();
    }


    /**
     * Fires once per return to the foreground. The callback passes no listener, so nothing waits
     * for the ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.

        appOpenAdManager.showAdIfAvailable(currentActivity);
    }

    /**
     * Holds at most one loaded app open ad, together with the time it was loaded.
     */
    public class AppOpenAdManager {

        public String adUnitId = "YOUR_AD_UNIT_ID";

        public AppOpenAd appOpenAd = null;
        /**
         * True from show() until the ad is dismissed or fails to show. While true, it blocks a
         * second show and freezes currentActivity.
         */
        public boolean isShowingAd = false;

        /**
         * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
         */
        public long loadTime = 0;

        /**
         * Constructor.
         */
        public AppOpenAdManager() {

        }

        /**
         * Request an ad.
         */
        private void loadAd(Context context) {
            // Do not load ad if there is an unused ad.
            if (isAdAvailable()) {
                // Returns only for a loaded ad under four hours old. An expired ad is replaced by
                // a new request.
                return;
            }

            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(
                    context, adUnitId, request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    new AppOpenAd.AppOpenAdLoadCallback() {

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            // Called when an app open ad has loaded.
                            appOpenAd = ad;
                            // Wall-clock milliseconds, compared against the current time in
                            // wasLoadTimeLessThanNHoursAgo.
                            loadTime = (new Date()).getTime();

                        }

                        // A failure keeps the previous reference and does not retry. The next show
                        // attempt starts another load.
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Called when an app open ad has failed to load.
                        }
                    });
        }

        private void showAdIfAvailable(@NonNull final Activity activity) {
            showAdIfAvailable(
                    activity,
                    new OnShowAdCompleteListener() {
                        @Override
                        public void onComplete() {
                            // Empty because the user will go back to the activity that shows the ad.
                        }
                    });
        }

        /**
         * Shows the ad if one isn't already showing.
         */
        private void showAdIfAvailable(
                @NonNull final Activity activity,
                @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                // Returns without calling the listener.
                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                // The listener runs before the load starts, so the caller never waits. A loaded ad
                // only serves a later call.
                onShowAdCompleteListener.onComplete();
                loadAd(activity);
                return;
            }

            // The callback is set before show() so that dismissal and failure are always reported.
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenAdManager.this.appOpenAd = null;
                            isShowingAd = false;

                            // The listener runs only after the ad has closed. The next ad is then
                            // preloaded for the following foreground.
                            onShowAdCompleteListener.onComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenAdManager.this.appOpenAd = null;
                            isShowingAd = false;

                            onShowAdCompleteListener.onComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                        }
                    });
            // Set before show() so that onActivityStarted for the ad's own activity leaves
            // currentActivity unchanged.
            isShowingAd = true;
            appOpenAd.show(activity);
        }

        /**
         * Utility method to check if ad was loaded more than n hours ago.
         */
        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            // Example: loaded at 10:00, now 13:30, gives 12,600,000 ms, which is under 4 ×
            // 3,600,000 = 14,400,000, so the result is true. If the clock moves backward, the
            // difference is negative and the result is still true.
            long dateDifference = (new Date()).getTime() - loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        /**
         * Check if ad exists and can be shown.
         */
        private boolean isAdAvailable() {
            // Both conditions are needed. loadTime stays 0 before the first load, and that alone
            // would read as expired.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }
    }
}
