/*
 * Response wrapper extending BaseResponseBean whose data field holds a List of AppMyCardVo items.
 */
package com.belronia.hdyk.entity.resp;

import com.google.gson.annotations.SerializedName;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AppMyCardVo;

import java.util.List;

/**
 * 我的卡包列表响应
 */
public class CardListRes extends BaseResponseBean {
    /**
     * Gson reads and writes this field under the JSON key "data", which matches the Java field
     * name.
     */
    @SerializedName("data")
    private List<AppMyCardVo> data;
    public List<AppMyCardVo> getData() {
        return data;
    }
    public void setData(List<AppMyCardVo> data) {
        this.data = data;
    }
}
