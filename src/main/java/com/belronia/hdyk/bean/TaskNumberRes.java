/*
 * Holds one page of a task's invitation records: list holds the invited people with avatar, name
 * and phone, and hasNextPage decides whether another page is fetched. Apart from that flag, every
 * field is a read-only string.
 */
package com.belronia.hdyk.bean;

import com.belronia.hdyk.entity.BaseResponseBean;
import java.util.List;

/**
 * 任务邀请记录分页返回（PhoneTaskController/listRecordNotes）。
 */
public class TaskNumberRes extends BaseResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * A primitive flag is false unless set, which ends paging.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String headerImage;
            private String inStudentName;
            private String phone;

            public String getHeaderImage() {
                return headerImage;
            }

            public String getInStudentName() {
                return inStudentName;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
