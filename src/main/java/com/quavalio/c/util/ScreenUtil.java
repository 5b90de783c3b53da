/*
 * Converts dp to pixels by screen density and reads the screen width in pixels. One form takes the
 * density from the system resources, the other from the given context.
 */
package com.quavalio.c.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * 屏幕尺寸与单位换算
 */
public class ScreenUtil {

    /**
     * dp转px，按系统屏幕密度
     */
    public static float getPixel(int dp) {
        // This form does not round: 3 dp at density 2.75 stays 8.25.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * dp转px（四舍五入），按context的屏幕密度
     */
    public static int getPixel(int dp, Context context) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3 dp at
        // density 2.75 gives 8.25 + 0.5 = 8.75, which the cast makes 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
