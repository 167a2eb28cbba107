/*
 * Presenter for address management: list, detail, add, edit, delete and area-code lookup, each a
 * call on AddressModel with an anonymous ComHttpCallback that maps request events onto the view.
 * Reads show the inline loading indicator, while the three writes use the loading dialog; each
 * onFinished cancels whichever one its onStart showed. Success forwards the response or its data,
 * and failure goes through onError and then reports false with null. Every view call is skipped
 * once the view is gone. Because mModel is built in attach, these methods need attach to have run
 * first.
 */
package com.belronia.hdyk.mvp.presenter;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.AddressListResp;
import com.belronia.hdyk.entity.resp.AddressResp;
import com.belronia.hdyk.entity.resp.AreaResp;
import com.belronia.hdyk.mvp.contract.AddressContract;
import com.belronia.hdyk.mvp.model.AddressModel;
import com.belronia.hdyk.net.ComHttpCallback;

/**
 * 地址管理Presenter
 */
public class AddressPresenter extends BasePresenter<AddressContract.IAddressModel, AddressContract.IAddressView> implements AddressContract.IAddressPresenter {

    @Override
    protected AddressContract.IAddressModel initModel() {
        // This runs inside attach after mLifecycleOwner is set, so the model and every request it
        // sends are bound to the attached owner.
        return new AddressModel(mLifecycleOwner);
    }

    @Override
    public void getAddressList(String userId, int pageNo, int pageSize) {
        // pageNo and pageSize are forwarded unchanged and no paging state is kept here, so the
        // caller tracks the next page using the hasNextPage flag handed to the view.
        mModel.getAddressList(userId, pageNo, pageSize, new ComHttpCallback<AddressListResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(AddressListResp t) {
                if (isViewAttach()) {
                    mView.get().onGetAddressListResult(true, t.getData().getList(), t.getData().isHasNextPage());
                }
            }

            @Override
            public void onResultError(int code, String msg) {
                // onError shows msg as a toast and calls the view's onError; the result method
                // below still fires with false, so the view gets two failure signals for one
                // request.
                AddressPresenter.this.onError(code, msg);
                if (isViewAttach()) {
                    mView.get().onGetAddressListResult(false, null, false);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getAddressDetail(String id) {
        mModel.getAddressDetail(id, new ComHttpCallback<AddressResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(AddressResp t) {
                if (isViewAttach()) {
                    mView.get().onGetAddressDetailResult(true, t.getData());
                }
            }

            @Override
            public void onResultError(int code, String msg) {
                AddressPresenter.this.onError(code, msg);
                if (isViewAttach()) {
                    mView.get().onGetAddressDetailResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void addAddress(String userId, String addressDetail, String areaCode, String consigneeName, String consigneePhone, String defaultFlag) {
        // The fields pass straight to the model, and none of them is checked here.
        mModel.addAddress(userId, addressDetail, areaCode, consigneeName, consigneePhone, defaultFlag, new ComHttpCallback<AddressResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(AddressResp t) {
                if (isViewAttach()) {
                    mView.get().onAddAddressResult(true, t.getData());
                }
            }

            @Override
            public void onResultError(int code, String msg) {
                AddressPresenter.this.onError(code, msg);
                if (isViewAttach()) {
                    mView.get().onAddAddressResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void editAddress(String userId, String id, String addressDetail, String areaCode, String consigneeName, String consigneePhone, String defaultFlag) {
        // Works like addAddress with the address id added; on success the view gets the response
        // data through onEditAddressResult.
        mModel.editAddress(userId, id, addressDetail, areaCode, consigneeName, consigneePhone, defaultFlag, new ComHttpCallback<AddressResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(AddressResp t) {
                if (isViewAttach()) {
                    mView.get().onEditAddressResult(true, t.getData());
                }
            }

            @Override
            public void onResultError(int code, String msg) {
                AddressPresenter.this.onError(code, msg);
                if (isViewAttach()) {
                    mView.get().onEditAddressResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void deleteAddress(String id) {
        // Deletion replies with a plain BaseResponseBean, which goes to the view whole since there
        // is no typed data to unwrap.
        mModel.deleteAddress(id, new ComHttpCallback<BaseResponseBean>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(BaseResponseBean t) {
                if (isViewAttach()) {
                    mView.get().onDeleteAddressResult(true, t);
                }
            }

            @Override
            public void onResultError(int code, String msg) {
                AddressPresenter.this.onError(code, msg);
                if (isViewAttach()) {
                    mView.get().onDeleteAddressResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void getAreaCodeDict() {
        // The area dictionary call takes no arguments, and the whole AreaResp data reaches the
        // view in one piece.
        mModel.getAreaCodeDict(new ComHttpCallback<AreaResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(AreaResp t) {
                if (isViewAttach()) {
                    mView.get().onGetAreaCodeDictResult(true, t.getData());
                }
            }

            @Override
            public void onResultError(int code, String msg) {
                AddressPresenter.this.onError(code, msg);
                if (isViewAttach()) {
                    mView.get().onGetAreaCodeDictResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }
}
