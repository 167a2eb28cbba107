/*
 * Holds one page of shared posts. Each post can be serialized whole into an Intent, and its
 * attachment list can also be sent on its own as Parcelables, so the attachment type supports both
 * mechanisms.
 */
package com.belronia.hdyk.entity.resp;

import android.os.Parcel;
import android.os.Parcelable;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.PageInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 分享（发现）列表（appointmentCourse/share-list）。type 为 "2" 时附件是视频。
 */
public class ShareListRes extends BaseResponseBean {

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

            private String id;
            private String type;
            private String studentName;
            /**
             * A single file URL held apart from attachmentList; the two are read independently.
             */
            private String fileUrl;
            private String insTime;
            private String introduce;
            private String commentNum;
            /**
             * The like flag and count are strings with setters, so a local like can update them;
             * for example, "4" is parsed, raised to 5 and stored back as "5".
             */
            private String isThumbsUp;
            private String thumbsUpNum;
            /**
             * Its elements must be serializable because ListBean is Serializable; without that,
             * writing a post that has attachments would throw NotSerializableException.
             */
            private List<AttachmentListBean> attachmentList;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getStudentName() {
                return studentName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getInsTime() {
                return insTime;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getCommentNum() {
                return commentNum;
            }

            public String getIsThumbsUp() {
                return isThumbsUp;
            }

            public void setIsThumbsUp(String isThumbsUp) {
                this.isThumbsUp = isThumbsUp;
            }

            public String getThumbsUpNum() {
                return thumbsUpNum;
            }

            public void setThumbsUpNum(String thumbsUpNum) {
                this.thumbsUpNum = thumbsUpNum;
            }

            public List<AttachmentListBean> getAttachmentList() {
                return attachmentList;
            }

            /**
             * 随 ListBean 序列化，也作为 Parcelable 列表传给 ImageActivity。
             */
            public static class AttachmentListBean implements Serializable, Parcelable {

                private String attachmentUrl;

                public String getAttachmentUrl() {
                    return attachmentUrl;
                }

                /**
                 * Declared explicitly because adding the Parcel constructor removes the implicit
                 * no-arg one.
                 */
                public AttachmentListBean() {
                }

                /**
                 * Reads the one string in the same order writeToParcel writes it, so both sides
                 * must change together when a field is added.
                 */
                protected AttachmentListBean(Parcel in) {
                    attachmentUrl = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(attachmentUrl);
                }

                @Override
                public int describeContents() {
                    // 0 means no file descriptors are among the written values.
                    return 0;
                }

                /**
                 * Android looks up this public static field by the name CREATOR to rebuild objects
                 * from a Parcel, so renaming it breaks unparceling.
                 */
                public static final Creator<AttachmentListBean> CREATOR = new Creator<AttachmentListBean>() {
                    @Override
                    public AttachmentListBean createFromParcel(Parcel in) {
                        return new AttachmentListBean(in);
                    }

                    @Override
                    public AttachmentListBean[] newArray(int size) {
                        return new AttachmentListBean[size];
                    }
                };
            }
        }
    }
}
