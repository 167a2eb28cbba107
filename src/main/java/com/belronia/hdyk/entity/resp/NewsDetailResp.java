/*
 * Response model whose data is a List of PushArticlesVo, kept as the same reference and null until
 * set.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.PushArticlesVo;

import java.util.List;

public class NewsDetailResp  extends BaseResponseBean {


    private List<PushArticlesVo> data;

    public List<PushArticlesVo> getData() {
        return data;
    }

    public void setData(List<PushArticlesVo> data) {
        this.data = data;
    }

}
