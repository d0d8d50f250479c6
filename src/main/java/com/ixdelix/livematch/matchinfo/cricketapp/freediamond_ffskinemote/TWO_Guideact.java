/*
 * Full-screen screen that shows one of two panels, a usage guide or a settings panel. The panel is
 * chosen by the static TWO_MainPart.guideMode, which the opening screen writes just before
 * starting this one. Small native ads load into two containers through two different ad managers.
 * Both the back key and the on-screen back arrow leave through the same ad-gated onBackPressed
 * path.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamond_ffskinemote;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;

import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;

public class TWO_Guideact extends AppCompatActivity {

    public TextView titleView;
    public RelativeLayout guideLayout, settingLayout;

    /**
     * When backAdEnabled is 0, the screen closes only after the interstitial's listener fires. Any
     * other value closes it at once.
     */
    @Override
    public void onBackPressed() {
        if (freediamod__SplashActivity.backAdEnabled == 0) {
            AdManager2.getInstance().showInterstitial(this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    TWO_Guideact.this.finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_diamond_activity_t_w_o__guideact);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FrameLayout adcontainernative = findViewById(R.id.Admob_Native_Frame);
        AdManager2.getInstance().loadSmallNativeAd(this, adcontainernative);
        LinearLayout adcontainernative2 = findViewById(R.id.native_container_tools);
        AdManager.getInstance().loadNativeAdLinear(this, adcontainernative2);
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the arrow through onBackPressed so it gets the same interstitial gate as
                // the system back key.
                onBackPressed();
            }
        });
        titleView = findViewById(R.id.title_nm);
        settingLayout = findViewById(R.id.setting_layout);
        guideLayout = findViewById(R.id.guide_layout);

        // guideMode is read only here in onCreate, so a value written later has no effect until
        // the screen is created again. Any value other than 1 or 2, such as the initial 0, leaves
        // the title and both panels as the layout file defines them.
        if (TWO_MainPart.guideMode == 1){
            titleView.setText("How To Use");
            guideLayout.setVisibility(View.VISIBLE);
            settingLayout.setVisibility(View.GONE);

        }
        if (TWO_MainPart.guideMode == 2){
            titleView.setText("Setting");
            settingLayout.setVisibility(View.VISIBLE);
            guideLayout.setVisibility(View.GONE);

        }
    }
}
