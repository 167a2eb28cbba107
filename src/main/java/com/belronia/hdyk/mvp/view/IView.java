/*
 * Operations presenters call on a screen: toasts, loading indicators and dialogs, an error view,
 * and error reports.
 */
package com.belronia.hdyk.mvp.view;

public interface IView {

    void showToast(String msg);

    void showToast(int resourceId);

    void showLoading();

    void cancelLoading();

    void showLoadingDialog();

    void cancelLoadingDialog();

    void showErrorView();

    void onError(int errCode, String msg);
}
