/*
 * Stand-in for Banner 1.x: the page animations a banner can switch its images with. DepthPage:
 * the leaving image fades out while the coming one fades in.
 */
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> DepthPage = Fade.class;

    static class Fade implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
        }
    }
}
