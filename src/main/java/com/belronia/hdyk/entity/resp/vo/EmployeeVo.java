package com.belronia.hdyk.entity.resp.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.contrarywind.interfaces.IPickerViewData;

/**
 * Response value object for an employee. It can be passed as a Parcelable, used as a single-type
 * item in a multi-item adapter, and listed in a picker view.
 */
public class EmployeeVo implements Parcelable, MultiItemEntity, IPickerViewData {

  /**
   * Android looks up this public static CREATOR field by name to rebuild EmployeeVo instances from
   * a Parcel.
   */
  public static final Creator<EmployeeVo> CREATOR = new Creator<EmployeeVo>() {
    @Override
    public EmployeeVo createFromParcel(Parcel source) {
      // All field reading happens in the protected parcel constructor, which must mirror
      // writeToParcel.
      return new EmployeeVo(source);
    }

    @Override
    public EmployeeVo[] newArray(int size) {
      // Returns an empty array of the requested size; the framework fills the slots.
      return new EmployeeVo[size];
    }
  };
  /**
   * id
   */
  private String id;
  /**
   * 租户id
   */
  private String account;
  /**
   * token
   */
  private String token;
  /**
   * 插入时间
   */
  private String insTime;
  /**
   * 插入人id
   */
  private String insUserId;
  /**
   * 插入人名字
   */
  private String insUserName;
  /**
   * 修改时间
   */
  private String updTime;
  /**
   * 修改人id
   */
  private String updUserId;
  /**
   * 修改人名字
   */
  private String updUserName;
  /**
   * token数天后过期
   */
  private String tokenTime;
  /**
   * 当前页码
   */
  private int pageNo;
  /**
   * 每页显示条数
   */
  private int pageSize;
  /**
   * 客户端IP
   */
  private String ip;
  /**
   * 密码
   */
  private String password;
  /**
   * 原密码
   */
  private String oldPassword;
  /**
   * 真实姓名
   */
  private String realName;
  /**
   * 性别
   */
  private String sexual;
  /**
   * 省份证号
   */
  private String empNum;
  /**
   * 联系电话
   */
  private String phoneNumber;
  /**
   * 部门
   */
  private String department;
  /**
   * 部门
   */
  private String departmentName;
  /**
   * 岗位
   */
  private String employeePost;
  /**
   * 岗位
   */
  private String employeePostName;
  /**
   * 门店id
   */
  private String shopId;
  /**
   * 门店id列表
   */
  private String shopList;
  /**
   * 门店名称
   */
  private String shopNames;
  /**
   * 电子邮箱
   */
  private String email;
  /**
   * 状态
   */
  private String state;
  /**
   * 状态名称
   */
  private String stateName;
  /**
   * 入职时间
   */
  private String entryTime;
  /**
   * 留/联系方式
   */
  private String qq;
  /**
   * 留/联系方式
   */
  private String linkManFlag;
  /**
   * 留/联系方式
   */
  private String linkManFlagStr;
  /**
   * 角色id列表
   */
  private String roleList;
  /**
   * 角色名称s
   */
  private String roleNames;
  /**
   * 有效客户
   */
  private String effectiveCustomer;
  /**
   * 签约客户
   */
  private String signingCustomer;
  /**
   * 历史客户
   */
  private String historicalCustomer;
  /**
   * 无效客户
   */
  private String invalidCustomer;
  /**
   * 备注
   */
  private String remark;
  /**
   * 手机使用者1
   */
  private String speakerContent1;
  /**
   * 手机使用者2
   */
  private String speakerContent2;
  /**
   * 手机使用者3
   */
  private String speakerContent3;
  /**
   * 头像地址
   */
  private String photoUrl;
  /**
   * 员工级别id
   */
  private String levelId;
  /**
   * 员工课资历数
   */
  private String persentage;
  /**
   * 出生日期
   */
  private String employeeBirthday;
  /**
   * 固定上课日期
   */
  private String classDate;
  /**
   * 固定上课时间
   */
  private String educationClasstimeId;
  /**
   * 是否需要排班(Y:是,N:否)
   */
  private String isSchedule;


