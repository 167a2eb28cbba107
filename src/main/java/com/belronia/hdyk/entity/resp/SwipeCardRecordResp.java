/*
 * Attaches a PageInfo of TimecardSigninVo records as data to the BaseResponseBean fields, so one
 * page of records and its paging wrapper arrive together; accessors only pass the reference.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.PageInfo;
import com.belronia.hdyk.entity.resp.vo.TimecardSigninVo;

/**
 * @package: com.belronia.hdyk.entity.resp
 * @className: SwipeCardRecordResp
 */
public class SwipeCardRecordResp extends BaseResponseBean {
    private PageInfo<TimecardSigninVo> data;

    public PageInfo<TimecardSigninVo> getData() {
        return data;
    }

    public void setData(PageInfo<TimecardSigninVo> data) {
        this.data = data;
    }
}
