/*
 * Stand-in for the AMap navigation SDK: the listener of the navigation view. The plain view here
 * has no buttons, so it raises none of the view events the app could handle.
 */
package com.amap.api.navi;

public interface AMapNaviViewListener {
}