  /**
   * 获取 id
   *
   * @return id
   */
  public String getId() {
    return id;
  }

  /**
   * 设置
   *
   * @param id id
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * 获取 租户id
   *
   * @return account
   */
  public String getAccount() {
    return account;
  }

  /**
   * 设置
   *
   * @param account 租户id
   */
  public void setAccount(String account) {
    this.account = account;
  }

  /**
   * 获取 token
   *
   * @return token
   */
  public String getToken() {
    return token;
  }

  /**
   * 设置
   *
   * @param token token
   */
  public void setToken(String token) {
    this.token = token;
  }

  /**
   * 获取 插入时间
   *
   * @return insTime
   */
  public String getInsTime() {
    return insTime;
  }

  /**
   * 设置
   *
   * @param insTime 插入时间
   */
  public void setInsTime(String insTime) {
    this.insTime = insTime;
  }

  /**
   * 获取 插入人id
   *
   * @return insUserId
   */
  public String getInsUserId() {
    return insUserId;
  }

  /**
   * 设置
   *
   * @param insUserId 插入人id
   */
  public void setInsUserId(String insUserId) {
    this.insUserId = insUserId;
  }

  /**
   * 获取 插入人名字
   *
   * @return insUserName
   */
  public String getInsUserName() {
    return insUserName;
  }

  /**
   * 设置
   *
   * @param insUserName 插入人名字
   */
  public void setInsUserName(String insUserName) {
    this.insUserName = insUserName;
  }

  /**
   * 获取 修改时间
   *
   * @return updTime
   */
  public String getUpdTime() {
    return updTime;
  }

  /**
   * 设置
   *
   * @param updTime 修改时间
   */
  public void setUpdTime(String updTime) {
    this.updTime = updTime;
  }

  /**
   * 获取 修改人id
   *
   * @return updUserId
   */
  public String getUpdUserId() {
    return updUserId;
  }

  /**
   * 设置
   *
   * @param updUserId 修改人id
   */
  public void setUpdUserId(String updUserId) {
    this.updUserId = updUserId;
  }

  /**
   * 获取 修改人名字
   *
   * @return updUserName
   */
  public String getUpdUserName() {
    return updUserName;
  }

  /**
   * 设置
   *
   * @param updUserName 修改人名字
   */
  public void setUpdUserName(String updUserName) {
    this.updUserName = updUserName;
  }

  /**
   * 获取 token数天后过期
   *
   * @return tokenTime
   */
  public String getTokenTime() {
    return tokenTime;
  }

  /**
   * 设置
   *
   * @param tokenTime token数天后过期
   */
  public void setTokenTime(String tokenTime) {
    this.tokenTime = tokenTime;
  }

  /**
   * 获取 当前页码
   *
   * @return pageNo
   */
  public int getPageNo() {
    return pageNo;
  }

  /**
   * 设置
   *
   * @param pageNo 当前页码
   */
  public void setPageNo(int pageNo) {
    this.pageNo = pageNo;
  }

  /**
   * 获取 每页显示条数
   *
   * @return pageSize
   */
  public int getPageSize() {
    return pageSize;
  }

  /**
   * 设置
   *
   * @param pageSize 每页显示条数
   */
  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  /**
   * 获取 客户端IP
   *
   * @return ip
   */
  public String getIp() {
    return ip;
  }

  /**
   * 设置
   *
   * @param ip 客户端IP
   */
  public void setIp(String ip) {
    this.ip = ip;
  }

  /**
   * 获取 密码
   *
   * @return password
   */
  public String getPassword() {
    return password;
  }

  /**
   * 设置
   *
   * @param password 密码
   */
  public void setPassword(String password) {
    this.password = password;
  }

