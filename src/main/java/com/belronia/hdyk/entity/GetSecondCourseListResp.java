/*
 * Models a JSON response whose "data" array lists course records, each parsed by Gson into a
 * DataBean through the @SerializedName keys. DataBean is a flat holder: every member is a private
 * field with a plain getter and setter, and no accessor reads or changes any other field, so the
 * order of calls does not matter. Its one behaviour is getPickerViewText, which returns courseName
 * so a list of these items can feed a picker view directly. String fields accept JSON text,
 * numbers or booleans through Gson's string adapter, and int fields take whole numbers and stay
 * zero when their key is absent.
 */
package com.belronia.hdyk.entity;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSecondCourseListResp extends BaseResponseBean {

    /**
     * Stays null when the response has no "data" key or holds JSON null, and is an empty list for
     * "data": [], so callers that iterate it should check for null first.
     */
    @SerializedName("data")
    private List<DataBean> data;

    /**
     * Returns the list Gson built, not a copy, so changes made through it alter this response
     * object.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference as is, so a later change to that list shows through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One course record. It implements IPickerViewData so the picker library can label each option
     * through getPickerViewText alone, while the other fields stay available to whatever the
     * caller does after a selection. Gson fills it reflectively, using the implicit no-argument
     * constructor that a static nested class gets.
     */
    public static class DataBean implements IPickerViewData {

        /**
         * Each key here matches its field name, so the annotations pin the JSON keys: renaming a
         * Java field does not change what Gson reads or writes, but editing an annotation value
         * does.
         */
        @SerializedName("cancel")
        private String cancel;
        @SerializedName("cancelReservation")
        private String cancelReservation;
        @SerializedName("courseName")
        private String courseName;
        @SerializedName("courseSeriesName")
        private String courseSeriesName;
        @SerializedName("insTime")
        private String insTime;
        @SerializedName("insUserId")
        private String insUserId;
        @SerializedName("insUserName")
        private String insUserName;
        /**
         * isTotal and isTotalStr are filled independently from their own keys, and nothing here
         * derives the text form from the raw value. The same holds for delFlag/delFlagStr,
         * stopFlag/stopFlagStr, isExperience/isExperienceName and privateCoach/privateCoachName.
         */
        @SerializedName("isTotal")
        private String isTotal;
        @SerializedName("isTotalStr")
        private String isTotalStr;
        /**
         * pageNo and pageSize are ints, so an absent key leaves 0 rather than null. A fractional
         * JSON number such as 1.5 makes Gson fail the whole parse instead of truncating it.
         */
        @SerializedName("pageNo")
        private int pageNo;
        @SerializedName("pageSize")
        private int pageSize;
        @SerializedName("remark")
        private String remark;
        @SerializedName("sortNum")
        private String sortNum;
        @SerializedName("studentId")
        private String studentId;
        /**
         * total is a String, so a numeric value must be parsed before use. For example,
         * Integer.parseInt("12") gives 12, and a null check is needed when the key is missing.
         */
        @SerializedName("total")
        private String total;

        @SerializedName("account")
        private String account;

        /**
         * These time values are kept exactly as sent, with no date parsing here, so comparing or
         * formatting them needs a parser that matches the server's format.
         */
        @SerializedName("updTime")
        private String updTime;
        @SerializedName("updUserId")
        private String updUserId;
        @SerializedName("updUserName")
        private String updUserName;
        /**
         * This per-item token is independent of the token that BaseRequestBean reads from
         * preferences, and nothing in this class copies one into the other.
         */
        @SerializedName("token")
        private String token;
        @SerializedName("tokenTime")
        private String tokenTime;


        @SerializedName("stopFlagStr")
        private String stopFlagStr;
        @SerializedName("educationCourseSeriesId")
        private String educationCourseSeriesId;
        @SerializedName("courseScoreId")
        private String courseScoreId;
        /**
         * membership and experiencePopulation are ints, unlike the String flags around them. A
         * missing key therefore reads as 0 and cannot be told apart from an explicit 0.
         */
        @SerializedName("membership")
        private int membership;
        @SerializedName("experiencePopulation")
        private int experiencePopulation;
        @SerializedName("deductBean")
        private String deductBean;
        @SerializedName("deductBeanTime")
        private String deductBeanTime;
        /**
         * deductRmb is an int while deductBean is a String, so the former can be used in
         * arithmetic directly. The latter needs parsing first, for example Integer.parseInt("5")
         * gives 5, and must be handled as null when the key is absent.
         */
        @SerializedName("deductRmb")
        private int deductRmb;
        /**
         * Nothing here relates ageMin/ageMax or monthMin/monthMax or checks their order. A bound
         * the server omits reads as 0, so a record sending only ageMax 6 yields an age range of 0
         * to 6.
         */
        @SerializedName("ageMin")
        private int ageMin;
        @SerializedName("monthMin")
        private int monthMin;
        @SerializedName("ageMax")
        private int ageMax;
        @SerializedName("appropriateAge")
        private String appropriateAge;
        @SerializedName("monthMax")
        private int monthMax;
        @SerializedName("employeeShopId")
        private String employeeShopId;
        @SerializedName("delFlag")
        private String delFlag;
        @SerializedName("delFlagStr")
        private String delFlagStr;
        @SerializedName("stopFlag")
        private String stopFlag;
        @SerializedName("imgUrl")
        private String imgUrl;
        @SerializedName("shareImgUrl")
        private String shareImgUrl;
        /**
         * projectList is declared String, so the value under this key must be a JSON string,
         * number or boolean. An array or object there stops Gson's parse of the whole response,
         * and the same applies to equalList and stuList.
         */
        @SerializedName("projectList")
        private String projectList;
        @SerializedName("projectNames")
        private String projectNames;
        /**
         * fullStrength and deadline are ints, so 0 stands for both a missing key and an explicit
         * zero.
         */
        @SerializedName("fullStrength")
        private int fullStrength;
        @SerializedName("deadline")
        private int deadline;
        @SerializedName("isExperience")
        private String isExperience;
        @SerializedName("isExperienceName")
        private String isExperienceName;
        @SerializedName("frequency")
        private String frequency;
        @SerializedName("equalList")
        private String equalList;
        @SerializedName("equalCourseNames")
        private String equalCourseNames;
        @SerializedName("isRepeat")
        private String isRepeat;
        @SerializedName("repeatTime")
        private String repeatTime;
        @SerializedName("isFamily")
        private String isFamily;
        @SerializedName("privateCoach")
        private String privateCoach;
        @SerializedName("privateCoachName")
        private String privateCoachName;
        /**
         * The guaranteed and additional time and price values are all Strings, so any sum must
         * parse them first. For example, guaranteedPriceBean "10" plus additionalPriceBean "4"
         * gives 14 only after Integer.parseInt on each; added as strings, they give "104".
         */
        @SerializedName("guaranteedTime")
        private String guaranteedTime;
        @SerializedName("guaranteedPriceBean")
        private String guaranteedPriceBean;
        @SerializedName("guaranteedPriceHour")
        private String guaranteedPriceHour;
        @SerializedName("additionalTime")
        private String additionalTime;
        @SerializedName("additionalPriceBean")
        private String additionalPriceBean;
        @SerializedName("additionalPriceHour")
        private String additionalPriceHour;
        @SerializedName("upperLimit")
        private String upperLimit;
        @SerializedName("classContent")
        private String classContent;
        @SerializedName("content")
        private String content;
        @SerializedName("stuList")
        private String stuList;
        @SerializedName("courseType")
        private String courseType;
        @SerializedName("sex")
        private String sex;
        /**
         * The comments mark searchName and type as query inputs. On an item parsed from this
         * response, they hold only what the server returns under these keys and are null
         * otherwise.
         */
        @SerializedName("searchName")
        private String searchName;//模糊查询

        @SerializedName("type")
        private String type;//查询时间段

        @SerializedName("introduction")
        private String introduction;//简介
        /**
         * The coordinates are kept as text, so map or distance code must parse them, for example
         * Double.parseDouble("121.47"). That code must also guard against null when the key is
         * absent, because parseDouble throws on null.
         */
        @SerializedName("shopLongitude")
        private String shopLongitude;//经度
        @SerializedName("shopLatitude")
        private String shopLatitude;//纬度


        /**
         * The id field is declared below its accessors, which does not matter to Gson because it
         * maps by the "id" key, not by declaration order.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @SerializedName("id")
        private String id;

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

        /**
         * paramShopId is likewise declared after its accessors and is filled from the
         * "paramShopId" key.
         */
        public String getParamShopId() {
            return paramShopId;
        }

        public void setParamShopId(String paramShopId) {
            this.paramShopId = paramShopId;
        }

        @SerializedName("paramShopId")
        private String paramShopId;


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
         * Returns 0 when the key was missing. A caller that uses this as a page index must decide
         * whether 0 or 1 means the first page, because nothing here normalises it.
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

        public String getStopFlagStr() {
            return stopFlagStr;
        }

        public void setStopFlagStr(String stopFlagStr) {
            this.stopFlagStr = stopFlagStr;
        }

        public String getCancel() {
            return cancel;
        }

        public void setCancel(String cancel) {
            this.cancel = cancel;
        }

        public String getCancelReservation() {
            return cancelReservation;
        }

        public void setCancelReservation(String cancelReservation) {
            this.cancelReservation = cancelReservation;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCourseSeriesName() {
            return courseSeriesName;
        }

        public void setCourseSeriesName(String courseSeriesName) {
            this.courseSeriesName = courseSeriesName;
        }

        public String getEducationCourseSeriesId() {
            return educationCourseSeriesId;
        }

        public void setEducationCourseSeriesId(String educationCourseSeriesId) {
            this.educationCourseSeriesId = educationCourseSeriesId;
        }

        public String getCourseScoreId() {
            return courseScoreId;
        }

        public void setCourseScoreId(String courseScoreId) {
            this.courseScoreId = courseScoreId;
        }

        /**
         * Returns the raw isTotal text unchanged. Any meaning of its values is decided by the
         * caller, since no mapping to isTotalStr happens here.
         */
        public String getIsTotal() {

            return isTotal;
        }

        public void setIsTotal(String isTotal) {
            this.isTotal = isTotal;
        }

        public String getIsTotalStr() {
            return isTotalStr;
        }

        public void setIsTotalStr(String isTotalStr) {
            this.isTotalStr = isTotalStr;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSortNum() {
            return sortNum;
        }

        public void setSortNum(String sortNum) {
            this.sortNum = sortNum;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public String getClassContent() {
            return classContent;
        }

        public void setClassContent(String classContent) {
            this.classContent = classContent;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getStuList() {
            return stuList;
        }

        public void setStuList(String stuList) {
            this.stuList = stuList;
        }

        public String getSearchName() {
            return searchName;
        }

        public void setSearchName(String searchName) {
            this.searchName = searchName;
        }

        /**
         * Gives the label the picker shows for this item. A null courseName reaches the picker as
         * null, and two courses with the same name look identical there, so a selection should be
         * mapped back by list index rather than by label.
         */
        @Override
        public String getPickerViewText() {
            return this.courseName;
        }

        public int getMembership() {
            return membership;
        }

        public void setMembership(int membership) {
            this.membership = membership;
        }

        /**
         * Returns the raw delFlag value exactly as parsed. Filtering deleted or stopped courses,
         * if needed, is left to the caller, because this list is not filtered here.
         */
        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getDelFlagStr() {
            return delFlagStr;
        }

        public void setDelFlagStr(String delFlagStr) {
            this.delFlagStr = delFlagStr;
        }

        public String getStopFlag() {
            return stopFlag;
        }

        public void setStopFlag(String stopFlag) {
            this.stopFlag = stopFlag;
        }

        public String getEmployeeShopId() {
            return employeeShopId;
        }

        public void setEmployeeShopId(String employeeShopId) {
            this.employeeShopId = employeeShopId;
        }

        public int getExperiencePopulation() {
            return experiencePopulation;
        }

        public void setExperiencePopulation(int experiencePopulation) {
            this.experiencePopulation = experiencePopulation;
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

        /**
         * Returns the lower age bound as parsed, or 0 if the server omitted it. It is read
         * independently of monthMin, so any combined years-and-months bound has to be built by the
         * caller.
         */
        public int getAgeMin() {
            return ageMin;
        }

        public void setAgeMin(int ageMin) {
            this.ageMin = ageMin;
        }

        public int getMonthMin() {
            return monthMin;
        }

        public void setMonthMin(int monthMin) {
            this.monthMin = monthMin;
        }

        public int getAgeMax() {
            return ageMax;
        }

        public void setAgeMax(int ageMax) {
            this.ageMax = ageMax;
        }

        public String getAppropriateAge() {
            return appropriateAge;
        }

        public void setAppropriateAge(String appropriateAge) {
            this.appropriateAge = appropriateAge;
        }

        public int getMonthMax() {
            return monthMax;
        }

        public void setMonthMax(int monthMax) {
            this.monthMax = monthMax;
        }

        /**
         * Unlike getDeductBean, this returns a number ready for arithmetic, but 0 also stands for
         * a missing key.
         */
        public int getDeductRmb() {
            return deductRmb;
        }

        public void setDeductRmb(int deductRmb) {
            this.deductRmb = deductRmb;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getShareImgUrl() {
            return shareImgUrl;
        }

        public void setShareImgUrl(String shareImgUrl) {
            this.shareImgUrl = shareImgUrl;
        }

        public String getProjectList() {
            return projectList;
        }

        public void setProjectList(String projectList) {
            this.projectList = projectList;
        }

        public String getProjectNames() {
            return projectNames;
        }

        public void setProjectNames(String projectNames) {
            this.projectNames = projectNames;
        }

        public int getFullStrength() {
            return fullStrength;
        }

        public void setFullStrength(int fullStrength) {
            this.fullStrength = fullStrength;
        }

        /**
         * Returns 0 both for an omitted key and for an explicit zero, so code that needs to tell
         * them apart cannot do so from this value.
         */
        public int getDeadline() {
            return deadline;
        }

        public void setDeadline(int deadline) {
            this.deadline = deadline;
        }

        public String getIsExperience() {
            return isExperience;
        }

        public void setIsExperience(String isExperience) {
            this.isExperience = isExperience;
        }

        public String getIsExperienceName() {
            return isExperienceName;
        }

        public void setIsExperienceName(String isExperienceName) {
            this.isExperienceName = isExperienceName;
        }

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public String getEqualList() {
            return equalList;
        }

        public void setEqualList(String equalList) {
            this.equalList = equalList;
        }

        public String getEqualCourseNames() {
            return equalCourseNames;
        }

        public void setEqualCourseNames(String equalCourseNames) {
            this.equalCourseNames = equalCourseNames;
        }

        public String getIsRepeat() {
            return isRepeat;
        }

        public void setIsRepeat(String isRepeat) {
            this.isRepeat = isRepeat;
        }

        public String getRepeatTime() {
            return repeatTime;
        }

        public void setRepeatTime(String repeatTime) {
            this.repeatTime = repeatTime;
        }

        public String getIsFamily() {
            return isFamily;
        }

        public void setIsFamily(String isFamily) {
            this.isFamily = isFamily;
        }

        /**
         * privateCoach and privateCoachName are separate values, and setting one never updates the
         * other. Keep them consistent when building or editing an item by hand.
         */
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

        public String getUpperLimit() {
            return upperLimit;
        }

        public void setUpperLimit(String upperLimit) {
            this.upperLimit = upperLimit;
        }

        /**
         * Returns the introduction text as sent, which is null when the key is absent. Display
         * code should substitute its own placeholder if it needs one.
         */
        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        /**
         * Returns the raw longitude text without validation, so a blank or non-numeric value makes
         * Double.parseDouble throw in the caller.
         */
        public String getShopLongitude() {
            return shopLongitude;
        }

        public void setShopLongitude(String shopLongitude) {
            this.shopLongitude = shopLongitude;
        }

        /**
         * Returns the raw latitude text. Pair it with getShopLongitude only after both parse
         * successfully, or a partial coordinate can slip through.
         */
        public String getShopLatitude() {
            return shopLatitude;
        }

        public void setShopLatitude(String shopLatitude) {
            this.shopLatitude = shopLatitude;
        }
    }
}
