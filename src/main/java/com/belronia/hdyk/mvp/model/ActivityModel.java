/*
 * Turns each activity operation into a parameter map and posts it through the HTTP singleton,
 * together with the LifecycleOwner held by BaseModel and the caller's typed callback. Each method
 * builds a fresh HashMap, fills it under the server's field names and names a relative endpoint,
 * mostly under active/. getParticipant goes to appMemberController/get instead. Results reach the
 * caller only through the callback. No state is kept between calls apart from the owner set in the
 * constructor.
 */
package com.belronia.hdyk.mvp.model;

import androidx.lifecycle.LifecycleOwner;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.ActivityDetailResp;
import com.belronia.hdyk.entity.resp.ActivitySignDetailResp;
import com.belronia.hdyk.entity.resp.CancelSignResp;
import com.belronia.hdyk.entity.resp.MyActivityListResp;
import com.belronia.hdyk.entity.resp.ParticipantResp;
import com.belronia.hdyk.entity.resp.SignActivityResp;
import com.belronia.hdyk.mvp.contract.ActivityContract;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;

import java.util.HashMap;
import java.util.Map;

public class ActivityModel extends BaseModel implements ActivityContract.IActivityModel {
    /**
     * The owner is stored by BaseModel and handed to every request this model sends.
     */
    public ActivityModel(LifecycleOwner lifeOwner) {
        super(lifeOwner);
    }

    @Override
    public void getActivityDetail(String id, ComHttpCallback<ActivityDetailResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "active/active-detail", callback);
    }

    /**
     * The reply is read as a plain BaseResponseBean rather than a dedicated response type, so the
     * caller gets only what that base bean holds.
     */
    @Override
    public void getIsActivitySign(String userId, String activityId, ComHttpCallback<BaseResponseBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("activityId", activityId);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "active/is-active-sign", callback);
    }

    @Override
    public void getParticipant(String studentId, ComHttpCallback<ParticipantResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("studentId", studentId);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "appMemberController/get", callback);
    }

    @Override
    public void signActivity(String marker, String userId, String activityId, String activityName, String memberIds, String nature, String paymentMethod, String deviceIp, ComHttpCallback<SignActivityResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("marker", marker);
        params.put("userId", userId);
        params.put("activityId", activityId);
        params.put("activityName", activityName);
        // memberIds is sent under the singular key memberId, and the string goes out exactly as
        // given, with no splitting or joining here.
        params.put("memberId", memberIds);
        params.put("nature", nature);
        params.put("paymentMethod", paymentMethod);
        params.put("deviceIp", deviceIp);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "active/sign-active", callback);
    }

    @Override
    public void getMyActivityList(int pageNo, ComHttpCallback<MyActivityListResp> callback) {
        Map<String, Object> params = new HashMap<>();
        // pageNo is boxed into an Integer, so it goes out as a number, unlike
        // CourseModel.getCourseTimeList, which sends its page as a string.
        params.put("pageNo", pageNo);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "active/active-list", callback);
    }

    @Override
    public void getActivitySignDetail(String userId, String activityId, ComHttpCallback<ActivitySignDetailResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("activityId", activityId);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "active/sign-active-detail", callback);
    }

    /**
     * Takes the same userId and activityId pair as getActivitySignDetail but posts it to the
     * cancel endpoint, and the reply is read as CancelSignResp.
     */
    @Override
    public void relieveSign(String userId, String activityId, ComHttpCallback<CancelSignResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("activityId", activityId);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "active/cancel-sign-active", callback);
    }
}
