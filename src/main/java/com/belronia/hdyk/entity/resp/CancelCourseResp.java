/*
 * Response wrapper extending BaseResponseBean whose data field holds a List of
 * AppointmentCourseVo, so one response can carry several such entries.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AppointmentCourseVo;

import java.util.List;

public class CancelCourseResp extends BaseResponseBean {

    private List<AppointmentCourseVo> data;

    public List<AppointmentCourseVo> getData() {
        return data;
    }

    public void setData(List<AppointmentCourseVo> data) {
        this.data = data;
    }
}
