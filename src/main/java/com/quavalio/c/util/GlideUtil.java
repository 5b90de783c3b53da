package com.quavalio.c.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）
 */
public class GlideUtil {

    /**
     * Loads a URL, file path or android.resource URI into the view, caching both the source and the
     * decoded image on disk.
     *
     * @param defaultImg optional; the first id is shown while loading and when the load fails
     */
    public static void diskCacheStrategy(String url, Context context, ImageView imageView, int... defaultImg) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        if (defaultImg.length > 0) {
            options = options.placeholder(defaultImg[0]).error(defaultImg[0]);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
