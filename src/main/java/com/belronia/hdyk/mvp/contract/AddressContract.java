/*
 * Declares the view, model and presenter interfaces for postal addresses: a paged list, a single
 * record, add, edit and delete, plus an area-code dictionary. All bodies are empty defaults, so
 * only overridden methods have any effect. Model calls deliver whole response objects such as
 * AddressListResp through a ComHttpCallback. View callbacks receive the flag and an AddressVo or a
 * list of them.
 */
package com.belronia.hdyk.mvp.contract;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.AddressListResp;
import com.belronia.hdyk.entity.resp.AddressResp;
import com.belronia.hdyk.entity.resp.AreaResp;
import com.belronia.hdyk.entity.resp.vo.AddressVo;
import com.belronia.hdyk.entity.resp.vo.AreaVo;
import com.belronia.hdyk.mvp.model.IModel;
import com.belronia.hdyk.mvp.presenter.IPresenter;
import com.belronia.hdyk.mvp.view.IView;
import com.belronia.hdyk.net.ComHttpCallback;

import java.util.List;

public interface AddressContract {

    interface IAddressView extends IView {
        /**
         * The third boolean arrives only with the paged list, matching the pageNo and pageSize the
         * model takes.
         */
        default void onGetAddressListResult(boolean isSuccess, List<AddressVo> data, boolean isMore) {
        }

        default void onGetAddressDetailResult(boolean isSuccess, AddressVo data) {
        }

        default void onAddAddressResult(boolean isSuccess, AddressVo data) {
        }

        default void onEditAddressResult(boolean isSuccess, AddressVo data) {
        }

        default void onDeleteAddressResult(boolean isSuccess, BaseResponseBean data) {
        }

        default void onGetAreaCodeDictResult(boolean isSuccess, List<AreaVo> data) {
        }
    }

    interface IAddressModel extends IModel {
        default void getAddressList(String userId, int pageNo, int pageSize, ComHttpCallback<AddressListResp> callback) {
        }

        default void getAddressDetail(String id, ComHttpCallback<AddressResp> callback) {
        }

        default void addAddress(String userId, String addressDetail, String areaCode, String consigneeName, String consigneePhone, String defaultFlag, ComHttpCallback<AddressResp> callback) {
        }

        /**
         * This takes the same fields as addAddress, with the record id after the user id.
         */
        default void editAddress(String userId, String id, String addressDetail, String areaCode, String consigneeName, String consigneePhone, String defaultFlag, ComHttpCallback<AddressResp> callback) {
        }

        default void deleteAddress(String id, ComHttpCallback<BaseResponseBean> callback) {
        }

        default void getAreaCodeDict(ComHttpCallback<AreaResp> callback) {
        }
    }

    interface IAddressPresenter extends IPresenter {

        /**
         * Fixes the page size at 10 and forwards, so getAddressList("p1", 2) becomes
         * getAddressList("p1", 2, 10). The three-argument form is also an empty default, so
         * nothing happens unless an implementation overrides it.
         */
        default void getAddressList(String userId, int pageNo) {
            this.getAddressList(userId, pageNo, 10);
        }

        default void getAddressList(String userId, int pageNo, int pageSize) {
        }

        default void getAddressDetail(String id) {
        }

        default void addAddress(String userId, String addressDetail, String areaCode, String consigneeName, String consigneePhone, String defaultFlag) {
        }

        default void editAddress(String userId, String id, String addressDetail, String areaCode, String consigneeName, String consigneePhone, String defaultFlag) {
        }

        default void deleteAddress(String id) {
        }

        default void getAreaCodeDict() {
        }
    }

}
