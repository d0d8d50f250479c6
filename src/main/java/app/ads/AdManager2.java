/*
 * Loads and shows ads with the Google Mobile Ads SDK through a lazily created shared instance:
 * banners, interstitials and native ads, each reading its ad unit id from AdSettings with a
 * fallback string. loadInterstitial hands its result to InterstitialListener, which stores it in
 * interstitialAd. showInterstitial shows that ad on every CLICK-th call and keeps the caller's
 * listener in callback, so that DismissCallback can run it when the ad ends. The two native
 * loaders each inflate a layout, bind it through populateAdViews and put it in the given frame,
 * keeping the newest ad in nativeAd and destroying the previous one.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdManager2 {

    /**
     * Created by getInstance on first use, which then returns the same object on every later call.
     */
    public static AdManager2 instance;
    /**
     * InterstitialListener sets this on a successful load and clears it on a failed load;
     * DismissCallback clears it after the ad ends. A non-null value means an ad is ready to show.
     */
    public InterstitialAd interstitialAd;

    public static AdManager2 getInstance() {
        if (instance == null) instance = new AdManager2();
        return instance;
    }

    /**
     * Static, so the count is shared by every AdManager2 and kept across activities; it runs from
     * 1 up to the CLICK setting.
     */
    public static int clickCount = 1;

    /**
     * Listener from the latest showInterstitial call; DismissCallback runs it once and then sets
     * it back to null.
     */
    public OnAdFinishedListener callback;
    /**
     * Holds only the newest native ad from either loader; the one it held before is destroyed when
     * a new one arrives.
     */
    public NativeAd nativeAd;

    public static NativeAd getNativeAd(AdManager2 manager) {
        return manager.nativeAd;
    }

    public static NativeAd setNativeAd(AdManager2 manager, NativeAd nativeAd) {
        manager.nativeAd = nativeAd;
        return nativeAd;
    }

    /**
     * Static wrapper that lets the anonymous load listeners reach the private populateAdViews.
     */
    public static void renderNativeAd(AdManager2 manager, NativeAd nativeAd, NativeAdView adView, Activity activity) {
        manager.populateAdViews(nativeAd, adView, activity);
    }


    /**
     * Binds every asset view of the inflated layout by id, so any layout passed here needs views
     * with all of these ids, of the widget types they are cast to below. Assets that are null have
     * their views hidden, while the headline is always set.
     */
    private void populateAdViews(NativeAd nativeAd, NativeAdView adView, Activity activity) {
        // MediaView
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Missing assets hide their views.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space in the layout, so the ad keeps its shape when the
            // text is absent.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Unlike the other assets, a missing icon uses GONE, so its space collapses.
        if (nativeAd.getIcon() == null) adView.getIconView().setVisibility(View.GONE);
        else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every view is assigned and filled, so the SDK ties this view to the ad for
        // its clicks and impressions.
        adView.setNativeAd(nativeAd);

    }


    /**
     * Starts an asynchronous load of the AD_INTER1 unit. The result reaches interstitialAd only
     * through InterstitialListener, so a show right after this call still finds no ad.
     */
    public void loadInterstitial(Activity activity) {
        String interstitial = AdSettings.getString(
                activity, "AD_INTER1",
                "YOUR_INTERSTITIAL_AD_UNIT_ID"
        );
        InterstitialAd.load(
                activity,
                interstitial,
                new AdRequest.Builder().build(),
                new InterstitialListener(this, activity)
        );
    }

    /**
     * The returned AdView has the standard banner size and is already loading; it shows nothing
     * until the caller adds it to a layout.
     */
    public View loadBanner(Context context) {
        String banner = AdSettings.getString(
                context, "AD_BANNER1",
                "YOUR_BANNER_AD_UNIT_ID"
        );
        BaseAdView view = new AdView(context);
        view.setAdSize(AdSize.BANNER);
        view.setAdUnitId(banner);
        view.loadAd(new AdRequest.Builder().build());
        return view;
    }

    /**
     * Shows the interstitial on every "CLICK"-th call; otherwise, or when no ad is loaded,
     * the listener runs right away.
     */
    public void showInterstitial(Activity activity, OnAdFinishedListener listener) {
        // Stored before any branch. When the ad is shown, the listener is not called here but by
        // DismissCallback, once the ad closes or fails to show.
        callback = listener;
        // Example: with CLICK = 3 the count goes 1, 2, 3, so every third call tries the ad. A
        // CLICK lowered below the current count is reached on the next call.
        int MAX_CLICK = AdSettings.getInt(activity, "CLICK", 1);
        // With the default CLICK of 1, every call reaches this branch, since clickCount never goes
        // below 1.
        if (clickCount >= MAX_CLICK) {
            clickCount = 1;
            if (interstitialAd != null) interstitialAd.show(activity);
            else {
                // No ad is ready: a load starts for a later call, and the caller goes on at once.
                if (interstitialAd == null) loadInterstitial(activity);
                if (listener != null) listener.onFinished();
            }
        } else {
            clickCount++;
            if (listener != null) listener.onFinished();
        }
    }

    /**
     * Loads one native ad of the AD_NATIVE1 unit into the large layout and swaps it into frame;
     * frame is left unchanged if the load fails.
     */
    public void loadNativeAd(Activity activity, FrameLayout frame) { 

  String nativeid=   AdSettings.getString(
                activity, "AD_NATIVE1",
                "YOUR_NATIVE_AD_UNIT_ID"
        );

        AdLoader.Builder builder = new AdLoader.Builder(
                activity,
                nativeid
        );

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        boolean isDestroyed = false;

                        // Activity.isDestroyed exists only from API 17, so on older versions only
                        // the finishing and configuration-change checks apply.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            isDestroyed = activity.isDestroyed();
                        }

                        // An ad that arrives after the activity is gone or being recreated is
                        // passed to destroy() and never shown.
                        if (isDestroyed || activity.isFinishing() || activity.isChangingConfigurations()) {
                            nativeAd.destroy();
                            return;
                        }

                        // destroy() runs on the previous ad before it is replaced, so only one is held
                        // at a time.
                        if (getNativeAd(AdManager2.this) != null) {
                            getNativeAd(AdManager2.this).destroy();
                        }


                        setNativeAd(AdManager2.this,nativeAd);
                        // Inflated with no parent; frame gives it layout params when it is added
                        // below.
                        NativeAdView view = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.free_diamond__google_native1_big_not_fix, null);
                        renderNativeAd(AdManager2.this,nativeAd, view, activity);
                        // Clears the frame first, so a repeated load replaces the earlier ad view
                        // instead of stacking a second one.
                        frame.removeAllViews();
                        frame.addView(view);
                    }
                }
        );

        // Video in this native ad starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        // Load failures are ignored, so frame keeps whatever it held.
        AdLoader adLoader = builder.withAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same flow as loadNativeAd but with the small layout. Both loaders write the one nativeAd
     * field, so an ad arriving here destroys an ad loaded by loadNativeAd, and the reverse.
     */
    public void loadSmallNativeAd(Activity activity, FrameLayout frame) {
        String nativeId = AdSettings.getString(
                activity, "AD_NATIVE1",
                "YOUR_NATIVE_AD_UNIT_ID"
        );
        AdLoader.Builder builder = new AdLoader.Builder(
                activity,
                nativeId
        );

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                boolean isDestroyed = false;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    isDestroyed = activity.isDestroyed();
                }

                if (isDestroyed || activity.isFinishing() || activity.isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }

                if (getNativeAd(AdManager2.this) != null) {
                    getNativeAd(AdManager2.this).destroy();
                }

                setNativeAd(AdManager2.this,nativeAd);

                int layout = R.layout.free_diamond__hindi_native_small_new;

                NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                        .inflate(layout, null);

                renderNativeAd(AdManager2.this,nativeAd, adView, activity);

                frame.removeAllViews();
                frame.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {


            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

}
