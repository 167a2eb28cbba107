/*
 * One response shape shared by three evaluation lists. data is a PageInfo page of ListBean, each
 * an evaluation with course, coach, shop, text or video, scores and attached photos. Every nested
 * type that can hang off a ListBean is Serializable too, because serializing a ListBean also
 * serializes its photo list elements.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.PageInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 课程评价列表（appointmentCourse/evaluation-listOne、evaluation-listReply、select-classShare）。
 */
public class ClassreviewBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 分页：list 与 hasNextPage 由 PageInfo 提供。
     */
    public static class DataBean extends PageInfo<DataBean.ListBean> {

        /**
         * 作为 Intent extra "bean" 传递，故可序列化。type：1 文字，2 视频。
         */
        public static class ListBean implements Serializable {

            private String id;
            /**
             * Kept as a string, so the type values are compared as text, not as ints.
             */
            private String type;
            private String content;
            private String courseName;
            private String firSeries;
            private String secSeries;
            private String insTime;
            private String isSync;
            private String monNum;
            private String photoUrl;
            private String realName;
            private String reply;
            private String shopName;
            private String titlePictureUrl;
            /**
             * The scores are primitive doubles and read 0.0 when absent, so a missing score cannot
             * be told apart from a real zero.
             */
            private double serviceScore;
            private double teachingScore;
            /**
             * Stays null when the response has no photo array. Each element holds only a file URL.
             */
            private List<ClassEvaluationtListBean> classEvaluationPhotoVoList;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getFirSeries() {
                return firSeries;
            }

            public String getSecSeries() {
                return secSeries;
            }

            public String getInsTime() {
                return insTime;
            }

            public String getIsSync() {
                return isSync;
            }

            public String getMonNum() {
                return monNum;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public String getRealName() {
                return realName;
            }

            public String getReply() {
                return reply;
            }

            public String getShopName() {
                return shopName;
            }

            public String getTitlePictureUrl() {
                return titlePictureUrl;
            }

            public double getServiceScore() {
                return serviceScore;
            }

            public double getTeachingScore() {
                return teachingScore;
            }

            public List<ClassEvaluationtListBean> getClassEvaluationPhotoVoList() {
                return classEvaluationPhotoVoList;
            }

            /**
             * Must stay Serializable: a non-serializable element here would make serializing the
             * enclosing ListBean fail with NotSerializableException.
             */
            public static class ClassEvaluationtListBean implements Serializable {

                private String fileurl;

                public String getFileurl() {
                    return fileurl;
                }
            }
        }
    }
}
