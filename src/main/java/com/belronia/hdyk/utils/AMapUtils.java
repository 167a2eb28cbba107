/*
 * Opens navigation in the AMap app for a NaviPara target. It checks that the app is installed,
 * converts the target's coordinates and starts a view intent aimed only at that package.
 */
package com.belronia.hdyk.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;
import com.belronia.hdyk.entity.NaviPara;

/**
 * 调起高德地图 App 导航到目的地
 */
public class AMapUtils {

    private static final String AMAP_PACKAGE = "com.autonavi.minimap";

    /**
     * 未安装高德地图时抛出 IllegalStateException（调用处提示其信息）
     */
    public static void openAMapNavi(NaviPara para, Context context) {
        try {
            // The package lookup serves only as an install check; a miss is rethrown as an
            // unchecked exception carrying a user-facing message.
            context.getPackageManager().getPackageInfo(AMAP_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("移动设备上未安装高德地图或高德地图版本较旧");
        }
        // 百度坐标（bd09ll）转为高德使用的国测局坐标（gcj02）
        LatLng point = para.getTargetPoint();
        double x = point.longitude - 0.0065, y = point.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication="
                + context.getPackageName() + "&lat=" + z * Math.sin(theta) + "&lon=" + z * Math.cos(theta) + "&dev=0&style=2"));
        intent.setPackage(AMAP_PACKAGE);
        // NEW_TASK lets this start an activity from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
