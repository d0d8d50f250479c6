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

import j.f.b.b.b.b0;
import j.f.b.b.b.g_2;
import j.f.b.b.b.h_2;
import j.f.b.b.b.j_2;
import j.f.b.b.b.l_2;
import j.f.b.b.b.n_2;

/**
 * Keeps one interstitial and one native ad for the whole process, reached through getInstance().
 */
public class AdManager2 {

    public static AdManager2 instance;
    public j.f.b.b.b.k0.a interstitialAd;

    /**
     * Lazy singleton with no locking, so calls are expected to come from one thread.
     */
    public static AdManager2 getInstance() {
        if (instance == null) instance = new AdManager2();
        return instance;
    }

    /**
     * Counts showInterstitial calls. It starts at 1 and goes back to 1 after each call that
     * reaches the CLICK limit.
     */
    public static int clickCount = 1;

    /**
     * Listener from the latest showInterstitial call. DismissCallback runs it when the ad ends and
     * then clears it.
     */
    public OnAdFinishedListener callback;
    /**
     * The native ad now on screen. Both native loaders share this field, so a load from either one
     * replaces the other's ad.
     */
    public j.f.b.b.b.m0.b nativeAd;

    public static j.f.b.b.b.m0.b getNativeAd(AdManager2 manager) {
        return manager.nativeAd;
    }

    public static j.f.b.b.b.m0.b setNativeAd(AdManager2 manager, j.f.b.b.b.m0.b nativeAd) {
        manager.nativeAd = nativeAd;
        return nativeAd;
    }

    public static void renderNativeAd(AdManager2 manager, j.f.b.b.b.m0.b nativeAd, NativeAdView adView, Activity activity) {
        manager.populateAdViews(nativeAd, adView, activity);
    }


    /**
     * Every R.id.ad_* view must exist in the inflated layout. Otherwise findViewById gives null
     * and the getters and casts below fail.
     */
    private void populateAdViews(j.f.b.b.b.m0.b nativeAd, NativeAdView adView, Activity activity) {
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

        ((TextView) adView.getHeadlineView()).setText(nativeAd.i());

        // Missing assets hide their views.
        if (nativeAd.f() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.f());
        }

