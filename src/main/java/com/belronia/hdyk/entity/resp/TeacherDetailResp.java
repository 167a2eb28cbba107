/*
 * Maps the coach detail reply into one DataBean: name, photo and share image, two count fields,
 * the intro text, the course series name, a list of image URLs and a list of bookable course
 * entries.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;

import java.util.List;

/**
 * 教练详情：轮播图、授课数、简介（HTML）与可约课程。
 */
public class TeacherDetailResp extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String realName;
        private String photoUrl;
        private String shareImgUrl;
        /**
         * monNum and hisNum are kept as strings; parse them before comparing or adding.
         */
        private String monNum;
        private String hisNum;
        private String personalIntro;
        private String courseSeriesName;
        private List<String> imgList;
        /**
         * Either list stays null, not empty, when the reply omits it, so check before looping.
         */
        private List<EmpSchoolTimeListBean> empSchoolTimeList;

        public String getRealName() {
            return realName;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getShareImgUrl() {
            return shareImgUrl;
        }

        public String getMonNum() {
            return monNum;
        }

        public String getHisNum() {
            return hisNum;
        }

        public String getPersonalIntro() {
            return personalIntro;
        }

        public String getCourseSeriesName() {
            return courseSeriesName;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public List<EmpSchoolTimeListBean> getEmpSchoolTimeList() {
            return empSchoolTimeList;
        }

        /**
         * timetableType 为 "2" 时是私教课。
         */
        public static class EmpSchoolTimeListBean {

            /**
             * Each entry pairs a course id and name with a coach id and name, all as strings.
             */
            private String courseId;
            private String courseName;
            private String empId;
            private String empName;
            private String timetableType;

            public String getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getEmpId() {
                return empId;
            }

            public String getEmpName() {
                return empName;
            }

            /**
             * A string code, so compare it with equals rather than parsing; a null value matches
             * no type.
             */
            public String getTimetableType() {
                return timetableType;
            }
        }
    }
}
