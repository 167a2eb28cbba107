/*
 * Holds one family member's profile fields, all strings read through getters, plus a mutable
 * selected flag, which is the only field with a setter. As an IPickerViewData, it appears in the
 * picker under memberName.
 */
package com.belronia.hdyk.entity.resp.vo;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 家庭成员（上课人）；在选择器中按姓名显示。
 */
public class StudentMemberVo implements IPickerViewData {
    private String faceId;
    private String familyId;
    private String fileUrl;
    private String headerImage;
    private String id;
    private String memberBirthday;
    private String memberName;
    private String phoneNumber;
    private String studentId;
    private String studentNickname;
    private String studentSex;
    /**
     * Starts false and changes only through setSelected, so list screens can mark chosen members
     * without touching the other fields; nothing here resets it.
     */
    private boolean selected;

    public String getFaceId() {
        return faceId;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public String getId() {
        return id;
    }

    public String getMemberBirthday() {
        return memberBirthday;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentNickname() {
        return studentNickname;
    }

    public String getStudentSex() {
        return studentSex;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns memberName; a null name gives the picker a null label.
     */
    @Override
    public String getPickerViewText() {
        return memberName;
    }
}
