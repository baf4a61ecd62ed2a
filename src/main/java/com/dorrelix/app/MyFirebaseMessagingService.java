/*
 * Receives Firebase Cloud Messaging pushes and turns each one into an in-app event, a system
 * notification, or both, chosen by the numeric "flag" entry in the message data. onMessageReceived
 * reads the title, message and data strings from the data map and hands them to one handler per
 * flag value. The chat, order, purchase, service request and points handlers pass an Intent to
 * NotificationUtils to be shown. The news and credits handlers build their notifications directly
 * through a NotificationManager that is fetched lazily. Several handlers also publish events on
 * RxBus's subject, and after dispatch a NotifyingEvent(0) is posted on that same subject.
 */
package com.dorrelix.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.dorrelix.app.mActivities.CreditActivity;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mActivities.NewsDetailActivity;
import com.dorrelix.app.mActivities.OrderDetailActivity;
import com.dorrelix.app.mActivities.PurchaseDetailActivity;
import com.dorrelix.app.mActivities.ServiceRequestDetailActivity;
import com.dorrelix.app.mEvents.MyBookingEvent;
import com.dorrelix.app.mEvents.NewMessageEvent;
import com.dorrelix.app.mEvents.NotifyingEvent;
import com.dorrelix.app.mModels.NewsDetailNotification;
import com.dorrelix.app.mModels.QrPaymentNotification;
import com.dorrelix.app.mUtilities.NotificationUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Fixed id passed to notify by both the news and credits handlers, so each new notification of
     * either kind replaces the one already shown.
     */
    private static final int MESSAGE_NOTIFICATION_ID = 435345;
    /**
     * Fetched on first use by processNewsPush or processCreditsPush and then kept for later
     * messages this service instance handles.
     */
    private NotificationManager mNotificationManager;
    /**
     * Recreated at the start of every onMessageReceived call, so it is always set before any
     * handler runs.
     */
    private NotificationUtils notificationUtils;

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The new token is only logged here; nothing in this class stores it or sends it anywhere.
        Log.e("NEW_TOKEN", s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Must happen before the switch, because the chat, order, purchase, service request, QR
        // and points handlers all call notificationUtils.
        notificationUtils = new NotificationUtils(this);
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();
        // These three values come from the data map, not the notification block; the news and
        // credits handlers instead receive the raw notification and map so they can prefer the
        // notification block's title and body.
        String title = remoteMessage.getData().get("title");
        String bodyMsg = remoteMessage.getData().get("message");
        String payloadData = remoteMessage.getData().get("data");
        String flag = data.get("flag");

        Log.d(TAG, "Check flag:" + flag);
        Log.d(TAG, "Payload Data:" + payloadData);

        // With no flag, no handler runs but the NotifyingEvent below is still posted; values with
        // no case, such as 4 or 5, behave the same way.
        if (flag != null) {
            // The flag arrives as text, e.g. "3" parses to 3 and routes to processNewsPush.
            switch (Integer.parseInt(flag)) {
                case 1:
                    processUserMessage(title, payloadData);
                    break;
                case 2:
                    processOrderPush(title, bodyMsg, payloadData);
                    break;
                case 3:
                    processNewsPush(notification, data);
                    break;
                case 6:
                    processCreditsPush(notification, data);
                    break;
                case 7:
                    processPurchasePush(title, bodyMsg, payloadData);
                    break;
                case 8:
                    processServiceRequestPush(title, bodyMsg, payloadData);
                    break;
                case 9:
                    processQrPaymentPush(title, bodyMsg, payloadData);
                    break;
                case 10:
                    processPointsPush(title, bodyMsg);
                    break;
            }
        }

        // Posted after whichever handler ran, including when none did.
        NotifyingEvent notifyingEvent = new NotifyingEvent(0);
        RxBus.getSubject().onNext(notifyingEvent);
    }

    /**
     * The payload must hold a "professional_chat" object with "name" and a "message" object with
     * "message" and "message_type_id"; if any key is missing, a JSONException is logged and
     * nothing is shown. In the foreground the raw payload goes out as a NewMessageEvent with a
     * sound; in the background a notification that opens MainActivity is shown instead.
     */
    private void processUserMessage(String title, String payloadData) {

        try {

            JSONObject payload = new JSONObject(payloadData);
            JSONObject profHashObj = payload.getJSONObject("professional_chat");
            JSONObject msgObj = payload.getJSONObject("message");
            String profName = profHashObj.getString("name");
            String message = msgObj.getString("message");
            // The negated check means the foreground case comes first.
            if (!notificationUtils.isAppIsInBackground(this)) {
                NewMessageEvent newMessageEvent = new NewMessageEvent(payloadData);
                RxBus.getSubject().onNext(newMessageEvent);

                notificationUtils.playNotificationSound();
            } else {

                Intent intent;

                intent = new Intent(this, MainActivity.class);
                // NEW_TASK with CLEAR_TASK starts MainActivity as the root of a fresh task,
                // finishing any activities already in that task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                String name = profName;
                String delimiter = " ";

                // Only the first word of the sender's name is used, e.g. "First Last" becomes
                // "First".
                String[] temp = name.split(delimiter);
                // Unknown message types keep the raw message text
                String notifMessage = message;
                // Type 1 turns "First Last" sending "Hello" into "First: Hello"; type 2 gives
                // "First sent a photo." and type 3 gives "First sent a location.".
                switch (msgObj.getInt("message_type_id")) {
                    case 1:
                        notifMessage = temp[0] + ": " + message;
                        break;
                    case 2:
                        notifMessage = temp[0] + " sent a photo.";
                        break;
                    case 3:
                        notifMessage = temp[0] + " sent a location.";
                        break;
                }

                notificationUtils.sendNotification(title, notifMessage, intent);
            }
        } catch (JSONException e) {
            Log.e(TAG, "json parsing error: " + e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs "booking_action" and "order_id" in the payload; getString also accepts numbers,
     * returning them as text. In the foreground a MyBookingEvent is posted first, and the
     * notification that opens OrderDetailActivity is shown whether the app is in the foreground or
     * not.
     */
    private void processOrderPush(String title, String bodyMsg, String payloadData) {
        try {
            JSONObject payload = new JSONObject(payloadData);
            String booking_action = payload.getString("booking_action");
            String order_id = payload.getString("order_id");

            if (!notificationUtils.isAppIsInBackground(this)) {
                if (!TextUtils.isEmpty(order_id)) {
                    // For a payload with booking_action "x" and order_id "42", this posts
                    // MyBookingEvent("x", 42).
                    MyBookingEvent myBookingEvent = new MyBookingEvent(booking_action, Integer.parseInt(order_id));
                    RxBus.getSubject().onNext(myBookingEvent);
                }

            }
            Log.d(TAG, "Enter Order Detail: " + order_id);
            Intent intent = new Intent(this, OrderDetailActivity.class);
            // An empty order_id opens the order screen with order id 0.
            intent.putExtra("orderId", TextUtils.isEmpty(order_id) ? 0 : Integer.parseInt(order_id));
            // CLEAR_TOP finishes any activities above an existing OrderDetailActivity in the task,
            // so that instance is brought to the front.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.notificationUtils.sendNotification(title, bodyMsg, intent);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads "purchase_id", parses it as an int for the "purchaseId" extra, and shows a
     * notification whatever the app state; no in-app event is posted.
     */
    private void processPurchasePush(String title, String bodyMsg, String payloadData) {

        try {
            Log.d(TAG, "processPurchasePush");
            JSONObject payload = new JSONObject(payloadData);
            String purchaseId = payload.getString("purchase_id");
            Intent intent = new Intent(this, PurchaseDetailActivity.class);
            intent.putExtra("purchaseId", Integer.parseInt(purchaseId));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.notificationUtils.sendNotification(title, bodyMsg, intent);

        } catch (JSONException | IOException e) {
            // Malformed or missing JSON only gets logged, so no notification appears for that
            // push.
            Log.d(TAG, "No Json Data:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Same path as processPurchasePush, but it reads "service_request_id" and opens
     * ServiceRequestDetailActivity with a "serviceRequestId" extra.
     */
    private void processServiceRequestPush(String title, String bodyMsg, String payloadData) {

        try {
            Log.d(TAG, "processServiceRequestPush");
            JSONObject payload = new JSONObject(payloadData);
            String requestId = payload.getString("service_request_id");
            Intent intent = new Intent(this, ServiceRequestDetailActivity.class);
            intent.putExtra("serviceRequestId", Integer.parseInt(requestId));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.notificationUtils.sendNotification(title, bodyMsg, intent);

        } catch (JSONException | IOException e) {
            Log.d(TAG, "No Json Data:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Gson maps the whole payload onto QrPaymentNotification, and that object itself is posted on
     * RxBus. Only a sound is played; no system notification is built, whether the app is in the
     * foreground or not.
     */
    private void processQrPaymentPush(String title, String bodyMsg, String payloadData) {

        try {
            Gson gson = new Gson();
            QrPaymentNotification qrPaymentNotification = gson.fromJson(payloadData, QrPaymentNotification.class);
            RxBus.getSubject().onNext(qrPaymentNotification);
            notificationUtils.playNotificationSound();
        } catch (Exception e) {
            Log.d(TAG, "No Json Data:" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Title and body come from the notification block when there is one, otherwise from the
     * "title" and "body" data keys, which differ from the "message" key the other handlers read.
     */
    private void processNewsPush(RemoteMessage.Notification notification, Map<String, String> data) {
        String title = notification != null ? notification.getTitle() : data.get("title");
        String body = notification != null ? notification.getBody() : data.get("body");

        String dataString = data.get("data");//for data string
        // Stays null when there is no "data" entry, and in that case the "newsId" extra is left
        // out of the intent.
        Integer newsId = null;
        if (dataString != null) {
            Gson gson = new Gson();
            NewsDetailNotification newsDetailNotification = gson.fromJson(dataString, NewsDetailNotification.class);
            newsId = newsDetailNotification.getId();
        }

        int myColor = ContextCompat.getColor(getBaseContext(), R.color.colorPrimary);
        Uri notificationSound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.push_new);
        // Android vibration pattern: wait 0 ms, vibrate 400 ms, pause 200 ms, vibrate 400 ms.
        long[] pattern = {0, 400, 200, 400};
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        NotificationCompat.Builder builder;
        // On O and later the "default" channel is created once with high importance and vibration
        // but no sound, so the raw push_new sound is only attached on the older-device branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "default";
            if (mNotificationManager.getNotificationChannel(channelId) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, "Default", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("Default channel");
                notificationChannel.enableVibration(true);
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(pattern);
                mNotificationManager.createNotificationChannel(notificationChannel);
            }
            builder = new NotificationCompat.Builder(this, channelId);
            Intent intent = new Intent(this, NewsDetailActivity.class);
            if (newsId != null) {
                intent.putExtra("newsId", newsId);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT means a later news push updates the extras
            // of the earlier pending intent instead of creating a separate one.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentTitle(title)
                    .setSmallIcon(R.drawable.ic_notification) // required
                    .setContentText(body)  // required
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker(title)
                    .setColor(myColor)
                    .setVibrate(pattern);
        } else {
            // Before O the channel id has no effect, so sound and high priority are set on the
            // builder itself.
            String channelId = "default";
            builder = new NotificationCompat.Builder(this, channelId);
            Intent intent = new Intent(this, NewsDetailActivity.class);
            if (newsId != null) {
                intent.putExtra("newsId", newsId);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentTitle(title)
                    .setSmallIcon(R.drawable.ic_notification) // required
                    .setContentText(body)  // required
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker(title)
                    .setVibrate(pattern)
                    .setColor(myColor)
                    .setSound(notificationSound)
                    .setPriority(Notification.PRIORITY_HIGH);
        }
        // The image is optional. When it is present, the download runs on this thread before the
        // notification is posted.
        String largeImage = data.get("image_url");
        if (!TextUtils.isEmpty(largeImage))
            try {
                URL url = new URL(largeImage);
                Bitmap bigPicture;
                try (InputStream in = url.openConnection().getInputStream()) {
                    // decodeStream returns null for data it cannot decode.
                    bigPicture = BitmapFactory.decodeStream(in);
                }
                builder.setStyle(
                        new NotificationCompat.BigPictureStyle()
                                .bigPicture(bigPicture)
                                .setSummaryText(body));
            } catch (IOException e) {
                e.printStackTrace();
            }
        Notification notify = builder.build();
        // Uses the shared fixed id, so this replaces any news or credits notification still
        // showing.
        mNotificationManager.notify(MESSAGE_NOTIFICATION_ID, notify);
    }

    /**
     * Follows the same build steps as processNewsPush, but the image URL is the "image" field
     * inside the "data" JSON. That URL is both passed to CreditActivity as "imageUrl" and
     * downloaded for the big-picture style.
     */
    private void processCreditsPush(RemoteMessage.Notification notification, Map<String, String> data) {
        String title = notification != null ? notification.getTitle() : data.get("title");
        String body = notification != null ? notification.getBody() : data.get("body");
        int myColor = ContextCompat.getColor(getBaseContext(), R.color.colorPrimary);
        Uri notificationSound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.push_new);
        long[] pattern = {0, 400, 200, 400};
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "default";
            if (mNotificationManager.getNotificationChannel(channelId) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, "Default", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("Default channel");
                notificationChannel.enableVibration(true);
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(pattern);
                mNotificationManager.createNotificationChannel(notificationChannel);
            }
            String largeImage = null;
            try {
                JSONObject jsonObject = new JSONObject(data.get("data"));
                // If "data" lacks "image", the JSONException is logged, largeImage stays null, and
                // a plain notification follows.
                largeImage = jsonObject.getString("image");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            Intent intent = new Intent(this, CreditActivity.class);
            // The extra may be null when no image was found.
            intent.putExtra("imageUrl", largeImage);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentTitle(title)
                    .setSmallIcon(R.drawable.ic_notification) // required
                    .setContentText(body)  // required
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker(title)
                    .setColor(myColor)
                    .setVibrate(pattern);
            if (!TextUtils.isEmpty(largeImage))
                try {
                    URL url = new URL(largeImage);
                    Bitmap bigPicture;
                    try (InputStream in = url.openConnection().getInputStream()) {
                        bigPicture = BitmapFactory.decodeStream(in);
                    }
                    builder.setStyle(
                            new NotificationCompat.BigPictureStyle()
                                    .bigPicture(bigPicture)
                                    .setSummaryText(body));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            // Posted under the same fixed id as news notifications, replacing any still shown.
            Notification notify = builder.build();
            mNotificationManager.notify(MESSAGE_NOTIFICATION_ID, notify);
        } else {
            String channelId = "default";
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            String largeImage = null;
            try {
                JSONObject jsonObject = new JSONObject(data.get("data"));
                largeImage = jsonObject.getString("image");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(this, CreditActivity.class);
            intent.putExtra("imageUrl", largeImage);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentTitle(title)
                    .setSmallIcon(R.drawable.ic_notification) // required
                    .setContentText(body)  // required
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker(title)
                    .setVibrate(pattern)
                    .setColor(myColor)
                    .setSound(notificationSound)
                    .setPriority(Notification.PRIORITY_HIGH);
            if (!TextUtils.isEmpty(largeImage))
                try {
                    URL url = new URL(largeImage);
                    Bitmap bigPicture;
                    try (InputStream in = url.openConnection().getInputStream()) {
                        bigPicture = BitmapFactory.decodeStream(in);
                    }
                    builder.setStyle(
                            new NotificationCompat.BigPictureStyle()
                                    .bigPicture(bigPicture)
                                    .setSummaryText(body));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            Notification notify = builder.build();
            mNotificationManager.notify(MESSAGE_NOTIFICATION_ID, notify);
        }

    }

    /**
     * No payload is read; the notification just opens MainActivity, with CLEAR_TOP bringing an
     * existing instance forward.
     */
    private void processPointsPush(String title, String bodyMsg) {
        try {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.notificationUtils.sendNotification(title, bodyMsg, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
