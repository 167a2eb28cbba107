/*
 * Member-list response whose data is a bare StudentMemberVo list with no paging fields.
 */
package com.belronia.hdyk.bean;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;
import java.util.List;

/**
 * 学员（成员）列表返回，元素与 StudentMemberVo 同形。
 */
public class StudentRes extends BaseResponseBean {
    private List<StudentMemberVo> data;

    public List<StudentMemberVo> getData() {
        return data;
    }
}
