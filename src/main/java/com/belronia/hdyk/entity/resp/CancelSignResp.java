/*
 * Response wrapper extending BaseResponseBean whose data field holds a single EntryVo, exposed
 * through a plain getter and setter.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.EntryVo;

public class CancelSignResp extends BaseResponseBean{
    private EntryVo data;

    public EntryVo getData() {
        return data;
    }

    public void setData(EntryVo data) {
        this.data = data;
    }
}
