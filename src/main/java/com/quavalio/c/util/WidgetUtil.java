package com.quavalio.c.util;

import android.view.ViewGroup;

/**
 * View查找工具
 */
public class WidgetUtil {

    /**
     * The group a page-wide overlay goes into: the root of the page set with setContentView when
     * that root is a ViewGroup, otherwise the content frame itself.
     */
    public static ViewGroup getTargetView(ViewGroup content) {
        if (content.getChildCount() > 0 && content.getChildAt(0) instanceof ViewGroup) {
            return (ViewGroup) content.getChildAt(0);
        }
        return content;
    }
}
