/*
 * Response wrapper extending BaseResponseBean whose data field holds a plain List of AreaVo, with
 * no PageInfo wrapper around it.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AreaVo;

import java.util.List;

public class AreaResp extends BaseResponseBean {

    private List<AreaVo> data;

    public List<AreaVo> getData() {
        return data;
    }

    public void setData(List<AreaVo> data) {
        this.data = data;
    }
}
