/*
 * Holds one navigation destination as a LatLng from the Baidu map SDK. The point stays null until
 * setTargetPoint is called.
 */
package com.belronia.hdyk.entity;

import com.baidu.mapapi.model.LatLng;

/**
 * 高德导航的参数：目的地坐标。
 */
public class NaviPara {
    private LatLng targetPoint;

    public LatLng getTargetPoint() {
        return targetPoint;
    }

    public void setTargetPoint(LatLng targetPoint) {
        this.targetPoint = targetPoint;
    }
}
