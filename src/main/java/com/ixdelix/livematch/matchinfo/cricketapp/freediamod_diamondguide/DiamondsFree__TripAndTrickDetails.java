/*
 * Shows one tip's title and its HTML-formatted details, picking the string pair from the static
 * selectedCard value of DiamondsFree__TipsandTricks, and loads a native ad and a banner ad into
 * the layout. onCreate works in a fixed order: ads, string choice, speech engine creation, then
 * HTML rendering, so the strings must be chosen before the rendering block reads them. The
 * TextToSpeech engine is set to UK English once it reports a usable init. It is stopped in onPause
 * and onStop and shut down in onDestroy. Back presses, including the on-screen back icon, go
 * through an interstitial when the splash screen's backAdEnabled flag is 0.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_diamondguide;

import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;

import com.ixdelix.livematch.matchinfo.cricketapp.BaseActivity;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;

import java.util.Locale;

public class DiamondsFree__TripAndTrickDetails extends BaseActivity {

    /**
     * Captured once per instance and compared with API 24 (N) to pick which Html.fromHtml overload
     * renders the text.
     */
    public int sdk = Build.VERSION.SDK_INT;
    public TextView detailsTxt;
    public TextToSpeech speech;
    public String title;
    public String details;
    public Spanned spanned;

    @Override
    public void onBackPressed() {
        // With backAdEnabled at 0, finish runs only from the ad's onFinished callback, so the
        // screen stays open until the interstitial flow ends; any other value closes it at once.
        if(freediamod__SplashActivity.backAdEnabled==0){
            AdManager2.getInstance().showInterstitial(this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
              finish();                }
            });
        }else{
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freediamonds__guide_text_activity);
        LinearLayout layout = findViewById(R.id.native_container_tools);
        AdManager.getInstance().loadNativeAdFixed(this, layout);


        LinearLayout bannerContainer = findViewById(R.id.linear_banner);
        bannerContainer.addView(AdManager.getInstance().createBannerAd(this));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the back icon through onBackPressed so it follows the same ad rule as the
                // system back button.
                onBackPressed();
            }
        });

        // These are separate ifs rather than else-if, but they test one value for equality, so at
        // most one runs; only 1 to 7 assign title and details, and any other value leaves both
        // null.
        if (DiamondsFree__TipsandTricks.selectedCard == 1) {

            title = getResources().getString(R.string.diam3);
            details = getResources().getString(R.string.detail_1);
        }
        if (DiamondsFree__TipsandTricks.selectedCard == 2) {

            title = getResources().getString(R.string.diam6);
            details = getResources().getString(R.string.detail_2);
        }
        if (DiamondsFree__TipsandTricks.selectedCard == 3) {

            title = getResources().getString(R.string.diam8);
            details = getResources().getString(R.string.detail_3);
        }
        if (DiamondsFree__TipsandTricks.selectedCard == 4) {

            title = getResources().getString(R.string.diam12);
            details = getResources().getString(R.string.detail_4);
        }
        if (DiamondsFree__TipsandTricks.selectedCard == 5) {

            title = getResources().getString(R.string.diam15);
            details = getResources().getString(R.string.detail_5);
        }
        if (DiamondsFree__TipsandTricks.selectedCard == 6) {

            title = getResources().getString(R.string.diam19);
            details = getResources().getString(R.string.detail_6);
        }
        if (DiamondsFree__TipsandTricks.selectedCard == 7) {

            title = getResources().getString(R.string.diam22);
            details = getResources().getString(R.string.detail_7);
        }


        // The engine is not usable until its listener's onInit runs, which is why the language is
        // set there and not right after construction.
        speech = new TextToSpeech(getApplicationContext(), new UkSpeechInitListener());
        findViewById(R.id.tv_free_diamond).setSelected(true);

        // From API 24 the two-argument fromHtml with FROM_HTML_MODE_COMPACT is used; older
        // releases only offer the single-argument form.
        if(sdk >= Build.VERSION_CODES.N) {
            ((TextView) findViewById(R.id.tv_free_diamond)).setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
            detailsTxt = findViewById(R.id.tv_details);
            spanned = Html.fromHtml(details,Html.FROM_HTML_MODE_COMPACT);

        } else{
            ((TextView) findViewById(R.id.tv_free_diamond)).setText(Html.fromHtml(title));

            detailsTxt = findViewById(R.id.tv_details);

            spanned = Html.fromHtml(details);

        }

        detailsTxt.setText(spanned);
    }

    public class UkSpeechInitListener implements TextToSpeech.OnInitListener {
        @Override
        public void onInit(int i) {
            // Any status other than ERROR counts as success, so the UK locale is applied only
            // after an init that did not fail.
            if (i != TextToSpeech.ERROR) {
                speech.setLanguage(Locale.UK);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop halts any current utterance before shutdown releases the engine; the null check
        // covers the case where speech was never assigned.
        if(speech != null) {
            speech.stop();
            speech.shutdown();
        }
    }

    @Override
    public void onPause() {
        // Stops speaking before the superclass pause so speech does not carry on once the screen
        // leaves the foreground.
        if (speech != null) {
            speech.stop();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        speech.stop();
    }
}
