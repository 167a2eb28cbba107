package com.belronia.hdyk.entity.resp.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.contrarywind.interfaces.IPickerViewData;

/**
 * Response value object for a course. It can be passed between Android components as a Parcelable,
 * shown as a single-type item in a multi-item adapter, and listed as an option in a picker view.
 */
public class CourseVo implements Parcelable, MultiItemEntity, IPickerViewData {

  /**
   * Android calls this creator to rebuild a CourseVo from a Parcel, so the field must stay public,
   * static, final and named CREATOR.
   */
  public static final Creator<CourseVo> CREATOR = new Creator<CourseVo>() {
    @Override
    public CourseVo createFromParcel(Parcel source) {
      // The parcel constructor does the reading, so writeToParcel and that constructor are the
      // only two places to keep in step.
      return new CourseVo(source);
    }

    @Override
    public CourseVo[] newArray(int size) {
      // This only allocates the array; every slot stays null until the framework fills it.
      return new CourseVo[size];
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
   * 精品课名称
   */
  private String courseName;
  /**
   * 精品课系列id
   */
  private String educationCourseSeriesId;
  /**
   * 学生成果id
   */
  private String courseScoreId;
  /**
   * 最小年龄
   */
  private String ageMin;
  /**
   * 最小月龄
   */
  private String monthMin;
  /**
   * 最大年龄
   */
  private String ageMax;
  /**
   * 最大月龄
   */
  private String monthMax;
  /**
   * 是否全部可用
   */
  private String isTotal;
  /**
   * 是否全部可用
   */
  private String isTotalStr;
  /**
   * 总节数
   */
  private String total;
  /**
   * 累计会籍销售次数（次）
   */
  private String membership;
  /**
   * 累计体验学员人数（位）
   */
  private String experiencePopulation;
  /**
   * 最多可抵扣积分（分）
   */
  private String deductBean;
  /**
   * 可抵扣积分时长（秒）
   */
  private String deductBeanTime;
  /**
   * 排序号
   */
  private String sortNum;
  /**
   * 详细描述
   */
  private String remark;
  /**
   * 门店id
   */
  private String employeeShopId;
  /**
   * 删除标志
   */
  private String delFlag;
  /**
   * 删除标志
   */
  private String delFlagStr;
  /**
   * 启用标志
   */
  private String stopFlag;
  /**
   * 启用标志
   */
  private String stopFlagStr;
  /**
   * 图片Url
   */
  private String imgUrl;
  /**
   * 课程系列名称
   */
  private String courseSeriesName;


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
   * 获取 精品课名称
   *
   * @return courseName
   */
  public String getCourseName() {
    return courseName;
  }

  /**
   * 设置
   *
   * @param courseName 精品课名称
   */
  public void setCourseName(String courseName) {
    this.courseName = courseName;
  }

  /**
   * 获取 精品课系列id
   *
   * @return educationCourseSeriesId
   */
  public String getEducationCourseSeriesId() {
    return educationCourseSeriesId;
  }

  /**
   * 设置
   *
   * @param educationCourseSeriesId 精品课系列id
   */
  public void setEducationCourseSeriesId(String educationCourseSeriesId) {
    this.educationCourseSeriesId = educationCourseSeriesId;
  }

  /**
   * 获取 学生成果id
   *
   * @param ignored 未使用
   * @return courseScoreId
   */
  public String getCourseScoreId(String ignored) {
    // The argument is never read, so any value, null included, returns the same courseScoreId.
    // Callers have to pass something, because no no-argument getter is declared.
    return courseScoreId;
  }

  /**
   * 设置
   *
   * @param courseScoreId 学生成果id
   */
  public void setCourseScoreId(String courseScoreId) {
    this.courseScoreId = courseScoreId;
  }

  /**
   * 获取 最小年龄
   *
   * @return ageMin
   */
  public String getAgeMin() {
    return ageMin;
  }

  /**
   * 设置
   *
   * @param ageMin 最小年龄
   */
  public void setAgeMin(String ageMin) {
    this.ageMin = ageMin;
  }

  /**
   * 获取 最小月龄
   *
   * @return monthMin
   */
  public String getMonthMin() {
    return monthMin;
  }

  /**
   * 设置
   *
   * @param monthMin 最小月龄
   */
  public void setMonthMin(String monthMin) {
    this.monthMin = monthMin;
  }

  /**
   * 获取 最大年龄
   *
   * @return ageMax
   */
  public String getAgeMax() {
    return ageMax;
  }

  /**
   * 设置
   *
   * @param ageMax 最大年龄
   */
  public void setAgeMax(String ageMax) {
    this.ageMax = ageMax;
  }

  /**
   * 获取 最大月龄
   *
   * @return monthMax
   */
  public String getMonthMax() {
    return monthMax;
  }

  /**
   * 设置
   *
   * @param monthMax 最大月龄
   */
  public void setMonthMax(String monthMax) {
    this.monthMax = monthMax;
  }

  /**
   * 获取 是否全部可用
   *
   * @return isTotal
   */
  public String getIsTotal() {
    return isTotal;
  }

  /**
   * 设置
   *
   * @param isTotal 是否全部可用
   */
  public void setIsTotal(String isTotal) {
    this.isTotal = isTotal;
  }

  /**
   * 获取 是否全部可用
   *
   * @return isTotalStr
   */
  public String getIsTotalStr() {
    return isTotalStr;
  }

  /**
   * 设置
   *
   * @param isTotalStr 是否全部可用
   */
  public void setIsTotalStr(String isTotalStr) {
    this.isTotalStr = isTotalStr;
  }

  /**
   * 获取 总节数
   *
   * @return total
   */
  public String getTotal() {
    return total;
  }

  /**
   * 设置
   *
   * @param total 总节数
   */
  public void setTotal(String total) {
    this.total = total;
  }

  /**
   * 获取 累计会籍销售次数（次）
   *
   * @return membership
   */
  public String getMembership() {
    return membership;
  }

  /**
   * 设置
   *
   * @param membership 累计会籍销售次数（次）
   */
  public void setMembership(String membership) {
    this.membership = membership;
  }

  /**
   * 获取 累计体验学员人数（位）
   *
   * @return experiencePopulation
   */
  public String getExperiencePopulation() {
    return experiencePopulation;
  }

  /**
   * 设置
   *
   * @param experiencePopulation 累计体验学员人数（位）
   */
  public void setExperiencePopulation(String experiencePopulation) {
    this.experiencePopulation = experiencePopulation;
  }

  /**
   * 获取 最多可抵扣积分（分）
   *
   * @return deductBean
   */
  public String getDeductBean() {
    return deductBean;
  }

  /**
   * 设置
   *
   * @param deductBean 最多可抵扣积分（分）
   */
  public void setDeductBean(String deductBean) {
    this.deductBean = deductBean;
  }

  /**
   * 获取 可抵扣积分时长（秒）
   *
   * @return deductBeanTime
   */
  public String getDeductBeanTime() {
    return deductBeanTime;
  }

  /**
   * 设置
   *
   * @param deductBeanTime 可抵扣积分时长（秒）
   */
  public void setDeductBeanTime(String deductBeanTime) {
    this.deductBeanTime = deductBeanTime;
  }

  /**
   * 获取 排序号
   *
   * @return sortNum
   */
  public String getSortNum() {
    return sortNum;
  }

  /**
   * 设置
   *
   * @param sortNum 排序号
   */
  public void setSortNum(String sortNum) {
    this.sortNum = sortNum;
  }

  /**
   * 获取 详细描述
   *
   * @return remark
   */
  public String getRemark() {
    return remark;
  }

  /**
   * 设置
   *
   * @param remark 详细描述
   */
  public void setRemark(String remark) {
    this.remark = remark;
  }

  /**
   * 获取 门店id
   *
   * @return employeeShopId
   */
  public String getEmployeeShopId() {
    return employeeShopId;
  }

  /**
   * 设置
   *
   * @param employeeShopId 门店id
   */
  public void setEmployeeShopId(String employeeShopId) {
    this.employeeShopId = employeeShopId;
  }

  /**
   * 获取 删除标志
   *
   * @return delFlag
   */
  public String getDelFlag() {
    return delFlag;
  }

  /**
   * 设置
   *
   * @param delFlag 删除标志
   */
  public void setDelFlag(String delFlag) {
    this.delFlag = delFlag;
  }

  /**
   * 获取 删除标志
   *
   * @return delFlagStr
   */
  public String getDelFlagStr() {
    return delFlagStr;
  }

  /**
   * 设置
   *
   * @param delFlagStr 删除标志
   */
  public void setDelFlagStr(String delFlagStr) {
    this.delFlagStr = delFlagStr;
  }

  /**
   * 获取 启用标志
   *
   * @return stopFlag
   */
  public String getStopFlag() {
    return stopFlag;
  }

  /**
   * 设置
   *
   * @param stopFlag 启用标志
   */
  public void setStopFlag(String stopFlag) {
    this.stopFlag = stopFlag;
  }

  /**
   * 获取 启用标志
   *
   * @return stopFlagStr
   */
  public String getStopFlagStr() {
    return stopFlagStr;
  }

  /**
   * 设置
   *
   * @param stopFlagStr 启用标志
   */
  public void setStopFlagStr(String stopFlagStr) {
    this.stopFlagStr = stopFlagStr;
  }

  /**
   * 获取 图片Url
   *
   * @return imgUrl
   */
  public String getImgUrl() {
    return imgUrl;
  }

  /**
   * 设置
   *
   * @param imgUrl 图片Url
   */
  public void setImgUrl(String imgUrl) {
    this.imgUrl = imgUrl;
  }

  /**
   * 获取 课程系列名称
   *
   * @return courseSeriesName
   */
  public String getCourseSeriesName() {
    return courseSeriesName;
  }

  /**
   * 设置
   *
   * @param courseSeriesName 课程系列名称
   */
  public void setCourseSeriesName(String courseSeriesName) {
    this.courseSeriesName = courseSeriesName;
  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The order of writes here is the wire format. The parcel constructor must read the same fields
   * in the same order with the same types, or every later field shifts into the wrong member.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel.writeString accepts null and readString gives null back, so unset string fields come
    // through unchanged.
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
    // pageNo and pageSize are the only int fields and are written with writeInt between strings.
    // If either becomes a String, both this call and the matching readInt must change together.
    dest.writeInt(this.pageNo);
    dest.writeInt(this.pageSize);
    // Fields from courseName onward follow the shared paging block. A new field can go anywhere,
    // as long as it takes the same position in both lists.
    dest.writeString(this.courseName);
    dest.writeString(this.educationCourseSeriesId);
    dest.writeString(this.courseScoreId);
    dest.writeString(this.ageMin);
    dest.writeString(this.monthMin);
    dest.writeString(this.ageMax);
    dest.writeString(this.monthMax);
    dest.writeString(this.isTotal);
    dest.writeString(this.isTotalStr);
    dest.writeString(this.total);
    dest.writeString(this.membership);
    dest.writeString(this.experiencePopulation);
    dest.writeString(this.deductBean);
    dest.writeString(this.deductBeanTime);
    dest.writeString(this.sortNum);
    dest.writeString(this.remark);
    dest.writeString(this.employeeShopId);
    dest.writeString(this.delFlag);
    dest.writeString(this.delFlagStr);
    dest.writeString(this.stopFlag);
    dest.writeString(this.stopFlagStr);
    dest.writeString(this.imgUrl);
    dest.writeString(this.courseSeriesName);
  }

  /**
   * A no-argument constructor leaves every string null and both ints 0. It is used by code that
   * builds instances directly or by reflection.
   */
  public CourseVo() {
  }

  /**
   * Reads the fields back in exactly the order writeToParcel wrote them: ten strings, two ints,
   * then the course fields. Reordering a single line here corrupts every field after it.
   */
  protected CourseVo(Parcel in) {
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
    // This must be readInt, to match the writeInt of pageNo. Reading a string at this point would
    // misalign the rest of the parcel.
    this.pageNo = in.readInt();
    this.pageSize = in.readInt();
    this.courseName = in.readString();
    this.educationCourseSeriesId = in.readString();
    this.courseScoreId = in.readString();
    this.ageMin = in.readString();
    this.monthMin = in.readString();
    this.ageMax = in.readString();
    this.monthMax = in.readString();
    this.isTotal = in.readString();
    this.isTotalStr = in.readString();
    this.total = in.readString();
    this.membership = in.readString();
    this.experiencePopulation = in.readString();
    this.deductBean = in.readString();
    this.deductBeanTime = in.readString();
    this.sortNum = in.readString();
    this.remark = in.readString();
    this.employeeShopId = in.readString();
    this.delFlag = in.readString();
    this.delFlagStr = in.readString();
    this.stopFlag = in.readString();
    this.stopFlagStr = in.readString();
    this.imgUrl = in.readString();
    this.courseSeriesName = in.readString();
  }

  /**
   * The picker shows the course name for each entry. A null courseName is returned as is, so the
   * picker decides how a null label is displayed.
   */
  @Override
  public String getPickerViewText() {
    return courseName;
  }

  /**
   * Every CourseVo reports item type 0. An adapter that registers layouts per type needs a layout
   * for 0, and it cannot tell courses apart by type.
   */
  @Override
  public int getItemType() {
    return 0;
  }

}
