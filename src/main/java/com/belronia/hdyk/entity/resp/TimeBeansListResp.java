/*
 * Places a PageInfo of TimeBeansDictVo entries in data beside the BaseResponseBean fields, the
 * paged form of the item type TimeBeansDetailResp carries singly; accessors only pass the
 * reference.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.PageInfo;
import com.belronia.hdyk.entity.resp.vo.TimeBeansDictVo;

/**
 * @package: com.belronia.hdyk.entity.resp
 * @className: TimeBeansListResp
 * 时间豆列表
 */
public class TimeBeansListResp extends BaseResponseBean{
    private PageInfo<TimeBeansDictVo> data;

    public PageInfo<TimeBeansDictVo> getData() {
        return data;
    }

    public void setData(PageInfo<TimeBeansDictVo> data) {
        this.data = data;
    }
}
