/*
 * Response model whose data is a List of StudentInfoVo, kept as the same reference and null until
 * set.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.StudentInfoVo;

import java.util.List;

public class ListLoginStudentResp extends BaseResponseBean {

    private List<StudentInfoVo> data;

    public List<StudentInfoVo> getData() {
        return data;
    }

    public void setData(List<StudentInfoVo> data) {
        this.data = data;
    }


}
