/*
 * Adds a list of AppShopVo items as data to the BaseResponseBean fields; the list is stored and
 * returned as the same reference, unchecked.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AppShopVo;

import java.util.List;

public class ShopListBySeriesIdResp extends BaseResponseBean {
    private List<AppShopVo> data;

    public List<AppShopVo> getData() {
        return data;
    }

    public void setData(List<AppShopVo> data) {
        this.data = data;
    }
}
