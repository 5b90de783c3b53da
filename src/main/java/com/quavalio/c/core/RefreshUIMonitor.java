package com.quavalio.c.core;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;

/**
 * 消息刷新通知:让打开着的页面重新读取消息
 * The screens reached are the open activities held by AppManager that implement RefreshUI, and
 * the support fragments of those activities that implement it.
 */
public class RefreshUIMonitor {

    private static RefreshUIMonitor mInstance;

    public static RefreshUIMonitor getInstance() {
        if (mInstance == null) {
            mInstance = new RefreshUIMonitor();
        }
        return mInstance;
    }

    /**
     * Each refresh runs on the UI thread, since a push may arrive on another thread.
     */
    public void onRefresh() {
        for (Activity activity : new ArrayList<>(AppManager.activityStack)) {
            if (activity instanceof RefreshUI) {
                activity.runOnUiThread(((RefreshUI) activity)::refresh);
            }
            if (activity instanceof FragmentActivity) {
                for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof RefreshUI) {
                        activity.runOnUiThread(((RefreshUI) fragment)::refresh);
                    }
                }
            }
        }
    }
}
