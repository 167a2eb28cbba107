/*
 * A page of comments: DataBean fixes PageInfo's item type to ListBean, each a comment with user
 * name, time and text. The time is kept as a plain string, so any reformatting is left to the
 * caller.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.PageInfo;

/**
 * 评论列表（appointmentCourse/comments-list）。
 */
public class CommentListResp extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 分页：list 与 hasNextPage 由 PageInfo 提供。
     */
    public static class DataBean extends PageInfo<DataBean.ListBean> {

        public static class ListBean {

            private String userName;
            private String insTime;
            private String content;

            public String getUserName() {
                return userName;
            }

            public String getInsTime() {
                return insTime;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
