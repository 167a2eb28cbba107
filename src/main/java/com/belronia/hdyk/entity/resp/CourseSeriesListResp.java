/*
 * Response wrapper extending BaseResponseBean whose data field holds a plain List of
 * CourseSeriesVo, without a PageInfo wrapper.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.CourseSeriesVo;

import java.util.List;

public class CourseSeriesListResp extends BaseResponseBean {
    private List<CourseSeriesVo> data;

    public List<CourseSeriesVo> getData() {
        return data;
    }

    public void setData(List<CourseSeriesVo> data) {
        this.data = data;
    }
}
