/*
 * Sets up process-wide state when the app process starts. The static block registers
 * SmartRefreshLayout defaults when the class loads, attachBaseContext installs MultiDex, and
 * onCreate stores the singleton and configures screen adaptation, the location and map SDKs,
 * utility logging and the HTTP client. The Mimo, push and Bugly SDKs and the reflection in
 * disableAPIDialog start only when SPUtils holds a non-empty string under key "1", and push
 * registration also needs that value to equal "2". WeChat registration runs on every start. Other
 * code reads the results through getInstance, the public locationService and mVibrator fields, and
 * the static mWxApi.
 */
package com.belronia.hdyk.application;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.belronia.hdyk.BuildConfig;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.server.LocationService;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

public class App extends Application {
    /**
     * Null if the LocationService constructor throws in onCreate, because that exception is only
     * printed, so callers must check it before use.
     */
    public LocationService locationService;
    public Vibrator mVibrator;
    /**
     * 微信
     */
    public static IWXAPI mWxApi;

    /**
     * 设置默认的刷新头和上拉加载
     */
    static {
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Applies to every SmartRefreshLayout created after this class loads, so load-more
                // starts when the content reaches its end rather than waiting for a pull.
                layout.setEnableAutoLoadMore(true);//开启自动加载功能
            }
        });

        //设置默认的头和上拉加载
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //全局设置（优先级最低）
                layout.setPrimaryColorsId(android.R.color.white, android.R.color.white);
                return new MaterialHeader(context);
            }
        });

        //全局底部加载
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Each layout gets a new footer instance, whose drawables are sized with the value
                // 20.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate and before any class outside the
        // primary dex is loaded; installing it later can cause class-loading failures on platforms
        // without native multidex.
        MultiDex.install(base);
    }

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup so that code run later in onCreate can already reach
        // getInstance; before this line getInstance returns null.
        instance = this;
        // Turns off dp and sp adaptation and adapts the pt subunit instead, so sizes that should
        // scale with the screen have to be given in pt.
        AutoSizeConfig.getInstance()
                .getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(false)
                .setSupportSubunits(Subunits.PT);
        try {
            // The location privacy consent is set before LocationService is built; any exception
            // leaves locationService null, and onCreate continues.
            LocationClient.setAgreePrivacy(true);
            locationService = new LocationService(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        mVibrator = (Vibrator) getApplicationContext()
                .getSystemService(Service.VIBRATOR_SERVICE);


        // Consent is given before initialize, and setCoordType runs afterwards so that the map SDK
        // treats coordinates as BD09LL.
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
        SDKInitializer.initialize(getApplicationContext());
        SDKInitializer.setCoordType(CoordType.BD09LL);

        // Must run before the SPUtils and LogUtils calls below, which rely on the context it
        // stores.
        Utils.init(this);
        // With the switch off, LogUtils prints nothing, so the push callbacks in initCloudChannel
        // log silently.
        LogUtils.getConfig().setLogSwitch(false);
        ButterKnife.setDebug(true);

        AutoSizeConfig.getInstance().setExcludeFontScale(true);
        // HTTP client bound to API_HOST (or the system property api.host when set); setCertificate
        // names a file the HTTP class loads, and isOffSSLVerify(false) keeps SSL checks on.
        HTTP.init(System.getProperty("api.host", BuildConfig.API_HOST), this)
                .setIsDeBug(true)
                .isOffSSLVerify(false)
                .setCertificate("client.crt")
                .setTAG("HTTP");
        // Gates the SDKs below on the value stored under key "1": null or "" skips all of them.
        final String privacyConsent = SPUtils.getInstance().getString("1");
        if (!TextUtils.isEmpty(privacyConsent)) {
            MimoSdk.init(this);
            initCloudChannel(this);
            // Set before Bugly.init so that automatic upgrade checking is already on when init
            // runs; the final true argument turns on Bugly's debug mode.
            Beta.autoCheckUpgrade = true;
            Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
            disableAPIDialog();
        }
        // 微信分享
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void initCloudChannel(Context applicationContext) {
        // 创建notificaiton channel
        createNotificationChannel();
        PushServiceFactory.init(applicationContext);
        final String privacyConsent = SPUtils.getInstance().getString("1");
        // onCreate only calls this after TextUtils.isEmpty found the value non-empty, so it is not
        // null here. Any other value, such as "1", still initializes the push SDK but skips
        // registration.
        if (privacyConsent.equals("2")) {
            CloudPushService pushService = PushServiceFactory.getCloudPushService();
            pushService.register(applicationContext, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    LogUtils.i("init cloudchannel success");
                    // The device id is stored only on success; a failed registration only logs, so
                    // any push_device_id stored earlier stays as it was.
                    SPUtils.getInstance().put("push_device_id", pushService.getDeviceId());
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    LogUtils.e("init cloudchannel failed, errorcode-->" + errorCode + ", errorMessage-->" + errorMessage);
                }
            });
        }
    }

    private void createNotificationChannel() {
        // 通知渠道的id
        String id = "hdyk_notice_channel";
        // 用户可以看到的通知渠道的名字.
        CharSequence name = "notification channel";
        // 用户可以看到的通知渠道的描述
        String description = "notification description";
        // Below Android 8.0 nothing happens, since channels do not exist there. Once a channel
        // exists, the system keeps its importance and vibration settings, so editing them here has
        // no effect on devices that already created this id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // The pattern alternates off and on times in milliseconds, starting with a wait: wait
            // 100, vibrate 200, pause 300, vibrate 400, pause 500, vibrate 400, pause 300, vibrate
            // 200, pause 400, for 2800 ms in total.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * 通过反射，关闭 Android 9.0 及以上的 API 兼容性警告弹框。
     */
    private void disableAPIDialog() {
        // Returns at once below Android 9, where this warning does not exist.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        try {
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver.
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Setting the flag on the current ActivityThread makes the system treat the warning as
            // already shown. If the class, method or field is absent, the exception is printed and
            // startup continues.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
