/*
 * Stand-in for ImageSelector (com.yuyh imgsel): loads a picture path into an ImageView for the
 * selector's previews; the app supplies it through ISNav.init.
 */
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
