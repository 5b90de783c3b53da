/*
 * Stand-in for the Aliyun push SDK: the type of MessageReceiver.onMessage's pass-through message,
 * which nothing sends here. The app reads nothing from it.
 */
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
}
