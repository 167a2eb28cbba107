/*
 * Holds the class-package detail response: code and msg come from BaseResponseBean and the payload
 * sits in data. DataBean carries the package's fields, all as strings, so any price or count
 * arithmetic needs the caller to parse them first. There are no setters, so callers only read
 * these values.
 */
package com.belronia.hdyk.bean;

import com.belronia.hdyk.entity.BaseResponseBean;

/**
 * 课包详情（mall/class-detail 的返回）。
 */
public class ClassDetailVo extends BaseResponseBean {
    /**
     * getData returns this field as stored, null included, so callers check it before reading
     * DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String classNumber;
        private String content;
        private String countNum;
        private String id;
        private String packageName;
        private String photoUrlTwo;
        private String priceRmb;
        private String shopId;
        private String shopName;

        public String getClassNumber() {
            return classNumber;
        }

        public String getContent() {
            return content;
        }

        public String getCountNum() {
            return countNum;
        }

        public String getId() {
            return id;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getPhotoUrlTwo() {
            return photoUrlTwo;
        }

        public String getPriceRmb() {
            return priceRmb;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }
    }
}
