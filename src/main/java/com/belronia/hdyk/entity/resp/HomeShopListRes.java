/*
 * Holds one page of shop cards. Each shop entry nests its course series and its student records.
 * The only value written after loading is the client-side mark on a course series.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.PageInfo;

import java.util.List;

/**
 * 门店列表（appointmentCourse/shop-list 等），含每店的课程系列与学员。
 */
public class HomeShopListRes extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 分页：list 与 hasNextPage 由 PageInfo 提供。
     */
    public static class DataBean extends PageInfo<DataBean.ListBean> {

        /**
         * One shop; every field except compositeScore is a string and is kept as received, with no
         * parsing in this class.
         */
        public static class ListBean {

            private String id;
            private String shopName;
            private String titlePictureUrl;
            private String address;
            /**
             * Supplied as a string; no distance is computed from coordinates in this class.
             */
            private String distance;
            /**
             * Opening and closing times are separate strings, and their format is not checked
             * here.
             */
            private String openTime;
            private String closeTime;
            private String classPage;
            /**
             * A primitive double, so a missing score reads as 0.0, the same as a real score of
             * zero.
             */
            private double compositeScore;
            /**
             * Either nested list may be null when the response leaves it out, so check before
             * binding.
             */
            private List<CourseSeriesListBean> courseSeriesList;
            private List<StudentListBean> studentList;

            public String getId() {
                return id;
            }

            public String getShopName() {
                return shopName;
            }

            public String getTitlePictureUrl() {
                return titlePictureUrl;
            }

            public String getAddress() {
                return address;
            }

            public String getDistance() {
                return distance;
            }

            public String getOpenTime() {
                return openTime;
            }

            public String getCloseTime() {
                return closeTime;
            }

            public String getClassPage() {
                return classPage;
            }

            public double getCompositeScore() {
                return compositeScore;
            }

            public List<CourseSeriesListBean> getCourseSeriesList() {
                return courseSeriesList;
            }

            public List<StudentListBean> getStudentList() {
                return studentList;
            }

            /**
             * oncli 只在客户端标记卡片的选中状态。
             */
            public static class CourseSeriesListBean {

                private String id;
                private String courseSeriesName;
                private String courseName;
                private String imgUrl;
                private String introduction;
                private String content;
                /**
                 * Counts and years arrive as strings, so any arithmetic or ordering needs parsing
                 * first; compared as text, "10" sorts before "9".
                 */
                private String classNum;
                private String startYear;
                private String endYear;
                private String personalTraining;
                /**
                 * An int that starts at 0 on each new object; it has a setter but no getter in
                 * this class.
                 */
                private int oncli;

                public String getId() {
                    return id;
                }

                public String getCourseSeriesName() {
                    return courseSeriesName;
                }

                public String getCourseName() {
                    return courseName;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getIntroduction() {
                    return introduction;
                }

                public String getContent() {
                    return content;
                }

                public String getClassNum() {
                    return classNum;
                }

                public String getStartYear() {
                    return startYear;
                }

                public String getEndYear() {
                    return endYear;
                }

                public String getPersonalTraining() {
                    return personalTraining;
                }

                /**
                 * Changes only this instance, so the mark is lost when the list is rebuilt from a
                 * new response, because fresh objects start at 0.
                 */
                public void setOncli(int oncli) {
                    this.oncli = oncli;
                }
            }

            /**
             * One student entry shown under the shop; the bought count and the remaining balance
             * are held as separate strings.
             */
            public static class StudentListBean {

                private String studentName;
                private String imgUrl;
                private String statusName;
                private String packageName;
                private String orderName;
                /**
                 * Both counts are strings, so deriving the classes used needs both parsed; for
                 * example, "10" bought minus "3" left gives 7.
                 */
                private String classNumBalance;
                private String classNumBuy;
                /**
                 * Creation and expiry times are strings in whatever form the server sends, and
                 * nothing here parses or compares them.
                 */
                private String insTime;
                private String expireTime;
                private String remark;

                public String getStudentName() {
                    return studentName;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getStatusName() {
                    return statusName;
                }

                public String getPackageName() {
                    return packageName;
                }

                public String getOrderName() {
                    return orderName;
                }

                public String getClassNumBalance() {
                    return classNumBalance;
                }

                public String getClassNumBuy() {
                    return classNumBuy;
                }

                public String getInsTime() {
                    return insTime;
                }

                public String getExpireTime() {
                    return expireTime;
                }

                public String getRemark() {
                    return remark;
                }
            }
        }
    }
}
