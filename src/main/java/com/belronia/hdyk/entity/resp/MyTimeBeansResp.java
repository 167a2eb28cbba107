/*
 * Response model wrapping one StudentSigninVo as its data, returned by reference and null until
 * set.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.StudentSigninVo;

public class MyTimeBeansResp extends BaseResponseBean {

    private StudentSigninVo data;

    public StudentSigninVo getData() {
        return data;
    }

    public void setData(StudentSigninVo data) {
        this.data = data;
    }

}