  /**
   * 获取 原密码
   *
   * @return oldPassword
   */
  public String getOldPassword() {
    return oldPassword;
  }

  /**
   * 设置
   *
   * @param oldPassword 原密码
   */
  public void setOldPassword(String oldPassword) {
    this.oldPassword = oldPassword;
  }

  /**
   * 获取 真实姓名
   *
   * @return realName
   */
  public String getRealName() {
    return realName;
  }

  /**
   * 设置
   *
   * @param realName 真实姓名
   */
  public void setRealName(String realName) {
    this.realName = realName;
  }

  /**
   * 获取 性别
   *
   * @return sexual
   */
  public String getSexual() {
    return sexual;
  }

  /**
   * 设置
   *
   * @param sexual 性别
   */
  public void setSexual(String sexual) {
    this.sexual = sexual;
  }

  /**
   * 获取 省份证号
   *
   * @return empNum
   */
  public String getEmpNum() {
    return empNum;
  }

  /**
   * 设置
   *
   * @param empNum 省份证号
   */
  public void setEmpNum(String empNum) {
    this.empNum = empNum;
  }

  /**
   * 获取 联系电话
   *
   * @return phoneNumber
   */
  public String getPhoneNumber() {
    return phoneNumber;
  }

  /**
   * 设置
   *
   * @param phoneNumber 联系电话
   */
  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  /**
   * 获取 部门
   *
   * @return department
   */
  public String getDepartment() {
    return department;
  }

  /**
   * 设置
   *
   * @param department 部门
   */
  public void setDepartment(String department) {
    this.department = department;
  }

  /**
   * 获取 部门
   *
   * @return departmentName
   */
  public String getDepartmentName() {
    return departmentName;
  }

  /**
   * 设置
   *
   * @param departmentName 部门
   */
  public void setDepartmentName(String departmentName) {
    this.departmentName = departmentName;
  }

  /**
   * 获取 岗位
   *
   * @return employeePost
   */
  public String getEmployeePost() {
    return employeePost;
  }

  /**
   * 设置
   *
   * @param employeePost 岗位
   */
  public void setEmployeePost(String employeePost) {
    this.employeePost = employeePost;
  }

  /**
   * 获取 岗位
   *
   * @return employeePostName
   */
  public String getEmployeePostName() {
    return employeePostName;
  }

  /**
   * 设置
   *
   * @param employeePostName 岗位
   */
  public void setEmployeePostName(String employeePostName) {
    this.employeePostName = employeePostName;
  }

  /**
   * 获取 门店id
   *
   * @return shopId
   */
  public String getShopId() {
    return shopId;
  }

  /**
   * 设置
   *
   * @param shopId 门店id
   */
  public void setShopId(String shopId) {
    this.shopId = shopId;
  }

  /**
   * 获取 门店id列表
   *
   * @return shopList
   */
  public String getShopList() {
    return shopList;
  }

  /**
   * 设置
   *
   * @param shopList 门店id列表
   */
  public void setShopList(String shopList) {
    this.shopList = shopList;
  }

  /**
   * 获取 门店名称
   *
   * @return shopNames
   */
  public String getShopNames() {
    return shopNames;
  }

  /**
   * 设置
   *
   * @param shopNames 门店名称
   */
  public void setShopNames(String shopNames) {
    this.shopNames = shopNames;
  }

  /**
   * 获取 电子邮箱
   *
   * @return email
   */
  public String getEmail() {
    return email;
  }

  /**
   * 设置
   *
   * @param email 电子邮箱
   */
  public void setEmail(String email) {
    this.email = email;
  }

  /**
   * 获取 状态
   *
   * @return state
   */
  public String getState() {
    return state;
  }

  /**
   * 设置
   *
   * @param state 状态
   */
  public void setState(String state) {
    this.state = state;
  }

