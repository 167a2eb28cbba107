/*
 * Maps the paged coach list: PageInfo supplies the page of ListBean items and the next-page flag,
 * and each item carries an id, name, photo URL, a text field and a course series name. Items
 * implement MultiItemEntity so they can go straight into a multi-type list adapter.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.PageInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 门店教练列表（appointmentCourse/teacher-list）。
 */
public class ShopTeacherListResp extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 分页：list 与 hasNextPage 由 PageInfo 提供。
     */
    public static class DataBean extends PageInfo<DataBean.ListBean> {

        public static class ListBean implements MultiItemEntity {

            private String id;
            private String realName;
            private String photoUrl;
            private String speakerContent1;
            private String courseSeriesName;

            public String getId() {
                return id;
            }

            public String getRealName() {
                return realName;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public String getSpeakerContent1() {
                return speakerContent1;
            }

            public String getCourseSeriesName() {
                return courseSeriesName;
            }

            /**
             * Every item reports view type 0, so a multi-type adapter shows all coaches with one
             * layout; a second layout would need a distinct value here.
             */
            @Override
            public int getItemType() {
                return 0;
            }
        }
    }
}
