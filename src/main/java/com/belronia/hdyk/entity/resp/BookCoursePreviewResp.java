/*
 * Preview data before booking: stuList has one row per attending member, with the age and sex
 * flags, coupon count and course hours as strings. priceType is the only field with a setter, so
 * the selection made on screen is stored on the row itself.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;

import java.util.List;

/**
 * 预约课程前的预览（appointmentCourse/mycourse-sign-init）：每个上课学员可选的价格类型。
 */
public class BookCoursePreviewResp extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<StuListBean> stuList;

        public List<StuListBean> getStuList() {
            return stuList;
        }

        /**
         * isAge / isSex 为 "2" 表示该学员年龄或性别不符；priceType 为界面上选中的价格类型。
         */
        public static class StuListBean {

            private String id;
            private String studentName;
            private String isAge;
            private String isSex;
            private String couponNum;
            private String courseHour;
            /**
             * A primitive int that starts at 0 until setPriceType is called, so 0 is the value of
             * a row whose price type was never set.
             */
            private int priceType;

            /** 上课学员（成员）id，预约时作为 studentMemberId 提交 */
            public String getId() {
                return id;
            }

            public int getPriceType() {
                return priceType;
            }

            public String getStudentName() {
                return studentName;
            }

            public String getIsAge() {
                return isAge;
            }

            public String getIsSex() {
                return isSex;
            }

            public String getCouponNum() {
                return couponNum;
            }

            public String getCourseHour() {
                return courseHour;
            }

            public void setPriceType(int priceType) {
                this.priceType = priceType;
            }
        }
    }
}
