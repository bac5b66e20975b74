/*
 * Forwards lifecycle events to a transaction_nurse: only ON_START reaches it, by calling its
 * onStart, and when a logger is passed it must approve the call first.
 */
package org.cocos2dx.cpp;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class transaction_nurse_LifecycleAdapter implements GeneratedAdapter {
    final transaction_nurse mReceiver;

    transaction_nurse_LifecycleAdapter(transaction_nurse receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // transaction_nurse handles no any-event callback, so onAny dispatches do nothing.
            return;
        }
        if (event == Lifecycle.Event.ON_START && (!hasLogger || logger.approveCall("onStart", 1))) {
            this.mReceiver.onStart();
        }
    }
}
