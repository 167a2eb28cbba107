/*
 * Carries one shop item as string fields plus a list of image URLs, and implements Parcelable so
 * it can go into an Intent or Bundle. writeToParcel and the Parcel constructor move the twelve
 * fields in the same order, with goodsUrlList sent as a string list in the sixth slot. Prices,
 * discount and stock counts stay strings.
 */
package com.belronia.hdyk.entity.resp.vo;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * 商城商品；作为 goods_bean 在页面间传递。
 */
public class GoodsSetVo implements Parcelable {
    private String content;
    private String count;
    private String countNum;
    private String goodsName;
    private String goodsUrl;
    private List<String> goodsUrlList;
    private String id;
    private String listUrl;
    private String retailPrice;
    private String salesDiscount;
    private String surplusNum;
    private String timeBeans;

    public String getContent() {
        return content;
    }

    public String getCount() {
        return count;
    }

    public String getCountNum() {
        return countNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public List<String> getGoodsUrlList() {
        return goodsUrlList;
    }

    public String getId() {
        return id;
    }

    public String getListUrl() {
        return listUrl;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public String getSalesDiscount() {
        return salesDiscount;
    }

    public String getSurplusNum() {
        return surplusNum;
    }

    public String getTimeBeans() {
        return timeBeans;
    }

    /**
     * Required because Java adds no default constructor once the Parcel constructor is declared.
     */
    public GoodsSetVo() {
    }

    protected GoodsSetVo(Parcel in) {
        content = in.readString();
        count = in.readString();
        countNum = in.readString();
        goodsName = in.readString();
        goodsUrl = in.readString();
        // Must use createStringArrayList to match writeStringList; a null list written there reads
        // back as null, so the list can be null after unparcelling.
        goodsUrlList = in.createStringArrayList();
        id = in.readString();
        listUrl = in.readString();
        retailPrice = in.readString();
        salesDiscount = in.readString();
        surplusNum = in.readString();
        timeBeans = in.readString();
    }

    /**
     * Writing order is the contract with the constructor; put any new field at the same position
     * in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(count);
        dest.writeString(countNum);
        dest.writeString(goodsName);
        dest.writeString(goodsUrl);
        dest.writeStringList(goodsUrlList);
        dest.writeString(id);
        dest.writeString(listUrl);
        dest.writeString(retailPrice);
        dest.writeString(salesDiscount);
        dest.writeString(surplusNum);
        dest.writeString(timeBeans);
    }

    /**
     * Zero: no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to rebuild GoodsSetVo from a Parcel.
     */
    public static final Creator<GoodsSetVo> CREATOR = new Creator<GoodsSetVo>() {
        @Override
        public GoodsSetVo createFromParcel(Parcel in) {
            return new GoodsSetVo(in);
        }

        @Override
        public GoodsSetVo[] newArray(int size) {
            return new GoodsSetVo[size];
        }
    };
}
