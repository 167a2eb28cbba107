/*
 * Response model whose data is a PageInfo of AppShopVo, stored and returned as given and null
 * until set.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AppShopVo;
import com.belronia.hdyk.entity.resp.vo.PageInfo;

public class HomeShopListResp extends BaseResponseBean {


    private PageInfo<AppShopVo> data;

    public PageInfo<AppShopVo> getData() {
        return data;
    }

    public void setData(PageInfo<AppShopVo> data) {
        this.data = data;
    }

}
