/*
 * Declares shared presenter operations for loading indicators, errors, toasts and checking whether
 * a view is attached.
 */
package com.belronia.hdyk.mvp.presenter;

public interface IPresenter {

    void showLoadingDialog();

    void cancelLoadingDialog();

    void onError(int code, String msg);

    void showErrorView();

    void showLoading();

    void cancelLoading();

    void showToast(int stringId);

    void showToast(String msg);

    boolean isViewAttach();
}
