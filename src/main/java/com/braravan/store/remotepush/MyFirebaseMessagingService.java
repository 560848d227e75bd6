/*
 * Receives Firebase Cloud Messaging events and turns data messages into tappable system
 * notifications that open MainActivity. New tokens go to AppsFlyer uninstall tracking and to the
 * live chat helper. Each incoming message is dropped if it is an AppsFlyer uninstall probe.
 * Otherwise the live chat helper's result chooses between a store push built from the data keys
 * and a live chat push with a fixed title, and both go through sendNotification. That method packs
 * the payload into MainActivity extras, may download an image for a big-picture layout, and posts
 * the notification under a clock-derived id.
 */
package com.braravan.store.remotepush;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.braravan.app.livechat.LiveChatAssistant;
import com.braravan.store.MainActivity;
import com.braravan.store.R;
import com.braravan.store.utils.commonUtils.KLog;
import com.braravan.store.utils.commonUtils.StringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Called if InstanceID token is updated. This may occur if the security of
     * the previous token had been compromised. Note that this is called when the InstanceID token
     * is initially generated so this is where you would retrieve the token.
     */
    @Override
    public void onNewToken(final String token) {
        // The same token goes to both consumers so AppsFlyer uninstall probes and live chat pushes
        // reach the current registration.
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
        LiveChatAssistant.INSTANCE.updatePushToken(token);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage == null) {
            return;
        }
        super.onMessageReceived(remoteMessage);

        // AppsFlyer uninstall-tracking messages are silent
        if (remoteMessage.getData().containsKey("af-uinstall-tracking")) {
            return;
        }
        if (remoteMessage != null && remoteMessage.getData() != null) {
            KLog.e(remoteMessage.getData().toString());
        }

        // Only the low 8 bits of the clock are kept, so ids range 0 to 255; for example, a time
        // ending in hex 1A3 gives 0xA3, which is 163. It is passed on as a string and parsed back
        // to an int at notify time.
        int notificationId = (int)(System.currentTimeMillis() & 0xff);
        // A result of 0 builds a store push from the data keys, 1 builds a live chat push, and any
        // other value posts nothing.
        switch (LiveChatAssistant.INSTANCE.isLiveChatNotification(remoteMessage)) {
            case 0:
                // A message with an empty data map shows nothing on the store path.
                if (remoteMessage.getData().size() > 0) {
                    String url = remoteMessage.getData().get("url");
                    String pushContent = remoteMessage.getData().get("message");
                    String pushTitle = remoteMessage.getData().get("title");
                    String pushlId = remoteMessage.getData().get("pushId");
                    String pushImage = remoteMessage.getData().get("image");
                    String deepLinkLand;
                    deepLinkLand = remoteMessage.getData().get("af_push_link");

                    //if notification payload has image, we display notification style big pic
                    sendNotification(String.valueOf(notificationId), pushContent, pushTitle, pushlId, url, pushImage,deepLinkLand);
                }
                break;
            case 1:
                // No url, image or deep link is passed, so the text-style branch is always used
                // and the extras carry only the fixed pushId and the body.
                sendNotification(String.valueOf(notificationId), LiveChatAssistant.INSTANCE.messageBody(remoteMessage), StringUtil.getString(R.string.base_live_chat), "LiveChat_0x99999", null, null,null);
                break;
            default:
                break;
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private void sendNotification(String id, String messageBody, String bigContentTitle, String pushID, String url, String image, String deepLinkLand) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, MainActivity.class);

        // enter_type and push_content are set on every call, push_content even when null. url,
        // pushId and af_push_link are added only when non-null, so a receiver finds those keys
        // absent rather than mapped to null.
        bundle.putString("enter_type", "fcm");
        if (url != null) {
            bundle.putString("url", url);
        }
        if (pushID != null) {
            bundle.putString("pushId", pushID);
        }
        bundle.putString("push_content", messageBody);

        if (deepLinkLand != null){
            bundle.putString("af_push_link", deepLinkLand);
        }

        intent.putExtras(bundle);
        /* requestCode 不能相同，否则 PendingIntent 会合并 */
        int requestCode = (int) (System.currentTimeMillis() & 0xff);
        // If MainActivity is already in the task, CLEAR_TOP removes the activities above it.
        // UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same request
        // code, and IMMUTABLE is required on Android 12 and above.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "com.shop.braravan");
        // The image is fetched synchronously on the calling thread, which in
        // FirebaseMessagingService is a background thread. The connection is wrapped by Firebase
        // Performance so the request is measured.
        if (image != null && !image.isEmpty()) {
            Bitmap bitmap = null;
            try {
                URL urlConnection = new URL(image);
                URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(urlConnection.openConnection());
                try (InputStream input = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(input);
                }
            } catch (IOException e) {
                KLog.e("load notification image error: " + e.getMessage());
            }

            // An IOException or undecodable data leaves bitmap null. The notification then has no
            // style at all and shows only the plain title and text set below.
            if (bitmap != null) {
                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .setBigContentTitle(bigContentTitle)
                        .setSummaryText(messageBody));
            }
        } else {
            NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
            notificationStyle.setBigContentTitle(bigContentTitle);
            notificationStyle.bigText(messageBody);

            notificationBuilder.setStyle(notificationStyle);
        }

        // setAutoCancel dismisses the notification once tapped, which fires the PendingIntent
        // built above.
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(bigContentTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setPriority(4)
                .setCategory("msg")
                .setContentIntent(pendingIntent);

        // Each push is posted under the id its message was given, so an earlier one stays shown.
        notificationManager.notify(Integer.parseInt(id), notificationBuilder.build());

    }

    /**
     * Posts a placeholder notification with empty title and text under the fixed id 1, so each
     * call replaces the previous one.
     */
    public void sendNoti(RemoteMessage notification) {
        android.app.NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        int requestId = 1;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setTicker("");
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle("");
        builder.setContentText("");
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        builder.setNumber(6);
        builder.setOngoing(false);

        notificationManager.notify(requestId, builder.build());
    }

    public void sendDialog(String token, String destination, String destination_type, String destination_detail, String message, String title) {}

}
