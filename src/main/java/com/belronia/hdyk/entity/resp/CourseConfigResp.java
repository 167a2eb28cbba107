/*
 * Response wrapper extending BaseResponseBean whose data field holds a List of SignInVo entries,
 * exposed through plain accessors.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.SignInVo;

import java.util.List;

public class CourseConfigResp extends BaseResponseBean{
    private List<SignInVo> data;

    public List<SignInVo> getData() {
        return data;
    }

    public void setData(List<SignInVo> data) {
        this.data = data;
    }
}
