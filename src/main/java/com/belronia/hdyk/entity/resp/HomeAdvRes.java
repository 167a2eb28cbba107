/*
 * Holds the single home page advertisement: one picture, a jump type and three separate targets,
 * namely an external link, a goods item and an activity.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;

/**
 * 首页广告位（appointmentCourse/home-advertisement）。
 */
public class HomeAdvRes extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String picUrl;
        /**
         * Kept as a raw string and not interpreted here, so the choice among the three targets
         * below is left to the code that reads this bean.
         */
        private String jumpType;
        private String jumpExternalLinks;
        private String jumpGoods;
        private String jumpActive;

        public String getPicUrl() {
            return picUrl;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getJumpExternalLinks() {
            return jumpExternalLinks;
        }

        public String getJumpGoods() {
            return jumpGoods;
        }

        public String getJumpActive() {
            return jumpActive;
        }
    }
}
