/*
 * The response for a shop's private-coach list: data wraps list, and each ListBean is one coach
 * with photo, name, sex, shop and three text lines. ListBean implements MultiItemEntity so it can
 * feed a multi-type adapter, but getItemType always answers 0. There is no paging flag, so the
 * whole list arrives in one response.
 */
package com.belronia.hdyk.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * 门店私教老师列表返回。
 */
public class PrivateCourseListResp extends BaseResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements MultiItemEntity {
            private String id;
            private String photoUrl;
            private String realName;
            private String sexual;
            private String shopId;
            /**
             * The three speakerContent values are separate strings rather than a list, so each is
             * read on its own.
             */
            private String speakerContent1;
            private String speakerContent2;
            private String speakerContent3;

            public String getId() {
                return id;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public String getRealName() {
                return realName;
            }

            public String getSexual() {
                return sexual;
            }

            public String getShopId() {
                return shopId;
            }

            public String getSpeakerContent1() {
                return speakerContent1;
            }

            public String getSpeakerContent2() {
                return speakerContent2;
            }

            public String getSpeakerContent3() {
                return speakerContent3;
            }

            /**
             * 左右两种布局由 PrivateLessonListAdapter.getDefItemViewType 按位置决定。
             */
            @Override
            public int getItemType() {
                return 0;
            }
        }
    }
}
