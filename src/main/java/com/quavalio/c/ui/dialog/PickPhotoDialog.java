/*
 * Bottom sheet offering album or camera: either choice starts the image selector library's screen
 * from the stored context with its own request code, and every button closes the sheet.
 * getInstance keeps one dialog per context, so a second call from the same activity returns the
 * same sheet, along with the album limit last set on it.
 */
package com.quavalio.c.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.quavalio.c.R;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

/**
 * 选择照片层：相册或拍照。结果回到打开它的Activity的onActivityResult：
 * 相册 requestCode 0x11（"result" 为路径列表），拍照 0x12（"result" 为一个路径）。
 */
public class PickPhotoDialog extends Dialog implements View.OnClickListener {
    private static final int REQUEST_ALBUM = 0x11;
    private static final int REQUEST_CAMERA = 0x12;

    private Context context;//上下文，须为Activity
    private int maxAlbumSize = 1;//相册最多可选张数
    private static PickPhotoDialog mInstance;

    public PickPhotoDialog(@NonNull Context context) {
        super(context, R.style.DatePickerDialogStyle);
        setContentView(R.layout.dialog_pick_photo);
        this.context = context;
        findViewById(R.id.album).setOnClickListener(this);
        findViewById(R.id.camera).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
    }

    /**
     * A new dialog is made only when there is none yet or the context differs by identity;
     * otherwise settings such as maxAlbumSize carry over from the previous use.
     */
    public static PickPhotoDialog getInstance(Context context) {
        if (mInstance == null || context != mInstance.context) {
            mInstance = new PickPhotoDialog(context);
        }
        return mInstance;
    }

    /**
     * 设置相册最多可选张数
     */
    public PickPhotoDialog setMaxAlbumSize(int maxAlbumSize) {
        this.maxAlbumSize = maxAlbumSize;
        return this;
    }

    @Override
    public void show() {
        super.show();
        // The window attributes are set after super.show() so they apply to the created window.
        // The sheet spans the full width at the bottom, and the decor padding is removed so it
        // reaches the screen edges.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(wl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.album:
                // The limit is read into the selector's config at click time, so setMaxAlbumSize
                // must be called before the user taps.
                ISListConfig listConfig = new ISListConfig.Builder().maxNum(maxAlbumSize).build();
                ISNav.getInstance().toListActivity(context, listConfig, REQUEST_ALBUM);
                break;
            case R.id.camera:
                ISCameraConfig cameraConfig = new ISCameraConfig.Builder().build();
                ISNav.getInstance().toCameraActivity(context, cameraConfig, REQUEST_CAMERA);
                break;
        }
        // This also runs for the cancel button, so any of the three buttons closes the sheet.
        dismiss();
    }
}
