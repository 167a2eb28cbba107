/*
 * Holds the single payment state string returned by a payment result query.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;

/**
 * 支付结果查询；payState 为 "0" 表示已支付。
 */
public class PayResultResp extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Compare as text; it is null when the response omits it.
         */
        private String payState;

        public String getPayState() {
            return payState;
        }
    }
}
