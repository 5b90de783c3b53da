/*
 * Opens the phone's dialer with the number already filled in; ACTION_DIAL only shows the number,
 * and the user still places the call.
 */
package com.quavalio.c.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 手机功能
 */
public class PhoneFuncUtil {

    /**
     * 打开拨号界面并填入号码
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }
}
