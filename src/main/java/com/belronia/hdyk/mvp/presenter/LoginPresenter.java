/*
 * Drives the login, registration, verification-code and password flows. Each public method may
 * first run a private check that shows a toast and stops at the first failed rule, then calls the
 * matching model method with an anonymous callback. Most callbacks show the loading dialog in
 * onStart, cancel it in onFinished, send errors to the shared onError handler, and tell the view
 * true with data or false with null, but only while isViewAttach() holds. Successful
 * account-password, WeChat-openid and quick logins store the account with Tools.saveUserInfo
 * before the view is notified, so the stored account does not depend on the view being attached.
 */
package com.belronia.hdyk.mvp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.AccountPasswordLoginResp;
import com.belronia.hdyk.entity.resp.ListLoginStudentResp;
import com.belronia.hdyk.entity.resp.QuickLoginCodeResp;
import com.belronia.hdyk.entity.resp.QuickLoginResp;
import com.belronia.hdyk.entity.resp.RegisterResp;
import com.belronia.hdyk.entity.resp.SelectUserByPhoneNoResp;
import com.belronia.hdyk.entity.resp.SetPasswordResp;
import com.belronia.hdyk.entity.resp.WXLoginResp;
import com.belronia.hdyk.entity.resp.vo.AppAccountVo;
import com.belronia.hdyk.mvp.contract.LoginContract;
import com.belronia.hdyk.mvp.model.LoginModel;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.utils.Tools;

public class LoginPresenter extends BasePresenter<LoginContract.ILoginModel, LoginContract.ILoginView> implements LoginContract.ILoginPresenter{

    @Override
    protected LoginContract.ILoginModel initModel() {
        // The model is built with the same mLifecycleOwner the presenter holds.
        return new LoginModel(mLifecycleOwner);
    }


