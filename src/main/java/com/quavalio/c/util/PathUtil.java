/*
 * Builds android.resource URI strings from resource ids, so local resources can be loaded the same
 * way as URLs.
 */
package com.quavalio.c.util;

import android.content.ContentResolver;
import android.content.Context;

/**
 * 资源路径
 */
public class PathUtil {

    /**
     * 资源id转为可加载的Uri字符串，例如 android.resource://com.quavalio.c/2131165290
     */
    public static String getResourcesUri(Context context, Integer resId) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId;
    }
}
