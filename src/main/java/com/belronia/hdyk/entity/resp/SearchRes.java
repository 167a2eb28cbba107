/*
 * Carries a list of search suggestions on top of the fields of BaseResponseBean; there are getters
 * only, so the fields are set by whatever fills the object, not through setters.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;

import java.util.List;

/**
 * 搜索联想词；type 区分搜索类别。
 */
public class SearchRes extends BaseResponseBean {

    private List<DataBean> data;

    /**
     * Returns the stored list itself, which stays null until something sets the field.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String searchName;
        private String type;

        public String getSearchName() {
            return searchName;
        }

        public String getType() {
            return type;
        }
    }
}
