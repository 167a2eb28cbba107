/*
 * Holds the teachers for a shop course. Each teacher entry implements the picker's data interface,
 * so the list can be handed straight to the picker, which shows each name.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 门店课程的授课老师，供选择器使用。
 */
public class ShopCourseTeacherListResp extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<EmployeelistBean> employeelist;

        public List<EmployeelistBean> getEmployeelist() {
            return employeelist;
        }

        /**
         * Unlike most beans here, it has setters, so entries can also be built in code.
         */
        public static class EmployeelistBean implements IPickerViewData {

            private String id;
            private String realName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            /**
             * The picker shows realName, and a null name reaches the picker unchanged.
             */
            @Override
            public String getPickerViewText() {
                return realName;
            }
        }
    }
}
