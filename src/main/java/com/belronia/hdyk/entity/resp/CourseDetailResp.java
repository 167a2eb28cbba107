/*
 * Course detail response with name, content and the personalTraining flag. The flag is a string
 * and is null when absent, so a check written as "1".equals(...) avoids a NullPointerException.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;

/**
 * 课程详情；personalTraining 为 "1" 表示私教课。
 */
public class CourseDetailResp extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String courseName;
        private String content;
        private String personalTraining;

        public String getCourseName() {
            return courseName;
        }

        public String getContent() {
            return content;
        }

        public String getPersonalTraining() {
            return personalTraining;
        }
    }
}
