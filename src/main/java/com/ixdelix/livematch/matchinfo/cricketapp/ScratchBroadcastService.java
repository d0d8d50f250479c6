package com.ixdelix.livematch.matchinfo.cricketapp;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

/**
 * Counts down the feed's "timer" seconds between scratch cards. While running it broadcasts
 * "start" true with the "countdown" seconds left, then "start" false at the end; the listener gets
 * the same ticks and the finish on the main thread.
 */
public class ScratchBroadcastService extends Service {
    public static final String ACTION = "com.ixdelix.livematch.matchinfo.cricketapp.scratch";
    public static CountdownListener listener;
    public CountDownTimer countDownTimer;

    public interface CountdownListener {
        void onCountdownTick(long millisUntilFinished);

        void onCountdownFinished(Boolean isComplete);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        countDownTimer = new CountDownTimer(freediamod__SplashActivity.adTimer * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Intent intent = new Intent(ACTION);
                intent.putExtra("start", true);
                intent.putExtra("countdown", millisUntilFinished / 1000);
                sendBroadcast(intent);
                if (listener != null) listener.onCountdownTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                sendBroadcast(new Intent(ACTION).putExtra("start", false));
                if (listener != null) listener.onCountdownFinished(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
