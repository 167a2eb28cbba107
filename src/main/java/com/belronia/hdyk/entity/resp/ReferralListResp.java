/*
 * Holds one page of recommended videos. Each entry carries display fields plus a like flag and a
 * like count, which are the only fields with setters and so the only ones that can be overwritten
 * locally.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.PageInfo;

import java.io.Serializable;

/**
 * 推荐视频列表（appointmentCourse/video-list）。
 */
public class ReferralListResp extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 分页：list 与 hasNextPage 由 PageInfo 提供。
     */
    public static class DataBean extends PageInfo<DataBean.ListBean> {

        /**
         * 作为 Intent extra "bean" 传递，故可序列化。
         */
        public static class ListBean implements Serializable {

            /**
             * The class is Serializable with no explicit serialVersionUID, so the JVM derives one
             * from the class's fields and methods.
             */
            private String id;
            private String title;
            private String shopName;
            private String introduce;
            private String commentNum;
            private String imageUrl;
            private String titlePictureUrl;
            private String attachmentUrl;
            /**
             * The like flag and count are strings, and the setters take strings, so raising the
             * count means parsing it; for example, "12" becomes "13".
             */
            private String isThumbsUp;
            private String thumbsUpNum;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getShopName() {
                return shopName;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getCommentNum() {
                return commentNum;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getTitlePictureUrl() {
                return titlePictureUrl;
            }

            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public String getIsThumbsUp() {
                return isThumbsUp;
            }

            /**
             * Changes only this object; a copy sent as an Intent extra is serialized separately,
             * so a change made on the receiving screen does not reach the sender's list.
             */
            public void setIsThumbsUp(String isThumbsUp) {
                this.isThumbsUp = isThumbsUp;
            }

            public String getThumbsUpNum() {
                return thumbsUpNum;
            }

            public void setThumbsUpNum(String thumbsUpNum) {
                this.thumbsUpNum = thumbsUpNum;
            }
        }
    }
}
