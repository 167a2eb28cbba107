/*
 * Fetches wallet data through the model for four requests: a paged wallet list, one transaction's
 * detail, the card list for a card type, and a paged swipe-card record. Every request uses the
 * same callback shape. Loading is shown on start and cancelled on finish. Errors go to the
 * presenter's shared onError handler. The view hears the outcome through one result method per
 * request, and only while a view is attached.
 */
package com.belronia.hdyk.mvp.presenter;

import com.belronia.hdyk.entity.resp.CardBagResp;
import com.belronia.hdyk.entity.resp.SwipeCardRecordResp;
import com.belronia.hdyk.entity.resp.WalletOrderDetailResp;
import com.belronia.hdyk.entity.resp.WalletResp;
import com.belronia.hdyk.mvp.contract.WalletContract;
import com.belronia.hdyk.mvp.model.WalletModel;
import com.belronia.hdyk.net.ComHttpCallback;

public class WalletPresenter extends BasePresenter<WalletContract.IWalletModel, WalletContract.IWalletView> implements WalletContract.IWalletPresenter {


    @Override
    protected WalletContract.IWalletModel initModel() {
        return new WalletModel(mLifecycleOwner);
    }

    @Override
    public void getMyWallet(String studentId, int pageNo) {
        mModel.getMyWallet(studentId, pageNo, new ComHttpCallback<WalletResp>() {

            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(WalletResp resp) {
                if (isViewAttach()) {
                    // The list and the hasNextPage flag both come from the same data object of the
                    // page response. For example, page 2 of 3 gives the list and true.
                    mView.get().onGetMyWalletResult(true, resp.getData().getList(), resp.getData().isHasNextPage());
                }
            }

            @Override
            public void onResultError(int errCode, String msg) {
                // WalletPresenter.this selects the presenter's onError rather than any same-named
                // method the anonymous callback might have.
                WalletPresenter.this.onError(errCode, msg);
                if (isViewAttach()) {
                    // Failure uses the same view method as success, with false, a null list and no
                    // next page, so the view handles both outcomes in one place.
                    mView.get().onGetMyWalletResult(false, null, false);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getTimeBeansTransaction(String transactionId) {
        // A single detail lookup has no paging, so the view gets only the flag and the detail
        // object.
        mModel.getTimeBeansTransaction(transactionId, new ComHttpCallback<WalletOrderDetailResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(WalletOrderDetailResp resp) {
                if (isViewAttach()) {
                    mView.get().onGetTimeBeansTransactionResult(true, resp.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String msg) {
                WalletPresenter.this.onError(errCode, msg);
                if (isViewAttach()) {
                    mView.get().onGetTimeBeansTransactionResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getCardList(String cardType) {
        // The card type string is passed unchanged to the model.
        mModel.getCardList(cardType, new ComHttpCallback<CardBagResp>() {

            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(CardBagResp resp) {
                if (isViewAttach()) {
                    mView.get().onGetCardListResult(true, resp.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String msg) {
                WalletPresenter.this.onError(errCode, msg);
                if (isViewAttach()) {
                    // On failure the view receives null in place of the card data, so it must
                    // accept null here.
                    mView.get().onGetCardListResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getSwipeCardRecord(String studentId, String memberCardNum, int pageNo) {
        // Both identifiers and the page number go unchanged to the model; paging state is not kept
        // in the presenter.
        mModel.getSwipeCardRecord(studentId, memberCardNum, pageNo, new ComHttpCallback<SwipeCardRecordResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(SwipeCardRecordResp resp) {
                if (isViewAttach()) {
                    mView.get().onGetSwipeCardRecordResult(true, resp.getData().getList(), resp.getData().isHasNextPage());
                }
            }

            @Override
            public void onResultError(int errCode, String msg) {
                WalletPresenter.this.onError(errCode, msg);
                if (isViewAttach()) {
                    // As with the wallet list, a failed page reports a null list and false for
                    // hasNextPage.
                    mView.get().onGetSwipeCardRecordResult(false, null, false);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }
}
