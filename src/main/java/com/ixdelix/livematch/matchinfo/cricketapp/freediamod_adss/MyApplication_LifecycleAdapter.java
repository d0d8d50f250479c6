/*
 * Dispatches lifecycle events to MyApplication: only ON_START reaches it, as a call to
 * onMoveToForeground.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_adss;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
    public final MyApplication mReceiver;

    public MyApplication_LifecycleAdapter(MyApplication receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // ON_ANY passes are skipped because the receiver has no ON_ANY handler.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // A logger, when present, gates the call through approveCall so the method is not run
            // twice for one event.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
        }
    }
}
