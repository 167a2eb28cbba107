/*
 * Carries the home page's limited-time bean sale as one DataBean. The sale window is startTime and
 * endTime, and timeNow, salesDiscount and content sit beside it. Every value is a string, so a
 * countdown built from these times must parse them before comparing.
 */
package com.belronia.hdyk.bean;

import com.belronia.hdyk.entity.BaseResponseBean;

/**
 * 首页限时抢购时光豆（timeBeansDictController/listTimeState）。
 */
public class HomeXSBean extends BaseResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String endTime;
        private String id;
        private String salesDiscount;
        private String startTime;
        private String timeNow;

        public String getContent() {
            return content;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getSalesDiscount() {
            return salesDiscount;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTimeNow() {
            return timeNow;
        }
    }
}
