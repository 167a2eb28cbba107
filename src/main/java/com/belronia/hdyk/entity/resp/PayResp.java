/*
 * The nested bean is a flat set of strings that is passed on as received; none of them is parsed
 * or checked here.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.google.gson.annotations.SerializedName;

/**
 * 支付下单结果；state 为 "0" 表示已用时光豆付清，无需再调起第三方支付。否则 transactionNum 是查询支付结果用的
 * 交易号，其余是拉起微信支付的预支付信息（PayHelper 读取）。
 */
public class PayResp extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A String, so compare it with "0" as text; a missing state is null.
         */
        private String state;
        private String transactionNum;
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword and cannot name a field, so Gson maps the JSON key "package"
         * onto packageValue instead.
         */
        @SerializedName("package")
        private String packageValue;
        private String noncestr;
        /**
         * The timestamp stays a String so it is handed on exactly as received, with no number
         * conversion.
         */
        private String timestamp;
        private String sign;

        public String getState() {
            return state;
        }

        public String getTransactionNum() {
            return transactionNum;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
