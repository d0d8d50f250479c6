package com.ixdelix.livematch.matchinfo.cricketapp.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * State and helpers that the screens share for the whole process.
 */
public class AppConfig {
    public static boolean isSplashScreen = true;
    public static boolean adShownFlag;
    public static boolean adShown;
    public static boolean hasEarnedPoints;
    public static boolean firstClaimDone;
    public static boolean rewardFlag;

    /**
     * Called by each screen as it starts. The shared state needs no setting up: PrefsStore opens
     * its file itself.
     */
    public static void init(Context context) {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showNoInternetDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("No Internet")
                .setMessage("No internet connection. Please check your network and try again.")
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
