/*
 * Holds a single StudentMemberVo as data next to the BaseResponseBean fields, with plain accessors
 * that neither copy nor validate it.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;

public class StudentMemberResp extends BaseResponseBean {
    private StudentMemberVo data;

    public StudentMemberVo getData() {
        return data;
    }

    public void setData(StudentMemberVo data) {
        this.data = data;
    }
}
