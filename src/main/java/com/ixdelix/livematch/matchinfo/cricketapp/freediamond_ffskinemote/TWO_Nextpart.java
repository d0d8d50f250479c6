/*
 * Shows a two-column grid of images for one of four categories, chosen by the static
 * TWO_MainPart.partIndex that the hub screen sets before opening this one. On each creation,
 * populateLists fills four fixed lists of six drawable items each. onCreate then builds an
 * ItemAdapter over the matching list and sets the category title. selectedIndex is a static that
 * TWO_Information reads to pick its description text.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamond_ffskinemote;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;

import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;
import com.appkit.common.shared.base.ui.ImageItem;
import com.appkit.common.shared.base.ui.ItemAdapter;

import java.util.ArrayList;

public class TWO_Nextpart extends AppCompatActivity {
    public ArrayList<ImageItem> elitePassItems = new ArrayList<>();
    public ArrayList<ImageItem> rareEmoteItems = new ArrayList<>();
    public ArrayList<ImageItem> gunSkinItems = new ArrayList<>();
    public ArrayList<ImageItem> trendingItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public TextView titleView;
    /**
     * Static so TWO_Information can read it. Values 1 to 6 each select a description there, and
     * the default 0 selects none.
     */
    public static int selectedIndex;
    /**
     * Appends without clearing, so it must run only once per instance. onCreate calls it once, on
     * lists that start empty for each new activity.
     */
    private void populateLists() {
        // Data for Elite Pass
        elitePassItems.add(new ImageItem(R.drawable.first1));
        elitePassItems.add(new ImageItem(R.drawable.first2));
        elitePassItems.add(new ImageItem(R.drawable.first3));
        elitePassItems.add(new ImageItem(R.drawable.first4));
        elitePassItems.add(new ImageItem(R.drawable.first5));
        elitePassItems.add(new ImageItem(R.drawable.first6));

        // Data for Rare Emotes
        rareEmoteItems.add(new ImageItem(R.drawable.secound1));
        rareEmoteItems.add(new ImageItem(R.drawable.secound2));
        rareEmoteItems.add(new ImageItem(R.drawable.secound3));
        rareEmoteItems.add(new ImageItem(R.drawable.secound4));
        rareEmoteItems.add(new ImageItem(R.drawable.secound5));
        rareEmoteItems.add(new ImageItem(R.drawable.secound6));

        // Data for Gun Skins
        gunSkinItems.add(new ImageItem(R.drawable.third1));
        gunSkinItems.add(new ImageItem(R.drawable.third2));
        gunSkinItems.add(new ImageItem(R.drawable.third3));
        gunSkinItems.add(new ImageItem(R.drawable.third4));
        gunSkinItems.add(new ImageItem(R.drawable.third5));
        gunSkinItems.add(new ImageItem(R.drawable.third6));

        // Data for Trending
        trendingItems.add(new ImageItem(R.drawable.fourth1));
        trendingItems.add(new ImageItem(R.drawable.fourth2));
        trendingItems.add(new ImageItem(R.drawable.fourth3));
        trendingItems.add(new ImageItem(R.drawable.fourth4));
        trendingItems.add(new ImageItem(R.drawable.fourth5));
        trendingItems.add(new ImageItem(R.drawable.fourth6));
    }
    @Override
    public void onBackPressed() {
        // Same ad-gated exit as the hub and guide screens, driven by the splash screen's static
        // flag.
        if (freediamod__SplashActivity.backAdEnabled == 0) {
            AdManager2.getInstance().showInterstitial(this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    TWO_Nextpart.this.finish();
                }
            });
        } else {
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_w_o__nextpart);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FrameLayout adcontainernative = findViewById(R.id.Admob_Native_Frame);
        AdManager2.getInstance().loadSmallNativeAd(this, adcontainernative);
        LinearLayout adcontainernative2  = findViewById(R.id.native_container_tools);
        AdManager.getInstance().loadNativeAdLinear(this, adcontainernative2);
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow reuses onBackPressed, so it shows the same interstitial as the system
                // back key.
                onBackPressed();
            }
        });
        titleView = findViewById(R.id.title_nm);
        // Must run before the branches below, so the chosen list already holds its six items when
        // the adapter is built.
        populateLists();

        recyclerView = findViewById(R.id.recycler_view_over);
        // A span count of 2 lays out the six items of a list as three rows of two.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        // These are independent ifs rather than else-if, but only one can match since partIndex
        // holds a single value. For example, partIndex 3 sets the title "Gun Skins" and wraps
        // gunSkinItems.
        if (TWO_MainPart.partIndex == 1) {
            titleView.setText("Elite Pass");
            adapter = new ItemAdapter(this, elitePassItems);
        }
        if (TWO_MainPart.partIndex == 2) {
            titleView.setText("Rare Emotes");
            adapter = new ItemAdapter(this, rareEmoteItems);
        }
        if (TWO_MainPart.partIndex == 3) {
            titleView.setText("Gun Skins");
            adapter = new ItemAdapter(this, gunSkinItems);
        }
        if (TWO_MainPart.partIndex == 4) {
            titleView.setText("Trending");
            adapter = new ItemAdapter(this, trendingItems);
        }
        // If partIndex is outside 1 to 4, adapter is still null here, so the grid stays empty and
        // the title keeps the layout's default.
        recyclerView.setAdapter(adapter);
    }
}
