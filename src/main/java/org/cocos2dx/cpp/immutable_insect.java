package org.cocos2dx.cpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Game names this class as the target of its notification action intent.
 */
public class immutable_insect extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
