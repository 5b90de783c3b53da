/*
 * Runs as an Android service that, once created, registers itself in AppCache, marks itself
 * running in GlobVariable and starts AMap location updates every 10 seconds. Each successful fix
 * is rounded to six decimal places and published to GlobVariable. Latitude, longitude and city are
 * also persisted through SharedPreferencesUtil. Binding returns a binder exposing the service
 * instance, and destruction stops the location client and clears the running flag.
 */
package com.quavalio.c.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.quavalio.c.application.AppCache;
import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.util.SharedPreferencesUtil;

import java.math.BigDecimal;

public class JobService extends Service {
    /**
     * Both are set in startLocation, which onCreate always calls, so onDestroy can use the client.
     */
    private AMapLocationClientOption mLocationOption;
    private AMapLocationClient mLocationClient;

    @Override
    public void onCreate() {
        //放入缓存
        AppCache.getInstance().setJobService(this);
        GlobVariable.service_is_start = true;
        startLocation();
    }

    /**
     * 启动定位
     */
    public void startLocation() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        //获取一次定位结果：该方法默认为false。
        mLocationOption.setOnceLocation(false);
        // Continuous mode (not once) with a 10000 ms interval asks for a fix roughly every ten
        // seconds.
        mLocationOption.setInterval(10000);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位回调监听
        mLocationClient.setLocationListener(locationListener);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 定位监听
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A failed fix (error code other than 0) keeps the last good one.
            if (location.getErrorCode() != 0) return;
            //对位置进行四舍五入，精确到小数点后6位
            BigDecimal latitude = new BigDecimal(location.getLatitude());
            BigDecimal longitude = new BigDecimal(location.getLongitude());
            double roundedLatitude = latitude.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
            double roundedLongitude = longitude.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();

            GlobVariable.LATITUDE = String.valueOf(roundedLatitude);
            GlobVariable.LONGITUDE = String.valueOf(roundedLongitude);
            // Address and area code stay in memory only; of these three fields, only the city is
            // also written to preferences below.
            GlobVariable.ADDRESS = location.getAddress();
            GlobVariable.AREA_CODE = location.getAdCode();
            GlobVariable.CITY = location.getCity();

            SharedPreferencesUtil.getInstance().putString("latitude", GlobVariable.LATITUDE);
            SharedPreferencesUtil.getInstance().putString("longitude", GlobVariable.LONGITUDE);
            SharedPreferencesUtil.getInstance().putString("city", GlobVariable.CITY);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Keeps the platform's default restart behaviour; the intent's contents are not read.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but all of them return this same service from getService.
        return new JobServiceBinder();
    }

    @Override
    public void onDestroy() {
        mLocationClient.onDestroy();
        // The flag is cleared so code checking service_is_start sees the service as stopped.
        GlobVariable.service_is_start = false;
        super.onDestroy();
    }

    public class JobServiceBinder extends Binder {
        public JobService getService() {
            return JobService.this;
        }
    }
}
