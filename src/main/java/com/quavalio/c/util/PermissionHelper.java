/*
 * Shared helper that checks permissions against the application context, asks the system for only
 * the missing ones over AppManager.currentActivity() with request code 100, and shows a toast when
 * a result for that code contains a denial. The activity must pass its own
 * onRequestPermissionsResult on to this helper, or the denial toast never appears.
 */
package com.quavalio.c.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.quavalio.c.R;
import com.quavalio.c.core.AppManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限检查与申请
 */
public class PermissionHelper {

    private static final int REQUEST_CODE = 100;

    private static PermissionHelper mInstance;

    private Context context;

    /**
     * One shared helper; each call keeps the application context of the given context.
     */
    public static PermissionHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new PermissionHelper();
        }
        // Replaced on every call; the application context outlives any activity, so the singleton
        // holds no activity.
        mInstance.context = context.getApplicationContext();
        return mInstance;
    }

    /**
     * 是否全部权限都已授予
     */
    public boolean isAllGrantedPermission(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 申请尚未授予的权限；the system dialog is shown over the activity now on top.
     */
    public void requestPermissions(String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (!denied.isEmpty()) {
            // Skipped when everything is already granted, so no result callback follows in that
            // case.
            ActivityCompat.requestPermissions(AppManager.currentActivity(), denied.toArray(new String[0]), REQUEST_CODE);
        }
    }

    /**
     * 权限申请结果：有权限被拒绝时提示用户
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // One toast is shown at the first denial; an empty result array, which the system can send
        // when the request is interrupted, shows nothing.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(context, R.string.permission_rejected, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
