/*
 * Response model whose DataBean payload carries two lists: EmployeeVo entries and TimeTableBean
 * schedule rows. TimeTableBean is a flat record of String, int and double fields with plain
 * accessors. It implements Android's Parcelable, so a row can be written into a Parcel by
 * writeToParcel and rebuilt through CREATOR, which calls the Parcel constructor. A Parcel is read
 * back positionally, so the write method and the Parcel constructor must visit the fields in the
 * same order and with the same value types.
 */
package com.belronia.hdyk.entity.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.EmployeeVo;

import java.util.List;

/**
 * Extends BaseResponseBean and adds one data field; the payload stays null until setData is
 * called, and getData hands back that same reference.
 */
public class CourseTimeResp extends BaseResponseBean {

    /**
     * Single payload object; when no setData call has happened, callers must expect null here
     * before reaching the two lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder for the two lists, not Parcelable itself; only its TimeTableBean rows can
     * travel in a Parcel, so passing a whole DataBean that way needs the rows sent individually or
     * as a typed list.
     */
    public static class DataBean {
        /**
         * Stored exactly as passed in; null until set, and an empty list is kept as empty rather
         * than replaced.
         */
        private List<EmployeeVo> empList;
        /**
         * Rows of the timetable; each element is a TimeTableBean and can be parcelled on its own
         * through CREATOR.
         */
        private List<TimeTableBean> timetableList;

        public List<EmployeeVo> getEmpList() {
            return empList;
        }

        public void setEmpList(List<EmployeeVo> empList) {
            this.empList = empList;
        }

        public List<TimeTableBean> getTimetableList() {
            // Returns the live list reference, so adding or removing rows through it changes this
            // DataBean's contents directly.
            return timetableList;
        }

        public void setTimetableList(List<TimeTableBean> timetableList) {
            this.timetableList = timetableList;
        }

        /**
         * One timetable row. The no-argument constructor builds an empty row, and the protected
         * Parcel constructor rebuilds one from a Parcel. Every field is kept as written, with no
         * checks or conversions in any accessor.
         */
        public static class TimeTableBean implements Parcelable{

            /**
             * Every field from here down to remaining is written in writeToParcel and read in the
             * Parcel constructor; a new field added here but missing from either method is lost
             * whenever a row goes through a Parcel.
             */
            private String id;
            private String account;
            private String token;
            private String insTime;
            private String insUserId;
            private String insUserName;
            private String updTime;
            private String updUserId;
            private String updUserName;
            private String tokenTime;
            /**
             * Primitive ints default to 0 when never set, unlike the String fields, which default
             * to null; a parcelled row therefore carries 0 rather than an absent value for these.
             */
            private int pageNo;
            private int pageSize;
            private String educationCourseName;
            private String educationCourseId;
            private String className;
            private String classDate;
            private String educationClasstimeId;
            private String educationClasstimeName;
            private String educationClassroomName;
            private String beSpeakerName;
            private String exMemberNames;
            private String meMemberNames;
            private String educationClassroomId;
            private String colour;
            private String beSpeaker;
            private String startDate;
            private String endDate;
            private String educationCourseSeriesId;
            private String courseSeriesName;
            private String assistantName;
            private String ageMin;
            private String monthMin;
            private String ageMax;
            private String monthMax;
            /**
             * Doubles default to 0.0 and are written with writeDouble and read with readDouble, so
             * their slot in the order must stay matched to a double read.
             */
            private double deductBean;
            private double deductBeanTime;
            private String week;
            private String dateGroup;
            /**
             * Held as a single String, not a List, and parcelled with writeString like the other
             * text fields.
             */
            private String appointmentCourseList;
            private String shopId;
            /**
             * Primitive int that defaults to 0; it sits between shopId and assistantId in both
             * parcel methods.
             */
            private int proNum;
            private String assistantId;
            private String isTotal;
            private String total;
            private String appTotal;
            private String membership;
            private String appMembership;
            private String experiencePopulation;
            private String appExperiencePopulation;
            // 体验课的名额
            private String remaining;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getInsTime() {
                return insTime;
            }

