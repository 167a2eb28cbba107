/*
 * Drives the activity screens: each public method starts one ActivityModel request and passes an
 * anonymous ComHttpCallback that turns network events into view calls. onStart and onFinished
 * bracket the request with a loading indicator, the inline one for lookups and the blocking dialog
 * for signActivity and relieveSign. Success and failure each report to the matching view result
 * method with a true or false flag, except that an empty sign-detail list reports nothing. Every
 * view call goes through isViewAttach, so results arriving after the view is gone are dropped. The
 * model is created in attach, so these methods may only run after attach and before onDestroy.
 */
package com.belronia.hdyk.mvp.presenter;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.ActivityDetailResp;
import com.belronia.hdyk.entity.resp.ActivitySignDetailResp;
import com.belronia.hdyk.entity.resp.CancelSignResp;
import com.belronia.hdyk.entity.resp.MyActivityListResp;
import com.belronia.hdyk.entity.resp.ParticipantResp;
import com.belronia.hdyk.entity.resp.SignActivityResp;
import com.belronia.hdyk.mvp.contract.ActivityContract;
import com.belronia.hdyk.mvp.model.ActivityModel;
import com.belronia.hdyk.net.ComHttpCallback;

public class ActivityPresenter extends BasePresenter<ActivityContract.IActivityModel, ActivityContract.IActivityView> implements ActivityContract.IActivityPresenter {
    @Override
    protected ActivityContract.IActivityModel initModel() {
        // BasePresenter.attach sets mLifecycleOwner before calling this, so the model receives the
        // real owner rather than null.
        return new ActivityModel(mLifecycleOwner);
    }

    @Override
    public void getActivityDetail(String activityId) {
        mModel.getActivityDetail(activityId, new ComHttpCallback<ActivityDetailResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(ActivityDetailResp t) {
                if (isViewAttach()) {
                    mView.get().onGetActivityDetailResult(true, t.getData());
                }
            }

            @Override
            public void onResultError(int code, String msg) {
                // onError already checks the view, calls its onError and shows msg as a toast; the
                // result method is then still called with false and null, so the view hears of one
                // failure twice.
                ActivityPresenter.this.onError(code, msg);
                if (isViewAttach()) {
                    mView.get().onGetActivityDetailResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getIsActivitySign(String userId, String activityId) {
        mModel.getIsActivitySign(userId, activityId, new ComHttpCallback<BaseResponseBean>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(BaseResponseBean t) {
                if (isViewAttach()) {
                    // The whole response bean is passed on rather than a data field, leaving the
                    // view to read the sign status from it.
                    mView.get().onGetIsActivitySign(true, t);
                }
            }

            @Override
            public void onResultError(int code, String msg) {
                ActivityPresenter.this.onError(code, msg);
                if (isViewAttach()) {
                    mView.get().onGetIsActivitySign(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getParticipant(String studentId) {
        mModel.getParticipant(studentId, new ComHttpCallback<ParticipantResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(ParticipantResp data) {
                if (isViewAttach()) {
                    // As with the sign check, the full ParticipantResp goes to the view rather
                    // than getData().
                    mView.get().onGetParticipantResult(true, data);
                }
            }

            @Override
            public void onResultError(int code, String msg) {
                ActivityPresenter.this.onError(code, msg);
                if (isViewAttach()) {
                    mView.get().onGetParticipantResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void signActivity(String marker, String userId, String activityId, String activityName, String memberIds, String nature, String paymentMethod, String deviceIp) {
        // paymentMethod is effectively final, which lets the anonymous callback read it in both
        // result branches.
        mModel.signActivity(marker, userId, activityId, activityName, memberIds, nature, paymentMethod, deviceIp, new ComHttpCallback<SignActivityResp>() {
            @Override
            public void onStart() {
                // Sign-up uses the dialog rather than the inline indicator, and onFinished must
                // cancel the same kind of indicator that this onStart opened.
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(SignActivityResp data) {
                if (isViewAttach()) {
                    // paymentMethod is taken from the enclosing method's parameter rather than from
                    // the response, so the view learns which payment path was requested even when
                    // the call fails.
                    mView.get().onSignActivityResult(true, paymentMethod, data.getData());
                }
            }

            @Override
            public void onResultError(int code, String msg) {
                ActivityPresenter.this.onError(code, msg);
                if (isViewAttach()) {
                    mView.get().onSignActivityResult(false, paymentMethod, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void getMyActivityList(int pageNo) {
        mModel.getMyActivityList(pageNo, new ComHttpCallback<MyActivityListResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(MyActivityListResp t) {
                if (isViewAttach()) {
                    // The view gets the page's list and the hasNextPage flag separately; on error
                    // it gets null and false, so a failed page also reads as having no further
                    // pages.
                    mView.get().onGetMyActivityListResult(true, t.getData().getList(), t.getData().isHasNextPage());
                }
            }

            @Override
            public void onResultError(int code, String msg) {
                ActivityPresenter.this.onError(code, msg);
                if (isViewAttach()) {
                    mView.get().onGetMyActivityListResult(false, null, false);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getActivitySignDetail(String userId, String activityId) {
        mModel.getActivitySignDetail(userId, activityId, new ComHttpCallback<ActivitySignDetailResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(ActivitySignDetailResp t) {
                // The view hears of success only when the list has at least one entry, and then
                // receives only the first entry. An empty or null list produces no view call at
                // all, so the screen sees neither a success nor a failure in that case.
                if (isViewAttach() && t.getData().getList() != null && t.getData().getList().size() > 0) {
                    mView.get().onGetActivitySignDetailResult(true, t.getData().getList().get(0));
                }
            }

            @Override
            public void onResultError(int code, String msg) {
                ActivityPresenter.this.onError(code, msg);
                if (isViewAttach()) {
                    mView.get().onGetActivitySignDetailResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void relieveSign(String userId, String activityId) {
        mModel.relieveSign(userId, activityId, new ComHttpCallback<CancelSignResp>() {
            @Override
            public void onStart() {
                // Same pairing as signActivity: onFinished must cancel the dialog that this
                // onStart opened.
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(CancelSignResp t) {
                if (isViewAttach()) {
                    mView.get().onRelieveSignResult(true, t.getData());
                }
            }

            @Override
            public void onResultError(int code, String msg) {
                ActivityPresenter.this.onError(code, msg);
                if (isViewAttach()) {
                    mView.get().onRelieveSignResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }
}
