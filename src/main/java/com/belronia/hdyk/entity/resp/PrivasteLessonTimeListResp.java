/*
 * Describes the JSON body of a response that carries one lesson-time record, for Gson to fill by
 * reflection. The outer class adds a single data object to whatever BaseResponseBean declares.
 * DataBean holds the record's flat fields, each tied to its JSON key by @SerializedName, and
 * SchoolTimetableTimeListBean describes the elements of one nested array. Nothing here validates
 * or converts: counts, prices, dates, times and flags stay as the strings the server sent, and
 * parsing them is left to callers. Setters make every field mutable and lists are handed out by
 * reference, so one shared instance shares every change.
 */
package com.belronia.hdyk.entity.resp;

import com.google.gson.annotations.SerializedName;
import com.belronia.hdyk.entity.BaseResponseBean;

import java.util.List;

/**
 * Adds one data object to the fields BaseResponseBean declares; beyond that single accessor pair
 * the class has no logic of its own.
 */
public class PrivasteLessonTimeListResp extends BaseResponseBean {

    /**
     * Bound to the top-level "data" key; when that key is absent or JSON null, Gson leaves this
     * field null, so callers must check it before reading any DataBean field.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * Hands back the deserialized object itself, not a copy, so edits made through its setters are
     * seen by every holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload reference; this matters when building a response by hand, because
     * Gson's reflective mapping writes the field directly and never calls this setter.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being static, it needs no enclosing instance, so Gson can build it through its implicit
     * no-argument constructor and then fill each annotated field from the matching key of the
     * "data" object.
     */
    public static class DataBean {
        /**
         * Each annotation string must match the server's JSON key exactly; renaming the Java field
         * is harmless, but editing the string makes that value silently fall back to null or 0.
         */
        @SerializedName("account")
        private String account;
        /**
         * Declared as String even where the value looks numeric; Gson still accepts a JSON number
         * here and keeps its literal text, so 1.5 arrives as "1.5" and needs parsing before any
         * arithmetic.
         */
        @SerializedName("additionalPriceBean")
        private String additionalPriceBean;
        @SerializedName("additionalPriceHour")
        private String additionalPriceHour;
        @SerializedName("additionalTime")
        private String additionalTime;
        //最大年龄
        @SerializedName("ageMax")
        private String ageMax;
        //最小年龄
        @SerializedName("ageMin")
        private String ageMin;
        /**
         * appExperiencePopulation, appMembership and appTotal sit beside experiencePopulation,
         * membership and total; each is its own key and field, and nothing in this class keeps the
         * paired values in step.
         */
        @SerializedName("appExperiencePopulation")
        private String appExperiencePopulation;
        @SerializedName("appMembership")
        private String appMembership;
        @SerializedName("appNum")
        private String appNum;
        @SerializedName("appPriceType")
        private String appPriceType;
        @SerializedName("appPrivatePrice")
        private String appPrivatePrice;
        @SerializedName("appTotal")
        private String appTotal;
        /**
         * With the wildcard type Gson has no element class to target, so each element arrives in
         * its generic form: a JSON object becomes a map, a number a Double, text a String; callers
         * must test and cast.
         */
        @SerializedName("appointmentCourseList")
        private List<?> appointmentCourseList;
        @SerializedName("assistantId")
        private String assistantId;
        @SerializedName("assistantName")
        private String assistantName;
        //授课老师ID
        @SerializedName("beSpeaker")
        private String beSpeaker;
        //授课老师
        @SerializedName("beSpeakerName")
        private String beSpeakerName;
        //上课日期
        @SerializedName("classDate")
        private String classDate;
        @SerializedName("classMin")
        private String classMin;
        @SerializedName("className")
        private String className;
        @SerializedName("classPackage")
        private String classPackage;
        @SerializedName("colour")
        private String colour;
        @SerializedName("courseSeriesName")
        private String courseSeriesName;
        /**
         * dateGroup and week are plain strings; any grouping of records by date or weekday has to
         * be done by callers after parsing these values themselves.
         */
        @SerializedName("dateGroup")
        private String dateGroup;
        @SerializedName("deductBean")
        private String deductBean;
        @SerializedName("deductBeanTime")
        private String deductBeanTime;
        /**
         * Kept as the raw string from the server; no code in this class reads it, so any filtering
         * of records on this value has to happen in the caller.
         */
        @SerializedName("delFlag")
        private String delFlag;
        //教室id
        @SerializedName("educationClassroomId")
        private String educationClassroomId;
        //教室名字
        @SerializedName("educationClassroomName")
        private String educationClassroomName;
        /**
         * The start and end names of the class time come as separate strings; joining them into a
         * range is left to the caller, and either can be null while the other is set.
         */
        @SerializedName("educationClasstimeEndName")
        private String educationClasstimeEndName;
        @SerializedName("educationClasstimeId")
        private String educationClasstimeId;
        @SerializedName("educationClasstimeName")
        private String educationClasstimeName;
        @SerializedName("educationClasstimeStartName")
        private String educationClasstimeStartName;
        //课程ID
        @SerializedName("educationCourseId")
        private String educationCourseId;
        @SerializedName("educationCourseName")
        private String educationCourseName;
        //课程系列ID
        @SerializedName("educationCourseSeriesId")
        private String educationCourseSeriesId;
        /**
         * Dates and times are stored without parsing, so a change of format on the server passes
         * through this class unnoticed until some caller parses the text.
         */
        @SerializedName("endDate")
        private String endDate;
        //结束时间
        @SerializedName("endTime")
        private String endTime;
        /**
         * Held as one String rather than a List, so Gson throws on a JSON array under this key;
         * only a string, number or boolean value fits here.
         */
        @SerializedName("exMemberNames")
        private String exMemberNames;
        @SerializedName("experiencePopulation")
        private String experiencePopulation;
        /**
         * The three guaranteed fields and the three additional fields are parallel sets of raw
         * strings; no code here combines them, so any calculation from them needs each value
         * parsed first.
         */
        @SerializedName("guaranteedPriceBean")
        private String guaranteedPriceBean;
        @SerializedName("guaranteedPriceHour")
        private String guaranteedPriceHour;
        @SerializedName("guaranteedTime")
        private String guaranteedTime;
        /**
         * Record identifier as text; this class does not override equals or hashCode, so two beans
         * with the same id are still distinct objects in sets and maps.
         */
        @SerializedName("id")
        private String id;
        /**
         * insTime, insUserId and insUserName reuse key names that SchoolTimetableTimeListBean also
         * declares; Gson fills each level from its own JSON object, so the values at the two
         * levels are independent.
         */
        @SerializedName("insTime")
        private String insTime;
        @SerializedName("insUserId")
        private String insUserId;
        @SerializedName("insUserName")
        private String insUserName;
        /**
         * The is-prefixed fields are strings, not booleans: a JSON true arrives as "true" and a 1
         * arrives as "1", so a test must compare text and allow for both forms and for null.
         */
        @SerializedName("isAppointment")
        private String isAppointment;
        @SerializedName("isExperience")
        private String isExperience;
        @SerializedName("isFamily")
        private String isFamily;
        @SerializedName("isTotal")
        private String isTotal;
        @SerializedName("meMemberNames")
        private String meMemberNames;
        @SerializedName("memberName")
        private String memberName;
        @SerializedName("membership")
        private String membership;
        //最大月份
        @SerializedName("monthMax")
        private String monthMax;
        //最小月份
        @SerializedName("monthMin")
        private String monthMin;
        /**
         * Declared as int, so a missing key leaves 0, which cannot be told apart from an explicit
         * 0; a quoted non-numeric value, such as an empty string, makes Gson throw while parsing
         * the whole response.
         */
        @SerializedName("pageNo")
        private int pageNo;
        @SerializedName("pageSize")
        private int pageSize;
        @SerializedName("paramShopId")
        private String paramShopId;
        @SerializedName("popTotal")
        private String popTotal;
        @SerializedName("privateCoach")
        private String privateCoach;
        @SerializedName("privateCoachName")
        private String privateCoachName;
        @SerializedName("privateStu")
        private String privateStu;
        @SerializedName("privateTime")
        private String privateTime;
        /**
         * Also an int, with the same behaviour as pageNo: 0 when absent, and a parse failure for
         * the whole response when the value is not numeric.
         */
        @SerializedName("proNum")
        private int proNum;
        @SerializedName("remaining")
        private String remaining;
        /**
         * Typed list, so Gson builds SchoolTimetableTimeListBean elements; a missing key leaves
         * null rather than an empty list, while an empty JSON array gives a list of size 0.
         */
        @SerializedName("schoolTimetableTimeList")
        private List<SchoolTimetableTimeListBean> schoolTimetableTimeList;
        @SerializedName("shopId")
        private String shopId;
        @SerializedName("startDate")
        private String startDate;
        //开始时间
        @SerializedName("startTime")
        private String startTime;
        @SerializedName("timeId")
        private String timeId;
        @SerializedName("timetableType")
        private String timetableType;
        /**
         * Read from the "token" key inside the data object; each list entry has its own token
         * field, filled separately from its own JSON object.
         */
        @SerializedName("token")
        private String token;
        @SerializedName("tokenTime")
        private String tokenTime;
        @SerializedName("total")
        private String total;
        @SerializedName("type")
        private String type;
        @SerializedName("updTime")
        private String updTime;
        @SerializedName("updUserId")
        private String updUserId;
        @SerializedName("updUserName")
        private String updUserName;
        /**
         * Like the other int fields it defaults to 0 when the key is missing, so a caller treating
         * this as a limit sees 0 rather than an absent value.
         */
        @SerializedName("upperLimit")
        private int upperLimit;
        @SerializedName("version")
        private String version;
        @SerializedName("week")
        private String week;

