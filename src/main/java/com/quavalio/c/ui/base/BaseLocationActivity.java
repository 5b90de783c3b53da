/*
 * Base activity for AMap navigation. In onCreate it registers itself as a listener of the
 * navigator, and it passes the activity lifecycle on to the navigation view. Both navigation
 * callbacks are empty hooks for subclasses to override.
 */
package com.quavalio.c.ui.base;

import android.os.Bundle;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;

/**
 * 步行导航Activity基类：创建导航器并接收它的回调。子类在布局里取得 mAMapNaviView，
 * 在 onInitNaviSuccess 里规划路线，在 onCalculateRouteSuccess 里开始导航。
 * 导航视图随本Activity的生命周期恢复、暂停和销毁。
 */
public class BaseLocationActivity extends BaseActivity implements AMapNaviListener, AMapNaviViewListener {

    protected AMapNaviView mAMapNaviView;
    protected AMapNavi mAMapNavi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator comes from the application context, and this activity is added as a
        // listener at once so that its callbacks reach it.
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mAMapNavi.addAMapNaviListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The subclass must assign mAMapNaviView before onResume runs, because this call uses it
        // directly.
        mAMapNaviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAMapNaviView.onDestroy();
        // 停止导航并释放导航器
        mAMapNavi.destroy();
    }

    /**
     * 导航器初始化完成，子类在这里规划路线
     */
    @Override
    public void onInitNaviSuccess() {
    }

    /**
     * 路线规划成功，子类在这里开始导航
     */
    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
    }
}
