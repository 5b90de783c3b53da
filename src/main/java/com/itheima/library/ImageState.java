/*
 * Holds one snapshot of an image's layout: the fitted base bounds, the view and crop bounds, the
 * displayed bounds, the view center, the base scale, the rotation and the scale type.
 */
package com.itheima.library;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * 图片最原始的状态
 */

public class ImageState {
    RectF baseRect = new RectF(); //1,最原始图片 自适应屏幕的时候

    RectF viewRect = new RectF();//2,控件大小

    RectF cropRect = new RectF();//3,中间透明的区域

    RectF displayRect = new RectF();//4,显示的最大的 移动效果，缩放效果

    PointF center = new PointF();//5 控件的中心点

    float baseScale; //6 最原始的缩放系数 最适应

    ImageView.ScaleType scaleType; //7 缩放类型

    float rotation; //8 旋转角度

    /**
     * Each rectangle and the point are copied with set into the object's own instances, so later
     * changes to the arguments leave the snapshot unchanged.
     */
    public ImageState(RectF baseRect, RectF viewRect, RectF cropRect, RectF displayRect, PointF center, float baseScale, float rotation,ImageView.ScaleType scaleType) {
        this.baseRect.set(baseRect);
        this.viewRect.set(viewRect);
        this.cropRect.set(cropRect);

        this.baseScale = baseScale;

        this.scaleType = scaleType;
        this.rotation = rotation;

        this.displayRect.set(displayRect);
        this.center.set(center);
    }
}
