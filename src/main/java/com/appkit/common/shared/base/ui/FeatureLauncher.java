package com.appkit.common.shared.base.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_adss.MyApplication;

public class FeatureLauncher {

    /**
     * Opens this app's store page, as the daily task does.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyApplication.playStoreUrlPrefix + activity.getPackageName())));
    }
}
