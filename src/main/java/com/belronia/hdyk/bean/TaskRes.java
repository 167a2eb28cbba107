/*
 * Lists invitation tasks as a bare array in data, with no paging. Each DataBean keeps the required
 * count num and the finished count noteNum as ints, so progress such as 2 of 5 needs no parsing.
 * beanNum and state stay strings.
 */
package com.belronia.hdyk.bean;

import com.belronia.hdyk.entity.BaseResponseBean;
import java.util.List;

/**
 * 邀请任务列表（PhoneTaskController/listPhone）：需邀请人数 num、已完成 noteNum、奖励 beanNum。
 */
public class TaskRes extends BaseResponseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String beanNum;
        private String id;
        private int noteNum;
        private int num;
        private String state;

        public String getBeanNum() {
            return beanNum;
        }

        public String getId() {
            return id;
        }

        public int getNoteNum() {
            return noteNum;
        }

        public int getNum() {
            return num;
        }

        public String getState() {
            return state;
        }
    }
}
