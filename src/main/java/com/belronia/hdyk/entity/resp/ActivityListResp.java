/*
 * Response wrapper that extends BaseResponseBean with a data field typed PageInfo<AppActivityVo>,
 * so the activity items arrive wrapped in one PageInfo object.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AppActivityVo;
import com.belronia.hdyk.entity.resp.vo.PageInfo;

public class ActivityListResp extends BaseResponseBean{

    private PageInfo<AppActivityVo> data;

    public PageInfo<AppActivityVo> getData() {
        return data;
    }

    public void setData(PageInfo<AppActivityVo> data) {
        this.data = data;
    }
}
