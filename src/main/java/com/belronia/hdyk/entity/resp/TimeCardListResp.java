/*
 * Holds a PageInfo of TimeCardDictVo entries as data next to the BaseResponseBean fields, the
 * paged form of the single item TimeCardDetailResp carries; accessors only store and return it.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.PageInfo;
import com.belronia.hdyk.entity.resp.vo.TimeCardDictVo;

/**
 * @package: com.belronia.hdyk.entity.resp
 * @className: TimeCardListResp
 */
public class TimeCardListResp extends BaseResponseBean {
    private PageInfo<TimeCardDictVo> data;

    public PageInfo<TimeCardDictVo> getData() {
        return data;
    }

    public void setData(PageInfo<TimeCardDictVo> data) {
        this.data = data;
    }
}
