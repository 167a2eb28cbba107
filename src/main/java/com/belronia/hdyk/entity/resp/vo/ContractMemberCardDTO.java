/*
 * Carries one member card record as a flat set of values: every field is private and reached
 * through a getter and setter that only return or assign it, with no constructor logic, validation
 * or derived values. Apart from the two paging integers, every field is a String, so times,
 * prices, bean counts and discounts travel as text, and any parsing or formatting is left to the
 * code that fills or reads the object. Code fields and their display-name partners are stored side
 * by side and set independently of each other.
 */
package com.belronia.hdyk.entity.resp.vo;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every String
 * null and pageNo and pageSize at 0. Unlike CouponDictVo and CourseSeriesVo, it does not implement
 * Parcelable, so it has no methods of its own for writing itself to an Android Parcel.
 */
public class ContractMemberCardDTO {

    /**
     * The fields from id to tokenTime are shared bookkeeping values (record id, account, token,
     * creation and update time and user, token time) kept as raw strings, and no format is
     * enforced for the time values.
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
     * Paging values are primitives, so they default to 0 instead of null, and a reader cannot tell
     * an unset page number or size from an explicit 0.
     */
    private int pageNo;
    private int pageSize;
    /**
     * 订单号
     */
    private String orderNum;
    /**
     * 会员卡号
     */
    private String memberCardNum;
    /**
     * 会员卡Key值
     */
    private String memberCardKey;

    /**
     * 过期时间
     */
    private String expireTime;

    /**
     * 会员卡名称
     */
    private String cardName;

    //会员卡类型
    private String memberCardTypeId;
    /**
     * Display text for memberCardTypeId; it is not looked up from the id, so the two agree only if
     * whoever fills the object sets both.
     */
    private String cardTypeName;

    /**
     * studentId, userName, applyUserId and memberName are separate fields; none is copied from or
     * checked against another.
     */
    private String studentId;
    private String userName;

    //申请人id
    private String applyUserId;

    //会员姓名
    private String memberName;
    /**
     * 优惠码
     */
    private String referralCode;
    /**
     * 销售人员id
     */
    private String salesUserId;
    /**
     * 销售人员姓名
     */
    private String salesUserName;
    /**
     * 会员卡状态
     */
    private String memberCardState;
    /**
     * 会员卡状态名称
     */
    private String memberCardStateName;
    /**
     * 冻结日期
     */
    private String freezeDate;

    //时光豆id
    private String timeBeansId;
    //时光豆名称
    private String timeBeansName;
    //时光豆数量
    private String timeBeans;
    //赠送时光豆数量
    private String timeBeansGive;
    //时光豆总数
    private String timeBeansTotal;
    //时光豆时间
    private String timeBeansTime;

    //是否有效时长
    private String isTimeCard;
    //是否有效时长字符串
    private String isTimeCardName;

    //购买方式
    private String buyMode;
    //购买方式名称
    private String buyModeName;

    //付款人
    private String payee;
    //付款人字符串
    private String payeeName;

    //时长卡id
    private String timeCardId;
    //时长卡名称
    private String timeCardName;
    //门店Id
    private String storeId;
    //门店名称
    private String shopName;

    //时长卡价格
    private String timeCardPrice;

    //会员卡类型(月卡月等)
    private String memberCardKind;
    /**
     * Display partner of memberCardKind, set on its own like the other code and name pairs.
     */
    private String memberCardKindName;
    //会员卡售价
    private String price;
    //开通时间
    private String bindTime;
    //批次
    private String cardBatch;
    //是否次卡
    private String isCard;
    /**
     * isCard is a String rather than a boolean, so its encoding is whatever the producer sends;
     * isCardName carries the matching display text separately.
     */
    private String isCardName;
    //销售折扣
    private String salesDiscount;
    //剩余时长（次）
    private String surplusTime;
    /**
     * 手机号
     */
    private String phoneNumber;
    /**
     * 项目
     */
    private String project;
    /**
     * 备注
     */
    private String remark;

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

    /**
     * No range check is done here, so 0 or negative page numbers are stored as given.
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

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getMemberCardNum() {
        return memberCardNum;
    }

    public void setMemberCardNum(String memberCardNum) {
        this.memberCardNum = memberCardNum;
    }

    public String getMemberCardKey() {
        return memberCardKey;
    }

    public void setMemberCardKey(String memberCardKey) {
        this.memberCardKey = memberCardKey;
    }

    /**
     * expireTime, freezeDate and bindTime are returned as the stored strings; comparing or
     * ordering them depends on the producer's format, because nothing here parses them.
     */
    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getMemberCardTypeId() {
        return memberCardTypeId;
    }

