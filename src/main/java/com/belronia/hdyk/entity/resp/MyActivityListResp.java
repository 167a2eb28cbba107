/*
 * Response model whose data is a PageInfo of AppActivityVo, stored and returned as given and null
 * until set.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AppActivityVo;
import com.belronia.hdyk.entity.resp.vo.PageInfo;

public class MyActivityListResp  extends BaseResponseBean {


    private PageInfo<AppActivityVo> data;

    public PageInfo<AppActivityVo> getData() {
        return data;
    }

    public void setData(PageInfo<AppActivityVo> data) {
        this.data = data;
    }

}
