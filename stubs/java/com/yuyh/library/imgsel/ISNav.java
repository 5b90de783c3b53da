/*
 * Stand-in for ImageSelector (com.yuyh imgsel): the selector's entry point. It holds the ImageLoader given to
 * init, and opens the picking screen (ui.ISActivity) for the album or the camera; the picked paths come back
 * under "result" (a list for the album, one path for the camera).
 */
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISActivity;

public class ISNav {
    private static final ISNav INSTANCE = new ISNav();
    private ImageLoader imageLoader;

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader loader) {
        imageLoader = loader;
    }

    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        Activity activity = (Activity) source;
        activity.startActivityForResult(new Intent(activity, ISActivity.class)
                .putExtra(ISActivity.EXTRA_MAX, config.maxNum), requestCode);
    }

    public void toCameraActivity(Object source, ISCameraConfig config, int requestCode) {
        Activity activity = (Activity) source;
        activity.startActivityForResult(new Intent(activity, ISActivity.class)
                .putExtra(ISActivity.EXTRA_CAMERA, true), requestCode);
    }
}
