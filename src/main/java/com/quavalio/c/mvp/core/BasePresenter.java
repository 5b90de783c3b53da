/*
 * Base for presenters: holds the view, builds request URLs under one fixed host, and posts work to
 * the UI thread.
 */
package com.quavalio.c.mvp.core;

import com.quavalio.c.core.AppManager;

public class BasePresenter {
    protected MvpView mView;

    protected String getUrl(String path) {
        return "https://api.example" + path;
    }

    protected void runOnUIThread(Runnable runnable){
        AppManager.currentActivity().runOnUiThread(runnable);
    }
}
