/*
 * Responds to an alarm broadcast by posting a notification; tapping it opens the AlarmNotification
 * activity. onReceive saves the context into a field that showNotification reads, so
 * showNotification depends on onReceive having run first. The notification uses title, text and id
 * taken from Constants.
 */
package com.torvoria.io.voicesms2019.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.sampleapp.AlarmNotification;
import com.torvoria.io.voicesms2019.sampleapp.Constants;

/**
 * Triggered by an alarm. It posts the reminder notification; on API 26 and above it first registers
 * the "stt_channel" channel that the notification uses.
 */
public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Set on each broadcast. It is null until onReceive runs.
     */
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
         this.context=context;

        // On API 26+ the channel must exist before posting. Below 26 the inner check always holds,
        // so the notification is posted on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
           createChannel(context);
           showNotification();
        }else{
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                showNotification();

            }
        }

    }


    public void showNotification(){
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent intent = new Intent(context, AlarmNotification.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        PendingIntent pendingIntent = null;
        // All three branches build the same immutable PendingIntent. The immutable flag is
        // required from API 31, and it is harmless on earlier versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, Constants.Notif_Id, intent, PendingIntent.FLAG_IMMUTABLE);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            pendingIntent = PendingIntent.getActivity(context, Constants.Notif_Id, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, Constants.Notif_Id, intent, PendingIntent.FLAG_IMMUTABLE);
        }
        // The channel id must match the one in createChannel, and below API 26 it is ignored.
        // Auto-cancel removes the notification once it is tapped.
        Notification n = new NotificationCompat.Builder(context, "stt_channel")
                .setContentTitle(Constants.NotifTitle)
                .setContentText(Constants.NotifMessage)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setSound(sound)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Using the fixed id means a later alarm replaces the earlier notification instead of
            // stacking a second one.
            notificationManager.notify(Constants.Notif_Id, n);
        }
    }
    /**
     * This runs on every alarm. Creating a channel that already exists keeps the user's importance
     * setting and updates only the name and description.
     */
    private void createChannel(Context context) {
        NotificationManager mNotificationManager =(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        String name = "Voice SMS";
        String description = "Convert your voice to SMS!";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel mChannel = new NotificationChannel("stt_channel", name, importance);
        mChannel.setDescription(description);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        if (mNotificationManager != null) {
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

}
