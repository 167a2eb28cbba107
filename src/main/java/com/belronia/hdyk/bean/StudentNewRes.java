/*
 * Models the family-member list response: data bundles the member rows with the num and money
 * values described above. StudentBean is the only part with setters, so member rows can be edited
 * in place after parsing, while num and money can only be read.
 */
package com.belronia.hdyk.bean;

import com.belronia.hdyk.entity.BaseResponseBean;
import java.util.List;

/**
 * 家庭成员列表（student/getMemberInfoAllNew）：成员、可免费添加的人数 num 和超出后添加一人的金额 money。
 */
public class StudentNewRes extends BaseResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A primitive double reads 0.0 when unset and holds decimal amounts only approximately.
         */
        private double money;
        /**
         * A primitive int reads 0 when unset, which gives no free additions.
         */
        private int num;
        /**
         * Stays null when the response has no member array, so check it before iterating.
         */
        private List<StudentBean> student;

        public double getMoney() {
            return money;
        }

        public int getNum() {
            return num;
        }

        public List<StudentBean> getStudent() {
            return student;
        }

        /**
         * One member row. Birthday and sex are plain strings, so their format is not fixed by this
         * class.
         */
        public static class StudentBean {
            private String fileUrl;
            private String id;
            private String memberBirthday;
            private String memberName;
            private String phoneNumber;
            private String studentSex;

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMemberBirthday() {
                return memberBirthday;
            }

            public void setMemberBirthday(String memberBirthday) {
                this.memberBirthday = memberBirthday;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public String getStudentSex() {
                return studentSex;
            }

            public void setStudentSex(String studentSex) {
                this.studentSex = studentSex;
            }
        }
    }
}
