/*
 * Carries one StudentInfoVo in data beside the BaseResponseBean fields; the accessors hold no
 * logic, so data stays null until setData is called.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.StudentInfoVo;

/**
 * @package: com.belronia.hdyk.entity.resp
 * @className: StudentInfoResp
 */
public class StudentInfoResp extends BaseResponseBean {
    private StudentInfoVo data;

    public StudentInfoVo getData() {
        return data;
    }

    public void setData(StudentInfoVo data) {
        this.data = data;
    }
}
