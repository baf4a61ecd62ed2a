/*
 * Builds and posts status-bar notifications, plays a notification sound, and reports whether the
 * app's process is listed among foreground processes. The Context given to the one-argument
 * constructor is shared by playNotificationSound and sendNotification. sendNotification fetches
 * the NotificationManager on first use and keeps it in a field for later calls. On Android O and
 * above it creates a high-importance channel once and binds the notification to it; below O it
 * sets sound and priority on the notification itself.
 */
package com.dorrelix.app.mUtilities;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.dorrelix.app.R;

import java.io.IOException;

public class NotificationUtils {

    /**
     * Read by playNotificationSound and sendNotification; the no-argument constructor leaves it
     * null, so those two methods need an instance made with the one-argument constructor.
     */
    private Context mContext;
    /**
     * Fetched on the first sendNotification call and reused by every later call on this instance.
     */
    private NotificationManager mNotificationManager;

    public NotificationUtils(Context context) {
        this.mContext = context;
    }

    public NotificationUtils() {
        //This constructor is intentionally empty
    }

    /**
     * Method checks if the app is in background or not
     */
    public boolean isAppIsInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns false as soon as a foreground-importance process lists this package in its
        // pkgList; true is returned only when no such process matches.
        for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : info.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Playing notification sound
     */
    public void playNotificationSound() {
        try {
            // The sound URI combines the package name with a fixed number as its path; any
            // exception from building it, looking it up or playing it is caught and printed, so
            // callers never see one.
            Uri alarmSound = Uri.parse("android.resource://" + mContext.getPackageName() + "/2131755051");
            Ringtone r = RingtoneManager.getRingtone(mContext, alarmSound);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method for send notification to status bar
     *
     * @title         Title of notification.
     * @message       Message of notification.
     * @intent        An intent to start an activity.
     * @throws IOException
     */
    public void sendNotification(String title, String message, Intent intent) throws IOException {
        Notification notification;
        int color = ContextCompat.getColor(mContext, R.color.colorPrimary);
        // Only the pre-O branch attaches this URI to the notification.
        Uri soundUri = Uri.parse("android.resource://" + mContext.getPackageName() + "/2131755051");

        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        NotificationCompat.Builder notificationBuilder;
        // The same id is passed to the builder on every version; notification channels exist only
        // from O, so below O it has no effect.
        String channelId = "my_package_channel_1";

        // Android O and above need a notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "my_package_channel";

            // Looking the channel up first means it is created only on the first call; later calls
            // leave an existing channel's settings unchanged because createNotificationChannel is
            // skipped.
            NotificationChannel notificationChannel = mNotificationManager.getNotificationChannel(channelId);
            if (notificationChannel == null) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                notificationChannel = new NotificationChannel(channelId, channelName, importance);
                notificationChannel.setDescription("my_package_first_channel");
                notificationChannel.enableVibration(true);
                notificationChannel.setSound(null, null);

                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                mNotificationManager.createNotificationChannel(notificationChannel);
            }

            notificationBuilder = new NotificationCompat.Builder(mContext, channelId);

            // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse the same
            // PendingIntent and replace its extras with those of the newest intent.
            PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            notificationBuilder
                    .setContentTitle(title)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentText(message)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setTicker(title)
                    .setColor(color)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        } else {
            notificationBuilder = new NotificationCompat.Builder(mContext, channelId);

            PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            notificationBuilder
                    .setContentTitle(title)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentText(message)
                    .setDefaults(Notification.DEFAULT_LIGHTS)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setTicker(title)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setColor(color)
                    .setSound(soundUri)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
        }

        notification = notificationBuilder.build();
        // The fixed id 1000 makes each new notification replace the one still shown instead of
        // adding another.
        mNotificationManager.notify(1000, notification);
    }
}
