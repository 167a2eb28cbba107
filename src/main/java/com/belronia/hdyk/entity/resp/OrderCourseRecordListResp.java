/*
 * Holds one page of course booking records. Each record pairs display text (course, time slot,
 * shop and names) with a sign-in status and two hour limits for cancelling and asking for leave.
 * The sign-in status is the only value that can change after loading.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.PageInfo;

/**
 * 约课记录。cancelLeaveTime / leaveTimeLimit 为距上课可取消 / 可请假的小时数。
 */
public class OrderCourseRecordListResp extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 分页：list 与 hasNextPage 由 PageInfo 提供。
     */
    public static class DataBean extends PageInfo<DataBean.ListBean> {

        public static class ListBean {

            private String educationCourseName;
            private String educationClasstimeName;
            /**
             * The class date and booking time arrive as strings, so any comparison with the hour
             * limits below must parse them first.
             */
            private String classDate;
            private String beSpeakerName;
            private String memberName;
            private String shopName;
            private String photoUrl;
            private String insTime;
            private String appPriceType;
            /**
             * Beans deducted, held as a string; parse it before any arithmetic.
             */
            private String cutBean;
            private String qrCode;
            /**
             * Display text that matches signInStatus only as first received.
             */
            private String signInStatusName;
            private String id;
            private String signInStatus;
            /**
             * Primitive ints, so an omitted limit reads as 0 hours.
             */
            private int cancelLeaveTime;
            private int leaveTimeLimit;

            public String getEducationCourseName() {
                return educationCourseName;
            }

            public String getEducationClasstimeName() {
                return educationClasstimeName;
            }

            public String getClassDate() {
                return classDate;
            }

            public String getBeSpeakerName() {
                return beSpeakerName;
            }

            public String getMemberName() {
                return memberName;
            }

            public String getShopName() {
                return shopName;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public String getInsTime() {
                return insTime;
            }

            public String getAppPriceType() {
                return appPriceType;
            }

            public String getCutBean() {
                return cutBean;
            }

            public String getQrCode() {
                return qrCode;
            }

            public String getSignInStatusName() {
                return signInStatusName;
            }

            public String getId() {
                return id;
            }

            public String getSignInStatus() {
                return signInStatus;
            }

            /**
             * Updates only the status code; signInStatusName keeps its old text because this class
             * has no setter for it, so a view that shows the name still shows the old status.
             */
            public void setSignInStatus(String signInStatus) {
                this.signInStatus = signInStatus;
            }

            public int getCancelLeaveTime() {
                return cancelLeaveTime;
            }

            public int getLeaveTimeLimit() {
                return leaveTimeLimit;
            }
        }
    }
}
