/*
 * Wraps the list of courier companies returned by the server, each entry a code and a display
 * name, on top of the status fields that BaseResponseBean carries.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;

import java.util.List;

/**
 * 快递公司字典（expressCompanyController/listAll）。
 */
public class ExpressCompanyResp extends BaseResponseBean {

    /**
     * Stays null unless something fills it, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String companyCode;
        private String companyName;

        public String getCompanyCode() {
            return companyCode;
        }

        public String getCompanyName() {
            return companyName;
        }
    }
}
