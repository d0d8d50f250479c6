/*
 * Binds each ImageItem to an ImageView cell and, on a tap, routes the click through the shared
 * AdManager's click interstitial. Only when that listener runs does it record the 1-based position
 * and start the next screen, so navigation waits for any ad to close. The context must be an
 * Activity, because it is cast for the ad call.
 */
package com.appkit.common.shared.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamond_ffskinemote.TWO_Information;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamond_ffskinemote.TWO_Nextpart;

import java.util.ArrayList;

import app.ads.AdManager;
import app.ads.OnAdFinishedListener;

/**
 * Grid of TWO_Nextpart. A tap on item n (1..6) sets TWO_Nextpart.selectedIndex and opens
 * TWO_Information with the item's drawable as "img", after the click interstitial.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public Context context;
    public ArrayList<ImageItem> items;

    public ItemAdapter(Context context, ArrayList<ImageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item_image layout's root must itself be an ImageView, because Holder casts the whole
        // inflated view.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final ImageItem item = items.get(position);
        holder.image.setImageResource(item.drawableId);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException on a tap if the adapter was built with a
                // non-Activity context.
                AdManager.getInstance().showInterstitialOnClick((Activity) context, new OnAdFinishedListener() {
                    @Override
                    public void onFinished() {
                        // The adapter position is 0-based and the stored index is 1-based: the
                        // first cell gives 1, the sixth gives 6.
                        TWO_Nextpart.selectedIndex = position + 1;
                        context.startActivity(new Intent(context, TWO_Information.class).putExtra("img", item.drawableId));
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView image;

        public Holder(View view) {
            super(view);
            // The whole item view is the image, so there is no findViewById here.
            image = (ImageView) view;
        }
    }
}
