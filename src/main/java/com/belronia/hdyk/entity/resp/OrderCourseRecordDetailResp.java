/*
 * Response model wrapping one AppointmentCourseVo as its data, returned by reference and null
 * until set.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AppointmentCourseVo;

public class OrderCourseRecordDetailResp extends BaseResponseBean {


    private AppointmentCourseVo data;

    public AppointmentCourseVo getData() {
        return data;
    }

    public void setData(AppointmentCourseVo data) {
        this.data = data;
    }

}
