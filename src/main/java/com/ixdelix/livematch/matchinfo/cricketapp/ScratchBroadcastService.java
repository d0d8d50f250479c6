package com.ixdelix.livematch.matchinfo.cricketapp;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

/**
 * The scratch card's wait between cards: counts down the feed's "timer" seconds, broadcasting
 * "start" true with the seconds left on every tick and "start" false at the end. The listener is
 * called on the main thread.
 */
public class ScratchBroadcastService extends Service {

    public interface CountdownListener {
        void onCountdownTick(long millisUntilFinished);

        void onCountdownFinished(Boolean isComplete);
    }

    private static final String ACTION = "com.ixdelix.livematch.matchinfo.cricketapp.scratch";
    public static CountdownListener listener;
    private CountDownTimer countDownTimer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(freediamod__SplashActivity.adTimer * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendBroadcast(new Intent(ACTION).putExtra("start", true).putExtra("countdown", millisUntilFinished / 1000));
                if (listener != null) listener.onCountdownTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                sendBroadcast(new Intent(ACTION).putExtra("start", false));
                if (listener != null) listener.onCountdownFinished(true);
            }
        }.start();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
