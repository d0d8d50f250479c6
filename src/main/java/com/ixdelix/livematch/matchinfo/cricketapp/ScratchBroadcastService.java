package com.ixdelix.livematch.matchinfo.cricketapp;

/**
 * The scratch card's wait between cards: the same countdown as BroadcastService, under its own
 * action and listener.
 */
public class ScratchBroadcastService extends BroadcastService {

    public interface CountdownListener {
        void onCountdownTick(long millisUntilFinished);

        void onCountdownFinished(Boolean isComplete);
    }

    public static CountdownListener listener;

    @Override
    public String action() {
        return "com.ixdelix.livematch.matchinfo.cricketapp.scratch";
    }

    @Override
    public void tick(long millisUntilFinished) {
        if (listener != null) listener.onCountdownTick(millisUntilFinished);
    }

    @Override
    public void finished() {
        if (listener != null) listener.onCountdownFinished(true);
    }
}
