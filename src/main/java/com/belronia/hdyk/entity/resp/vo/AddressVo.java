/*
 * Holds one address record, with consignee, phone, area, postal code and label, plus token,
 * ins/upd and paging fields, as a plain bean whose getters and setters do no checking. It can sit
 * in a multi-type list adapter through getItemType and be handed between Android components as a
 * Parcelable. writeToParcel and the protected Parcel constructor form a pair that must keep the
 * same field order, and CREATOR is how Android reaches that constructor.
 */
package com.belronia.hdyk.entity.resp.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @package: com.belronia.hdyk.entity.resp.vo
 * @className: AddressVo
 * 地址对象
 */
public class AddressVo implements MultiItemEntity, Parcelable {

    /**
     * The first ten String fields, then pageNo and pageSize, then the ten fields from userId on,
     * give the exact order writeToParcel writes and the Parcel constructor reads.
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
     * Stored as int, so an unset page number or size is 0 rather than null, and both travel
     * through the Parcel with writeInt instead of writeString.
     */
    private int pageNo;
    private int pageSize;
    private String userId;
    private String consignee;
    private String telphone;//手机号
    private String address;
    private String areaCode;
    private String defaultAddr;//默认地址
    private String postalCode;//邮编
    private String addrLabel;//地址标签
    private String areaFullName;
    private String fullAddress;

    /**
     * Returns the constant 0, so in a multi-type BaseRecyclerViewAdapterHelper adapter every
     * AddressVo maps to the same item view type.
     */
    @Override
    public int getItemType() {
        return 0;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getDefaultAddr() {
        return defaultAddr;
    }

    public void setDefaultAddr(String defaultAddr) {
        this.defaultAddr = defaultAddr;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getAddrLabel() {
        return addrLabel;
    }

    public void setAddrLabel(String addrLabel) {
        this.addrLabel = addrLabel;
    }

    public String getAreaFullName() {
        return areaFullName;
    }

    public void setAreaFullName(String areaFullName) {
        this.areaFullName = areaFullName;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    /**
     * Declared because the Parcel constructor below removes the implicit no-argument constructor;
     * it leaves every String null and both ints 0.
     */
    public AddressVo() {

    }

    /**
     * Returns 0 because no field is a file descriptor or other special object that must be flagged
     * in the Parcel contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 22 fields in declaration order, 20 with writeString and pageNo and pageSize with
     * writeInt; writeString accepts null, so unset strings are written and read back as null.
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
        // Parcel stores values by sequence, not by name, so any added or moved field must take the
        // same position here and in the Parcel constructor, or every later value lands in the
        // wrong field.
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
        dest.writeString(this.userId);
        dest.writeString(this.consignee);
        dest.writeString(this.telphone);
        dest.writeString(this.address);
        dest.writeString(this.areaCode);
        dest.writeString(this.defaultAddr);
        dest.writeString(this.postalCode);
        dest.writeString(this.addrLabel);
        dest.writeString(this.areaFullName);
        dest.writeString(this.fullAddress);
    }

    /**
     * Rebuilds an instance by reading values back in the order writeToParcel wrote them; being
     * protected, outside code reaches it through CREATOR.
     */
    protected AddressVo(Parcel in) {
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
        // These two readInt calls sit between tokenTime and userId to match the two writeInt
        // calls; reading them as strings would misalign all remaining reads.
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
        this.userId = in.readString();
        this.consignee = in.readString();
        this.telphone = in.readString();
        this.address = in.readString();
        this.areaCode = in.readString();
        this.defaultAddr = in.readString();
        this.postalCode = in.readString();
        this.addrLabel = in.readString();
        this.areaFullName = in.readString();
        this.fullAddress = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild AddressVo objects;
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * the requested size filled with nulls.
     */
    public static final Creator<AddressVo> CREATOR = new Creator<AddressVo>() {
        @Override
        public AddressVo createFromParcel(Parcel source) {
            return new AddressVo(source);
        }

        @Override
        public AddressVo[] newArray(int size) {
            return new AddressVo[size];
        }
    };
}
