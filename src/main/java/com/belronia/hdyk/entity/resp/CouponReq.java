/*
 * A page of the user's coupons through PageInfo. Each ListBean carries a shop id and name, a
 * remark and an expiry time, all strings, so expiry comparisons need parsing first. Unlike
 * CouponSReq, it has no amount or state field.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.PageInfo;

/**
 * 我的优惠券（coupon/getMyCoupon）。
 */
public class CouponReq extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 分页：list 与 hasNextPage 由 PageInfo 提供。
     */
    public static class DataBean extends PageInfo<DataBean.ListBean> {

        public static class ListBean {

            private String shopId;
            private String shopName;
            private String remark;
            private String expireTime;

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getRemark() {
                return remark;
            }

            public String getExpireTime() {
                return expireTime;
            }
        }
    }
}
