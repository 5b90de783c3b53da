/*
 * Reads and writes string settings in one private preferences file named app_config, through a
 * lazily created singleton. Each call looks the preferences up again through
 * JobApplication.context, so that context must be set before first use. A key that was never saved
 * reads back as an empty string.
 */
package com.quavalio.c.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavalio.c.application.JobApplication;

/**
 * 应用配置存储（登录信息、定位、设置等）
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "app_config";

    private static SharedPreferencesUtil mInstance;

    public static SharedPreferencesUtil getInstance() {
        if (mInstance == null) {
            mInstance = new SharedPreferencesUtil();
        }
        return mInstance;
    }

    /**
     * The preferences of the running application, looked up on each call; JobApplication.context
     * must already be set.
     */
    private SharedPreferences getPreferences() {
        return JobApplication.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return 保存的值，未保存过时返回""
     */
    public String getString(String key) {
        return getPreferences().getString(key, "");
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but getString in this process sees the new value
        // at once.
        getPreferences().edit().putString(key, value).apply();
    }
}
