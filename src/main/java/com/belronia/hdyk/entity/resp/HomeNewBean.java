/*
 * Carries the two coupon display flags for new and returning users.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;

/**
 * 新老用户优惠券标识（coupon/IfNewUser）：hideOrshow 为 "0" 显示，neworOld 为 "0" 是新用户。
 */
public class HomeNewBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both flags are Strings, so checks must compare with the text "0"; a missing flag is
         * null, not "0".
         */
        private String hideOrshow;
        private String neworOld;

        public String getHideOrshow() {
            return hideOrshow;
        }

        public String getNeworOld() {
            return neworOld;
        }
    }
}
