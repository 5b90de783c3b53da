package com.quavalio.c.ui.base;

/**
 * 选取照片的Activity基类：照片由 PickPhotoDialog 从相册（requestCode 0x11）或相机（0x12）取得，
 * 结果交给子类的 onActivityResult。
 */
public class BasePhotoActivity extends BaseActivity {
}
