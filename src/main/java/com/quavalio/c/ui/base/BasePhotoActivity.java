package com.quavalio.c.ui.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 选取照片的Activity基类：照片由 PickPhotoDialog 从相册（requestCode 0x11）或相机（0x12）取得，
 * 结果交给子类的 onActivityResult。进入页面时先申请相机和存储权限，之后才能拍照、读取相册。
 */
public class BasePhotoActivity extends BaseActivity {
    private static final int REQUEST_PHOTO_PERMISSIONS = 0x10;
    private static final String[] PHOTO_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> denied = new ArrayList<>();
        for (String permission : PHOTO_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), REQUEST_PHOTO_PERMISSIONS);
        }
    }
}
