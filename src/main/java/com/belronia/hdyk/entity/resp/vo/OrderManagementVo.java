/*
 * Carries one order as thirty-six string fields covering the item, bean and amount values, buyer
 * contact and address, outgoing and return logistics, and several time fields. It is a read-only
 * holder with getters only, so every numeric or date value must be parsed by the caller.
 */
package com.belronia.hdyk.entity.resp.vo;

/**
 * 订单。
 */
public class OrderManagementVo {
    /**
     * Bean fields (amountBeans, priceBeans, timeBeans, timeBeansGive) sit apart from orderAmount
     * and commodityPrice; keep the two kinds separate when summing.
     */
    private String amountBeans;
    private String applyTime;
    private String commodityImg;
    private String commodityName;
    private String commodityNum;
    private String commodityPrice;
    /**
     * companyCode, companyName and logisticsNum describe the outgoing shipment; the returnCompany
     * fields and returnLogisticsNum hold the same data for a return.
     */
    private String companyCode;
    private String companyName;
    private String consignee;
    private String contactTel;
    private String deliveryTime;
    private String empNum;
    private String insTime;
    private String logisticsNum;
    private String memberName;
    private String orderAmount;
    private String orderNum;
    /**
     * orderStatus and orderType are string codes; compare them with equals and expect null when
     * the reply omits them.
     */
    private String orderStatus;
    private String orderType;
    private String paymentMethod;
    private String priceBeans;
    private String projectName;
    private String receivingAddr;
    private String receivingTime;
    /**
     * Time fields such as applyTime, deliveryTime, receivingTime and refundTime are unparsed
     * strings and are null when the reply leaves them out.
     */
    private String refundTime;
    private String remark;
    private String returnCompanyCode;
    private String returnCompanyName;
    private String returnLogisticsNum;
    private String returnTime;
    private String returnType;
    private String reviewTime;
    private String timeBeans;
    private String timeBeansGive;
    private String updTime;
    /**
     * validityTime is also a plain string; this class holds no date logic.
     */
    private String validityTime;

    public String getAmountBeans() {
        return amountBeans;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getCommodityImg() {
        return commodityImg;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityNum() {
        return commodityNum;
    }

    public String getCommodityPrice() {
        return commodityPrice;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getEmpNum() {
        return empNum;
    }

    public String getInsTime() {
        return insTime;
    }

    public String getLogisticsNum() {
        return logisticsNum;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPriceBeans() {
        return priceBeans;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getReceivingAddr() {
        return receivingAddr;
    }

    public String getReceivingTime() {
        return receivingTime;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getReturnCompanyCode() {
        return returnCompanyCode;
    }

    public String getReturnCompanyName() {
        return returnCompanyName;
    }

    public String getReturnLogisticsNum() {
        return returnLogisticsNum;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public String getReturnType() {
        return returnType;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public String getTimeBeans() {
        return timeBeans;
    }

    public String getTimeBeansGive() {
        return timeBeansGive;
    }

    public String getUpdTime() {
        return updTime;
    }

    public String getValidityTime() {
        return validityTime;
    }
}
