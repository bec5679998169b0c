/*
 * Checks the daily reminder from scheduling to notification, and one button of the voice options
 * screen. The alarm test reads the alarm that Constants.setAlarmEveryDay registers through
 * Robolectric's AlarmManager shadow and fires its PendingIntent directly instead of waiting a day.
 * It then inspects the notification that arrives and checks that Constants.cancelAlarm leaves no
 * alarm behind. The options test clicks the SMS button and reads only the next started activity.
 */
package com.torvoria.io.voicesms2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import com.torvoria.io.voicesms2019.helper.AlarmReceiver;
import com.torvoria.io.voicesms2019.sampleapp.AlarmNotification;
import com.torvoria.io.voicesms2019.sampleapp.Constants;
import com.torvoria.io.voicesms2019.sampleapp.MainActivity;
import com.torvoria.io.voicesms2019.sampleapp.VoiceOptionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The daily reminder and the voice options menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderAndOptionsTest {

    /** The daily alarm reaches AlarmReceiver, which creates the reminder's channel and posts the reminder; cancelling removes it. */
    @Test
    public void dailyAlarmReachesReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Constants.setAlarmEveryDay(app);
        // peekNextScheduledAlarm gives the earliest pending alarm, which must repeat every
        // INTERVAL_DAY.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        PendingIntent operation = alarm.operation;
        // The alarm must wrap a broadcast aimed at AlarmReceiver; sending it directly skips the
        // wait for its trigger time.
        assertTrue(shadowOf(operation).isBroadcast());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(operation).getSavedIntent().getComponent().getClassName());

        operation.send();
        // The idle lets the broadcast reach the receiver on the main looper before the
        // notification is read.
        AppHost.idle(100);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(notifications.getNotificationChannel("stt_channel"));
        Notification reminder = shadowOf(notifications).getNotification(Constants.Notif_Id);
        assertEquals("stt_channel", reminder.getChannelId());
        // Tapping the reminder must open AlarmNotification, read from the saved intent in its
        // content PendingIntent.
        assertEquals(AlarmNotification.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());

        Constants.cancelAlarm(app);
        // A null next alarm shows that cancelAlarm matched and removed the scheduled
        // PendingIntent.
        assertNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
    }

    @Test
    public void voiceSmsButtonOpensHome() {
        VoiceOptionsActivity options = Robolectric.buildActivity(VoiceOptionsActivity.class).setup().get();
        options.findViewById(R.id.voicesmsBtn).performClick();
        // Only the started intent's target is checked; MainActivity itself is never built.
        assertEquals(MainActivity.class.getName(), shadowOf(options).getNextStartedActivity().getComponent().getClassName());
    }
}
