/*
 * Carries one sign-in record as a mutable bean: account and token values, audit fields naming who
 * created or last changed the record and when, paging values, and the leave, course-booking and
 * time-credit limits that go with it. Every field has a plain getter and setter with no checks or
 * conversions, so a value reads back exactly as it was set. Times are kept as strings, and the int
 * fields read as 0 until a setter runs.
 */
package com.belronia.hdyk.entity.resp.vo;

/**
 * SignInVO实体类
 * @ClassName SignInVO
 * @Description: 签到
 */
public class SignInVo {
    /**员工Id*/
    private String id;

    /**手机号*/
    private String account;

    /**token*/
    private String token;

    /**创建时间*/
    private String insTime;

    /**创建人*/
    private String insUserId;

    /**创建人名称*/
    private String insUserName;

    /**更新时间*/
    private String updTime;

    /**修改人Id*/
    private String updUserId;

    /**修改人名称*/
    private String updUserName;

    /**tokenTime*/
    private String tokenTime;

    /**pageNo*/
    private int pageNo;

    /**pageSize*/
    private int pageSize;

    /*超天取消*/
    private String isPastWots;

    /**年龄限制：0：否 ；1：是*/
    private String isAgeLimit;

    /**时段限制：0：否 ；1：是*/
    private String isPeriodLimit;
    /**
     * 请假-最多可提前几天取消请假
     */
    private int cancelLeaveTime;
    /**
     * 请假-最多可请天数
     */
    private int leaveTimeLimit;
    /**
     * 预约课程-提前几天可以预约
     */
    private int appointmentCourseLimit;

    // 请假-扣减时间积分
    private int leaveCutBean;
    // 旷课-扣减时间积分
    private int truancyBean;

    //员工门店id
    private String employeeShopId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // Stored as given; nothing here checks that the id is non-null or non-empty.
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

    /**
     * Kept apart from the token itself; setting one leaves the other unchanged, so a caller that
     * replaces the token sets this separately.
     */
    public void setTokenTime(String tokenTime) {
        this.tokenTime = tokenTime;
    }

    public int getPageNo() {
        return pageNo;
    }

    /**
     * Page number and size are plain ints with default 0; no lower bound is enforced, so 0 or a
     * negative value is stored as is.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getIsPastWots() {
        return isPastWots;
    }

    public void setIsPastWots(String isPastWots) {
        this.isPastWots = isPastWots;
    }

    public String getIsAgeLimit() {
        return isAgeLimit;
    }

    /**
     * The field note gives "0" for no and "1" for yes, but any string, including null, is
     * accepted.
     */
    public void setIsAgeLimit(String isAgeLimit) {
        this.isAgeLimit = isAgeLimit;
    }

    public String getIsPeriodLimit() {
        return isPeriodLimit;
    }

    public void setIsPeriodLimit(String isPeriodLimit) {
        this.isPeriodLimit = isPeriodLimit;
    }

    public int getCancelLeaveTime() {
        return cancelLeaveTime;
    }

    /**
     * Counts of days; int fields default to 0, so an unset limit reads the same as an explicit
     * zero.
     */
    public void setCancelLeaveTime(int cancelLeaveTime) {
        this.cancelLeaveTime = cancelLeaveTime;
    }

    public int getLeaveTimeLimit() {
        return leaveTimeLimit;
    }

    public void setLeaveTimeLimit(int leaveTimeLimit) {
        this.leaveTimeLimit = leaveTimeLimit;
    }

    public int getAppointmentCourseLimit() {
        return appointmentCourseLimit;
    }

    public void setAppointmentCourseLimit(int appointmentCourseLimit) {
        this.appointmentCourseLimit = appointmentCourseLimit;
    }

    public int getLeaveCutBean() {
        return leaveCutBean;
    }

    /**
     * Number of time credits deducted for a leave; the truancy deduction is held separately in
     * truancyBean.
     */
    public void setLeaveCutBean(int leaveCutBean) {
        this.leaveCutBean = leaveCutBean;
    }

    public int getTruancyBean() {
        return truancyBean;
    }

    public void setTruancyBean(int truancyBean) {
        this.truancyBean = truancyBean;
    }

    public String getEmployeeShopId() {
        return employeeShopId;
    }

    /**
     * The employee's shop id, held as a string like the other ids.
     */
    public void setEmployeeShopId(String employeeShopId) {
        this.employeeShopId = employeeShopId;
    }
}
