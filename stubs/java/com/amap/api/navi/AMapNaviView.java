/*
 * Stand-in for the AMap navigation SDK: a plain navigation view (no map tiles): it shows the
 * walking route's remaining distance once AMapNavi starts navigating.
 */
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AMapNaviView extends FrameLayout {
    private final TextView routeText;

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        routeText = new TextView(context);
        routeText.setGravity(Gravity.CENTER);
        routeText.setText("正在规划步行路线...");
        addView(routeText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onCreate(Bundle savedInstanceState) {
        AMapNavi.getInstance(getContext()).views.add(this);
    }

    /** The plain view draws nothing that needs pausing or resuming. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        AMapNavi.getInstance(getContext()).views.remove(this);
    }

    /** The plain view raises no view events (see AMapNaviViewListener). */
    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
    }

    /** Sets the map orientation (1: north up); the plain view has no map to turn. */
    public void setNaviMode(int mode) {
    }

    void showRoute(float meters) {
        routeText.setText("步行导航中，距终点 " + Math.round(meters) + " 米");
    }
}
