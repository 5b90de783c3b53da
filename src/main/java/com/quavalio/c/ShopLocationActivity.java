/*
 * Shows walking navigation from the device's stored position to a destination passed in the
 * launching intent. onCreate reads both points and readies the navigation view. When the base
 * class reports that navigation has initialised, a walking route is requested, and a successful
 * route starts guidance.
 */
package com.quavalio.c;

import android.os.Bundle;

import com.amap.api.navi.model.NaviLatLng;
import com.quavalio.c.ui.base.BaseLocationActivity;
import com.quavalio.c.util.SharedPreferencesUtil;

public class ShopLocationActivity extends BaseLocationActivity {
    private Double StartLat = 36.064932;
    private Double StartLng = 120.312643;
    private Double endLat = 36.064932;
    private Double endLng = 120.312643;
    private String endLngLat = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_location);
        mAMapNaviView = findViewById(R.id.navi_view);
        // The navigation view has to receive the activity's lifecycle calls, starting with this
        // one.
        mAMapNaviView.onCreate(savedInstanceState);
        // Expects the extra as two comma-separated numbers. The first part becomes endLat and the
        // second endLng, so "36.06,120.31" gives endLat 36.06 and endLng 120.31.
        endLngLat = getIntent().getStringExtra("endLngLat");
        String[] strings = endLngLat.split(",");
        endLat = Double.valueOf(strings[0]);
        endLng = Double.valueOf(strings[1]);
        String Lng = SharedPreferencesUtil.getInstance().getString("longitude");
        String Lat = SharedPreferencesUtil.getInstance().getString("latitude");
        // The start point comes from the longitude and latitude saved in shared preferences, which
        // overwrite the field defaults.
        StartLat = Double.valueOf(Lat);
        StartLng = Double.valueOf(Lng);
        mAMapNaviView.setAMapNaviViewListener(this);
        mAMapNaviView.setNaviMode(1);
    }



    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
        mAMapNavi.calculateWalkRoute(new NaviLatLng(StartLat, StartLng), new NaviLatLng(endLng, endLat));
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        super.onCalculateRouteSuccess(ints);
        mAMapNavi.startNavi(1);
    }
}
