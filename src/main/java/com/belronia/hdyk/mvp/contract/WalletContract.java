/*
 * Declares the wallet contract for transaction history, the card list, a single time-bean
 * transaction and swipe-card records. Presenter methods mirror the model's without the
 * ComHttpCallback, and results reach the view as value objects. Every body is an empty default
 * that does nothing unless overridden.
 */
package com.belronia.hdyk.mvp.contract;

import com.belronia.hdyk.entity.resp.CardBagResp;
import com.belronia.hdyk.entity.resp.SwipeCardRecordResp;
import com.belronia.hdyk.entity.resp.WalletOrderDetailResp;
import com.belronia.hdyk.entity.resp.WalletResp;
import com.belronia.hdyk.entity.resp.vo.AppMyCardVo;
import com.belronia.hdyk.entity.resp.vo.TimecardSigninVo;
import com.belronia.hdyk.entity.resp.vo.TransactionVo;
import com.belronia.hdyk.mvp.model.IModel;
import com.belronia.hdyk.mvp.presenter.IPresenter;
import com.belronia.hdyk.mvp.view.IView;
import com.belronia.hdyk.net.ComHttpCallback;

import java.util.List;

public interface WalletContract {

    interface IWalletView extends IView {

        /**
         * Transactions are paged: getMyWallet takes a pageNo, and hasMore comes back with the
         * list.
         */
        default void onGetMyWalletResult(boolean isSuccess, List<TransactionVo> data, boolean hasMore) {
        }

        default void onGetCardListResult(boolean isSuccess, List<AppMyCardVo> appMyCardVos) {
        }

        /**
         * Returns a single TransactionVo, the same type as the entries in the wallet list, looked
         * up by id.
         */
        default void onGetTimeBeansTransactionResult(boolean isSuccess, TransactionVo headerBean) {
        }

        /**
         * Also returns hasMore, so the caller can ask for the next pageNo.
         */
        default void onGetSwipeCardRecordResult(boolean isSuccess, List<TimecardSigninVo> timecardSigninVos, boolean hasMore) {
        }
    }

    interface IWalletModel extends IModel {

        default void getMyWallet(String studentId, int pageNo, final ComHttpCallback<WalletResp> callback) {
        }

        default void getCardList(String cardType, final ComHttpCallback<CardBagResp> callback) {

        }

        default void getTimeBeansTransaction(String id, final ComHttpCallback<WalletOrderDetailResp> callback) {
        }

        default void getSwipeCardRecord(String studentId, String memberCardNum, int pageNo,
                                        final ComHttpCallback<SwipeCardRecordResp> callback) {
        }
    }

    interface IWalletPresenter extends IPresenter {

        default void getMyWallet(String studentId, int pageNo) {
        }

        default void getCardList(String cardType) {
        }

        default void getTimeBeansTransaction(String id) {
        }

        default void getSwipeCardRecord(String studentId, String memberCardNum, int pageNo) {
        }
    }

}
