/*
 * Stand-in for the Aliyun push SDK: a pass-through push message handed to
 * MessageReceiver.onMessage. The app reads nothing from it.
 */
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
}
