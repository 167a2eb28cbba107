/*
 * Declares the view, model and presenter interfaces for sign-in and account setup: password login,
 * listing the students on an account, register and quick register, setting a password, SMS codes,
 * quick login by code, phone checks, logout and WeChat login or binding. All methods are empty
 * defaults, so only overridden ones act. Model calls carry a ComHttpCallback typed to a response
 * class, and view callbacks take a success flag and a value object or list. Some view callbacks
 * also hand back the user name or password that the matching list call was given.
 */
package com.belronia.hdyk.mvp.contract;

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
import com.belronia.hdyk.entity.resp.vo.StudentInfoVo;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;
import com.belronia.hdyk.entity.resp.vo.VerificationCodeVo;
import com.belronia.hdyk.mvp.model.IModel;
import com.belronia.hdyk.mvp.presenter.IPresenter;
import com.belronia.hdyk.mvp.view.IView;
import com.belronia.hdyk.net.ComHttpCallback;

import java.util.List;

public interface LoginContract {

    interface ILoginView extends IView {
        /**
         * Password login and quick login both deliver AppAccountVo, so one handler can serve both
         * paths.
         */
        default void onAccountPasswordLoginResult(boolean isSuccess, AppAccountVo data) {
        }

        /**
         * Returns the user name and password next to the student list, the same two values
         * listLoginStudent takes, so the view has them without keeping its own copy.
         */
        default void onListLoginStudentResult(boolean isSuccess, List<StudentInfoVo> data, String userName, String password) {
        }

        default void onRegisterResult(boolean isSuccess, StudentInfoVo data) {
        }

        default void onSetPasswordResult(boolean isSuccess, StudentInfoVo data) {
        }

        default void onGetCodeResult(boolean isSuccess, BaseResponseBean data) {
        }

        default void onGetCodeQuickLoginResult(boolean isSuccess, VerificationCodeVo data) {
        }

        default void onQuickLoginResult(boolean isSuccess, AppAccountVo data) {
        }

        /**
         * The quick-login variant passes back only userName, although listQuickLoginStudent also
         * takes a code.
         */
        default void onListQuickLoginStudentResult(boolean isSuccess, List<StudentInfoVo> data, String userName) {
        }

        default void onCheckPhoneNoResult(boolean isSuccess, BaseResponseBean data) {
        }

        default void onSelectUserByPhoneNoResult(boolean isSuccess, List<StudentMemberVo> data) {

        }

        default void onLogoutResult(boolean isSuccess, BaseResponseBean data) {

        }

        /**
         * The WeChat login and bind callbacks take the whole WXLoginResp rather than an inner
         * bean.
         */
        default void onWXLogin(boolean isSuccess, WXLoginResp data) {

        }

        default void onWXBind(boolean isSuccess, WXLoginResp data) {

        }
    }

    interface ILoginModel extends IModel {
        /**
         * Sends the student id and openId along with the credentials; every value is a String.
         */
        default void accountPasswordLogin(String userName, String password, String id, String openId, ComHttpCallback<AccountPasswordLoginResp> callback) {
        }

        default void listLoginStudent(String userName, String password, ComHttpCallback<ListLoginStudentResp> callback) {
        }

        default void listQuickLoginStudent(String userName, String code, ComHttpCallback<ListLoginStudentResp> callback) {
        }

        /**
         * Differs from quickregister only by the extra code.
         */
        default void register(String phone, String password, String code, String inviteCode, ComHttpCallback<RegisterResp> callback) {
        }

        default void quickregister(String phone, String password, String inviteCode, ComHttpCallback<RegisterResp> callback) {
        }

        default void setPassword(String userId, String password, ComHttpCallback<SetPasswordResp> callback) {
        }

        /**
         * getCode reports a plain BaseResponseBean, while getCodeQuickLogin below yields
         * QuickLoginCodeResp, which the view sees as VerificationCodeVo.
         */
        default void getCode(String mobile, ComHttpCallback<BaseResponseBean> callback) {
        }

        default void getCodeQuickLogin(String mobile, ComHttpCallback<QuickLoginCodeResp> callback) {
        }

        default void quickLogin(String userName, String studentId, ComHttpCallback<QuickLoginResp> callback) {
        }

        default void checkPhoneNo(String mobile, ComHttpCallback<BaseResponseBean> callback) {
        }

        /**
         * The code goes out with the mobile number; the matches reach the view as
         * List<StudentMemberVo>.
         */
        default void selectUserByPhoneNo(String mobile,String code, ComHttpCallback<SelectUserByPhoneNoResp> callback) {
        }

        default void logout(ComHttpCallback<BaseResponseBean> callback) {

        }

        /**
         * 微信登陆
         *
         * @param openId
         * @param callback
         */
        default void wxLogin(String openId, ComHttpCallback<WXLoginResp> callback) {

        }

        /**
         * Binds with a username and password plus an openId. ILoginPresenter declares no wxBind,
         * so this model call has no presenter counterpart in the contract.
         */
        default void wxBind(String userName, String password, String openId, ComHttpCallback<WXLoginResp> callback) {

        }
    }

    /**
     * Mirrors the model without callbacks, except for setPassword's extra confirmPassword and the
     * WeChat calls.
     */
    interface ILoginPresenter extends IPresenter {
        default void accountPasswordLogin(String phone, String password, String studentId, String openId) {
        }

        default void listLoginStudent(String phone, String password) {
        }

        default void listQuickLoginStudent(String phone, String code) {
        }

        default void register(String phone, String password, String code, String inviteCode) {
        }

        default void quickregister(String phone, String password, String inviteCode) {
        }

        /**
         * Takes a confirmPassword that the model's setPassword(userId, password) has no parameter
         * for.
         */
        default void setPassword(String userId, String password, String confirmPassword) {
        }

        default void getCode(String mobile) {
        }

        default void getCodeQuickLogin(String mobile) {
        }

        default void quickLogin(String phone, String studentId) {
        }

        default void checkPhoneNo(String mobile) {
        }

        default void selectUserByPhoneNo(String mobile, String code) {
        }

        default void logout(){}

        /**
         * 微信登陆
         *
         * @param openId
         */
        default void WXLogin(String openId) {

        }
    }
}
