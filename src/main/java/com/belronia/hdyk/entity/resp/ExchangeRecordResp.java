/*
 * Response model whose data field holds a List of MemberKeyRecoardVo, stored and returned as given
 * and null until set.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.MemberKeyRecoardVo;

import java.util.List;

public class ExchangeRecordResp extends BaseResponseBean {


    private List<MemberKeyRecoardVo> data;

    public List<MemberKeyRecoardVo> getData() {
        return data;
    }

    public void setData(List<MemberKeyRecoardVo> data) {
        this.data = data;
    }


}