  /**
   * 获取 状态名称
   *
   * @return stateName
   */
  public String getStateName() {
    return stateName;
  }

  /**
   * 设置
   *
   * @param stateName 状态名称
   */
  public void setStateName(String stateName) {
    this.stateName = stateName;
  }

  /**
   * 获取 入职时间
   *
   * @return entryTime
   */
  public String getEntryTime() {
    return entryTime;
  }

  /**
   * 设置
   *
   * @param entryTime 入职时间
   */
  public void setEntryTime(String entryTime) {
    this.entryTime = entryTime;
  }

  /**
   * 获取 留/联系方式
   *
   * @return qq
   */
  public String getQq() {
    return qq;
  }

  /**
   * 设置
   *
   * @param qq 留/联系方式
   */
  public void setQq(String qq) {
    this.qq = qq;
  }

  /**
   * 获取 留/联系方式
   *
   * @return linkManFlag
   */
  public String getLinkManFlag() {
    return linkManFlag;
  }

  /**
   * 设置
   *
   * @param linkManFlag 留/联系方式
   */
  public void setLinkManFlag(String linkManFlag) {
    this.linkManFlag = linkManFlag;
  }

  /**
   * 获取 留/联系方式
   *
   * @return linkManFlagStr
   */
  public String getLinkManFlagStr() {
    return linkManFlagStr;
  }

  /**
   * 设置
   *
   * @param linkManFlagStr 留/联系方式
   */
  public void setLinkManFlagStr(String linkManFlagStr) {
    this.linkManFlagStr = linkManFlagStr;
  }

  /**
   * 获取 角色id列表
   *
   * @return roleList
   */
  public String getRoleList() {
    return roleList;
  }

  /**
   * 设置
   *
   * @param roleList 角色id列表
   */
  public void setRoleList(String roleList) {
    this.roleList = roleList;
  }

  /**
   * 获取 角色名称s
   *
   * @return roleNames
   */
  public String getRoleNames() {
    return roleNames;
  }

  /**
   * 设置
   *
   * @param roleNames 角色名称s
   */
  public void setRoleNames(String roleNames) {
    this.roleNames = roleNames;
  }

  /**
   * 获取 有效客户
   *
   * @return effectiveCustomer
   */
  public String getEffectiveCustomer() {
    return effectiveCustomer;
  }

  /**
   * 设置
   *
   * @param effectiveCustomer 有效客户
   */
  public void setEffectiveCustomer(String effectiveCustomer) {
    this.effectiveCustomer = effectiveCustomer;
  }

  /**
   * 获取 签约客户
   *
   * @return signingCustomer
   */
  public String getSigningCustomer() {
    return signingCustomer;
  }

  /**
   * 设置
   *
   * @param signingCustomer 签约客户
   */
  public void setSigningCustomer(String signingCustomer) {
    this.signingCustomer = signingCustomer;
  }

  /**
   * 获取 历史客户
   *
   * @return historicalCustomer
   */
  public String getHistoricalCustomer() {
    return historicalCustomer;
  }

  /**
   * 设置
   *
   * @param historicalCustomer 历史客户
   */
  public void setHistoricalCustomer(String historicalCustomer) {
    this.historicalCustomer = historicalCustomer;
  }

  /**
   * 获取 无效客户
   *
   * @return invalidCustomer
   */
  public String getInvalidCustomer() {
    return invalidCustomer;
  }

  /**
   * 设置
   *
   * @param invalidCustomer 无效客户
   */
  public void setInvalidCustomer(String invalidCustomer) {
    this.invalidCustomer = invalidCustomer;
  }

  /**
   * 获取 备注
   *
   * @return remark
   */
  public String getRemark() {
    return remark;
  }

  /**
   * 设置
   *
   * @param remark 备注
   */
  public void setRemark(String remark) {
    this.remark = remark;
  }

