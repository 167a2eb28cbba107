/*
 * Builds and sends the login, registration, password-recovery and logout requests. Each method
 * packs its arguments into a new map under fixed keys and hands that map to the shared HTTP
 * instance, together with the inherited lifecycle owner, an endpoint path and the caller's
 * callback. No method keeps state or reads a response; results reach the caller only through the
 * callback. Three methods also read values that SPUtils has stored: the push device id and the
 * user token. Those values are read when the request is built, not taken from arguments.
 */
package com.belronia.hdyk.mvp.model;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.AccountPasswordLoginResp;
import com.belronia.hdyk.entity.resp.ListLoginStudentResp;
import com.belronia.hdyk.entity.resp.QuickLoginCodeResp;
import com.belronia.hdyk.entity.resp.QuickLoginResp;
import com.belronia.hdyk.entity.resp.RegisterResp;
import com.belronia.hdyk.entity.resp.SelectUserByPhoneNoResp;
import com.belronia.hdyk.entity.resp.SetPasswordResp;
import com.belronia.hdyk.entity.resp.WXLoginResp;
import com.belronia.hdyk.mvp.contract.LoginContract;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;

import java.util.HashMap;
import java.util.Map;

public class LoginModel extends BaseModel implements LoginContract.ILoginModel {

   /**
    * mLifeOwner, used by every request below, is not declared here, so it is the field inherited
    * from BaseModel that this super call receives.
    */
   public LoginModel(LifecycleOwner lifeOwner) {
      super(lifeOwner);
   }

   @Override
   public void listLoginStudent(String userName, String password, ComHttpCallback<ListLoginStudentResp> callback) {
      // The map is a HashMap of Strings, so a null argument is stored as a null value rather than
      // rejected here.
      Map<String, String> map = new HashMap<>();
      map.put("userName", userName);
      map.put("password", password);
      HTTP.getInstance().postJsonRequest(mLifeOwner, map, "login/listLoginStudent", callback);
   }

   @Override
   public void accountPasswordLogin(String userName, String password, String id, String openId, ComHttpCallback<AccountPasswordLoginResp> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("userName", userName);
      map.put("password", password);
      map.put("id", id);
      map.put("openId", openId);
      // deviceType is always the text 1 here and in quickLogin, because the map holds only
      // Strings.
      map.put("deviceType", "1");
      // The device id is read from SharedPreferences under push_device_id at call time. If that
      // key was never written, SPUtils returns its default and the request is still sent.
      map.put("deviceId", SPUtils.getInstance().getString("push_device_id"));
      HTTP.getInstance().postJsonRequest(mLifeOwner, map, "login/login", callback);
   }

   @Override
   public void getCodeQuickLogin(String phoneNo, ComHttpCallback<QuickLoginCodeResp> callback) {
      // The head map is sent empty; only the phone number is sent, in the second map.
      HashMap<String, Object> headParams = new HashMap<>();
      Map<String, String> pathParams = new HashMap<>();
      pathParams.put("phoneNo", phoneNo);
      HTTP.getInstance().postJsonQueryRequest(mLifeOwner, headParams, pathParams, "verificationCodeController/getVerCodeByPhoneNew", callback);
   }

   @Override
   public void wxLogin(String openId, ComHttpCallback<WXLoginResp> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("openId", openId);
      HTTP.getInstance().postJsonRequest(mLifeOwner, map, "login/wxLoginByOpenId", callback);
   }

   @Override
   public void wxBind(String userName, String password, String openId, ComHttpCallback<WXLoginResp> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("openId", openId);
      map.put("userName", userName);
      map.put("password", password);
      HTTP.getInstance().postJsonRequest(mLifeOwner, map, "wx_control/wxBindByOpenId", callback);
   }

   @Override
   public void listQuickLoginStudent(String userName, String code, ComHttpCallback<ListLoginStudentResp> callback) {
      // This has the same shape as listLoginStudent, but a code takes the place of the password
      // and the endpoint differs.
      Map<String, String> map = new HashMap<>();
      map.put("userName", userName);
      map.put("code", code);
      HTTP.getInstance().postJsonRequest(mLifeOwner, map, "login/listQuickLoginStudentNew", callback);
   }

   @Override
   public void quickLogin(String userName, String id, ComHttpCallback<QuickLoginResp> callback) {
      // No password or code is sent here; only userName, the chosen id and the device fields.
      Map<String, String> map = new HashMap<>();
      map.put("userName", userName);
      map.put("id", id);
      map.put("deviceType", "1");
      map.put("deviceId", SPUtils.getInstance().getString("push_device_id"));
      HTTP.getInstance().postJsonRequest(mLifeOwner, map, "login/quickLogin", callback);
   }

   @Override
   public void logout(ComHttpCallback<BaseResponseBean> callback) {
      Map<String, String> map = new HashMap<>();
      // The token is read at the moment logout is called. If it has already been removed from
      // preferences, the stored default is sent instead.
      map.put("token", SPUtils.getInstance().getString("user_token"));
      HTTP.getInstance().postJsonRequest(mLifeOwner, map, "login/logout", callback);
   }

   @Override
   public void getCode(String telNo, ComHttpCallback<BaseResponseBean> callback) {
      // This follows the pattern of getCodeQuickLogin, with the key telNo and a registration
      // endpoint.
      HashMap<String, Object> headParams = new HashMap<>();
      Map<String, String> pathParams = new HashMap<>();
      pathParams.put("telNo", telNo);
      HTTP.getInstance().postJsonQueryRequest(mLifeOwner, headParams, pathParams, "register/get-vscode", callback);
   }

   @Override
   public void selectUserByPhoneNo(String phoneNumber, String code, ComHttpCallback<SelectUserByPhoneNoResp> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("phoneNumber", phoneNumber);
      map.put("code", code);
      HTTP.getInstance().postJsonRequest(mLifeOwner, map, "register/selectUserByPhoneNo", callback);
   }

   @Override
   public void setPassword(String id, String passWord, ComHttpCallback<SetPasswordResp> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("id", id);
      // The key is passWord with a capital W, as in register and quickregister, while the login
      // methods use password. Map keys are case-sensitive, so each spelling must stay as written.
      map.put("passWord", passWord);
      HTTP.getInstance().postJsonRequest(mLifeOwner, map, "register/lost-pwd", callback);
   }

   @Override
   public void checkPhoneNo(String phoneNumber, ComHttpCallback<BaseResponseBean> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("phoneNumber", phoneNumber);
      // This is the only GET request in this class; the phone number goes in the map handed to
      // getRequest.
      HTTP.getInstance().getRequest(mLifeOwner, map, "studentController/checkPhoneNo", callback);
   }

   @Override
   public void register(String phone, String passWord, String code, String cambly, ComHttpCallback<RegisterResp> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("phone", phone);
      map.put("passWord", passWord);
      map.put("code", code);
      map.put("cambly", cambly);
      HTTP.getInstance().postJsonRequest(mLifeOwner, map, "register/register", callback);
   }

   @Override
   public void quickregister(String phone, String passWord, String cambly, ComHttpCallback<RegisterResp> callback) {
      // This sends the same fields as register except code, and posts to register/registerNew.
      Map<String, String> map = new HashMap<>();
      map.put("phone", phone);
      map.put("passWord", passWord);
      map.put("cambly", cambly);
      HTTP.getInstance().postJsonRequest(mLifeOwner, map, "register/registerNew", callback);
   }

}
