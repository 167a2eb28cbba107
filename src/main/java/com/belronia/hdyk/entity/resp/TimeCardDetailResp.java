/*
 * Wraps one TimeCardDictVo in data on top of BaseResponseBean; the getter and setter hold no
 * logic, so data is null until setData assigns it.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.TimeCardDictVo;

/**
 * @package: com.belronia.hdyk.entity.resp
 * @className: TimeCardDetailResp
 */
// 时间卡详情
public class TimeCardDetailResp extends BaseResponseBean {
    private TimeCardDictVo data;

    public TimeCardDictVo getData() {
        return data;
    }

    public void setData(TimeCardDictVo data) {
        this.data = data;
    }
}
