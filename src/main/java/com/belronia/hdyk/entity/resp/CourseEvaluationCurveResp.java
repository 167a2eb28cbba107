/*
 * Curve data as a bare list, one DataBean per course. Points pair up by index across date and
 * score, so both lists need the same length, and scores are strings that must be parsed before
 * plotting.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;

import java.util.List;

/**
 * 课程评价曲线：每门课一条，date 与 score 一一对应。
 */
public class CourseEvaluationCurveResp extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private List<String> date;
        private List<String> score;

        public String getName() {
            return name;
        }

        public List<String> getDate() {
            return date;
        }

        public List<String> getScore() {
            return score;
        }
    }
}