  /**
   * 获取 手机使用者1
   *
   * @return speakerContent1
   */
  public String getSpeakerContent1() {
    return speakerContent1;
  }

  /**
   * 设置
   *
   * @param speakerContent1 手机使用者1
   */
  public void setSpeakerContent1(String speakerContent1) {
    this.speakerContent1 = speakerContent1;
  }

  /**
   * 获取 手机使用者2
   *
   * @return speakerContent2
   */
  public String getSpeakerContent2() {
    return speakerContent2;
  }

  /**
   * 设置
   *
   * @param speakerContent2 手机使用者2
   */
  public void setSpeakerContent2(String speakerContent2) {
    this.speakerContent2 = speakerContent2;
  }

  /**
   * 获取 手机使用者3
   *
   * @return speakerContent3
   */
  public String getSpeakerContent3() {
    return speakerContent3;
  }

  /**
   * 设置
   *
   * @param speakerContent3 手机使用者3
   */
  public void setSpeakerContent3(String speakerContent3) {
    this.speakerContent3 = speakerContent3;
  }

  /**
   * 获取 头像地址
   *
   * @return photoUrl
   */
  public String getPhotoUrl() {
    return photoUrl;
  }

  /**
   * 设置
   *
   * @param photoUrl 头像地址
   */
  public void setPhotoUrl(String photoUrl) {
    this.photoUrl = photoUrl;
  }

  /**
   * 获取 员工级别id
   *
   * @return levelId
   */
  public String getLevelId() {
    return levelId;
  }

  /**
   * 设置
   *
   * @param levelId 员工级别id
   */
  public void setLevelId(String levelId) {
    this.levelId = levelId;
  }

  /**
   * 获取 员工课资历数
   *
   * @return persentage
   */
  public String getPersentage() {
    return persentage;
  }

  /**
   * 设置
   *
   * @param persentage 员工课资历数
   */
  public void setPersentage(String persentage) {
    this.persentage = persentage;
  }

  /**
   * 获取 出生日期
   *
   * @return employeeBirthday
   */
  public String getEmployeeBirthday() {
    return employeeBirthday;
  }

  /**
   * 设置
   *
   * @param employeeBirthday 出生日期
   */
  public void setEmployeeBirthday(String employeeBirthday) {
    this.employeeBirthday = employeeBirthday;
  }

  /**
   * 获取 固定上课日期
   *
   * @return classDate
   */
  public String getClassDate() {
    return classDate;
  }

  /**
   * 设置
   *
   * @param classDate 固定上课日期
   */
  public void setClassDate(String classDate) {
    this.classDate = classDate;
  }

  /**
   * 获取 固定上课时间
   *
   * @return educationClasstimeId
   */
  public String getEducationClasstimeId() {
    return educationClasstimeId;
  }

  /**
   * 设置
   *
   * @param educationClasstimeId 固定上课时间
   */
  public void setEducationClasstimeId(String educationClasstimeId) {
    this.educationClasstimeId = educationClasstimeId;
  }

  /**
   * 获取 是否需要排班(Y:是,N:否)
   *
   * @return isSchedule
   */
  public String getIsSchedule() {
    return isSchedule;
  }

