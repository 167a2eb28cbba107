/*
 * Holds one wallet transaction: a bean count, a business date, type codes and an id, plus separate
 * name fields for an activity, course, experience course, goods and consumer store.
 */
package com.belronia.hdyk.entity.resp.vo;

/**
 * 钱包流水。
 */
public class TransactionVo {
    private String activityName;
    private String beanCount;
    private String businessDate;
    private String businessType;
    private String consumerStoreName;
    private String courseName;
    private String experienceCourseName;
    private String financeType;
    private String goodsName;
    private String id;
    /**
     * inOrExp, businessType and financeType are string codes; compare them with equals, and parse
     * beanCount before arithmetic.
     */
    private String inOrExp;

    public String getActivityName() {
        return activityName;
    }

    public String getBeanCount() {
        return beanCount;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getConsumerStoreName() {
        return consumerStoreName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getExperienceCourseName() {
        return experienceCourseName;
    }

    public String getFinanceType() {
        return financeType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getId() {
        return id;
    }

    public String getInOrExp() {
        return inOrExp;
    }
}
