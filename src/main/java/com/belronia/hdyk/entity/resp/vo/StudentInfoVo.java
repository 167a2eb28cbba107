/*
 * Implements IPickerViewData so the picker library can list the student, and getPickerViewText
 * supplies studentName as the label.
 */
package com.belronia.hdyk.entity.resp.vo;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 登录时手机号下的学员；多个时在选择器中按姓名显示。
 */
public class StudentInfoVo implements IPickerViewData {
    private String id;
    private String studentName;

    public String getId() {
        return id;
    }

    public String getStudentName() {
        return studentName;
    }

    @Override
    public String getPickerViewText() {
        return studentName;
    }
}
