/*
 * Holds one time-bean entry, a goods or package item with price, credits, bonus credits, gift data
 * and store, together with its purchase state and time window, and lets Android pass it between
 * components as a Parcelable. Values are set through plain getters and setters and kept as
 * strings, except the two paging ints. writeToParcel and the Parcel constructor move every field
 * in one fixed order, which differs from the order the fields are declared in. The CREATOR field
 * is how the platform rebuilds an instance from a parcel. Any field that is added or moved has to
 * be written and read at the same position in both methods.
 */
package com.belronia.hdyk.entity.resp.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * TimeBeansDictVO实体类
 * @ClassName TimeBeansDictVO
 */
public class TimeBeansDictVo  implements Parcelable {

    private String timeState;//判断是否当前的时段后三个月的购买时间（1当前，2不是）
    private String startTime;//开始时间
    private String endTime;  //结束时间
    private String timeNow; // 当前时间

    private String buyState;//购买状态(0未购买，1已购买)
    private String countNum;//已购买数量
    /**
     * 时间豆字典Id
     */
    private String id;
    /**
     * 生成用户id
     */
    private String account;
    /**
     * token
     */
    private String token;
    /**
     * 生成时间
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
     * 更新时间
     */
    private String updTime;
    /**
     * 更新人id
     */
    private String updUserId;
    /**
     * 更新人姓名
     */
    private String updUserName;
    /**
     * 更新token时间
     */
    private String tokenTime;
    /**
     * pageNo
     */
    private int pageNo;
    /**
     * pageSize
     */
    private int pageSize;

    /**
     * A separate value from countNum; both are strings and both are parceled, count near the start
     * and countNum near the end.
     */
    private String count;
    /*店铺*/
    private String storeName;

    /**
     * Held alongside isGive; nothing here derives one from the other, so the two can disagree
     * unless both are set.
     */
    private String isGiveName;

    /*上课次数*/
    private String setMeal;

    /**
     * Set independently of cardTypeName and setMealName; no name is derived from another.
     */
    private String goodsName;

    /**
     * 名字
     */
    private String cardTypeName;

    /**
     * 店铺Id
     */
    private String storeId;

    /**
     * 排序词
     */
    private String sortLabel;

    /**
     * 商品图片
     */
    private String photoUrl;

    /**
     * 有效时间
     */
    private String validityTime;
    /**
     * 时间豆
     */
    private String timeBeans;
    /**
     * 赠送时间豆
     */
    private String timeBeansGive;
    /**
     * 价格
     */
    private String price;
    /**
     * 折扣类型
     */
    private String salesDiscount;
    /**
     * 是否为赠品 0:非赠品 1:赠品
     */
    private String isGive;
    /**
     * 赠品Id
     */
    private String giftId;
    /**
     * 几份赠品
     */
    private String giftNum;
    /**
     * 备注（公式）
     */
    private String content;
    /**
     * 备注(文字)
     */
    private String remark;
    /**
     * 排序
     */
    private String sort;
    /**
     * 套餐
     */
    private String setMealName;
    /**
     * 时间豆字典Id
     */
    private String timeBeansDictId;


    /**商品详情  */
    private String   goodsNum;
    /**
     * These trailing fields are also parceled in declaration order, between timeBeansDictId and
     * countNum.
     */
    private String   photoUrlTwo;
    private String   cardTypeId;
    /**
     * Held as a single string, not a list; whatever structure it carries passes through the parcel
     * unchanged by writeString.
     */
    private String    giftDictList;

    public String getTimeState() {
        return timeState;
    }

