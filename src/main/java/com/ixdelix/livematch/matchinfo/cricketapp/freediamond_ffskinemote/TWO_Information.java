/*
 * Detail screen that shows an image passed in the launching Intent and a description string picked
 * by the static TWO_Nextpart.selectedIndex. The layout id comes from getLayoutId and setup runs in
 * initView; both override BaseActivity methods. ButterKnife then fills the imgg and detail_guide
 * fields through TWO_Information_ViewBinding. Leaving the screen goes through the same back-ad
 * gate as the other screens.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamond_ffskinemote;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;

import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;
import com.appkit.common.shared.base.ui.BaseActivity;

public class TWO_Information extends BaseActivity {

    public int imageResId;
    @BindView(R.id.imgg)
    public ImageView imgg;

    @Override
    public void onBackPressed() {
        if (freediamod__SplashActivity.backAdEnabled == 0) {
            AdManager2.getInstance().showInterstitial(this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    TWO_Information.this.finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_details_drawer;
    }

    @BindView(R.id.detail_guide)
    public TextView detail_guide;
    @Override
    public void initView(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FrameLayout adcontainernative = findViewById(R.id.Admob_Native_Frame);
        AdManager2.getInstance().loadSmallNativeAd(this, adcontainernative);
        LinearLayout adcontainernative2 = findViewById(R.id.native_container_tools);
        AdManager.getInstance().loadNativeAdLinear(this, adcontainernative2);
        // Must run before imgg and detail_guide are used below, because until it runs both fields
        // are still null.
        ButterKnife.bind(this);
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives the arrow the same interstitial gate as the system back key.
                onBackPressed();
            }
        });
        // If extras are present but hold no "img" key, the resource id falls back to 0.
        if (getIntent().getExtras() != null) {
             imageResId = getIntent().getIntExtra("img", 0);
            imgg.setImageResource(imageResId);
        }
        // Each index from 1 to 6 maps to one string resource; for example, 2 shows
        // R.string.discrip1. Any other index keeps whatever text the layout gives detail_guide.
        if (TWO_Nextpart.selectedIndex == 1) {
            detail_guide.setText(R.string.aa);
        }
        if (TWO_Nextpart.selectedIndex == 2) {
            detail_guide.setText(R.string.discrip1);
        }
        if (TWO_Nextpart.selectedIndex == 3) {
            detail_guide.setText(R.string.cc);
        }
        if (TWO_Nextpart.selectedIndex == 4) {
            detail_guide.setText(R.string.dd);
        }
        if (TWO_Nextpart.selectedIndex == 5) {
            detail_guide.setText(R.string.ee);
        }
        if (TWO_Nextpart.selectedIndex == 6) {
            detail_guide.setText(R.string.discrip9);
        }


    }


}