            public void setInsTime(String insTime) {
                this.insTime = insTime;
            }

            public String getInsUserId() {
                return insUserId;
            }

            public void setInsUserId(String insUserId) {
                this.insUserId = insUserId;
            }

            public String getInsUserName() {
                return insUserName;
            }

            public void setInsUserName(String insUserName) {
                this.insUserName = insUserName;
            }

            public String getUpdTime() {
                return updTime;
            }

            public void setUpdTime(String updTime) {
                this.updTime = updTime;
            }

            public String getUpdUserId() {
                return updUserId;
            }

            public void setUpdUserId(String updUserId) {
                this.updUserId = updUserId;
            }

            public String getUpdUserName() {
                return updUserName;
            }

            public void setUpdUserName(String updUserName) {
                this.updUserName = updUserName;
            }

            public String getTokenTime() {
                return tokenTime;
            }

            public void setTokenTime(String tokenTime) {
                this.tokenTime = tokenTime;
            }

            public int getPageNo() {
                return pageNo;
            }

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public String getEducationCourseName() {
                return educationCourseName;
            }

            public void setEducationCourseName(String educationCourseName) {
                this.educationCourseName = educationCourseName;
            }

            public String getEducationCourseId() {
                return educationCourseId;
            }

            public void setEducationCourseId(String educationCourseId) {
                this.educationCourseId = educationCourseId;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getClassDate() {
                return classDate;
            }

            public void setClassDate(String classDate) {
                this.classDate = classDate;
            }

            public String getEducationClasstimeId() {
                return educationClasstimeId;
            }

            public void setEducationClasstimeId(String educationClasstimeId) {
                this.educationClasstimeId = educationClasstimeId;
            }

            public String getEducationClasstimeName() {
                return educationClasstimeName;
            }

            public void setEducationClasstimeName(String educationClasstimeName) {
                this.educationClasstimeName = educationClasstimeName;
            }

            public String getEducationClassroomName() {
                return educationClassroomName;
            }

            public void setEducationClassroomName(String educationClassroomName) {
                this.educationClassroomName = educationClassroomName;
            }

            public String getBeSpeakerName() {
                return beSpeakerName;
            }

            public void setBeSpeakerName(String beSpeakerName) {
                this.beSpeakerName = beSpeakerName;
            }

            public String getExMemberNames() {
                return exMemberNames;
            }

            public void setExMemberNames(String exMemberNames) {
                this.exMemberNames = exMemberNames;
            }

            public String getMeMemberNames() {
                return meMemberNames;
            }

            public void setMeMemberNames(String meMemberNames) {
                this.meMemberNames = meMemberNames;
            }

            public String getEducationClassroomId() {
                return educationClassroomId;
            }

            public void setEducationClassroomId(String educationClassroomId) {
                this.educationClassroomId = educationClassroomId;
            }

            public String getColour() {
                return colour;
            }

            public void setColour(String colour) {
                this.colour = colour;
            }

            public String getBeSpeaker() {
                return beSpeaker;
            }

            public void setBeSpeaker(String beSpeaker) {
                this.beSpeaker = beSpeaker;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getEducationCourseSeriesId() {
                return educationCourseSeriesId;
            }

            public void setEducationCourseSeriesId(String educationCourseSeriesId) {
                this.educationCourseSeriesId = educationCourseSeriesId;
            }

            public String getCourseSeriesName() {
                return courseSeriesName;
            }

            public void setCourseSeriesName(String courseSeriesName) {
                this.courseSeriesName = courseSeriesName;
            }

            public String getAssistantName() {
                return assistantName;
            }

            public void setAssistantName(String assistantName) {
                this.assistantName = assistantName;
            }

            public String getAgeMin() {
                return ageMin;
            }

            public void setAgeMin(String ageMin) {
                this.ageMin = ageMin;
            }

            public String getMonthMin() {
                return monthMin;
            }

            public void setMonthMin(String monthMin) {
                this.monthMin = monthMin;
            }

            public String getAgeMax() {
                return ageMax;
            }

            public void setAgeMax(String ageMax) {
                this.ageMax = ageMax;
            }

            public String getMonthMax() {
                return monthMax;
            }

            public void setMonthMax(String monthMax) {
                this.monthMax = monthMax;
            }

            public double getDeductBean() {
                return deductBean;
            }

            public void setDeductBean(double deductBean) {
                this.deductBean = deductBean;
            }

            public double getDeductBeanTime() {
                return deductBeanTime;
            }

            public void setDeductBeanTime(double deductBeanTime) {
                this.deductBeanTime = deductBeanTime;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public String getDateGroup() {
                return dateGroup;
            }

            public void setDateGroup(String dateGroup) {
                this.dateGroup = dateGroup;
            }

            public String getAppointmentCourseList() {
                return appointmentCourseList;
            }

            public void setAppointmentCourseList(String appointmentCourseList) {
                this.appointmentCourseList = appointmentCourseList;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public int getProNum() {
                return proNum;
            }

            public void setProNum(int proNum) {
                this.proNum = proNum;
            }

            public String getAssistantId() {
                return assistantId;
            }

            public void setAssistantId(String assistantId) {
                this.assistantId = assistantId;
            }

            public String getIsTotal() {
                return isTotal;
            }

            public void setIsTotal(String isTotal) {
                this.isTotal = isTotal;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getAppTotal() {
                return appTotal;
            }

            public void setAppTotal(String appTotal) {
                this.appTotal = appTotal;
            }

            public String getMembership() {
                return membership;
            }

            public void setMembership(String membership) {
                this.membership = membership;
            }

            public String getAppMembership() {
                return appMembership;
            }

            public void setAppMembership(String appMembership) {
                this.appMembership = appMembership;
            }

            public String getExperiencePopulation() {
                return experiencePopulation;
            }

            public void setExperiencePopulation(String experiencePopulation) {
                this.experiencePopulation = experiencePopulation;
            }

            public String getAppExperiencePopulation() {
                return appExperiencePopulation;
            }

            public void setAppExperiencePopulation(String appExperiencePopulation) {
                this.appExperiencePopulation = appExperiencePopulation;
            }

            public String getRemaining() {
                return remaining;
            }

            public void setRemaining(String remaining) {
                this.remaining = remaining;
            }

            /**
             * Returning 0 declares no special contents, meaning the Parcel written by
             * writeToParcel holds no file descriptors.
             */
            @Override
            public int describeContents() {
              return  0;
            }


            /**
             * Leaves each String null, each int 0 and each double 0.0. It has to be declared
             * explicitly because the Parcel constructor below removes Java's implicit no-argument
             * constructor.
             */
            public TimeTableBean(){

            }
            /**
             * Appends the fields one after another in declaration order: ten strings, two ints,
             * then strings, two doubles, more strings, one int and the rest as strings. The flags
             * argument is not used. For example, pageNo is the eleventh value written and is read
             * back eleventh as an int; moving or dropping one write shifts every later read out of
             * place.
             */
            @Override
            public void writeToParcel(Parcel param, int flags) {
                // writeString accepts null, and the matching readString gives null back, so unset
                // String fields survive the round trip as null.
                param.writeString(id);
                param.writeString(account);
                param.writeString(token);
                param.writeString(insTime);
                param.writeString(insUserId);
                param.writeString(insUserName);
                param.writeString(updTime);
                param.writeString(updUserId);
                param.writeString(updUserName);
                param.writeString(tokenTime);
                // These two ints sit between String values; the Parcel constructor must call
                // readInt at exactly the same two positions, or later string reads would pick up
                // the wrong data.
                param.writeInt(pageNo);
                param.writeInt(pageSize);
                param.writeString(educationCourseName);
                param.writeString(educationCourseId);
                param.writeString(className);
                param.writeString(classDate);
                param.writeString(educationClasstimeId);
                param.writeString(educationClasstimeName);
                param.writeString(educationClassroomName);
                param.writeString(beSpeakerName);
                param.writeString(exMemberNames);
                param.writeString(meMemberNames);
                param.writeString(educationClassroomId);
                param.writeString(colour);
                param.writeString(beSpeaker);
                param.writeString(startDate);
                param.writeString(endDate);
                param.writeString(educationCourseSeriesId);
                param.writeString(courseSeriesName);
                param.writeString(assistantName);
                param.writeString(ageMin);
                param.writeString(monthMin);
                param.writeString(ageMax);
                param.writeString(monthMax);
                // The two doubles follow monthMax; the reader uses readDouble at this point in the
                // sequence.
                param.writeDouble(deductBean);
                param.writeDouble(deductBeanTime);
                param.writeString(week);
                param.writeString(dateGroup);
                param.writeString(appointmentCourseList);
                param.writeString(shopId);
                param.writeInt(proNum);
                param.writeString(assistantId);
                param.writeString(isTotal);
                param.writeString(total);
                param.writeString(appTotal);
                param.writeString(membership);
                param.writeString(appMembership);
                param.writeString(experiencePopulation);
                param.writeString(appExperiencePopulation);
                // remaining is the last value written and the last read; new fields are most
                // simply appended after it in both methods so that existing positions do not move.
                param.writeString(remaining);
            }

            /**
             * Rebuilds a row by reading values in the exact order writeToParcel wrote them. It is
             * protected, so within this code it is reached through CREATOR.createFromParcel. The
             * Parcel must have been produced by writeToParcel of this same class layout, because
             * nothing here checks field count or types.
             */
            protected TimeTableBean(Parcel param) {
                // The first read matches the first write (id); each following line consumes the
                // next value in sequence.
                id = param.readString();
                account = param.readString();
                token = param.readString();
                insTime = param.readString();
                insUserId = param.readString();
                insUserName = param.readString();
                updTime = param.readString();
                updUserId = param.readString();
                updUserName = param.readString();
                tokenTime = param.readString();
                // These readInt calls line up with the two writeInt calls for pageNo and pageSize,
                // the eleventh and twelfth values in the sequence.
                pageNo = param.readInt();
                pageSize = param.readInt();
                educationCourseName = param.readString();
                educationCourseId = param.readString();
                className = param.readString();
                classDate = param.readString();
                educationClasstimeId = param.readString();
                educationClasstimeName = param.readString();
                educationClassroomName = param.readString();
                beSpeakerName = param.readString();
                exMemberNames = param.readString();
                meMemberNames = param.readString();
                educationClassroomId = param.readString();
                colour = param.readString();
                beSpeaker = param.readString();
                startDate = param.readString();
                endDate = param.readString();
                educationCourseSeriesId = param.readString();
                courseSeriesName = param.readString();
                assistantName = param.readString();
                ageMin = param.readString();
                monthMin = param.readString();
                ageMax = param.readString();
                monthMax = param.readString();
                // These readDouble calls pair with the writeDouble calls for deductBean and
                // deductBeanTime.
                deductBean = param.readDouble();
                deductBeanTime = param.readDouble();
                week = param.readString();
                dateGroup = param.readString();
                appointmentCourseList = param.readString();
                shopId = param.readString();
                proNum = param.readInt();
                assistantId = param.readString();
                isTotal = param.readString();
                total = param.readString();
                appTotal = param.readString();
                membership = param.readString();
                appMembership = param.readString();
                experiencePopulation = param.readString();
                appExperiencePopulation = param.readString();
                remaining = param.readString();
            }


            /**
             * Android's Parcelable contract requires a public static final field named CREATOR;
             * Parcel reading methods such as readParcelable and createTypedArrayList use it to
             * rebuild TimeTableBean instances.
             */
            public static final Creator<TimeTableBean> CREATOR = new Creator<TimeTableBean>() {
                @Override
                public TimeTableBean createFromParcel(Parcel param) {
                    // Delegates directly to the Parcel constructor, which consumes the values in
                    // writeToParcel order.
                    return new TimeTableBean(param);
                }

                @Override
                public TimeTableBean[] newArray(int param) {
                    // Allocates an array of the requested length with every slot null; Parcel
                    // fills the slots afterwards when it reads a typed array.
                    return new TimeTableBean[param];
                }
            };
        }

        }


}
