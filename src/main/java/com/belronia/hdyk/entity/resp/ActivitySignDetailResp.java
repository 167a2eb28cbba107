/*
 * Response wrapper that extends BaseResponseBean with a data field typed PageInfo<AppActivityVo>,
 * the same payload shape as ActivityListResp.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AppActivityVo;
import com.belronia.hdyk.entity.resp.vo.PageInfo;

public class ActivitySignDetailResp extends BaseResponseBean{

    private PageInfo<AppActivityVo> data;

    public PageInfo<AppActivityVo> getData() {
        return data;
    }

    public void setData(PageInfo<AppActivityVo> data) {
        this.data = data;
    }
}
