/*
 * Carries one offline activity as twenty string fields and implements Parcelable so it can travel
 * in an Intent or Bundle. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR is how Android rebuilds the object on
 * the receiving side. Numeric values such as cost, costBeans, limiteNumber, surplus and total stay
 * strings.
 */
package com.belronia.hdyk.entity.resp.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 线下活动；作为 activity_bean 在页面间传递。
 */
public class AppActivityVo implements Parcelable {
    private String activityName;
    private String activityStatus;
    private String address;
    private String content;
    private String cost;
    private String costBeans;
    private String endTime;
    private String entryTime;
    private String id;
    private String introduceImgUrl;
    private String limiteNumber;
    private String listImgUrl;
    private String memberIds;
    private String memberNames;
    private String nature;
    private String startTime;
    private String surplus;
    private String total;
    private String totalBean;
    private String updTime;

    public String getActivityName() {
        return activityName;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getCost() {
        return cost;
    }

    public String getCostBeans() {
        return costBeans;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public String getId() {
        return id;
    }

    public String getIntroduceImgUrl() {
        return introduceImgUrl;
    }

    public String getLimiteNumber() {
        return limiteNumber;
    }

    public String getListImgUrl() {
        return listImgUrl;
    }

    public String getMemberIds() {
        return memberIds;
    }

    public String getMemberNames() {
        return memberNames;
    }

    public String getNature() {
        return nature;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSurplus() {
        return surplus;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalBean() {
        return totalBean;
    }

    public String getUpdTime() {
        return updTime;
    }

    /**
     * Needed alongside the Parcel constructor: once another constructor is declared, Java supplies
     * no default one, and this one is what lets an empty instance be created.
     */
    public AppActivityVo() {
    }

    /**
     * Reads the twenty fields in exactly the order writeToParcel writes them. Parcel carries no
     * field names, so a missing or swapped read shifts every later value; for example, dropping
     * the address read would put content into address.
     */
    protected AppActivityVo(Parcel in) {
        activityName = in.readString();
        activityStatus = in.readString();
        address = in.readString();
        content = in.readString();
        cost = in.readString();
        costBeans = in.readString();
        endTime = in.readString();
        entryTime = in.readString();
        id = in.readString();
        introduceImgUrl = in.readString();
        limiteNumber = in.readString();
        listImgUrl = in.readString();
        memberIds = in.readString();
        memberNames = in.readString();
        nature = in.readString();
        startTime = in.readString();
        surplus = in.readString();
        total = in.readString();
        totalBean = in.readString();
        updTime = in.readString();
    }

    /**
     * This order defines the parcel layout, so any field added to the class must be written here
     * and read at the same position in the constructor. writeString accepts null, and readString
     * returns it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityName);
        dest.writeString(activityStatus);
        dest.writeString(address);
        dest.writeString(content);
        dest.writeString(cost);
        dest.writeString(costBeans);
        dest.writeString(endTime);
        dest.writeString(entryTime);
        dest.writeString(id);
        dest.writeString(introduceImgUrl);
        dest.writeString(limiteNumber);
        dest.writeString(listImgUrl);
        dest.writeString(memberIds);
        dest.writeString(memberNames);
        dest.writeString(nature);
        dest.writeString(startTime);
        dest.writeString(surplus);
        dest.writeString(total);
        dest.writeString(totalBean);
        dest.writeString(updTime);
    }

    /**
     * Zero because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to unparcel the class.
     * createFromParcel delegates to the Parcel constructor, and newArray builds typed arrays.
     */
    public static final Creator<AppActivityVo> CREATOR = new Creator<AppActivityVo>() {
        @Override
        public AppActivityVo createFromParcel(Parcel in) {
            return new AppActivityVo(in);
        }

        @Override
        public AppActivityVo[] newArray(int size) {
            return new AppActivityVo[size];
        }
    };
}
