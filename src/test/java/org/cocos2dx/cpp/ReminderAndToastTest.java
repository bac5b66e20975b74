/*
 * Checks the daily reminder that Game schedules on setup and the notification its alarm posts, and
 * checks that TToast shows a given message.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import rennevex.tripeaks.solitaire.poker.R;

@RunWith(RobolectricTestRunner.class)
public class ReminderAndToastTest {

    @Test
    public void reminderAlarmPostsTheNotification() throws PendingIntent.CanceledException {
        Game game = Robolectric.buildActivity(Game.class).setup().get();
        // The current hour decides the expected time: before 8:00 the alarm is set for 10:00,
        // otherwise for 20:00, both on today's date. For example, setup at 07:30 gives 10:00 and
        // setup at 21:15 gives 20:00 today.
        Calendar expected = Calendar.getInstance();
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf(game.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(expected.get(Calendar.HOUR_OF_DAY) < 8 ? 10 : 20, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertEquals(expected.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));

        // Fires the alarm's PendingIntent by hand; idling delivers it so the notification gets
        // posted.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        Notification notification =
                shadowOf(game.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(game.getString(R.string.app_name), notification.getChannelId());
        assertEquals(game.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(game.getString(R.string.content), notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.bg, notification.getSmallIcon().getResId());
        // Tapping the notification opens the launcher, most_interpreter, not Game.
        assertEquals(most_interpreter.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void toastShowsTheMessage() {
        Game game = Robolectric.buildActivity(Game.class).setup().get();
        // Passing an activity works here, since TToast builds from its application context.
        TToast.show(game, "Level cleared");
        assertEquals("Level cleared", ShadowToast.getTextOfLatestToast());
    }
}
