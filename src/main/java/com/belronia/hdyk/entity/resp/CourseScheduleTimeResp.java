/*
 * One page of bookable class sessions: DataBean fixes PageInfo's item type to ListBean, each
 * session with start time, course, age range, length, coach, bean cost, package, booking counts
 * and flags. Every field is a string, counts included, so appNum "12" against popTotal "12" must
 * be parsed before it can be read as a full session.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.PageInfo;

/**
 * 课程表（按日期的可预约课节）。appNum / popTotal 为已约人数 / 总人数。
 */
public class CourseScheduleTimeResp extends BaseResponseBean {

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
            private String educationClasstimeStartName;
            private String educationCourseName;
            private String appropriateAge;
            private String classMin;
            private String beSpeakerName;
            private String deductBean;
            private String classPackage;
            /**
             * Parsing appNum or popTotal with Integer.parseInt throws on null or non-numeric text,
             * so a guard is needed before comparing them.
             */
            private String appNum;
            private String popTotal;
            /**
             * isExperience and isAppointment are string flags whose values are not defined in this
             * class.
             */
            private String isExperience;
            private String isAppointment;
            private String employeeShopId;

            public String getId() {
                return id;
            }

            public String getEducationClasstimeStartName() {
                return educationClasstimeStartName;
            }

            public String getEducationCourseName() {
                return educationCourseName;
            }

            public String getAppropriateAge() {
                return appropriateAge;
            }

            public String getClassMin() {
                return classMin;
            }

            public String getBeSpeakerName() {
                return beSpeakerName;
            }

            public String getDeductBean() {
                return deductBean;
            }

            public String getClassPackage() {
                return classPackage;
            }

            public String getAppNum() {
                return appNum;
            }

            public String getPopTotal() {
                return popTotal;
            }

            public String getIsExperience() {
                return isExperience;
            }

            public String getIsAppointment() {
                return isAppointment;
            }

            public String getEmployeeShopId() {
                return employeeShopId;
            }
        }
    }
}
