/*
 * Wraps one TimeBeansDictVo as data beside the BaseResponseBean fields; the accessors copy and
 * check nothing, so callers share the stored object.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.TimeBeansDictVo;

/**
 * @package: com.belronia.hdyk.entity.resp
 * @className: TimeBeansDetailResp
 */
public class TimeBeansDetailResp extends BaseResponseBean {
    private TimeBeansDictVo data;

    public TimeBeansDictVo getData() {
        return data;
    }

    public void setData(TimeBeansDictVo data) {
        this.data = data;
    }
}
