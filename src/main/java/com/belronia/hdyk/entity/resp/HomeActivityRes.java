/*
 * Holds one page of hot offline activities, one card per entry with a title, an image and the
 * target a tap leads to. Values are read through getters only, since the class declares no
 * setters.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.PageInfo;

/**
 * 热门线下活动（appointmentCourse/active-hot-list）；jumpType 为 "1" 时是活动，否则跳转商品。
 */
public class HomeActivityRes extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 分页：list 与 hasNextPage 由 PageInfo 提供。
     */
    public static class DataBean extends PageInfo<DataBean.ListBean> {

        public static class ListBean {

            private String id;
            private String activityName;
            private String listImgUrl;
            private String jumpType;
            /**
             * Goods target, with jumpGoodsName as its label; it matters only on the goods branch,
             * which is when jumpType is anything other than "1", including null.
             */
            private String jumpGoods;
            private String jumpGoodsName;
            /**
             * Kept as the raw string; this class does not interpret it.
             */
            private String endOrStart;

            public String getId() {
                return id;
            }

            public String getActivityName() {
                return activityName;
            }

            public String getListImgUrl() {
                return listImgUrl;
            }

            public String getJumpType() {
                return jumpType;
            }

            public String getJumpGoods() {
                return jumpGoods;
            }

            public String getJumpGoodsName() {
                return jumpGoodsName;
            }

            public String getEndOrStart() {
                return endOrStart;
            }
        }
    }
}
