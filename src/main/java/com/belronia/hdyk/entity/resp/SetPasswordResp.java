/*
 * Wraps a single StudentInfoVo in the data field on top of whatever BaseResponseBean carries; the
 * getter and setter only pass the reference through.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.StudentInfoVo;

/**
 * @package: com.belronia.hdyk.entity.resp
 * @className: SetPasswordResp
 */
public class SetPasswordResp extends BaseResponseBean {
    private StudentInfoVo data;

    public StudentInfoVo getData() {
        return data;
    }

    public void setData(StudentInfoVo data) {
        this.data = data;
    }
}