  /**
   * 设置
   *
   * @param isSchedule 是否需要排班(Y:是,N:否)
   */
  public void setIsSchedule(String isSchedule) {
    this.isSchedule = isSchedule;
  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The write order here is the parcel layout. The parcel constructor must read these fifty values
   * in the same order and with the same types: ten strings, two ints, then thirty-eight strings.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeString accepts null, and readString returns null on the other side, so fields that were
    // never set survive the round trip as null.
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
    // The only two ints in the layout. Changing their type or position means changing the matching
    // readInt calls at the same point in the constructor.
    dest.writeInt(this.pageNo);
    dest.writeInt(this.pageSize);
    // From ip onward the fields are specific to employees. Adding a field means writing it here
    // and reading it at the same position below.
    dest.writeString(this.ip);
    // password and oldPassword are copied into the parcel like any other string, so they travel
    // with every EmployeeVo that is passed this way.
    dest.writeString(this.password);
    dest.writeString(this.oldPassword);
    dest.writeString(this.realName);
    dest.writeString(this.sexual);
    dest.writeString(this.empNum);
    dest.writeString(this.phoneNumber);
    dest.writeString(this.department);
    dest.writeString(this.departmentName);
    dest.writeString(this.employeePost);
    dest.writeString(this.employeePostName);
    dest.writeString(this.shopId);
    dest.writeString(this.shopList);
    dest.writeString(this.shopNames);
    dest.writeString(this.email);
    dest.writeString(this.state);
    dest.writeString(this.stateName);
    dest.writeString(this.entryTime);
    dest.writeString(this.qq);
    dest.writeString(this.linkManFlag);
    dest.writeString(this.linkManFlagStr);
    dest.writeString(this.roleList);
    dest.writeString(this.roleNames);
    dest.writeString(this.effectiveCustomer);
    dest.writeString(this.signingCustomer);
    dest.writeString(this.historicalCustomer);
    dest.writeString(this.invalidCustomer);
    dest.writeString(this.remark);
    dest.writeString(this.speakerContent1);
    dest.writeString(this.speakerContent2);
    dest.writeString(this.speakerContent3);
    dest.writeString(this.photoUrl);
    dest.writeString(this.levelId);
    dest.writeString(this.persentage);
    dest.writeString(this.employeeBirthday);
    dest.writeString(this.classDate);
    dest.writeString(this.educationClasstimeId);
    dest.writeString(this.isSchedule);
  }

  /**
   * A no-argument constructor leaves all strings null and pageNo and pageSize at 0.
   */
  public EmployeeVo() {
  }

  /**
   * Mirrors writeToParcel field by field. If any read is missing, extra or moved, every following
   * member gets another field's value.
   */
  protected EmployeeVo(Parcel in) {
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
    // Must stay readInt, matching writeInt for pageNo and pageSize; any other read here would
    // shift the remaining strings.
    this.pageNo = in.readInt();
    this.pageSize = in.readInt();
    this.ip = in.readString();
    this.password = in.readString();
    this.oldPassword = in.readString();
    this.realName = in.readString();
    this.sexual = in.readString();
    this.empNum = in.readString();
    this.phoneNumber = in.readString();
    this.department = in.readString();
    this.departmentName = in.readString();
    this.employeePost = in.readString();
    this.employeePostName = in.readString();
    this.shopId = in.readString();
    this.shopList = in.readString();
    this.shopNames = in.readString();
    this.email = in.readString();
    this.state = in.readString();
    this.stateName = in.readString();
    this.entryTime = in.readString();
    this.qq = in.readString();
    this.linkManFlag = in.readString();
    this.linkManFlagStr = in.readString();
    this.roleList = in.readString();
    this.roleNames = in.readString();
    this.effectiveCustomer = in.readString();
    this.signingCustomer = in.readString();
    this.historicalCustomer = in.readString();
    this.invalidCustomer = in.readString();
    this.remark = in.readString();
    this.speakerContent1 = in.readString();
    this.speakerContent2 = in.readString();
    this.speakerContent3 = in.readString();
    this.photoUrl = in.readString();
    this.levelId = in.readString();
    this.persentage = in.readString();
    this.employeeBirthday = in.readString();
    this.classDate = in.readString();
    this.educationClasstimeId = in.readString();
    this.isSchedule = in.readString();
  }

  /**
   * The picker lists employees by realName. A null realName is passed to the picker unchanged.
   */
  @Override
  public String getPickerViewText() {
    return realName;
  }

  /**
   * All employees report item type 0, so a multi-item adapter treats them as a single layout type.
   */
  @Override
  public int getItemType() {
    return 0;
  }

}