    @Override
    public void listLoginStudent(String phone, String password) {
        // Validation runs before any request, so an empty phone or password produces only a toast
        // and no loading dialog.
        if (!checkLoginParam(phone, password)) return;
        mModel.listLoginStudent(phone, password, new ComHttpCallback<ListLoginStudentResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(ListLoginStudentResp resp) {
                if (isViewAttach()) {
                    // Phone and password are handed back alongside the student list; on error all
                    // three arguments are null.
                    mView.get().onListLoginStudentResult(true, resp.getData(), phone, password);
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                LoginPresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onListLoginStudentResult(false, null, null, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void accountPasswordLogin(String phone, String password, String studentId, String openId) {
        // There is no input check here; phone, password, studentId and openId go to the model
        // unchanged.
        mModel.accountPasswordLogin(phone, password, studentId, openId, new ComHttpCallback<AccountPasswordLoginResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(AccountPasswordLoginResp resp) {
                AppAccountVo data = resp.getData();
                // The third argument is the phone passed into this method, while WXLogin and
                // quickLogin pass data.getUserName() in that position; saving happens even when
                // the view has detached.
                Tools.saveUserInfo(data.getId(),data.getToken(),phone,data.getStudentId(),data.getOpenId(),data.getPassword());
                if (isViewAttach()) {
                    mView.get().onAccountPasswordLoginResult(true,resp.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                // Here the view is told of the failure before onError runs, the reverse of the
                // other callbacks in this class.
                if (isViewAttach()) {
                    mView.get().onAccountPasswordLoginResult(false,null);
                }
                LoginPresenter.this.onError(errCode, errMsg);
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    private boolean checkLoginParam(String phone, String password) {
        // TextUtils.isEmpty is true for null and for a zero-length string, so a phone made only of
        // spaces passes; because phone is checked first, leaving both fields empty shows only the
        // phone prompt.
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.please_enter_phone);
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(R.string.please_enter_password);
            return false;
        }
        return true;
    }


    @Override
    public void getCodeQuickLogin(String phone) {
        // Only the phone is checked, since the code is what this request asks for.
        if (!checkGetCodeQuickLoginParam(phone)) return;
        mModel.getCodeQuickLogin(phone, new ComHttpCallback<QuickLoginCodeResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(QuickLoginCodeResp resp) {
                if (isViewAttach()) {
                    mView.get().onGetCodeQuickLoginResult(true, resp.getData());
                    // The server's message is shown as a toast after the view gets the data, and
                    // only while the view is attached.
                    showToast(resp.getMsg());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                LoginPresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetCodeQuickLoginResult(false,null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }

        });
    }

    private boolean checkWXLoginOpenid(String openId){
        // A null or empty openId shows a fixed toast and stops the WeChat request before it
        // reaches the model.
        if (TextUtils.isEmpty(openId)) {
            showToast("微信openid为空");
            return false;
        }
        return true;
    }
    @Override
    public void WXLogin(String openId) {
        if (!checkWXLoginOpenid(openId))return;
        // This callback overrides neither onStart nor onFinished, so it neither shows nor cancels
        // the loading dialog.
        mModel.wxLogin(openId, new ComHttpCallback<WXLoginResp>() {
            @Override
            public void onResultSuccess(WXLoginResp resp) {
                Log.i("xyb", "WXLoginSuccess: "+resp.getMsg());
                AppAccountVo data = resp.getData();
                Tools.saveUserInfo(data.getId(),data.getToken(),data.getUserName(),data.getStudentId(),data.getOpenId(),data.getPassword());
                // The view is notified only while it is still attached. On error the view gets no
                // callback at all.
                if (isViewAttach()) {
                    mView.get().onWXLogin(true,resp);
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                Log.i("xyb", "WXLoginError: "+errMsg);
                LoginPresenter.this.onError(errCode, errMsg);
            }
        });

    }


    /**
     * Not an interface override, and only openId is checked; userName and password go to the model
     * unchecked.
     */
    public void wXBind(String userName, String password, String openId) {
        if (!checkWXLoginOpenid(openId))return;
        mModel.wxBind(userName, password, openId, new ComHttpCallback<WXLoginResp>() {
            @Override
            public void onResultSuccess(WXLoginResp resp) {
                Log.i("xyb", "onResultSuccess: "+resp.getMsg());
                if (isViewAttach()) {
                    // The whole response is passed to the view, and unlike WXLogin nothing is
                    // saved through Tools.saveUserInfo.
                    mView.get().onWXBind(true,resp);
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                Log.i("xyb", "onResultError: "+errMsg);
                // The error path skips onError, so the shared error handling does not run; the
                // view alone gets false with null.
                if (isViewAttach()) {
                    mView.get().onWXBind(false,null);
                }
            }
        });

    }

    private boolean checkGetCodeQuickLoginParam(String phone) {
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.please_enter_phone);
            return false;
        }
        return true;
    }


    @Override
    public void listQuickLoginStudent(String phone, String code) {
        // Phone is checked before code, so with both empty only the phone prompt appears.
        if (!checkQuickLoginParam(phone, code)) return;
        mModel.listQuickLoginStudent(phone, code, new ComHttpCallback<ListLoginStudentResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(ListLoginStudentResp resp) {
                if (isViewAttach()) {
                    mView.get().onListQuickLoginStudentResult(true, resp.getData(), phone);
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                LoginPresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    // On failure the third argument carries the error code as text rather than the
                    // phone: errCode 5 arrives as "5", while success passes the phone.
                    mView.get().onListQuickLoginStudentResult(false, null, errCode + "");
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void quickLogin(String phone, String studentId) {
        // There is no input check before this request; phone and studentId go to the model as
        // given.
        mModel.quickLogin(phone, studentId, new ComHttpCallback<QuickLoginResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(QuickLoginResp resp) {
                AppAccountVo data = resp.getData();
                // The third argument is data.getUserName() from the response, as in WXLogin.
                Tools.saveUserInfo(data.getId(),data.getToken(),data.getUserName(),data.getStudentId(),data.getOpenId(),data.getPassword());
                if (isViewAttach()) {
                    mView.get().onQuickLoginResult(true, resp.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                LoginPresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onQuickLoginResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    private boolean checkQuickLoginParam(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.please_enter_phone);
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            showToast(R.string.please_enter_code);
            return false;
        }
        return true;
    }

    @Override
    public void logout() {
        mModel.logout(new ComHttpCallback<BaseResponseBean>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(BaseResponseBean result) {
                if (isViewAttach()) {
                    // On success the whole BaseResponseBean goes to the view; this method clears
                    // no stored account data itself.
                    mView.get().onLogoutResult(true, result);
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                LoginPresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onLogoutResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void getCode(String mobilePhone) {
        // getCode does no validation of its own; checkPhoneNo validates the number before calling
        // it.
        mModel.getCode(mobilePhone, new ComHttpCallback<BaseResponseBean>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(BaseResponseBean result) {
                if (isViewAttach()) {
                    mView.get().onGetCodeResult(true, result);
                    // As in getCodeQuickLogin, the server message is shown as a toast only after
                    // the view is notified.
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                LoginPresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    // A failed code request reports through onGetCodeResult.
                    mView.get().onGetCodeResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    /**
     * This check is used by checkPhoneNo rather than by getCode.
     */
    private boolean checkGetCodeParam(String mobilePhone) {
        if (TextUtils.isEmpty(mobilePhone)) {
            showToast(R.string.please_enter_phone);
            return false;
        }
        return true;
    }

    @Override
    public void selectUserByPhoneNo(String phone, String code) {
        // Phone is checked before code, and the first empty field decides the prompt.
        if (!checkSelectUserByPhoneNoParam(phone, code)) return;
        mModel.selectUserByPhoneNo(phone, code, new ComHttpCallback<SelectUserByPhoneNoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(SelectUserByPhoneNoResp resp) {
                if (isViewAttach()) {
                    mView.get().onSelectUserByPhoneNoResult(true, resp.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                LoginPresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onSelectUserByPhoneNoResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    private boolean checkSelectUserByPhoneNoParam(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.please_enter_phone);
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            showToast(R.string.please_enter_code);
            return false;
        }
        return true;
    }

    @Override
    public void setPassword(String userId, String password, String confirmPassword) {
        // userId is not checked; only the password and its confirmation are validated.
        if (!checkSetPasswordParam(password, confirmPassword)) return;
        // Only password is sent to the model; confirmPassword is used solely for the local match.
        mModel.setPassword(userId, password, new ComHttpCallback<SetPasswordResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(SetPasswordResp result) {
                if (isViewAttach()) {
                    mView.get().onSetPasswordResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                LoginPresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onSetPasswordResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    private boolean checkSetPasswordParam(String password, String confirmPassword) {
        if (TextUtils.isEmpty(password)) {
            showToast(R.string.please_enter_password);
            return false;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            showToast(R.string.please_enter_confirm_password);
            return false;
        }
        // This is reached only when both strings are non-empty, so equals never sees null; the
        // comparison is case-sensitive, so "Abc1" and "abc1" show the mismatch toast and no
        // request is made.
        if(!password.equals(confirmPassword)){
            showToast(R.string.please_two_password_difference);
            return false;
        }
        return true;
    }

    @Override
    public void checkPhoneNo(String phoneNumber) {
        // The phone is validated with checkGetCodeParam before the check request is sent.
        if (!checkGetCodeParam(phoneNumber)) return;
        mModel.checkPhoneNo(phoneNumber, new ComHttpCallback<BaseResponseBean>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(BaseResponseBean result) {
                if (isViewAttach()) {
                    // On success, a second request, getCode, starts for the same number with its
                    // own loading dialog and result callback; the view gets no result from the
                    // check itself.
                    getCode(phoneNumber);
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                // On failure only onError runs; the view gets no callback and no code is
                // requested.
                LoginPresenter.this.onError(errCode, errMsg);
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }


    @Override
    public void register(String phone, String password, String code, String inviteCode) {
        // inviteCode is not checked and goes to the model as given, whether null, empty or filled.
        if (!checkRegisterParam(phone, password,code)) return;
        mModel.register(phone, password, code, inviteCode, new ComHttpCallback<RegisterResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(RegisterResp result) {
                if (isViewAttach()) {
                    // register and quickregister both report through onRegisterResult, so this
                    // callback alone does not tell the view which one ran.
                    mView.get().onRegisterResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                LoginPresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onRegisterResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void quickregister(String phone, String password, String inviteCode) {
        // The phone and code check is used, so an empty password triggers the code prompt.
        if (!checkQuickLoginParam(phone, password)) return;
        // No verification code is sent on this path; only phone, password and inviteCode go to the
        // model.
        mModel.quickregister(phone, password, inviteCode, new ComHttpCallback<RegisterResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(RegisterResp result) {
                if (isViewAttach()) {
                    mView.get().onRegisterResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                LoginPresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onRegisterResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    /**
     * Fields are checked in the order phone, password, code, and the first empty one picks the
     * prompt: with phone filled and both password and code empty, only the password prompt is
     * shown.
     */
    private boolean checkRegisterParam(String phone, String password,String code) {
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.please_enter_phone);
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(R.string.please_enter_password);
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            showToast(R.string.please_enter_code);
            return false;
        }
        return true;
    }

}
