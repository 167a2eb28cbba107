/*
 * Holds one flat record of values in mutable fields, mostly Strings plus two ints and three
 * doubles, behind getters and setters, and makes that record movable across Android Parcel
 * boundaries. writeToParcel writes every field into a Parcel in a fixed sequence. The protected
 * Parcel constructor, reached through CREATOR, reads them back in the same sequence. Apart from
 * each instance's own fields there is no shared state. The one rule every change must keep is that
 * the write sequence and the read sequence match value for value and type for type.
 */
package com.belronia.hdyk.entity.resp.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable so instances can be placed in an Intent or Bundle, or written to any
 * Parcel, and rebuilt as a separate object on the receiving side.
 */
public class AppointmentCourseVo implements Parcelable {

    /**
     * Fields are mutable and have no initializers. Strings start as null, the two ints as 0 and
     * the three doubles as 0.0 until a setter or the Parcel constructor assigns them.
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
     * pageNo and pageSize are the only int fields; they are written and read with writeInt and
     * readInt, next to each other.
     */
    private int pageNo;
    private int pageSize;
    private String className;
    private String classDate;
    private String educationClasstimeName;
    private String educationClassroomName;
    private String beSpeakerName;
    private String assistantName;
    private String memberName;
    private String studentNickname;
    private String memberBirthday;
    private String consultantName;
    private String traineesType;
    /**
     * One of three double fields; unlike the String fields it cannot hold null, so an unset value
     * and an explicit 0.0 look the same once stored or parceled.
     */
    private double deductBean;
    private String signInStatus;
    private String signInStatusName;
    private String studentId;
    private String studentMemberId;
    private String educationCourseId;
    private String educationCourseName;
    private String educationStimeId;
    private String appointmentType;
    private String leaveReason;
    private String leaveTime;
    private String leavePerson;
    private String phoneNumber;
    private String intentionalCurriculum;
    private String studentStateId;
    private String studentStateName;
    /**
     * Held as a String, while deductBean and its two siblings are doubles, so any numeric use
     * needs parsing by the caller; a null here survives parceling as null.
     */
    private String spareBean;
    private String studentNo;
    private String educationClasstimeId;
    private String startDate;
    private String endDate;
    private String trainType;
    private String isContract;
    /**
     * deductBeanTime and deductBeanCourse are adjacent doubles and are written and read
     * back-to-back in this same order.
     */
    private double deductBeanTime;
    private double deductBeanCourse;
    private String week;
    private String shopId;
    private String content;
    private String isEvaluation;
    private String courseScoreId;
    private String courseScoreName;
    private String highestScore;
    private String isTimeCard;
    private String employeeShopId;
    private String shopName;
    private String ageMin;
    private String monthMin;
    private String ageMax;
    private String monthMax;
    private String age;

