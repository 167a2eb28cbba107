/*
 * Wraps the activity sign-up reply; its DataBean adds nothing and takes its whole shape from
 * PayResp.DataBean.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;

/**
 * 活动报名（active/sign-active）；data 与其他下单接口一样是支付信息，交给 PayHelper。
 */
public class SignActivityResp extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends PayResp.DataBean {
    }
}
