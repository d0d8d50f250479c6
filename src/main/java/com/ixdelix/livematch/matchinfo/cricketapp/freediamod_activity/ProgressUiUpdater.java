/*
 * Runs on the main thread each time ProgressRunnable posts a step, animating the process screen's
 * bar to the activity's current progress and, at fixed progress values, swapping a checkbox icon
 * to a tick or revealing the Get Money button.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_activity;

import android.util.Log;
import android.view.View;

import com.ixdelix.livematch.matchinfo.cricketapp.R;

public class ProgressUiUpdater implements Runnable {

    public final ProgressRunnable progressRunnable;

    public ProgressUiUpdater(ProgressRunnable progressRunnable) {
        this.progressRunnable = progressRunnable;
    }

    @Override
    public void run() {
        progressRunnable.progressAnimation.animateTo(progressRunnable.activity.progress);
        // These exact-equality checks work because progress rises from 0 in steps of 5, so each of
        // these values is hit once; for example, 75 is reached on the fifteenth step.
        if (progressRunnable.activity.progress == 20)
            progressRunnable.activity.checkBox1.setButtonDrawable(R.drawable.ic_tick);
        if (progressRunnable.activity.progress == 40)
            progressRunnable.activity.checkBox2.setButtonDrawable(R.drawable.ic_tick);
        if (progressRunnable.activity.progress == 60)
            progressRunnable.activity.checkBox3.setButtonDrawable(R.drawable.ic_tick);
        if (progressRunnable.activity.progress == 75)
            progressRunnable.activity.checkBox4.setButtonDrawable(R.drawable.ic_tick);
        if (progressRunnable.activity.progress == 90)
            progressRunnable.activity.checkBox5.setButtonDrawable(R.drawable.ic_tick);
        if (progressRunnable.activity.progress == 100)
            progressRunnable.activity.getMoneyButton.setVisibility(View.VISIBLE);

        Log.e("showprog", progressRunnable.activity.progress + "");
    }

}