    /**
     * Accessors are plain field reads and writes with no checks or conversion. Setters keep
     * whatever reference is passed, null included, and getters hand that same reference back.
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

    public String getAssistantName() {
        return assistantName;
    }

    public void setAssistantName(String assistantName) {
        this.assistantName = assistantName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getStudentNickname() {
        return studentNickname;
    }

    public void setStudentNickname(String studentNickname) {
        this.studentNickname = studentNickname;
    }

    public String getMemberBirthday() {
        return memberBirthday;
    }

    public void setMemberBirthday(String memberBirthday) {
        this.memberBirthday = memberBirthday;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public String getTraineesType() {
        return traineesType;
    }

    public void setTraineesType(String traineesType) {
        this.traineesType = traineesType;
    }

    public double getDeductBean() {
        return deductBean;
    }

    public void setDeductBean(double deductBean) {
        this.deductBean = deductBean;
    }

    public String getSignInStatus() {
        return signInStatus;
    }

    public void setSignInStatus(String signInStatus) {
        this.signInStatus = signInStatus;
    }

    public String getSignInStatusName() {
        return signInStatusName;
    }

    public void setSignInStatusName(String signInStatusName) {
        this.signInStatusName = signInStatusName;
    }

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

    public String getEducationCourseId() {
        return educationCourseId;
    }

    public void setEducationCourseId(String educationCourseId) {
        this.educationCourseId = educationCourseId;
    }

    public String getEducationCourseName() {
        return educationCourseName;
    }

    public void setEducationCourseName(String educationCourseName) {
        this.educationCourseName = educationCourseName;
    }

    public String getEducationStimeId() {
        return educationStimeId;
    }

    public void setEducationStimeId(String educationStimeId) {
        this.educationStimeId = educationStimeId;
    }

    public String getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public String getLeavePerson() {
        return leavePerson;
    }

    public void setLeavePerson(String leavePerson) {
        this.leavePerson = leavePerson;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getIntentionalCurriculum() {
        return intentionalCurriculum;
    }

    public void setIntentionalCurriculum(String intentionalCurriculum) {
        this.intentionalCurriculum = intentionalCurriculum;
    }

    public String getStudentStateId() {
        return studentStateId;
    }

    public void setStudentStateId(String studentStateId) {
        this.studentStateId = studentStateId;
    }

    public String getStudentStateName() {
        return studentStateName;
    }

    public void setStudentStateName(String studentStateName) {
        this.studentStateName = studentStateName;
    }

    public String getSpareBean() {
        return spareBean;
    }

    public void setSpareBean(String spareBean) {
        this.spareBean = spareBean;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getEducationClasstimeId() {
        return educationClasstimeId;
    }

    public void setEducationClasstimeId(String educationClasstimeId) {
        this.educationClasstimeId = educationClasstimeId;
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

    public String getTrainType() {
        return trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public String getIsContract() {
        return isContract;
    }

    public void setIsContract(String isContract) {
        this.isContract = isContract;
    }

    public double getDeductBeanTime() {
        return deductBeanTime;
    }

    public void setDeductBeanTime(double deductBeanTime) {
        this.deductBeanTime = deductBeanTime;
    }

    public double getDeductBeanCourse() {
        return deductBeanCourse;
    }

    public void setDeductBeanCourse(double deductBeanCourse) {
        this.deductBeanCourse = deductBeanCourse;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsEvaluation() {
        return isEvaluation;
    }

    public void setIsEvaluation(String isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public String getCourseScoreId() {
        return courseScoreId;
    }

    public void setCourseScoreId(String courseScoreId) {
        this.courseScoreId = courseScoreId;
    }

    public String getCourseScoreName() {
        return courseScoreName;
    }

    public void setCourseScoreName(String courseScoreName) {
        this.courseScoreName = courseScoreName;
    }

    public String getHighestScore() {
        return highestScore;
    }

    public void setHighestScore(String highestScore) {
        this.highestScore = highestScore;
    }

    public String getIsTimeCard() {
        return isTimeCard;
    }

    public void setIsTimeCard(String isTimeCard) {
        this.isTimeCard = isTimeCard;
    }

    public String getEmployeeShopId() {
        return employeeShopId;
    }

    public void setEmployeeShopId(String employeeShopId) {
        this.employeeShopId = employeeShopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

    /**
     * Last accessor pair; age is also the last field written to and read from the Parcel, so a
     * field appended to the class belongs after it in both parcel methods.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Returns 0 because no field is a file descriptor; the bitmask only needs
     * CONTENTS_FILE_DESCRIPTOR when the object writes one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 63 fields in declaration order, using the write method that matches each field's
     * type. A Parcel carries no field names, so a value is tied to its field only by its position
     * in this sequence. The Parcel constructor reads them back in exactly this order. The flags
     * argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a field that was never set is written as null and read back
        // as null rather than throwing.
        dest.writeString(this.id);
        dest.writeString(this.account);
        dest.writeString(this.token);
        dest.writeString(this.insTime);
        dest.writeString(this.insUserId);
        dest.writeString(this.insUserName);
        dest.writeString(this.updTime);
        dest.writeString(this.updUserId);
        dest.writeString(this.updUserName);
        dest.writeString(this.tokenTime);
        // Worked example: with pageNo 2 and pageSize 10, these two writes put 2 then 10 right
        // after tokenTime, and the reader's two readInt calls take them in the same order.
        // Swapping either side would restore pageNo as 10 and pageSize as 2 with no error raised.
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
        dest.writeString(this.className);
        dest.writeString(this.classDate);
        dest.writeString(this.educationClasstimeName);
        dest.writeString(this.educationClassroomName);
        dest.writeString(this.beSpeakerName);
        dest.writeString(this.assistantName);
        dest.writeString(this.memberName);
        dest.writeString(this.studentNickname);
        dest.writeString(this.memberBirthday);
        dest.writeString(this.consultantName);
        dest.writeString(this.traineesType);
        // The first double in the stream, sitting between traineesType and signInStatus. It must
        // be matched by readDouble at the same position, since reading it with another type's
        // method would misalign every field after it.
        dest.writeDouble(this.deductBean);
        dest.writeString(this.signInStatus);
        dest.writeString(this.signInStatusName);
        dest.writeString(this.studentId);
        dest.writeString(this.studentMemberId);
        dest.writeString(this.educationCourseId);
        dest.writeString(this.educationCourseName);
        dest.writeString(this.educationStimeId);
        dest.writeString(this.appointmentType);
        dest.writeString(this.leaveReason);
        dest.writeString(this.leaveTime);
        dest.writeString(this.leavePerson);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.intentionalCurriculum);
        dest.writeString(this.studentStateId);
        dest.writeString(this.studentStateName);
        dest.writeString(this.spareBean);
        dest.writeString(this.studentNo);
        dest.writeString(this.educationClasstimeId);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.trainType);
        dest.writeString(this.isContract);
        // Two doubles in a row. Because both have the same type, swapping their order on only one
        // side would silently exchange the two values instead of failing.
        dest.writeDouble(this.deductBeanTime);
        dest.writeDouble(this.deductBeanCourse);
        dest.writeString(this.week);
        dest.writeString(this.shopId);
        dest.writeString(this.content);
        dest.writeString(this.isEvaluation);
        dest.writeString(this.courseScoreId);
        dest.writeString(this.courseScoreName);
        dest.writeString(this.highestScore);
        dest.writeString(this.isTimeCard);
        dest.writeString(this.employeeShopId);
        dest.writeString(this.shopName);
        dest.writeString(this.ageMin);
        dest.writeString(this.monthMin);
        dest.writeString(this.ageMax);
        dest.writeString(this.monthMax);
        // Final write; the stream for this object ends here, so any value added later must be
        // written after this line and read after the matching age read.
        dest.writeString(this.age);
    }

    /**
     * No-argument constructor for callers that build an instance through setters; it leaves every
     * field at its default.
     */
    public AppointmentCourseVo() {
    }

