/*
 * Models one page of the newer coupon list: data holds the page's items, and hasNextPage tells
 * whether another page can be requested. Each ListBean is one coupon row made of text fields. diy
 * is the only field with a setter, so it is the one value that can be changed on the client after
 * parsing.
 */
package com.belronia.hdyk.bean;

import com.belronia.hdyk.entity.BaseResponseBean;
import java.util.List;

/**
 * 我的优惠券（新）分页返回，列表项见 CouponSAdapter。
 */
public class CouponSReq extends BaseResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * As a primitive boolean it is false unless set, so paging stops when the response leaves
         * it out.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String amount;
            private String content;
            private String diy;
            private String endTime;
            private String rule;
            private String shopName;
            private String state;

            public String getAmount() {
                return amount;
            }

            public String getContent() {
                return content;
            }

            public String getDiy() {
                return diy;
            }

            public void setDiy(String diy) {
                this.diy = diy;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getRule() {
                return rule;
            }

            public String getShopName() {
                return shopName;
            }

            public String getState() {
                return state;
            }
        }
    }
}
