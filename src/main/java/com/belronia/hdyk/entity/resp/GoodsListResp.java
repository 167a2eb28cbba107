/*
 * Response model whose data is a PageInfo of GoodsSetVo, stored and returned as given and null
 * until set.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.GoodsSetVo;
import com.belronia.hdyk.entity.resp.vo.PageInfo;

public class GoodsListResp  extends BaseResponseBean {


    private PageInfo<GoodsSetVo> data;

    public PageInfo<GoodsSetVo> getData() {
        return data;
    }

    public void setData(PageInfo<GoodsSetVo> data) {
        this.data = data;
    }

}
