/*
 * Maps the paged shop-review response: data is a DataBean whose inherited list holds one ListBean
 * per review. Each ListBean exposes the reviewer's nickname and photo, the time, the reply text
 * and two scores, all as strings, so callers parse the scores before any arithmetic.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.PageInfo;

/**
 * 门店评价列表（appointmentCourse/evaluate-shop-get）；评分为数字字符串。
 */
public class ShopEvaluationListResp extends BaseResponseBean {

    /**
     * Java leaves this null when the reply has no data object, so check it before reading the
     * page.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 分页：list 与 hasNextPage 由 PageInfo 提供。
     */
    public static class DataBean extends PageInfo<DataBean.ListBean> {

        public static class ListBean {

            private String studentNickname;
            private String studentPhotoUrl;
            private String insTime;
            private String reply;
            private String serviceScore;
            private String teachingScore;

            public String getStudentNickname() {
                return studentNickname;
            }

            public String getStudentPhotoUrl() {
                return studentPhotoUrl;
            }

            public String getInsTime() {
                return insTime;
            }

            public String getReply() {
                return reply;
            }

            public String getServiceScore() {
                return serviceScore;
            }

            public String getTeachingScore() {
                return teachingScore;
            }
        }
    }
}
