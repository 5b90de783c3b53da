/*
 * Sets the look of an activity window's status bar. setStatusBar makes the bar either transparent
 * with the page drawn beneath it, or plain white above the page. StatusBarLightMode turns the
 * bar's icons and text dark. Each method does nothing below its API level: Lollipop for the first
 * and Marshmallow for the second.
 */
package com.quavalio.c.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏设置
 */
public class StatusBarUtil {

    /**
     * @param fullScreen true：页面延伸到透明的状态栏下面；false：白色状态栏，页面在其下方
     */
    public static void setStatusBar(boolean fullScreen, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor only takes effect while FLAG_TRANSLUCENT_STATUS is off and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is on, so both flags are set before choosing a
            // colour.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (fullScreen) {
                // This replaces all of the decor view's system UI flags, so a light-status-bar
                // flag set earlier is dropped. Call StatusBarLightMode after this method, not
                // before.
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.setStatusBarColor(Color.WHITE);
            }
        }
    }

    /**
     * 状态栏文字和图标改为深色（Android 6.0及以上）
     */
    public static void StatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // ORs into the current flags, which keeps the layout flags that setStatusBar set.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
