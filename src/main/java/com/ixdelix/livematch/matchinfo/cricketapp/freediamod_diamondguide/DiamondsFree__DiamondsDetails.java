/*
 * Shows one free-diamond tip as HTML. The title and body strings are chosen from the static
 * selectedCard of DiamondsFree_DiamondActivity, with values 1 to 3. The screen also loads a native
 * ad and a banner. It creates a TextToSpeech engine whose language is set to Locale.UK once
 * initialisation reports anything but ERROR. The lifecycle methods stop speech on pause and stop,
 * and also shut the engine down on destroy. Exiting by back may show an interstitial first.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_diamondguide;

import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;

import com.ixdelix.livematch.matchinfo.cricketapp.BaseActivity;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;

import java.util.Locale;

public class DiamondsFree__DiamondsDetails extends BaseActivity {

    public TextView  detailsView;
    public int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * Both stay null unless selectedCard is 1, 2 or 3.
     */
    public String  tipTitle,detailText;
    /**
     * Created in onCreate and shared by SpeechInitListener and the pause, stop and destroy
     * callbacks.
     */
    public TextToSpeech speech;
    public Spanned detailsSpanned;


    /**
     * An interstitial is shown before finish() only when backAdEnabled is 0.
     */
    @Override
    public void onBackPressed() {
        if (freediamod__SplashActivity.backAdEnabled == 0) {
            AdManager2.getInstance().showInterstitial(this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    finish();
                }
            });
        } else {
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freediamonds__guide_text_activity);

        LinearLayout nativeContainer = findViewById(R.id.native_container_tools);
        AdManager.getInstance().loadNativeAdFixed(this, nativeContainer);
        LinearLayout adContainerView = findViewById(R.id.linear_banner);
        adContainerView.addView(AdManager.getInstance().createBannerAd(this));



        ImageView backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // For example, selectedCard 3 pairs the diam80 title with free_diamond_details_3. Any
        // other value leaves both strings unset.
        if (DiamondsFree_DiamondActivity.selectedCard == 1){
            tipTitle = getResources().getString(R.string.tips4);
            detailText = getResources().getString(R.string.free_diamond_details_1);
        }
        if (DiamondsFree_DiamondActivity.selectedCard == 2){
            tipTitle = getResources().getString(R.string.tips8);
            detailText = getResources().getString(R.string.free_diamond_details_2);
        }
        if (DiamondsFree_DiamondActivity.selectedCard == 3){
            tipTitle = getResources().getString(R.string.diam80);
            detailText = getResources().getString(R.string.free_diamond_details_3);
        }
        // Built with the application context. Initialisation completes through SpeechInitListener
        // rather than inside this call.
        speech = new TextToSpeech(getApplicationContext(), new SpeechInitListener());

        findViewById(R.id.tv_free_diamond).setSelected(true);
        // From N upward the title goes into tv_free_diamond; below N it is written to R.id.title
        // instead. The details text goes into tv_details on both paths.
        if (sdkVersion >= Build.VERSION_CODES.N) {
            ((TextView)findViewById(R.id.tv_free_diamond)).setText(Html.fromHtml(tipTitle, Html.FROM_HTML_MODE_COMPACT));
            detailsView = findViewById(R.id.tv_details);
            detailsSpanned = Html.fromHtml(detailText, Html.FROM_HTML_MODE_COMPACT);
            detailsView.setText(detailsSpanned);
        } else {
            ((TextView)findViewById(R.id.title)).setText(Html.fromHtml(tipTitle));
            detailsView = findViewById(R.id.tv_details);
            detailsSpanned = Html.fromHtml(detailText);
            detailsView.setText(detailsSpanned);
        }
    }

    /**
     * Any status other than TextToSpeech.ERROR, such as SUCCESS, sets UK English on the shared
     * engine. On ERROR the language is left unchanged.
     */
    public class SpeechInitListener implements TextToSpeech.OnInitListener {

        @Override
        public void onInit(int status) {

            if (status != TextToSpeech.ERROR) {

                speech.setLanguage(Locale.UK);
            }

        }

    }
    /**
     * stop interrupts any current utterance before shutdown releases the engine. The null check
     * lets this run even if onCreate never reached the engine's creation.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (speech != null) {

            speech.stop();
            speech.shutdown();

        }
    }

    /**
     * Speech is stopped before super.onPause, so nothing keeps talking once the screen loses the
     * foreground.
     */
    @Override
    public void onPause() {
        if (speech != null) {

            speech.stop();

        }
        super.onPause();
    }

    /**
     * There is no null check here, so this relies on onCreate having assigned speech.
     */
    @Override
    public void onStop() {
        super.onStop();

        speech.stop();

    }
}
