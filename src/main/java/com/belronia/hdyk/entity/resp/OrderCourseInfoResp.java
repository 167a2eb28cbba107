/*
 * Response model whose data is a List of StudentAppExperienceVo, stored and returned as given and
 * null until set.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.StudentAppExperienceVo;

import java.util.List;

public class OrderCourseInfoResp  extends BaseResponseBean {


    private List<StudentAppExperienceVo> data;

    public List<StudentAppExperienceVo> getData() {
        return data;
    }

    public void setData(List<StudentAppExperienceVo> data) {
        this.data = data;
    }

}
