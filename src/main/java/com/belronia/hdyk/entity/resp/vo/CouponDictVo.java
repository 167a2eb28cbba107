/*
 * Holds one coupon definition and lets it travel between Android components by implementing
 * Parcelable. The Parcel constructor and writeToParcel move eighteen fields in one fixed order,
 * and CREATOR uses that constructor to rebuild instances, so the two sequences have to stay in
 * step field by field. The eleven Object-typed fields are not written at all, so after a parcel
 * round trip they come back null, while the String and int fields keep their values.
 */
package com.belronia.hdyk.entity.resp.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is also reachable through a plain getter and setter, with no checks beyond the
 * declared type.
 */
public class CouponDictVo implements Parcelable {

    /**
     * shopId : 门店id
     * shopName : 门店名称
     * couponName : 优惠券名称
     * limits : 使用限制(0楼下，1楼上双扣)
     * limitsNum : 限制人数
     * ifCharege : 收费方式(0单赠，1充一赠一)
     * money : 金额
     * state : 状态(0正常，1删除)
     * content : 介绍
     * photoUrl : 图片地址1
     * photoUrlTwo : 图片地址2
     */

    private String id;
    /**
     * Fields typed as Object accept a value of any type; because writeToParcel skips them, an
     * instance rebuilt from a parcel has each of them null.
     */
    private Object account;
    private Object token;
    private String insTime;
    private String insUserId;
    private Object insUserName;
    private Object paramShopId;
    private Object paramEmpId;
    private Object updTime;
    private Object updUserId;
    private Object updUserName;
    private Object tokenTime;
    /**
     * pageNo and pageSize are written as the fourth and fifth values, between insUserId and
     * shopId, and are read back from the same slots.
     */
    private int pageNo;
    private int pageSize;
    private String shopId;
    private String shopName;
    private String couponName;
    private String endTime;
    /**
     * limits, limitsNum, ifCharege and money are all text even where they hold codes or amounts,
     * so checking limits against "0" or "1" is a string comparison, and money has to be parsed
     * before any arithmetic.
     */
    private String limits;
    private String limitsNum;
    private String ifCharege;
    private String money;
    private String state;
    private String content;
    private Object upTime;
    /**
     * countNum is a primitive int, parcelled with writeInt as the sixteenth value, so it is 0 when
     * never set.
     */
    private int countNum;
    private Object upUserId;
    private String photoUrl;
    private String photoUrlTwo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getAccount() {
        return account;
    }

    public void setAccount(Object account) {
        this.account = account;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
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

    public Object getInsUserName() {
        return insUserName;
    }

    public void setInsUserName(Object insUserName) {
        this.insUserName = insUserName;
    }

    public Object getParamShopId() {
        return paramShopId;
    }

    public void setParamShopId(Object paramShopId) {
        this.paramShopId = paramShopId;
    }

    public Object getParamEmpId() {
        return paramEmpId;
    }

    public void setParamEmpId(Object paramEmpId) {
        this.paramEmpId = paramEmpId;
    }

    public Object getUpdTime() {
        return updTime;
    }

    public void setUpdTime(Object updTime) {
        this.updTime = updTime;
    }

    public Object getUpdUserId() {
        return updUserId;
    }

    public void setUpdUserId(Object updUserId) {
        this.updUserId = updUserId;
    }

    public Object getUpdUserName() {
        return updUserName;
    }

    public void setUpdUserName(Object updUserName) {
        this.updUserName = updUserName;
    }

    public Object getTokenTime() {
        return tokenTime;
    }

    public void setTokenTime(Object tokenTime) {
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

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLimits() {
        return limits;
    }

    public void setLimits(String limits) {
        this.limits = limits;
    }

    public String getLimitsNum() {
        return limitsNum;
    }

    public void setLimitsNum(String limitsNum) {
        this.limitsNum = limitsNum;
    }

    public String getIfCharege() {
        return ifCharege;
    }

    public void setIfCharege(String ifCharege) {
        this.ifCharege = ifCharege;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getUpTime() {
        return upTime;
    }

    public void setUpTime(Object upTime) {
        this.upTime = upTime;
    }

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public Object getUpUserId() {
        return upUserId;
    }

    public void setUpUserId(Object upUserId) {
        this.upUserId = upUserId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoUrlTwo() {
        return photoUrlTwo;
    }

    public void setPhotoUrlTwo(String photoUrlTwo) {
        this.photoUrlTwo = photoUrlTwo;
    }

    /**
     * No-argument constructor for building an instance field by field through the setters; the
     * protected Parcel constructor serves CREATOR.
     */
    public CouponDictVo() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Parcel values carry no names,
     * so a field added or moved on only one side shifts every later read onto the wrong field. For
     * example, inserting a string before pageNo in writeToParcel alone would make pageNo read data
     * belonging to that string.
     */
    protected CouponDictVo(Parcel in) {
        id = in.readString();
        insTime = in.readString();
        insUserId = in.readString();
        pageNo = in.readInt();
        pageSize = in.readInt();
        shopId = in.readString();
        shopName = in.readString();
        couponName = in.readString();
        endTime = in.readString();
        limits = in.readString();
        limitsNum = in.readString();
        ifCharege = in.readString();
        money = in.readString();
        state = in.readString();
        content = in.readString();
        countNum = in.readInt();
        photoUrl = in.readString();
        photoUrlTwo = in.readString();
    }

    /**
     * flags is not used because every value written is a String or an int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(insTime);
        dest.writeString(insUserId);
        dest.writeInt(pageNo);
        dest.writeInt(pageSize);
        dest.writeString(shopId);
        dest.writeString(shopName);
        dest.writeString(couponName);
        dest.writeString(endTime);
        dest.writeString(limits);
        dest.writeString(limitsNum);
        dest.writeString(ifCharege);
        dest.writeString(money);
        dest.writeString(state);
        dest.writeString(content);
        dest.writeInt(countNum);
        dest.writeString(photoUrl);
        dest.writeString(photoUrlTwo);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild CouponDictVo objects from a parcel;
     * createFromParcel hands the parcel to the protected constructor.
     */
    public static final Creator<CouponDictVo> CREATOR = new Creator<CouponDictVo>() {
        @Override
        public CouponDictVo createFromParcel(Parcel in) {
            return new CouponDictVo(in);
        }

        @Override
        public CouponDictVo[] newArray(int size) {
            // Allocates an array of the requested size filled with nulls, used when a parcel holds
            // an array of these objects.
            return new CouponDictVo[size];
        }
    };
}
