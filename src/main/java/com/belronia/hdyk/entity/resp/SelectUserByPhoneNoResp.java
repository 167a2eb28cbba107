/*
 * Holds a list of StudentMemberVo as data on top of BaseResponseBean; the list reference is
 * returned and stored without copying.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;

import java.util.List;

public class SelectUserByPhoneNoResp extends BaseResponseBean {

    private List<StudentMemberVo> data;

    public List<StudentMemberVo> getData() {
        return data;
    }

    public void setData(List<StudentMemberVo> data) {
        this.data = data;
    }
}
