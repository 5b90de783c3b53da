/*
 * Stand-in for the Aliyun push SDK: the base receiver that hands a push delivered to this app
 * to onNotification (a notification with title, summary and extra map, first shown in the status
 * bar on the app's notification channel). Nothing sends pass-through messages (onMessage).
 *
 * A push is delivered on this machine as a broadcast to the app's MessageReceiver subclass, once the
 * app has registered with CloudPushService:
 *   action  "com.alibaba.sdk.android.push.RECEIVE"
 *   extras  "title"     String: notification title
 *           "summary"   String: notification text
 *           "extraMap"  String: a JSON object of string values, e.g.
 *                       {"type":"1","small_type":"2","orderCode":"A1","time":"...","photoPath":"..."};
 *                       absent means an empty map
 */
package com.alibaba.sdk.android.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.alibaba.sdk.android.push.RECEIVE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION.equals(intent.getAction())
                || !context.getSharedPreferences("alicloud_push", Context.MODE_PRIVATE).getBoolean("registered", false)) {
            return;
        }
        Map<String, String> extraMap = new HashMap<>();
        String extras = intent.getStringExtra("extraMap");
        if (extras != null) {
            try {
                JSONObject json = new JSONObject(extras);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    extraMap.put(key, json.optString(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<NotificationChannel> channels = manager.getNotificationChannels();
        if (!channels.isEmpty()) {
            manager.notify((int) System.currentTimeMillis(), new Notification.Builder(context, channels.get(0).getId())
                    .setSmallIcon(context.getApplicationInfo().icon).setContentTitle(intent.getStringExtra("title"))
                    .setContentText(intent.getStringExtra("summary")).setAutoCancel(true).build());
        }
        onNotification(context, intent.getStringExtra("title"), intent.getStringExtra("summary"), extraMap);
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);
}
