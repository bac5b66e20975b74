package org.cocos2dx.cpp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import rennevex.tripeaks.solitaire.poker.R;

/**
 * Game names this class as the target of its notification action intent. It posts the daily
 * reminder on the app_name channel; tapping it opens most_interpreter.
 */
public class immutable_insect extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String channelId = context.getString(R.string.app_name);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        Intent launch = new Intent(context, most_interpreter.class);
        builder.setContentTitle(channelId)
                .setContentText(context.getString(R.string.content))
                .setSmallIcon(R.drawable.bg)
                .setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        context.getSystemService(NotificationManager.class).notify(1, builder.build());
    }
}
