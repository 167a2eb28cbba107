/*
 * Response wrapper extending BaseResponseBean whose data field holds a List of AppMyCardVo, the
 * same payload shape as CardListRes.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AppMyCardVo;

import java.util.List;

public class CardBagResp extends BaseResponseBean {

    private List<AppMyCardVo> data;

    public List<AppMyCardVo> getData() {
        return data;
    }

    public void setData(List<AppMyCardVo> data) {
        this.data = data;
    }
}
