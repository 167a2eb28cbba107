/*
 * Describes a shop with its address, id, name, description and the list of CourseVo entries it
 * offers.
 */
package com.belronia.hdyk.entity.resp.vo;

import java.util.List;

/**
 * 门店及其课程。
 */
public class AppShopVo {
    private String address;
    /**
     * Null rather than empty when the reply omits courses.
     */
    private List<CourseVo> courseList;
    private String id;
    private String shopDesc;
    private String shopName;

    public String getAddress() {
        return address;
    }

    public List<CourseVo> getCourseList() {
        return courseList;
    }

    public String getId() {
        return id;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public String getShopName() {
        return shopName;
    }
}
