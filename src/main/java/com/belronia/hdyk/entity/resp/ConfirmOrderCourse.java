/*
 * Plain data holder for a confirm-course-order payload, not a BaseResponseBean subclass: Gson
 * binds a schoolTimetableVo object and an appointmentCourseList array onto it through
 * @SerializedName. Two static nested bean classes give those parts their shape, one with only an
 * id and one with eight string fields per appointment entry. Every value, prices and times
 * included, is kept as a string, so any parsing or arithmetic is left to the code that reads them.
 */
package com.belronia.hdyk.entity.resp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfirmOrderCourse {

    /**
     * Single timetable object; it stays null when the JSON omits the key, because Gson leaves
     * absent fields at their default.
     */
    @SerializedName("schoolTimetableVo")
    private SchoolTimetableVoBean schoolTimetableVo;

    /**
     * Appointment entries; this is null, not an empty list, when the key is absent from the JSON.
     */
    @SerializedName("appointmentCourseList")
    private List<AppointmentCourseListBean> appointmentCourseList;

    public SchoolTimetableVoBean getSchoolTimetableVo() {
        return schoolTimetableVo;
    }

    public void setSchoolTimetableVo(SchoolTimetableVoBean schoolTimetableVo) {
        this.schoolTimetableVo = schoolTimetableVo;
    }

    public List<AppointmentCourseListBean> getAppointmentCourseList() {
        return appointmentCourseList;
    }

    public void setAppointmentCourseList(List<AppointmentCourseListBean> appointmentCourseList) {
        this.appointmentCourseList = appointmentCourseList;
    }

    /**
     * Nested bean that holds only the timetable id, kept as a string.
     */
    public static class SchoolTimetableVoBean {
        @SerializedName("id")
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * One appointment entry; each field is bound to the JSON key of the same name, and none is
     * validated or converted.
     */
    public static class AppointmentCourseListBean {
        @SerializedName("studentId")
        private String studentId;
        @SerializedName("studentMemberId")
        private String studentMemberId;
        @SerializedName("appointmentType")
        private String appointmentType;
        @SerializedName("traineesType")
        private String traineesType;
        @SerializedName("appPriceType")
        private String appPriceType;
        /**
         * The price is kept as text and never parsed here, so a value such as "99.00" stays
         * exactly the string received.
         */
        @SerializedName("appPrivatePrice")
        private String appPrivatePrice;
        /**
         * Start and end times are raw strings with no enforced format, so nothing here checks that
         * the start comes before the end.
         */
        @SerializedName("appStartTime")
        private String appStartTime;
        @SerializedName("appEndTime")
        private String appEndTime;

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getStudentMemberId() {
            return studentMemberId;
        }

        public void setStudentMemberId(String studentMemberId) {
            this.studentMemberId = studentMemberId;
        }

        public String getAppointmentType() {
            return appointmentType;
        }

        public void setAppointmentType(String appointmentType) {
            this.appointmentType = appointmentType;
        }

        public String getTraineesType() {
            return traineesType;
        }

        public void setTraineesType(String traineesType) {
            this.traineesType = traineesType;
        }

        public String getAppPriceType() {
            return appPriceType;
        }

        public void setAppPriceType(String appPriceType) {
            this.appPriceType = appPriceType;
        }

        public String getAppPrivatePrice() {
            return appPrivatePrice;
        }

        public void setAppPrivatePrice(String appPrivatePrice) {
            this.appPrivatePrice = appPrivatePrice;
        }

        public String getAppStartTime() {
            return appStartTime;
        }

        public void setAppStartTime(String appStartTime) {
            this.appStartTime = appStartTime;
        }

        public String getAppEndTime() {
            return appEndTime;
        }

        public void setAppEndTime(String appEndTime) {
            this.appEndTime = appEndTime;
        }
    }
}
