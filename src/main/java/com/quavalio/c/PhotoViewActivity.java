/*
 * Displays one zoomable image loaded from the url intent extra. The title extra sets the screen
 * title only when it is not blank.
 */
package com.quavalio.c;

import android.os.Bundle;

import butterknife.BindView;

import com.itheima.library.PhotoView;
import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.util.GlideUtil;
import com.quavalio.c.util.StringUtil;

public class PhotoViewActivity extends BaseActivity {

    @BindView(R.id.photo_view)
    PhotoView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photo_view);
        super.onCreate(savedInstanceState);

        String url = getIntent().getStringExtra("url");
        String titleStr = getIntent().getStringExtra("title");

        if (StringUtil.isNotBlank(titleStr)) {
            setTitle(titleStr);
        }

        GlideUtil.diskCacheStrategy(url, context, photoView);
        photoView.enable();
    }
}
