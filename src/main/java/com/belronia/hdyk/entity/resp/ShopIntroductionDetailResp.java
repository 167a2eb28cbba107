/*
 * Wraps the shop introduction reply, where data holds one introduce string; data or introduce is
 * null when the reply leaves it out.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;

/**
 * 门店介绍（appointmentCourse/sheet-shop-get），introduce 为 HTML。
 */
public class ShopIntroductionDetailResp extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String introduce;

        public String getIntroduce() {
            return introduce;
        }
    }
}
