/*
 * Holds the city list used to pick a location, as a list directly under data, each city with a
 * code, a name and an initial.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;

import java.util.List;

/**
 * 城市列表 / 定位城市（appointmentCourse/home-location）。
 */
public class HomeLocationRes extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String areaCode;
        private String areaName;
        /**
         * A String, not a char, so code that groups cities by it must allow an empty or
         * multi-letter value.
         */
        private String areaInitial;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaInitial() {
            return areaInitial;
        }
    }
}
