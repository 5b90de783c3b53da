/*
 * Stand-in for the AMap navigation SDK: the navigator's callbacks the app uses, called on the
 * main thread.
 */
package com.amap.api.navi;

public interface AMapNaviListener {
    void onInitNaviSuccess();

    void onCalculateRouteSuccess(int[] routeIds);
}
