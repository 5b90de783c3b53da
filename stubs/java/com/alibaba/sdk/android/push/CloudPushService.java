/*
 * Stand-in for the Aliyun push SDK: the push channel of this install. Its device id is made once
 * per install and kept in the app's preferences; registering succeeds locally and marks the install
 * registered, since pushes reach the app as broadcasts on this machine (see MessageReceiver).
 */
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class CloudPushService {
    private final String deviceId;

    public CloudPushService(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("alicloud_push", Context.MODE_PRIVATE);
        String id = prefs.getString("deviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("deviceId", id).apply();
        }
        deviceId = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void register(Context context, CommonCallback callback) {
        context.getSharedPreferences("alicloud_push", Context.MODE_PRIVATE).edit().putBoolean("registered", true).apply();
        callback.onSuccess(deviceId);
    }
}
