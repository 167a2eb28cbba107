/*
 * Response model whose data is a List of AppointmentCourseVo, stored and returned as given and
 * null until set.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AppointmentCourseVo;

import java.util.List;

public class LeaveCourseResp extends BaseResponseBean {


    private List<AppointmentCourseVo> data;

    public List<AppointmentCourseVo> getData() {
        return data;
    }

    public void setData(List<AppointmentCourseVo> data) {
        this.data = data;
    }
}
