/*
 * Response wrapper that extends BaseResponseBean with a data field holding a List of AppActivityVo
 * entries rather than a single item.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AppActivityVo;

import java.util.List;

public class ActivityDetailResp extends BaseResponseBean{

    private List<AppActivityVo> data;

    public List<AppActivityVo> getData() {
        return data;
    }

    public void setData(List<AppActivityVo> data) {
        this.data = data;
    }
}
