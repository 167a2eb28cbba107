/*
 * Sends wallet, transaction, card and card-usage requests, each built as a fresh map and passed to
 * the HTTP singleton with the BaseModel lifecycle owner. Three go out as postJsonQueryTokenRequest
 * calls. getCardList instead issues a GET, with the stored user token as its only parameter and
 * the card type folded into the path.
 */
package com.belronia.hdyk.mvp.model;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.entity.resp.CardBagResp;
import com.belronia.hdyk.entity.resp.SwipeCardRecordResp;
import com.belronia.hdyk.entity.resp.WalletOrderDetailResp;
import com.belronia.hdyk.entity.resp.WalletResp;
import com.belronia.hdyk.mvp.contract.WalletContract;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;

import java.util.HashMap;
import java.util.Map;

/**
 * 钱包Model
 */
public class WalletModel extends BaseModel implements WalletContract.IWalletModel {

    public WalletModel(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public void getMyWallet(String studentId, int pageNo, ComHttpCallback<WalletResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("studentId", studentId);
        params.put("pageNo", pageNo);

        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "appFinance/listFinance", callback);
    }

    @Override
    public void getTimeBeansTransaction(String id, ComHttpCallback<WalletOrderDetailResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "appFinance/getFinance", callback);
    }

    @Override
    public void getCardList(String cardType, ComHttpCallback<CardBagResp> callback) {
        Map<String, String> params = new HashMap<>();
        // The token is read from the default SPUtils store under user_token at call time, so a
        // token saved after this model was built is still picked up.
        params.put("token", SPUtils.getInstance().getString("user_token"));

        // cardType is appended with no separator, so a cardType of "2" requests user/my-card2 and
        // an empty string requests user/my-card.
        HTTP.getInstance().getRequest(mLifeOwner, params, "user/my-card" + cardType, callback);
    }

    @Override
    public void getSwipeCardRecord(String studentId, String memberCardNum, int pageNo, ComHttpCallback<SwipeCardRecordResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("studentId", studentId);
        params.put("memberCardNum", memberCardNum);
        params.put("pageNo", pageNo);

        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "ApptimecardSigninController/list", callback);
    }
}
