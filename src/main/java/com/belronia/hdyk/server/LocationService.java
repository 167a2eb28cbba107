/*
 * Holds a single Baidu LocationClient for the app and hides a failed setup from callers. The
 * constructor applies the cached default options, and every later method checks the client for
 * null first. registerListener and setLocationOption return false when they did nothing.
 */
package com.belronia.hdyk.server;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位服务：包装百度 LocationClient，全应用共用一个（App 创建，MainActivity 注册监听并启停）
 */
public class LocationService {
    private LocationClient client;
    private LocationClientOption defaultOption;

    public LocationService(Context context) {
        // Any exception here leaves client null, which turns every other method into a no-op or a
        // false return.
        try {
            client = new LocationClient(context);
            client.setLocOption(getDefaultLocationClientOption());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean registerListener(BDAbstractLocationListener listener) {
        if (client == null || listener == null) return false;
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (client != null && listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public boolean setLocationOption(LocationClientOption option) {
        if (client == null || option == null) return false;
        // The client is stopped and not restarted here, so the caller must call start to resume
        // with the new options.
        client.stop();
        client.setLocOption(option);
        return true;
    }

    /**
     * 默认参数：打开GPS，百度经纬度坐标，每10秒定位一次
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // Created once and cached, and the same instance is returned on every call, so changing it
        // also changes what later callers receive.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setOpenGps(true);
            defaultOption.setCoorType("bd09ll");
            defaultOption.setScanSpan(10000);
        }
        return defaultOption;
    }

    public void start() {
        if (client != null) client.start();
    }

    public void stop() {
        if (client != null) client.stop();
    }
}