    /**
     * Rebuilds an instance from a Parcel positioned at the start of this object's data, reading
     * one value per field in the exact order writeToParcel wrote them. It is protected, so code
     * outside the package and subclasses reaches it through CREATOR.
     */
    protected AppointmentCourseVo(Parcel in) {
        // Each read consumes the next value at the Parcel's current position. The order of these
        // assignments is the wire format; it matches the declaration order here, but it is the
        // write order that must be kept in step.
        this.id = in.readString();
        this.account = in.readString();
        this.token = in.readString();
        this.insTime = in.readString();
        this.insUserId = in.readString();
        this.insUserName = in.readString();
        this.updTime = in.readString();
        this.updUserId = in.readString();
        this.updUserName = in.readString();
        this.tokenTime = in.readString();
        // Counterparts of the two writeInt calls, in the same pageNo-then-pageSize order.
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
        this.className = in.readString();
        this.classDate = in.readString();
        this.educationClasstimeName = in.readString();
        this.educationClassroomName = in.readString();
        this.beSpeakerName = in.readString();
        this.assistantName = in.readString();
        this.memberName = in.readString();
        this.studentNickname = in.readString();
        this.memberBirthday = in.readString();
        this.consultantName = in.readString();
        this.traineesType = in.readString();
        // Reads the first double at the same position it was written, between traineesType and
        // signInStatus.
        this.deductBean = in.readDouble();
        this.signInStatus = in.readString();
        this.signInStatusName = in.readString();
        this.studentId = in.readString();
        this.studentMemberId = in.readString();
        this.educationCourseId = in.readString();
        this.educationCourseName = in.readString();
        this.educationStimeId = in.readString();
        this.appointmentType = in.readString();
        this.leaveReason = in.readString();
        this.leaveTime = in.readString();
        this.leavePerson = in.readString();
        this.phoneNumber = in.readString();
        this.intentionalCurriculum = in.readString();
        this.studentStateId = in.readString();
        this.studentStateName = in.readString();
        this.spareBean = in.readString();
        this.studentNo = in.readString();
        this.educationClasstimeId = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.trainType = in.readString();
        this.isContract = in.readString();
        // Reads the adjacent double pair in the same order it was written, deductBeanTime first.
        this.deductBeanTime = in.readDouble();
        this.deductBeanCourse = in.readDouble();
        this.week = in.readString();
        this.shopId = in.readString();
        this.content = in.readString();
        this.isEvaluation = in.readString();
        this.courseScoreId = in.readString();
        this.courseScoreName = in.readString();
        this.highestScore = in.readString();
        this.isTimeCard = in.readString();
        this.employeeShopId = in.readString();
        this.shopName = in.readString();
        this.ageMin = in.readString();
        this.monthMin = in.readString();
        this.ageMax = in.readString();
        this.monthMax = in.readString();
        // Last read. It leaves the Parcel positioned just past this object, so a value written
        // after it in the same Parcel can be read next.
        this.age = in.readString();
    }

    /**
     * Factory the Parcelable contract requires. Android looks up a public static field named
     * CREATOR when unparceling, so renaming it or making it non-static stops these objects from
     * being read back from a Bundle or Intent.
     */
    public static final Creator<AppointmentCourseVo> CREATOR = new Creator<AppointmentCourseVo>() {
        @Override
        public AppointmentCourseVo createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which does all of the reading from source.
            return new AppointmentCourseVo(source);
        }

        @Override
        public AppointmentCourseVo[] newArray(int size) {
            // Returns an array of the requested length with every slot null; it is used when an
            // array of this type is unparceled, and the slots are filled afterwards.
            return new AppointmentCourseVo[size];
        }
    };
}
