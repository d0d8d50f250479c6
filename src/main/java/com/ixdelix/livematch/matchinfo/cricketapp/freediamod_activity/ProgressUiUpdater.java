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
        this.progressRunnable.progressAnimation.animateTo(this.progressRunnable.activity.progress);
        if (this.progressRunnable.activity.progress == 20)
            this.progressRunnable.activity.checkBox1.setButtonDrawable(R.drawable.ic_tick);
        if (this.progressRunnable.activity.progress == 40)
            this.progressRunnable.activity.checkBox2.setButtonDrawable(R.drawable.ic_tick);
        if (this.progressRunnable.activity.progress == 60)
            this.progressRunnable.activity.checkBox3.setButtonDrawable(R.drawable.ic_tick);
        if (this.progressRunnable.activity.progress == 75)
            this.progressRunnable.activity.checkBox4.setButtonDrawable(R.drawable.ic_tick);
        if (this.progressRunnable.activity.progress == 90)
            this.progressRunnable.activity.checkBox5.setButtonDrawable(R.drawable.ic_tick);
        if (this.progressRunnable.activity.progress == 100)
            this.progressRunnable.activity.getMoneyButton.setVisibility(View.VISIBLE);

        Log.e("showprog", this.progressRunnable.activity.progress + "");
    }

}
