/*
 * Two checks: whether location can be obtained from the GPS or network provider, and whether a
 * string has the shape of an 11-digit mobile number.
 */
package com.quavalio.c.util;

import android.content.Context;
import android.location.LocationManager;

import java.util.regex.Pattern;

/**
 * 通用判断
 */
public class Utils {

    /**
     * 定位服务是否打开（GPS或网络定位任一开启即可）
     */
    public static boolean isOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // One enabled provider is enough; false only when both are off.
        return gps || network;
    }

    /**
     * 是否为手机号：1开头，第二位3-9，共11位数字
     */
    public static boolean isPhone(String phone) {
        // matches requires the whole string to fit the pattern, so 13800138000 passes, while
        // 12800138000 or any 12-digit string fails. A null phone throws.
        return Pattern.matches("1[3-9]\\d{9}", phone);
    }
}
