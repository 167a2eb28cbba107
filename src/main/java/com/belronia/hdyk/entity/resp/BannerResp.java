/*
 * Response wrapper extending BaseResponseBean whose data field holds a List of PushArticlesVo
 * items, read and replaced through plain accessors.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.PushArticlesVo;

import java.util.List;

public class BannerResp extends BaseResponseBean {

    private List<PushArticlesVo> data;

    public List<PushArticlesVo> getData() {
        return data;
    }

    public void setData(List<PushArticlesVo> data) {
        this.data = data;
    }
}