        /**
         * Each accessor below only reads or writes its one field, with no null check, trimming or
         * default, and the order of accessors does not follow the order of the fields.
         */
        public String getEducationClasstimeStartName() {
            return educationClasstimeStartName;
        }

        public void setEducationClasstimeStartName(String educationClasstimeStartName) {
            this.educationClasstimeStartName = educationClasstimeStartName;
        }

        public String getEducationClasstimeEndName() {
            return educationClasstimeEndName;
        }

        public void setEducationClasstimeEndName(String educationClasstimeEndName) {
            this.educationClasstimeEndName = educationClasstimeEndName;
        }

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

        public String getParamShopId() {
            return paramShopId;
        }

        public void setParamShopId(String paramShopId) {
            this.paramShopId = paramShopId;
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

        /**
         * Returns 0 both when the key was missing and when the server sent 0.
         */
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

        public String getEducationCourseId() {
            return educationCourseId;
        }

        public void setEducationCourseId(String educationCourseId) {
            this.educationCourseId = educationCourseId;
        }

        public String getClassDate() {
            return classDate;
        }

        public void setClassDate(String classDate) {
            this.classDate = classDate;
        }

        public String getEducationClasstimeName() {
            return educationClasstimeName;
        }

        public void setEducationClasstimeName(String educationClasstimeName) {
            this.educationClasstimeName = educationClasstimeName;
        }

        public String getEducationCourseName() {
            return educationCourseName;
        }

        public void setEducationCourseName(String educationCourseName) {
            this.educationCourseName = educationCourseName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getEducationClasstimeId() {
            return educationClasstimeId;
        }

        public void setEducationClasstimeId(String educationClasstimeId) {
            this.educationClasstimeId = educationClasstimeId;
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

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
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

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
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

        /**
         * Returns the bound as text; compare only after Integer.parseInt, because as strings
         * "9".compareTo("10") is positive, so text order would place 9 after 10, and parseInt
         * throws on null or an empty string.
         */
        public String getAgeMin() {
            return ageMin;
        }

        public void setAgeMin(String ageMin) {
            this.ageMin = ageMin;
        }

        /**
         * Same rule as the age bounds: parse before comparing months, since "12" sorts before "3"
         * as text, and expect null when the key was absent.
         */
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

        public String getDeductBean() {
            return deductBean;
        }

        public void setDeductBean(String deductBean) {
            this.deductBean = deductBean;
        }

        public String getDeductBeanTime() {
            return deductBeanTime;
        }

        public void setDeductBeanTime(String deductBeanTime) {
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

        /**
         * Returns the text as received; nothing here derives it from total or appTotal, so the
         * three values can disagree and no check ties them together.
         */
        public String getRemaining() {
            return remaining;
        }

        public void setRemaining(String remaining) {
            this.remaining = remaining;
        }

        public String getIsAppointment() {
            return isAppointment;
        }

        public void setIsAppointment(String isAppointment) {
            this.isAppointment = isAppointment;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getIsExperience() {
            return isExperience;
        }

        public void setIsExperience(String isExperience) {
            this.isExperience = isExperience;
        }

        public String getTimeId() {
            return timeId;
        }

        public void setTimeId(String timeId) {
            this.timeId = timeId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTimetableType() {
            return timetableType;
        }

        public void setTimetableType(String timetableType) {
            this.timetableType = timetableType;
        }

        public String getPrivateCoach() {
            return privateCoach;
        }

        public void setPrivateCoach(String privateCoach) {
            this.privateCoach = privateCoach;
        }

        public String getPrivateCoachName() {
            return privateCoachName;
        }

        public void setPrivateCoachName(String privateCoachName) {
            this.privateCoachName = privateCoachName;
        }

        public String getIsFamily() {
            return isFamily;
        }

        public void setIsFamily(String isFamily) {
            this.isFamily = isFamily;
        }

        public String getPrivateTime() {
            return privateTime;
        }

        public void setPrivateTime(String privateTime) {
            this.privateTime = privateTime;
        }

        public String getPrivateStu() {
            return privateStu;
        }

        public void setPrivateStu(String privateStu) {
            this.privateStu = privateStu;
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

        public String getClassMin() {
            return classMin;
        }

        public void setClassMin(String classMin) {
            this.classMin = classMin;
        }

        public String getAppNum() {
            return appNum;
        }

        public void setAppNum(String appNum) {
            this.appNum = appNum;
        }

        public String getClassPackage() {
            return classPackage;
        }

        public void setClassPackage(String classPackage) {
            this.classPackage = classPackage;
        }

        public String getPopTotal() {
            return popTotal;
        }

        public void setPopTotal(String popTotal) {
            this.popTotal = popTotal;
        }

        public String getGuaranteedTime() {
            return guaranteedTime;
        }

        public void setGuaranteedTime(String guaranteedTime) {
            this.guaranteedTime = guaranteedTime;
        }

        public String getGuaranteedPriceBean() {
            return guaranteedPriceBean;
        }

        public void setGuaranteedPriceBean(String guaranteedPriceBean) {
            this.guaranteedPriceBean = guaranteedPriceBean;
        }

        public String getGuaranteedPriceHour() {
            return guaranteedPriceHour;
        }

        public void setGuaranteedPriceHour(String guaranteedPriceHour) {
            this.guaranteedPriceHour = guaranteedPriceHour;
        }

        public String getAdditionalTime() {
            return additionalTime;
        }

        public void setAdditionalTime(String additionalTime) {
            this.additionalTime = additionalTime;
        }

        public String getAdditionalPriceBean() {
            return additionalPriceBean;
        }

        public void setAdditionalPriceBean(String additionalPriceBean) {
            this.additionalPriceBean = additionalPriceBean;
        }

        public String getAdditionalPriceHour() {
            return additionalPriceHour;
        }

        public void setAdditionalPriceHour(String additionalPriceHour) {
            this.additionalPriceHour = additionalPriceHour;
        }

        public int getUpperLimit() {
            return upperLimit;
        }

        public void setUpperLimit(int upperLimit) {
            this.upperLimit = upperLimit;
        }

        /**
         * Returns the raw wildcard list; reading an element yields Object, and adding to it is not
         * allowed by the compiler except for null, so a new list needs the setter.
         */
        public List<?> getAppointmentCourseList() {
            return appointmentCourseList;
        }

        public void setAppointmentCourseList(List<?> appointmentCourseList) {
            this.appointmentCourseList = appointmentCourseList;
        }

        /**
         * Returns the live list held by this bean, or null when the key was missing; adding or
         * removing entries through it changes this bean for every holder.
         */
        public List<SchoolTimetableTimeListBean> getSchoolTimetableTimeList() {
            return schoolTimetableTimeList;
        }

        /**
         * Stores the given reference as is, so later changes made by the caller to that list show
         * through this bean.
         */
        public void setSchoolTimetableTimeList(List<SchoolTimetableTimeListBean> schoolTimetableTimeList) {
            this.schoolTimetableTimeList = schoolTimetableTimeList;
        }

        /**
         * Element type of schoolTimetableTimeList. Each entry carries its own id, startTime and
         * endTime, and shares key names such as id, token and insTime with DataBean, but Gson
         * fills each entry only from its own JSON object, so values never flow between the two
         * levels.
         */
        public static class SchoolTimetableTimeListBean {
            @SerializedName("account")
            private String account;
            /**
             * Raw string read from the "educationStimeId" key of each entry, kept apart from
             * DataBean's educationClasstimeId; nothing here links the two values.
             */
            @SerializedName("educationStimeId")
            private String educationStimeId;
            @SerializedName("endTime")
            private String endTime;
            @SerializedName("id")
            private String id;
            @SerializedName("insTime")
            private String insTime;
            @SerializedName("insUserId")
            private String insUserId;
            @SerializedName("insUserName")
            private String insUserName;
            /**
             * The entry-level pageNo and pageSize are ints with the same rules as DataBean's: 0
             * when absent and a parse failure when the value is not numeric.
             */
            @SerializedName("pageNo")
            private int pageNo;
            @SerializedName("pageSize")
            private int pageSize;
            @SerializedName("paramShopId")
            private String paramShopId;
            @SerializedName("startTime")
            private String startTime;
            @SerializedName("token")
            private String token;
            @SerializedName("tokenTime")
            private String tokenTime;
            @SerializedName("updTime")
            private String updTime;
            @SerializedName("updUserId")
            private String updUserId;
            @SerializedName("updUserName")
            private String updUserName;

            /**
             * Returns the entry's own id, which is separate from DataBean.getId.
             */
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

            public String getParamShopId() {
                return paramShopId;
            }

            public void setParamShopId(String paramShopId) {
                this.paramShopId = paramShopId;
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

            public String getEducationStimeId() {
                return educationStimeId;
            }

            public void setEducationStimeId(String educationStimeId) {
                this.educationStimeId = educationStimeId;
            }

            /**
             * Per-entry time as text; the parent's startTime and endTime are separate fields, so
             * an entry's time must be read here and not from DataBean.
             */
            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            /**
             * Like every setter here it assigns without checks, so a null, or an end time earlier
             * than startTime, is stored as given.
             */
            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }
    }

}
