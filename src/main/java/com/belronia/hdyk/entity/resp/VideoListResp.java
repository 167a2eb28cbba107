/*
 * Adds a plain List of AppVideoVo items, without a PageInfo wrapper, as data to the
 * BaseResponseBean fields; the accessors store and return the list reference.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AppVideoVo;

import java.util.List;

public class VideoListResp extends BaseResponseBean {
    private List<AppVideoVo> data;

    public List<AppVideoVo> getData() {
        return data;
    }

    public void setData(List<AppVideoVo> data) {
        this.data = data;
    }
}
