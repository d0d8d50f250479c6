package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_activity;

public class ProgressRunnable implements Runnable {
    public final RedeemProcessActivity activity;
    public final RedeemProcessActivity.ProgressAnimation progressAnimation;

    public ProgressRunnable(RedeemProcessActivity redeemProcessActivity, RedeemProcessActivity.ProgressAnimation animation) {
        activity = redeemProcessActivity;
        progressAnimation = animation;
    }

    @Override
    public void run() {
        // advance progress by 5 every second until it reaches 100
        // The step is added after the wait, just before posting, so the posted updater reads it
        // before the next one.
        while (activity.progress < 100) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
            activity.progress += 5;
            activity.handler.post(new ProgressUiUpdater(this));
        }
    }
}
