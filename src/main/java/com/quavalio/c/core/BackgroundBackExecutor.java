package com.quavalio.c.core;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.quavalio.c.application.JobApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用从后台回到前台时通知监听者
 * The system's TRIM_MEMORY_UI_HIDDEN signal marks the app as gone to the background; the next
 * execute() (BaseActivity.onStart of any screen but the splash) then calls every listener once.
 * The first start of the process counts as a return to the foreground.
 */
public class BackgroundBackExecutor {

    private static BackgroundBackExecutor mInstance;

    private List<BackListener> listeners = new ArrayList<>();

    private boolean isBackground = true;

    public static BackgroundBackExecutor getInstance() {
        if (mInstance == null) {
            mInstance = new BackgroundBackExecutor();
        }
        return mInstance;
    }

    private BackgroundBackExecutor() {
        JobApplication.context.registerComponentCallbacks(new ComponentCallbacks2() {
            @Override
            public void onTrimMemory(int level) {
                if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                    isBackground = true;
                }
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
            }

            @Override
            public void onLowMemory() {
            }
        });
    }

    public void addListener(BackListener listener) {
        listeners.add(listener);
    }

    /**
     * Called each time a screen starts; does nothing unless the app is coming back from the
     * background.
     */
    public void execute() {
        if (!isBackground) {
            return;
        }
        isBackground = false;
        for (BackListener listener : listeners) {
            listener.callback();
        }
    }

    public interface BackListener {
        void callback();
    }
}
