/*
 * Hands out ids for views created in code, with a new id on each call, through
 * View.generateViewId.
 */
package com.quavalio.c.util;

import android.view.View;

/**
 * 动态添加的View使用的id
 */
public class SequenceUtil {

    /**
     * 每次返回一个新的、不与资源id冲突的View id
     */
    public static int getID() {
        return View.generateViewId();
    }
}