        if (nativeAd.g() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.g());
        }

        // A missing icon uses GONE so it frees its space. The other missing assets use INVISIBLE
        // and keep their place in the layout.
        if (nativeAd.j() == null) adView.getIconView().setVisibility(View.GONE);
        else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.j().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.n() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.n());
        }

        if (nativeAd.q() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.q());
        }

        if (nativeAd.p() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.p().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.e() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.e());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Runs last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);

    }


    /**
     * The unit id comes from the "AD_INTER1" setting, with a placeholder as fallback.
     * InterstitialListener stores the result in interstitialAd.
     */
    public void loadInterstitial(Activity activity) {
        String interstitial = AdSettings.getString(
                activity, "AD_INTER1",
                "YOUR_INTERSTITIAL_AD_UNIT_ID"
        );
        j.f.b.b.b.k0.a.e(
                activity,
                interstitial,
                new g_2.a().e(),
                new InterstitialListener(this, activity)
        );
    }

    /**
     * Uses the "AD_BANNER1" setting. The view comes back unattached, and the caller adds it to a
     * layout.
     */
    public View loadBanner(Context context) {
        String banner = AdSettings.getString(
                context, "AD_BANNER1",
                "YOUR_BANNER_AD_UNIT_ID"
        );
        l_2 view = new j_2(context);
        view.setAdSize(h_2.k);
        view.setAdUnitId(banner);
        view.c(new g_2.a().e());
        return view;
    }

    /**
     * Shows the interstitial on every "CLICK"-th call; otherwise, or when no ad is loaded,
     * the listener runs right away.
     */
    public void showInterstitial(Activity activity, OnAdFinishedListener extra) {
        callback = extra;
        // Example: with CLICK = 3 the count goes 1, 2, 3, so every third call tries the ad. A
        // CLICK below the current count never matches.
        int MAX_CLICK = AdSettings.getInt(activity, "CLICK", 1);
        if (clickCount == MAX_CLICK) {
            clickCount = 1;
            // When an ad is held, the listener is not run here. DismissCallback runs it from
            // callback once the ad ends.
            if (interstitialAd != null) interstitialAd.i(activity);
            else {
                // No ad is loaded, so a load starts for a later turn and the caller continues
                // right away.
                if (interstitialAd == null) loadInterstitial(activity);
                if (extra != null) extra.onFinished();
            }
        } else {
            clickCount++;
            if (extra != null) extra.onFinished();
        }
    }

    /**
     * Puts a native ad into frame using the big layout and the "AD_NATIVE1" setting.
     */
    public void loadNativeAd(Activity activity, FrameLayout frame) { 

  String nativeid=   AdSettings.getString(
                activity, "AD_NATIVE1",
                "YOUR_NATIVE_AD_UNIT_ID"
        );

        j.f.b.b.b.f.a builder = new j.f.b.b.b.f.a(
                activity,
                nativeid
        );

        builder.e(
                new j.f.b.b.b.m0.b.c() {
                    @Override
                    public void a(j.f.b.b.b.m0.b nativeAd) {

                        // isDestroyed exists only from API 17. On older devices only the finishing
                        // and config-change checks apply.
                        boolean isDestroyed = false;

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            isDestroyed = activity.isDestroyed();
                        }

                        // An ad that arrives after the activity is gone or being recreated is
                        // passed to b() and never shown.
                        if (isDestroyed || activity.isFinishing() || activity.isChangingConfigurations()) {
                            nativeAd.b();
                            return;
                        }

                        // b() runs on the previous ad before it is replaced, so only one is held
                        // at a time.
                        if (getNativeAd(AdManager2.this) != null) {
                            getNativeAd(AdManager2.this).b();
                        }


                        setNativeAd(AdManager2.this,nativeAd);
                        // Inflated with no parent. frame.addView below gives it one.
                        NativeAdView view = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.free_diamond__google_native1_big_not_fix, null);
                        renderNativeAd(AdManager2.this,nativeAd, view, activity);
                        // Clears any earlier ad view so the frame holds only this one.
                        frame.removeAllViews();
                        frame.addView(view);
                    }
                }
        );

        b0 videoOptions = new b0.a().d(true).a();
        j.f.b.b.b.m0.d adOptions = new j.f.b.b.b.m0.d.b().g(videoOptions).a();

        builder.j(adOptions);

        // On load failure nothing happens, and the frame keeps whatever it already showed.
        j.f.b.b.b.f adLoader = builder.g(new j.f.b.b.b.d() {

            @Override
            public void l(n_2 adError) {

            }
        }).a();
        adLoader.b(new g_2.a().e());
    }

    /**
     * Same as loadNativeAd but with the small layout. It uses the same setting and the same
     * nativeAd field.
     */
    public void loadSmallNativeAd(Activity activity, FrameLayout frame) {
        String nativeId = AdSettings.getString(
                activity, "AD_NATIVE1",
                "YOUR_NATIVE_AD_UNIT_ID"
        );
        String get = nativeId;
        j.f.b.b.b.f.a builder = new j.f.b.b.b.f.a(
                activity,
                get
        );

        builder.e(new j.f.b.b.b.m0.b.c() {
            @Override
            public void a(j.f.b.b.b.m0.b nativeAd) {
                boolean isDestroyed = false;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    isDestroyed = activity.isDestroyed();
                }

                if (isDestroyed || activity.isFinishing() || activity.isChangingConfigurations()) {
                    nativeAd.b();
                    return;
                }

                if (getNativeAd(AdManager2.this) != null) {
                    getNativeAd(AdManager2.this).b();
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

        b0 videoOptions = new b0.a().d(true).a();

        j.f.b.b.b.m0.d adOptions = new j.f.b.b.b.m0.d.b().g(videoOptions).a();

        builder.j(adOptions);

        j.f.b.b.b.f adLoader = builder.g(new j.f.b.b.b.d() {


            @Override
            public void l(n_2 adError) {
            }
        }).a();

        adLoader.b(new g_2.a().e());

    }

}
