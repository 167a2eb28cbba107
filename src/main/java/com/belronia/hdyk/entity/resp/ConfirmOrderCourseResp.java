/*
 * Response wrapper extending BaseResponseBean whose data field holds one AppointmentCourseVo,
 * unlike CancelCourseResp, which holds a list of them.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AppointmentCourseVo;

public class ConfirmOrderCourseResp extends BaseResponseBean{

    private AppointmentCourseVo data;

    public AppointmentCourseVo getData() {
        return data;
    }

    public void setData(AppointmentCourseVo data) {
        this.data = data;
    }
}
