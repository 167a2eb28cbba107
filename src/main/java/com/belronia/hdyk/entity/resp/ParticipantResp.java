/*
 * Holds the family members offered for activity sign-up. Each member carries a selection flag that
 * changes only through setSelected, so one list holds both the response data and the user's picks.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;

import java.util.List;

/**
 * 可报名活动的家庭成员（appMemberController/get）。
 */
public class ParticipantResp extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stays null unless something fills it, so check it before iterating.
         */
        private List<MemberListBean> memberList;

        public List<MemberListBean> getMemberList() {
            return memberList;
        }

        /**
         * selected 只在客户端记录勾选状态。
         */
        public static class MemberListBean {

            private String id;
            private String memberName;
            /**
             * A primitive boolean, so every newly loaded member starts unselected.
             */
            private boolean selected;

            public String getId() {
                return id;
            }

            public String getMemberName() {
                return memberName;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