    public void setTimeState(String timeState) {
        // Per the field note, "1" marks the current period and "2" one that is not; the setter
        // accepts any string.
        this.timeState = timeState;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTimeNow() {
        return timeNow;
    }

    public void setTimeNow(String timeNow) {
        this.timeNow = timeNow;
    }

    public String getBuyState() {
        return buyState;
    }

    public void setBuyState(String buyState) {
        // Per the field note, "0" means not bought and "1" bought; no other check is made here.
        this.buyState = buyState;
    }

    public String getCountNum() {
        return countNum;
    }

    public void setCountNum(String countNum) {
        this.countNum = countNum;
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
        // pageNo and pageSize are the only int fields; they are parceled with writeInt/readInt,
        // while every other field uses writeString/readString.
        this.pageSize = pageSize;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getIsGiveName() {
        return isGiveName;
    }

    public void setIsGiveName(String isGiveName) {
        this.isGiveName = isGiveName;
    }

    public String getSetMeal() {
        return setMeal;
    }

    public void setSetMeal(String setMeal) {
        this.setMeal = setMeal;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getSortLabel() {
        return sortLabel;
    }

    public void setSortLabel(String sortLabel) {
        this.sortLabel = sortLabel;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public void setValidityTime(String validityTime) {
        this.validityTime = validityTime;
    }

    public String getTimeBeans() {
        return timeBeans;
    }

    public void setTimeBeans(String timeBeans) {
        this.timeBeans = timeBeans;
    }

    public String getTimeBeansGive() {
        return timeBeansGive;
    }

    public void setTimeBeansGive(String timeBeansGive) {
        this.timeBeansGive = timeBeansGive;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        // Price is a string, so no arithmetic or rounding happens in this class; a number has to
        // be parsed from it wherever one is needed.
        this.price = price;
    }

    public String getSalesDiscount() {
        return salesDiscount;
    }

    public void setSalesDiscount(String salesDiscount) {
        this.salesDiscount = salesDiscount;
    }

    public String getIsGive() {
        return isGive;
    }

    public void setIsGive(String isGive) {
        // Documented values are "0" for not a gift and "1" for a gift; the setter stores any
        // string.
        this.isGive = isGive;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSetMealName() {
        return setMealName;
    }

    public void setSetMealName(String setMealName) {
        this.setMealName = setMealName;
    }

    public String getTimeBeansDictId() {
        return timeBeansDictId;
    }

    public void setTimeBeansDictId(String timeBeansDictId) {
        this.timeBeansDictId = timeBeansDictId;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getPhotoUrlTwo() {
        return photoUrlTwo;
    }

    public void setPhotoUrlTwo(String photoUrlTwo) {
        this.photoUrlTwo = photoUrlTwo;
    }

    public String getCardTypeId() {
        return cardTypeId;
    }

    public void setCardTypeId(String cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public String getGiftDictList() {
        return giftDictList;
    }

    public void setGiftDictList(String giftDictList) {
        this.giftDictList = giftDictList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and ints and no file descriptors, which
        // is what a non-zero CONTENTS_FILE_DESCRIPTOR flag would signal.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all 44 fields, 42 strings and the two paging ints, in this exact order, and the
        // Parcel constructor reads them back in the same sequence, since a parcel stores values by
        // position, not by name. Swapping two writes without swapping the reads, for example
        // timeNow and timeState, would hand each field the other's value. A mismatch between a
        // string position and an int position would misread every field after it.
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
        // The two ints sit at positions 11 and 12 of the sequence, after tokenTime, and the
        // constructor calls readInt at exactly those positions.
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
        dest.writeString(this.count);
        dest.writeString(this.storeName);
        dest.writeString(this.isGiveName);
        dest.writeString(this.setMeal);
        dest.writeString(this.goodsName);
        dest.writeString(this.cardTypeName);
        dest.writeString(this.storeId);
        dest.writeString(this.sortLabel);
        dest.writeString(this.photoUrl);
        dest.writeString(this.validityTime);
        dest.writeString(this.timeBeans);
        dest.writeString(this.timeBeansGive);
        dest.writeString(this.price);
        dest.writeString(this.salesDiscount);
        dest.writeString(this.isGive);
        dest.writeString(this.giftId);
        dest.writeString(this.giftNum);
        dest.writeString(this.content);
        dest.writeString(this.remark);
        dest.writeString(this.sort);
        dest.writeString(this.setMealName);
        dest.writeString(this.timeBeansDictId);
        dest.writeString(this.goodsNum);
        dest.writeString(this.photoUrlTwo);
        dest.writeString(this.cardTypeId);
        dest.writeString(this.giftDictList);
        // The six fields declared first are written last, so their position here follows this
        // method, not the field declarations.
        dest.writeString(this.countNum);
        dest.writeString(this.buyState);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.timeNow);
        dest.writeString(this.timeState);

    }

    /**
     * No-argument constructor; every String field starts null, and pageNo and pageSize start at 0
     * until set.
     */
    public TimeBeansDictVo() {
    }

    /**
     * Rebuilds an instance from a parcel filled by writeToParcel, reading each value in the same
     * order it was written; a null string written there comes back as null.
     */
    protected TimeBeansDictVo(Parcel in) {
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
        // Read as ints to match the writeInt calls; reading them with readString would shift every
        // later field.
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
        this.count = in.readString();
        this.storeName = in.readString();
        this.isGiveName = in.readString();
        this.setMeal = in.readString();
        this.goodsName = in.readString();
        this.cardTypeName = in.readString();
        this.storeId = in.readString();
        this.sortLabel = in.readString();
        this.photoUrl = in.readString();
        this.validityTime = in.readString();
        this.timeBeans = in.readString();
        this.timeBeansGive = in.readString();
        this.price = in.readString();
        this.salesDiscount = in.readString();
        this.isGive = in.readString();
        this.giftId = in.readString();
        this.giftNum = in.readString();
        this.content = in.readString();
        this.remark = in.readString();
        this.sort = in.readString();
        this.setMealName = in.readString();
        this.timeBeansDictId = in.readString();
        this.goodsNum = in.readString();
        this.photoUrlTwo = in.readString();
        this.cardTypeId = in.readString();
        this.giftDictList = in.readString();
        this.countNum = in.readString();
        this.buyState = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.timeNow = in.readString();
        // timeState is the last value both written and read; any field appended in writeToParcel
        // needs a matching read after this line.
        this.timeState = in.readString();
    }

    /**
     * Android looks up this public static field to turn a parcel back into an instance, for
     * example when the object arrives as an Intent extra or inside a Bundle; without it,
     * unparceling fails.
     */
    public static final Creator<TimeBeansDictVo> CREATOR = new Creator<TimeBeansDictVo>() {
        @Override
        public TimeBeansDictVo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the values in write order.
            return new TimeBeansDictVo(source);
        }

        @Override
        public TimeBeansDictVo[] newArray(int size) {
            // Returns an array of the given size whose slots are all null; the platform fills them
            // when unparceling arrays.
            return new TimeBeansDictVo[size];
        }
    };
}
