/*
 * Response wrapper that extends BaseResponseBean and carries one StudentAppExperienceVo in its
 * data field, set and read through plain accessors.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.StudentAppExperienceVo;

public class AddExperienceResp extends BaseResponseBean {

    private StudentAppExperienceVo data;

    public StudentAppExperienceVo getData() {
        return data;
    }

    public void setData(StudentAppExperienceVo data) {
        this.data = data;
    }
}
