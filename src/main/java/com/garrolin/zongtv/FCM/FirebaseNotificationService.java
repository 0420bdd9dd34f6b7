/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications that open
 * SplashActivity when tapped. onMessageReceived picks the path. A data message whose
 * "notification_data" entry parses as JSON is either shown or, when its action is "unsubscribe",
 * re-broadcast inside the app; when an image URL is present, the image is downloaded on the
 * calling thread before the notification is built. A plain notification message shows only its
 * body. All three show methods post on the channel "zong_firebase_channel_01" with notification id
 * 1, so each new notification replaces the one before it.
 */
package com.garrolin.zongtv.FCM;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Splash.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseNotificationService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // A message with a "notification_data" entry is a data payload whose entry is JSON;
        // otherwise the text comes from the notification payload.
        if (remoteMessage.getData().get("notification_data") != null) {
            try {
                // getString throws JSONException when action, channel_slug or channel_stream_url
                // is missing or the entry isn't valid JSON, and the empty catch below then drops
                // the message with no notification.
                JSONObject json = new JSONObject(remoteMessage.getData().get("notification_data"));
                String action = json.getString("action");
                String channel_slug = json.getString("channel_slug");
                String channel_stream_url = json.getString("channel_stream_url");
                // Title, body and image come from the top-level data map, not from the JSON entry.
                String title = remoteMessage.getData().get("title");
                String body = remoteMessage.getData().get("body");
                String image_url = remoteMessage.getData().get("image");
                // The comparison ignores case, so "UNSUBSCRIBE" also takes the broadcast branch.
                if (!action.equalsIgnoreCase("unsubscribe")) {
                    // An absent or empty image goes to showImageNotification. A non-empty image
                    // URL is fetched first and then goes with the text to showDataNotification.
                    if (image_url == null || image_url.equalsIgnoreCase("")) {
                        showImageNotification(title, body, json);
                    } else {
                        // downloadBitmap returns null on any failure, and showDataNotification
                        // then posts the text without a picture.
                        Bitmap image = downloadBitmap(image_url);
                        showDataNotification(title, body, json, image);
                    }
                } else {
                    Intent unsubscribe_intent = new Intent();
                    // The broadcast carries the data map's "message" entry rather than the parsed
                    // JSON, and setPackage keeps it inside this app.
                    unsubscribe_intent.putExtra("data", remoteMessage.getData().get("message"));
                    unsubscribe_intent.setAction("action_notification_data");
                    unsubscribe_intent.setPackage(getPackageName());
                    sendBroadcast(unsubscribe_intent);
                }
            } catch (JSONException e) {

            }
        } else if (remoteMessage.getNotification() != null) {
            String body = remoteMessage.getNotification().getBody();
            String title = remoteMessage.getNotification().getTitle();
            // Only the body is used; showDefaultNotification always sets the fixed title
            // "Notification".
            showDefaultNotification(body);
        }
    }

    /**
     * Posts a text-only notification whose tap opens SplashActivity with no extras.
     */
    public final void showDefaultNotification(String body) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is the same for every default notification, so they all resolve to one
        // PendingIntent; FLAG_ONE_SHOT lets it be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        final int NOTIFICATION_ID = 1;
        String NOTIFICATION_CHANNEL_ID = "zong_firebase_channel_01";
        // notification builder
        NotificationCompat.Builder notificationBuilder;
        // Android 8.0 and later post notifications only through a channel; calling
        // createNotificationChannel again with the same id on every message keeps a single
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "FCM", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Firebase Cloud Messaging");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.YELLOW);
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);

            // The builder starts with a null channel id, and setChannelId below supplies it.
            notificationBuilder = new NotificationCompat.Builder(this, (String) null);
            notificationBuilder.setSmallIcon(R.drawable.ic_zongtv_logo);
            notificationBuilder.setContentTitle("Notification");
            notificationBuilder.setContentText(body);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
        } else {
            // Before Android 8.0 there are no channels, so the channel's lights and vibration
            // settings don't apply; only the icon, text, auto-cancel and sound are set.
            notificationBuilder = new NotificationCompat.Builder(this, (String) null);
            notificationBuilder.setSmallIcon(R.drawable.ic_zongtv_logo);
            notificationBuilder.setContentTitle("Notification");
            notificationBuilder.setContentText(body);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
        }
        notificationBuilder.setContentIntent(pendingIntent);
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    /**
     * Tapping opens SplashActivity with "from" set to "notification" and the JSON payload as a
     * string extra. The image, when it could be fetched, shows as the large icon and the big picture.
     */
    public final void showDataNotification(String title, String message, JSONObject json, Bitmap image) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("from", "notification");
        // The payload is passed as the JSONObject's string form under the same key it arrived
        // with.
        intent.putExtra("notification_data", json.toString());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Each message's own request code, so that its tap carries its own extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, json.toString().hashCode(), intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Id 1 is shared with the other show methods, so this replaces whatever notification from
        // this service is still showing.
        final int NOTIFICATION_ID = 1;
        String NOTIFICATION_CHANNEL_ID = "zong_firebase_channel_01";
        // notification builder
        NotificationCompat.Builder notificationBuilder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "FCM", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Firebase Cloud Messaging");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.YELLOW);
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);

            notificationBuilder = new NotificationCompat.Builder(this, (String) null);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(message);
            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSmallIcon(R.drawable.ic_zongtv_logo);
            notificationBuilder.setSound(defaultSoundUri);

        } else {
            notificationBuilder = new NotificationCompat.Builder(this, (String) null);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(message);
            notificationBuilder.setSmallIcon(R.drawable.ic_zongtv_logo);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
        }
        notificationBuilder.setContentIntent(pendingIntent);
        // A failed download leaves image null, and the notification stays plain text.
        if (image != null) {
            notificationBuilder.setLargeIcon(image);
            // BigPictureStyle shows the full image when the notification is expanded, while the
            // large icon shows it collapsed.
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image));
        }

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    /**
     * Fetches the URL on the calling thread and decodes the response body into a Bitmap. It
     * returns null when any exception occurs, for example a malformed URL, a connection error or
     * an HTTP error status. It also returns null when decodeStream can't decode the bytes.
     */
    public Bitmap downloadBitmap(String url) {
        try {
            URL url1 = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) url1.openConnection();
            try {
                connection.setDoInput(true);
                // connect and getInputStream throw IOException on failure, which reaches the outer
                // catch after the finally blocks have run.
                connection.connect();

                InputStream input = connection.getInputStream();
                try {
                    return BitmapFactory.decodeStream(input);
                } finally {
                    // The nested finally blocks close the stream and then disconnect, in reverse
                    // order of opening, even on the return path.
                    input.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Builds a text-only notification with the same tap intent and per-payload request code as
     * showDataNotification; it sets no large icon or picture style.
     */
    public final void showImageNotification(String title, String message, JSONObject json) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("from", "notification");
        intent.putExtra("notification_data", json.toString());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Two messages with different JSON strings usually get different request codes and so
        // separate PendingIntents; identical payloads, or strings whose hashes collide, share one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this /* Context */, json.toString().hashCode(), intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        final int NOTIFICATION_ID = 1;

        String NOTIFICATION_CHANNEL_ID = "zong_firebase_channel_01";
        // notification builder
        NotificationCompat.Builder notificationBuilder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "FCM", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Firebase Cloud Messaging");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.YELLOW);
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);

            notificationBuilder = new NotificationCompat.Builder(this, (String) null);
            notificationBuilder.setSmallIcon(R.drawable.ic_zongtv_logo);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(message);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setContentIntent(pendingIntent);

        } else {
            notificationBuilder = new NotificationCompat.Builder(this, (String) null);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(message);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setSmallIcon(R.drawable.ic_zongtv_logo);
        }

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }
}
