/*
 * Holds one page of mall items of several kinds in one list. Every entry carries both a money
 * price and a time-bean price, and deciding which one applies is left to the code that reads
 * orderType.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.PageInfo;

/**
 * 商城商品列表（order/getPriceAndsaleCountList）；orderType 区分时光卡、时光豆、商品、课包、优惠券。
 */
public class NewMallRes extends BaseResponseBean {

    /**
     * Null until filled, so check it before reading the page.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 分页：list 与 hasNextPage 由 PageInfo 提供。
     */
    public static class DataBean extends PageInfo<DataBean.ListBean> {

        public static class ListBean {

            private String commodityId;
            private String commodityName;
            private String photoUrl;
            private String orderType;
            private String shopName;
            /**
             * Purchase limit flag and count, both strings as received; no limit check runs here.
             */
            private String limits;
            private String limitsNum;
            /**
             * Status strings kept raw; this class does not interpret them.
             */
            private String timeState;
            private String appState;
            /**
             * Primitive doubles, so a price the response omits reads as 0.0 and cannot be told
             * apart from a real zero price.
             */
            private double priceRMB;
            private double priceTimebean;

            public String getCommodityId() {
                return commodityId;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getShopName() {
                return shopName;
            }

            public String getLimits() {
                return limits;
            }

            public String getLimitsNum() {
                return limitsNum;
            }

            public String getTimeState() {
                return timeState;
            }

            public String getAppState() {
                return appState;
            }

            public double getPriceRMB() {
                return priceRMB;
            }

            public double getPriceTimebean() {
                return priceTimebean;
            }
        }
    }
}
