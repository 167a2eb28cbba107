/*
 * Starts a Baidu location request with GPS enabled and bd09ll coordinates, and delivers the result
 * to the given listener. It returns the started client so the caller can stop it and unregister
 * the listener.
 */
package com.belronia.hdyk.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 单次定位：创建百度 LocationClient，注册监听后立即开始定位，返回 client 供调用方停止
 */
public class LocationUtils {

    public static LocationClient initLocationOption(Context context, MyLocationListener listener) throws Exception {
        // The application context keeps the client from holding on to a short-lived activity.
        LocationClient client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // A scan span of 0 asks for one fix instead of periodic updates.
        option.setScanSpan(0);
        client.setLocOption(option);
        client.registerLocationListener(listener);
        client.start();
        return client;
    }

    /**
     * 定位结果回调，按需重写
     */
    public static class MyLocationListener extends BDAbstractLocationListener {
        /**
         * Empty by default so callers override only what they need.
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
        }
    }
}
