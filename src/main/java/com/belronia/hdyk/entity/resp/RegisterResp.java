/*
 * Wraps a BaseResponseBean whose data field holds one StudentInfoVo, read by getData and replaced
 * by setData.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.StudentInfoVo;

public class RegisterResp extends BaseResponseBean {

    private StudentInfoVo data;

    public StudentInfoVo getData() {
        return data;
    }

    public void setData(StudentInfoVo data) {
        this.data = data;
    }
}
