/*
 * Each start command cancels any running timer and starts a new one lasting
 * freediamod__SplashActivity.adTimer seconds, with one-second ticks. Subclasses override action,
 * tick and finished to reuse the timer under another broadcast action and listener.
 */
package com.ixdelix.livematch.matchinfo.cricketapp;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

/**
 * The lucky spin's cooldown: counts down the feed's "timer" seconds, broadcasting "start" true with
 * the seconds left on every tick and "start" false at the end. The listener is called on the main
 * thread.
 */
public class BroadcastService extends Service {

    public interface CountdownListener {
        void onCountdownTick(long millisUntilFinished);

        void onServiceStopped(Boolean stopped);
    }

    private static final String ACTION = "com.ixdelix.livematch.matchinfo.cricketapp";
    /**
     * Static, so a screen can set it without binding; while it is null, ticks only go out as
     * broadcasts.
     */
    public static CountdownListener countdownListener;
    private CountDownTimer countDownTimer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start restarts the countdown from the full time instead of running two
        // timers.
        if (countDownTimer != null) countDownTimer.cancel();
        // adTimer is read at each start, so a new feed value applies from the next start.
        countDownTimer = new CountDownTimer(freediamod__SplashActivity.adTimer * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // countdown is whole seconds, rounded down: 59500 ms left sends 59.
                sendBroadcast(new Intent(action()).putExtra("start", true).putExtra("countdown", millisUntilFinished / 1000));
                tick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                sendBroadcast(new Intent(action()).putExtra("start", false));
                finished();
            }
        }.start();
        // If the process is killed, the service is not recreated, so an interrupted countdown is
        // simply lost.
        return START_NOT_STICKY;
    }

    public String action() {
        return ACTION;
    }

    public void tick(long millisUntilFinished) {
        if (countdownListener != null) countdownListener.onCountdownTick(millisUntilFinished);
    }

    public void finished() {
        if (countdownListener != null) countdownListener.onServiceStopped(true);
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops ticks and the final broadcast once the service is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
