/*
 * Sets up process-wide state when the app process starts: crash reporting, storage folders, the
 * local greenDAO session, push registration, image loading for the picker, a replacement serif
 * font, the JobService, and default refresh headers and footers. The static fields CONTEXT,
 * context and daoSession expose the application and database session to other code, and they stay
 * null until onCreate assigns them. The class also listens to BackgroundBackExecutor. When
 * required permissions are missing, it shows a dialog that either requests them or exits the app.
 */
package com.quavalio.c.application;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.quavalio.c.R;
import com.quavalio.c.core.AppManager;
import com.quavalio.c.core.BackgroundBackExecutor;
import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.core.Permissions;
import com.quavalio.c.greendao.DaoMaster;
import com.quavalio.c.greendao.DaoSession;
import com.quavalio.c.service.JobService;
import com.quavalio.c.ui.dialog.OperateDialog;
import com.quavalio.c.util.FileUtil;
import com.quavalio.c.util.PermissionHelper;
import com.quavalio.c.util.SharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;

public class JobApplication extends Application implements BackgroundBackExecutor.BackListener {

    /**
     * Assigned only after the storage folders and database are ready, so it is still null for code
     * that runs earlier in onCreate.
     */
    public static JobApplication CONTEXT;
    private static final String TAG = "Init";
    private static DaoSession daoSession;

    public static Context context;
    /**
     * It is static but read and written through instance methods. It restarts as "1" in every new
     * process and is not persisted here, so a change lasts only as long as the process.
     */
    private static String mIsFirstStartUp = "1";

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        // Crash reports upload only from the main process, whose name read from /proc equals the
        // package name. A process with a different name does not upload, and a null name from a
        // failed read counts as the main process.
        String packageName = context.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setUploadProcess(processName == null || processName.equals(packageName));

        CrashReport.initCrashReport(context,"YOUR_BUGLY_APP_ID", false, strategy);

        // Glide stores its request on each view's tag. A dedicated id leaves the plain view tag
        // free for app code, and this must be set before the first Glide load.
        ViewTarget.setTagId(R.id.tag_glide);
        // The photos folder sits inside the first folder, and both are created below in that
        // parent-first order.
        GlobVariable.PRO_SDCARD_FILE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/hanmian/";
        GlobVariable.PRO_PHOTO_FILE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/hanmian/photos/";

        FileUtil.makeRootDirectory(GlobVariable.PRO_SDCARD_FILE);
        FileUtil.makeRootDirectory(GlobVariable.PRO_PHOTO_FILE);

        // The database opens synchronously here, so getDaoInstant returns a session to any code
        // that runs after onCreate.
        setupDatabase();

        CONTEXT = this;
        initCloudChannel(this);

        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView iv) {
                Glide.with(context).load(path).into(iv);
            }
        });

        // Overwrites the static Typeface.SERIF field by reflection, so text that requests the
        // serif family renders with the bundled font. If the field is missing or cannot be set,
        // the trace is printed and the listener registration below is skipped too, because it sits
        // in the same try. A missing font asset throws a RuntimeException that these catches do
        // not handle.
        try {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/msyh.ttf");
            Field field = Typeface.class.getDeclaredField("SERIF");
            field.setAccessible(true);
            field.set(null, typeface);
            BackgroundBackExecutor.getInstance().addListener(this);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }


        Intent service = new Intent();
        service.setClass(this, JobService.class);
        startService(service);

        // The library calls this for every refresh layout that has no footer of its own, so each
        // list gets a 50-unit classic footer coloured color_c1 and white that translates with the
        // content.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                //指定为经典Footer
                layout.setFooterHeight(50);
                layout.setPrimaryColorsId(R.color.color_c1,android.R.color.white);
                ClassicsFooter footer = new ClassicsFooter(context);
                footer.setTextSizeTitle(14);
                footer.setSpinnerStyle(SpinnerStyle.Translate);
                return footer;
            }
        });


        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setHeaderHeight(55);
                layout.setPrimaryColorsId(R.color.color_c1,android.R.color.white);
                ClassicsHeader header = new ClassicsHeader(context);
                header.setTextSizeTime(11);
                header.setTextTimeMarginTop(12);
                header.setTextSizeTitle(14);
                return header;
            }
        });
    }

    /**
     * Opens or creates quavalio_c.db once and keeps one shared DaoSession for the process.
     */
    private void setupDatabase() {
        //创建数据库jianzhi_c.db
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(this, "quavalio_c.db",
                null) {};
        //获取可写数据库
        SQLiteDatabase db = helper.getWritableDatabase();
        //获取数据库对象
        DaoMaster daoMaster = new DaoMaster(db);
        //获取Dao对象管理者
        daoSession = daoMaster.newSession();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    public String isFirstStartUp() {
        return mIsFirstStartUp;
    }
    public void setFirstStartUp(String isFirstStartUp) {
        mIsFirstStartUp = isFirstStartUp;
    }

    /**
     * Fires only if the listener registration in onCreate succeeded. When any permission in
     * APP_NEED_PERMISSIONSS is not granted, the confirm button requests the permissions again and
     * the cancel button exits through the current activity. When all are granted, nothing happens.
     */
    @Override
    public void callback() {

        if (!PermissionHelper.getInstance(getApplicationContext()).isAllGrantedPermission(Permissions.APP_NEED_PERMISSIONSS)) {

            OperateDialog dialog = OperateDialog.getInstance()
                    .setTitle("请开启权限").setText("开启权限后,方可使用该功能");

            dialog.setPostive("确定", () ->PermissionHelper.getInstance(getApplicationContext()).requestPermissions(Permissions.APP_NEED_PERMISSIONSS));
            dialog.setNegative("取消",() -> AppManager.AppExit(AppManager.currentActivity()));
            dialog.show();

        }
    }

    /**
     * Returns null if called before onCreate has run setupDatabase.
     */
    public static DaoSession getDaoInstant() {
        return daoSession;
    }

    /**
     * The channel is created before push init, so push notifications have a channel on Android 8
     * and later. The device id is read and saved under device_id right after init, before register
     * reports back, and the registration result is only logged, with no retry.
     */
    public void initCloudChannel(Context applicationContext) {
        createNotificationChannel();
        PushServiceFactory.init(applicationContext);
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        GlobVariable.DEVICE_ID = pushService.getDeviceId();
        SharedPreferencesUtil.getInstance().putString("device_id",GlobVariable.DEVICE_ID);
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "init cloudchannel success");
            }
            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d(TAG, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }


    /**
     * Channels exist only from API 26, so older versions skip all of this. Recreating channel id 1
     * on each start does not reset settings the user changed, because the system updates only the
     * name and description of an existing channel.
     */
    private void createNotificationChannel() {
        // 通知渠道的id
        String id = "1";
        // 用户可以看到的通知渠道的名字.
        CharSequence name = "notification channel";
        // 用户可以看到的通知渠道的描述
        String description = "notification description";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // Values alternate off and on durations in milliseconds, so the pattern starts with a
            // 100 ms pause before the first vibration.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(mChannel);
        }


    }

    /**
     * The cmdline file holds the process name followed by NUL characters, and trim removes them
     * because it strips every character up to the space character. For example, com.quavalio.c
     * followed by NUL becomes com.quavalio.c. Any failure returns null, and an empty line is
     * returned unchanged.
     */
    private static String getProcessName(int pid) {
        String processName = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String line = reader.readLine();
            if (!TextUtils.isEmpty(line)) {
                line = line.trim();
            }
            processName = line;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }

}
