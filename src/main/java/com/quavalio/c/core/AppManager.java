package com.quavalio.c.core;

import android.app.Activity;
import android.content.Context;

import com.quavalio.c.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 应用程序Activity管理类:用于Activity管理和应用程序退出
 *
 */
public class AppManager {

    /**
     * Open activities, oldest first; the last one is the activity in front. RefreshUIMonitor reads
     * it too.
     */
    static Stack<Activity> activityStack = new Stack<>();

    /**
     * 添加Activity到堆栈
     * BaseActivity adds itself in onCreate and again in onStart, so an activity already held is
     * moved to the top instead of being added twice.
     */
    public static void addActivity(BaseActivity activity) {
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    /**
     * 获取当前Activity(堆栈中最后一个压入的)
     * Returns null when no activity is open.
     */
    public static Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * 结束指定的Activity
     * BaseActivity calls this from onDestroy, where the activity is already destroyed and is only
     * taken off the stack.
     */
    public static void finishActivity(BaseActivity activity) {
        activityStack.remove(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    /**
     * 结束所有Activity
     */
    public static void finishAllActivity() {
        // A copy is walked because finishing activities remove themselves from the stack.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 退出应用程序
     */
    public static void AppExit(Context context) {
        finishAllActivity();
        // Ending the process also ends JobService and its location updates.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
