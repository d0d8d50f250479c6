/*
 * Shows an exit confirmation screen with a native ad. The yes choice closes this screen and the
 * activities below it in the task. The no choice closes only this screen and returns to whatever
 * started it.
 */
package com.ixdelix.livematch.matchinfo.cricketapp;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager2;

public class Main_ExitActivity extends AppCompatActivity {
    public TextView yesButton;
    public TextView noButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_diamond_recorder_activity_exit);
        FrameLayout nativeContainer = findViewById(R.id.Admob_Native_Frame);
        AdManager2.getInstance().loadNativeAd(this,nativeContainer);
        noButton = findViewById(R.id.img_no);
        yesButton = findViewById(R.id.img_yes);
        yesButton.setOnClickListener(view -> {
            finish();
            // finishAffinity also finishes the activities beneath this one in the same task, so
            // the app closes instead of returning to the home menu.
            finishAffinity();
        });

        noButton.setOnClickListener(view -> finish());
    }

}
