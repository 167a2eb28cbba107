/*
 * Declares the view, model and presenter interfaces for activity screens: checking sign-up state,
 * listing participants, loading details, signing up, cancelling a sign-up, paging the user's own
 * activities and reading one sign-up record. Every method has an empty default body, so an
 * implementation overrides only what it uses, and any other call does nothing. Model methods
 * report through a ComHttpCallback typed to a whole response class. View callbacks take a success
 * flag and then a payload that is often narrower, such as List<AppActivityVo> where the model
 * yields ActivityDetailResp.
 */
package com.belronia.hdyk.mvp.contract;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.ActivityDetailResp;
import com.belronia.hdyk.entity.resp.ActivitySignDetailResp;
import com.belronia.hdyk.entity.resp.CancelSignResp;
import com.belronia.hdyk.entity.resp.MyActivityListResp;
import com.belronia.hdyk.entity.resp.ParticipantResp;
import com.belronia.hdyk.entity.resp.SignActivityResp;
import com.belronia.hdyk.entity.resp.vo.AppActivityVo;
import com.belronia.hdyk.entity.resp.vo.EntryVo;
import com.belronia.hdyk.mvp.model.IModel;
import com.belronia.hdyk.mvp.presenter.IPresenter;
import com.belronia.hdyk.mvp.view.IView;
import com.belronia.hdyk.net.ComHttpCallback;

import java.util.List;

public interface ActivityContract {

    /**
     * Every callback puts the success flag first, so read the payload only after checking the
     * flag.
     */
    interface IActivityView extends IView {
        default void onGetIsActivitySign(boolean isSuccess, BaseResponseBean data) {}

        default void onGetParticipantResult(boolean isSuccess, ParticipantResp data) {}

        default void onGetActivityDetailResult(boolean isSuccess, List<AppActivityVo> data) {
        }

        /**
         * Unlike its siblings, this callback also passes a payType string between the flag and the
         * payload, and the payload is the nested SignActivityResp.DataBean.
         */
        default void onSignActivityResult(boolean isSuccess, String payType, SignActivityResp.DataBean data) {
        }

        default void onRelieveSignResult(boolean isSuccess, EntryVo data) {
        }

        /**
         * The extra boolean is the only thing that tells one page of the user's activities from
         * another in the callback; the list type alone does not.
         */
        default void onGetMyActivityListResult(boolean isSuccess, List<AppActivityVo> data, boolean isLoadMore) {
        }

        default void onGetActivitySignDetailResult(boolean isSuccess, AppActivityVo data) {
        }
    }

    interface IActivityModel extends IModel {
        default void getIsActivitySign(String userId, String activityId, ComHttpCallback<BaseResponseBean> callback) {}

        default void getParticipant(String studentId, ComHttpCallback<ParticipantResp> callback) {}

        default void getActivityDetail(String id, ComHttpCallback<ActivityDetailResp> callback) {
        }

        /**
         * All eight values are plain positional Strings, so the compiler cannot catch two swapped
         * arguments; keep this order identical to the presenter's signActivity.
         */
        default void signActivity(String marker, String userId, String activityId, String activityName, String
                memberIds, String nature, String paymentMethod, String deviceIp, ComHttpCallback<SignActivityResp> callback) {
        }

        default void relieveSign(String userId, String activityId, ComHttpCallback<CancelSignResp> callback) {
        }

        default void getMyActivityList(int pageNo, ComHttpCallback<MyActivityListResp> callback) {
        }

        default void getActivitySignDetail(String userId, String activityId, ComHttpCallback<ActivitySignDetailResp> callback) {
        }
    }

    /**
     * Each method matches a model method minus the callback, so the presenter's signatures hold no
     * network types.
     */
    interface IActivityPresenter extends IPresenter {

        default void getIsActivitySign(String userId, String activityId) {}

        default void getParticipant(String studentId) {}

        default void getActivityDetail(String id) {
        }

        default void signActivity(String marker, String userId, String activityId, String activityName, String
                memberIds, String nature, String paymentMethod, String deviceIp) {
        }

        default void relieveSign(String userId, String activityId) {
        }

        default void getMyActivityList(int pageNo) {
        }

        default void getActivitySignDetail(String userId, String activityId) {
        }
    }

}
