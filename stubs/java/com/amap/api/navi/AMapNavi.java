/*
 * Stand-in for the AMap navigation SDK: the navigator, without map data or servers. Init succeeds
 * at once; a walking route is the straight line from start to end; starting navigation shows
 * that route's length on the AMapNaviView. Callbacks arrive on the main thread, as the SDK's do.
 */
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    private static AMapNavi instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    final List<AMapNaviView> views = new ArrayList<>();
    private int routeId;
    private float routeMeters = -1;

    public static AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        listeners.add(listener);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onInitNaviSuccess();
                }
            }
        });
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        float[] meters = new float[1];
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), meters);
        routeMeters = meters[0];
        final int[] ids = {++routeId};
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                    listener.onCalculateRouteSuccess(ids);
                }
            }
        });
        return true;
    }

    /** Starts navigating the last calculated route (type 1: real GPS navigation). */
    public boolean startNavi(int naviType) {
        if (routeMeters < 0) {
            return false;
        }
        for (AMapNaviView view : views) {
            view.showRoute(routeMeters);
        }
        return true;
    }

    public void destroy() {
        listeners.clear();
        views.clear();
        mainHandler.removeCallbacksAndMessages(null);
        instance = null;
    }
}
