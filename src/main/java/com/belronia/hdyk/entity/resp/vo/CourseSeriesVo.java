/*
 * Holds one course series together with the shops and courses it covers, and implements Parcelable
 * so it can be passed between Android components. writeToParcel and the Parcel constructor move
 * all twenty-one fields in the same fixed order. The two lists are written by writeList and read
 * back with readList, using ShopVo's and CourseVo's class loaders. CREATOR connects Android's
 * unparcelling to that constructor.
 */
package com.belronia.hdyk.entity.resp.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CourseSeriesVo implements Parcelable {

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
    private int pageNo;
    private int pageSize;

    private String courseSeriesName;
    private String imgUrl;
    /**
     * sortNum is text, so ordering series by it without parsing compares characters and places
     * "10" before "9".
     */
    private String sortNum;
    private String remark;

    /**
     * shopList has no initializer, so it is null on an object made with the no-argument
     * constructor but a non-null list on one rebuilt from a parcel.
     */
    private List<ShopVo> shopList;
    /**
     * shopNames is a separate string, not built from shopList, so it matches the list only if
     * whoever fills the object keeps the two in step.
     */
    private String shopNames;
    /**
     * courseList starts as an empty ArrayList, so it is non-null both after the no-argument
     * constructor and when the Parcel constructor fills it, unless setCourseList replaces it with
     * null.
     */
    private List<CourseVo> courseList = new ArrayList<>();
    private String personalTraining;
    /**
     * Display text for personalTraining, set separately and not derived from it.
     */
    private String personalTrainingStr;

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

    public String getCourseSeriesName() {
        return courseSeriesName;
    }

    public void setCourseSeriesName(String courseSeriesName) {
        this.courseSeriesName = courseSeriesName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove shops change this
     * object.
     */
    public List<ShopVo> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopVo> shopList) {
        this.shopList = shopList;
    }

    public String getShopNames() {
        return shopNames;
    }

    public void setShopNames(String shopNames) {
        this.shopNames = shopNames;
    }

    /**
     * Like getShopList, hands back the live list; adding a course through it changes what
     * writeToParcel later sends.
     */
    public List<CourseVo> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseVo> courseList) {
        this.courseList = courseList;
    }

    public String getPersonalTraining() {
        return personalTraining;
    }

    public void setPersonalTraining(String personalTraining) {
        this.personalTraining = personalTraining;
    }

    public String getPersonalTrainingStr() {
        return personalTrainingStr;
    }

    public void setPersonalTrainingStr(String personalTrainingStr) {
        this.personalTrainingStr = personalTrainingStr;
    }

    /**
     * flags is unused. The lists go through writeList, which writes a size and then each element
     * tagged with its type, so ShopVo and CourseVo elements have to be types a Parcel can write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
        dest.writeString(this.courseSeriesName);
        dest.writeString(this.imgUrl);
        dest.writeString(this.sortNum);
        dest.writeString(this.remark);
        dest.writeList(this.shopList);
        dest.writeString(this.shopNames);
        dest.writeList(this.courseList);
        dest.writeString(this.personalTraining);
        dest.writeString(this.personalTrainingStr);
    }

    public CourseSeriesVo() {
    }

    /**
     * Reads in the same order as writeToParcel; since Parcel values are unnamed, reordering either
     * method alone moves every later value into the wrong field.
     */
    protected CourseSeriesVo(Parcel in) {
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
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
        this.courseSeriesName = in.readString();
        this.imgUrl = in.readString();
        this.sortNum = in.readString();
        this.remark = in.readString();
        // readList adds into the list it is given, so shopList gets a fresh ArrayList first.
        // courseList needs no such step, because its field initializer has already run before this
        // constructor body.
        this.shopList = new ArrayList<>();
        in.readList(this.shopList,ShopVo.class.getClassLoader());
        this.shopNames = in.readString();
        in.readList(this.courseList,CourseVo.class.getClassLoader());
        this.personalTraining = in.readString();
        this.personalTrainingStr = in.readString();
    }

    /**
     * Static CREATOR that Android uses to rebuild instances; createFromParcel delegates to the
     * protected constructor, and newArray allocates an array of nulls.
     */
    public static final Creator<CourseSeriesVo> CREATOR = new Creator<CourseSeriesVo>() {
        @Override
        public CourseSeriesVo createFromParcel(Parcel source) {
            return new CourseSeriesVo(source);
        }

        @Override
        public CourseSeriesVo[] newArray(int size) {
            return new CourseSeriesVo[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
