/*
 * Carries one time card product as twelve string fields and implements Parcelable so it can go
 * into an Intent or Bundle. writeToParcel and the Parcel constructor move the fields in one shared
 * order, and CREATOR rebuilds the object on the receiving side. Price, discount and bean values
 * stay strings.
 */
package com.belronia.hdyk.entity.resp.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 时光卡；作为 goods_bean 在页面间传递。
 */
public class TimeCardDictVo implements Parcelable {
    private String cardName;
    private String content;
    private String count;
    private String countNum;
    private String id;
    private String price;
    private String projectName;
    private String salesDiscount;
    private String storeId;
    private String timeBeans;
    private String url;
    private String urlTwo;

    public String getCardName() {
        return cardName;
    }

    public String getContent() {
        return content;
    }

    public String getCount() {
        return count;
    }

    public String getCountNum() {
        return countNum;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getSalesDiscount() {
        return salesDiscount;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTimeBeans() {
        return timeBeans;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlTwo() {
        return urlTwo;
    }

    /**
     * Required once the Parcel constructor exists, since Java then supplies no default
     * constructor.
     */
    public TimeCardDictVo() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. A mismatch silently shifts
     * values; for example, skipping the price read would leave projectName holding the price.
     */
    protected TimeCardDictVo(Parcel in) {
        cardName = in.readString();
        content = in.readString();
        count = in.readString();
        countNum = in.readString();
        id = in.readString();
        price = in.readString();
        projectName = in.readString();
        salesDiscount = in.readString();
        storeId = in.readString();
        timeBeans = in.readString();
        url = in.readString();
        urlTwo = in.readString();
    }

    /**
     * Any new field must be written here and read at the same position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardName);
        dest.writeString(content);
        dest.writeString(count);
        dest.writeString(countNum);
        dest.writeString(id);
        dest.writeString(price);
        dest.writeString(projectName);
        dest.writeString(salesDiscount);
        dest.writeString(storeId);
        dest.writeString(timeBeans);
        dest.writeString(url);
        dest.writeString(urlTwo);
    }

    /**
     * Zero: the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android locates this static field by name to unparcel the class.
     */
    public static final Creator<TimeCardDictVo> CREATOR = new Creator<TimeCardDictVo>() {
        @Override
        public TimeCardDictVo createFromParcel(Parcel in) {
            return new TimeCardDictVo(in);
        }

        @Override
        public TimeCardDictVo[] newArray(int size) {
            return new TimeCardDictVo[size];
        }
    };
}