    public void setMemberCardTypeId(String memberCardTypeId) {
        this.memberCardTypeId = memberCardTypeId;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getSalesUserId() {
        return salesUserId;
    }

    public void setSalesUserId(String salesUserId) {
        this.salesUserId = salesUserId;
    }

    public String getSalesUserName() {
        return salesUserName;
    }

    public void setSalesUserName(String salesUserName) {
        this.salesUserName = salesUserName;
    }

    /**
     * Returns the raw state code as stored; memberCardStateName is not derived from it, so calling
     * setMemberCardState alone leaves the old display name in place.
     */
    public String getMemberCardState() {
        return memberCardState;
    }

    public void setMemberCardState(String memberCardState) {
        this.memberCardState = memberCardState;
    }

    public String getMemberCardStateName() {
        return memberCardStateName;
    }

    public void setMemberCardStateName(String memberCardStateName) {
        this.memberCardStateName = memberCardStateName;
    }

    public String getFreezeDate() {
        return freezeDate;
    }

    public void setFreezeDate(String freezeDate) {
        this.freezeDate = freezeDate;
    }

    public String getTimeBeansId() {
        return timeBeansId;
    }

    public void setTimeBeansId(String timeBeansId) {
        this.timeBeansId = timeBeansId;
    }

    public String getTimeBeansName() {
        return timeBeansName;
    }

    public void setTimeBeansName(String timeBeansName) {
        this.timeBeansName = timeBeansName;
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

    /**
     * Returns only what setTimeBeansTotal stored; the total is not computed from timeBeans and
     * timeBeansGive. With timeBeans "10" and timeBeansGive "2", it stays null until someone sets
     * it to "12".
     */
    public String getTimeBeansTotal() {
        return timeBeansTotal;
    }

    public void setTimeBeansTotal(String timeBeansTotal) {
        this.timeBeansTotal = timeBeansTotal;
    }

    public String getTimeBeansTime() {
        return timeBeansTime;
    }

    public void setTimeBeansTime(String timeBeansTime) {
        this.timeBeansTime = timeBeansTime;
    }

    /**
     * The time-card flag is text, like isCard, and isTimeCardName holds its label separately;
     * neither setter updates the other.
     */
    public String getIsTimeCard() {
        return isTimeCard;
    }

    public void setIsTimeCard(String isTimeCard) {
        this.isTimeCard = isTimeCard;
    }

    public String getIsTimeCardName() {
        return isTimeCardName;
    }

    public void setIsTimeCardName(String isTimeCardName) {
        this.isTimeCardName = isTimeCardName;
    }

    /**
     * buyMode and payee each have a display-name twin (buyModeName, payeeName) that is filled only
     * if the caller sets it, since nothing maps one to the other.
     */
    public String getBuyMode() {
        return buyMode;
    }

    public void setBuyMode(String buyMode) {
        this.buyMode = buyMode;
    }

    public String getBuyModeName() {
        return buyModeName;
    }

    public void setBuyModeName(String buyModeName) {
        this.buyModeName = buyModeName;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getTimeCardId() {
        return timeCardId;
    }

    public void setTimeCardId(String timeCardId) {
        this.timeCardId = timeCardId;
    }

    public String getTimeCardName() {
        return timeCardName;
    }

    public void setTimeCardName(String timeCardName) {
        this.timeCardName = timeCardName;
    }

    /**
     * storeId pairs with shopName, which is stored separately rather than resolved from the id.
     */
    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getTimeCardPrice() {
        return timeCardPrice;
    }

    public void setTimeCardPrice(String timeCardPrice) {
        this.timeCardPrice = timeCardPrice;
    }

    public String getMemberCardKind() {
        return memberCardKind;
    }

    public void setMemberCardKind(String memberCardKind) {
        this.memberCardKind = memberCardKind;
    }

    public String getMemberCardKindName() {
        return memberCardKindName;
    }

    public void setMemberCardKindName(String memberCardKindName) {
        this.memberCardKindName = memberCardKindName;
    }

    /**
     * Price is held as text, so any arithmetic needs a parse step supplied by the caller,
     * including a choice for null or empty values.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public String getCardBatch() {
        return cardBatch;
    }

    public void setCardBatch(String cardBatch) {
        this.cardBatch = cardBatch;
    }

    public String getIsCard() {
        return isCard;
    }

    public void setIsCard(String isCard) {
        this.isCard = isCard;
    }

    public String getIsCardName() {
        return isCardName;
    }

    public void setIsCardName(String isCardName) {
        this.isCardName = isCardName;
    }

    /**
     * The discount string is passed through unchanged; whether it is a ratio or a percentage is
     * not fixed by this class.
     */
    public String getSalesDiscount() {
        return salesDiscount;
    }

    public void setSalesDiscount(String salesDiscount) {
        this.salesDiscount = salesDiscount;
    }

    /**
     * Remaining time or count is text as well, so a count such as "5" has to be parsed before it
     * can be decremented or compared numerically.
     */
    public String getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * As with every setter in the class, the value is stored as given, with no trimming, null
     * check or length limit.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
