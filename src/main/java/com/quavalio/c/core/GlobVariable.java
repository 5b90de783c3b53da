package com.quavalio.c.core;

import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.quavalio.c.application.JobApplication;
import com.quavalio.c.model.SPKeys;
import com.quavalio.c.util.SharedPreferencesUtil;
import com.quavalio.c.util.StringUtil;

/**
 * 全局变量
 * Loaded first from JobApplication.onCreate, after JobApplication.context is set. The login
 * values that LoginActivity also saves are read back from SharedPreferences, so a stored login
 * survives a restart.
 */
public class GlobVariable {

    /** 请求头:应用版本号、系统版本、设备标识、机型 */
    public static String VERSION_CODE;
    public static String SDK_VERSION = String.valueOf(Build.VERSION.SDK_INT);
    public static String IMEI;
    public static String MODEL = Build.MODEL;

    /** 登录信息 */
    public static String ACCSEE_TOKEN = SharedPreferencesUtil.getInstance().getString(SPKeys.ACCESS_TOKEN);
    public static boolean IS_BEE = "1".equals(SharedPreferencesUtil.getInstance().getString(SPKeys.IS_BEE));
    public static String BEE_MOBILE = SharedPreferencesUtil.getInstance().getString(SPKeys.BEE_MOBILE);
    public static String ENCRYPT_MOBLIE = SharedPreferencesUtil.getInstance().getString(SPKeys.ENCRYPT_MOBILE);
    public static String ALIPAY_ACCOUNT;
    public static String REAL_NAME;
    public static String ALREADY_PAY_PWD;
    public static String INVITATION_CODE;
    public static String NICK_NAME;
    public static String HEAD_ICON;
    public static boolean IS_CHANGE_LOGIN_STATUS = false;

    /** 推送设备id */
    public static String DEVICE_ID;

    /** 定位信息,由JobService写入 */
    public static String LATITUDE = "";
    public static String LONGITUDE = "";
    public static String ADDRESS;
    public static String AREA_CODE;
    public static String CITY;
    public static boolean service_is_start = false;

    /** 文件目录,由JobApplication写入 */
    public static String PRO_SDCARD_FILE;
    public static String PRO_PHOTO_FILE;

    static {
        try {
            VERSION_CODE = String.valueOf(JobApplication.context.getPackageManager()
                    .getPackageInfo(JobApplication.context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        IMEI = Settings.Secure.getString(JobApplication.context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isLogin() {
        return StringUtil.isNotBlank(ACCSEE_TOKEN);
    }

    /**
     * Mirrors IS_BEE, which LoginActivity sets when the server's isLittleBee is "0".
     */
    public static boolean isBee() {
        return IS_BEE;
    }

    /**
     * True once JobService has a fix; a failed fix comes as 0.0 and does not count.
     */
    public static boolean isLocation() {
        return StringUtil.isNotBlank(LATITUDE) && StringUtil.isNotBlank(LONGITUDE)
                && !"0.0".equals(LATITUDE) && !"0.0".equals(LONGITUDE);
    }

    /**
     * @return "经度,纬度",尚未定位时为""
     */
    public static String getGPSInfo() {
        if (!isLocation()) {
            return "";
        }
        return LONGITUDE + "," + LATITUDE;
    }

    /**
     * @return 照片目录下该文件名的绝对路径
     */
    public static String getPhotoAbsolutePath(String fileName) {
        return PRO_PHOTO_FILE + fileName;
    }
}
