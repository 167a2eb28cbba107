/*
 * Sends the requests behind the personal-profile area: field edits, bean balance, message list,
 * detail and unread count, photo upload and member-card checks and binding. Each method except
 * uploadPhoto fills a new map keyed by the names the endpoint uses and passes it to the shared
 * HTTP instance's postJsonQueryTokenRequest, with the inherited lifecycle owner and the caller's
 * callback. uploadPhoto instead wraps a local file in an OkHttp multipart part. None of the
 * methods keep state; responses arrive only through each callback.
 */
package com.belronia.hdyk.mvp.model;

import androidx.lifecycle.LifecycleOwner;

import com.belronia.hdyk.entity.resp.BindCardResp;
import com.belronia.hdyk.entity.resp.ExchangeRecordResp;
import com.belronia.hdyk.entity.resp.IntResp;
import com.belronia.hdyk.entity.resp.MessageDetailResp;
import com.belronia.hdyk.entity.resp.MessageListResp;
import com.belronia.hdyk.entity.resp.MyTimeBeansResp;
import com.belronia.hdyk.entity.resp.StudentInfoResp;
import com.belronia.hdyk.entity.resp.StudentMemberInfoResp;
import com.belronia.hdyk.entity.resp.UploadPhotoResp;
import com.belronia.hdyk.mvp.contract.MineContract;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MineModel extends BaseModel implements MineContract.IMineModel {

   /**
    * The owner goes to BaseModel, and each request below passes the inherited mLifeOwner to HTTP.
    */
   public MineModel(LifecycleOwner lifeOwner) {
      super(lifeOwner);
   }

   @Override
   public void modifyHeadImage(String id, String fileUrl, ComHttpCallback<StudentMemberInfoResp> callback) {
      // The first seven modify methods each send the record id plus one or more fields. Most
      // return a StudentMemberInfoResp; modifyFaceImage returns a StudentInfoResp.
      Map<String, String> map = new HashMap<>();
      map.put("id", id);
      map.put("fileUrl", fileUrl);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "user/update-headPhoto", callback);
   }

   @Override
   public void modifyNickname(String id, String studentNickname, ComHttpCallback<StudentMemberInfoResp> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("id", id);
      map.put("studentNickname", studentNickname);
      // The endpoint path is spelled update-nikename and must stay as written to reach the same
      // endpoint.
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "user/update-nikename", callback);
   }

   @Override
   public void modifyName(String id, String memberName, ComHttpCallback<StudentMemberInfoResp> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("id", id);
      map.put("memberName", memberName);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "user/update-truename", callback);
   }

   @Override
   public void modifySex(String id, String studentSex, ComHttpCallback<StudentMemberInfoResp> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("id", id);
      map.put("studentSex", studentSex);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "user/update-sex", callback);
   }

   @Override
   public void modifyBirthday(String id, String memberBirthday, ComHttpCallback<StudentMemberInfoResp> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("id", id);
      map.put("memberBirthday", memberBirthday);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "user/update-birth", callback);
   }

   @Override
   public void modifyContactPhone(String id, String phoneNumber, String passWord, String code, String familyId, ComHttpCallback<StudentMemberInfoResp> callback) {
      // A phone change sends the new number together with the password, a code and a familyId in
      // one request.
      Map<String, String> map = new HashMap<>();
      map.put("id", id);
      map.put("phoneNumber", phoneNumber);
      map.put("passWord", passWord);
      map.put("code", code);
      map.put("familyId", familyId);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "user/update-tel", callback);
   }

   @Override
   public void modifyFaceImage(String id, String fileUrl, ComHttpCallback<StudentInfoResp> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("id", id);
      map.put("fileUrl", fileUrl);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "user/update-photo", callback);
   }

   @Override
   public void modifyPassword(String id, String passWord, String oldPassWord, ComHttpCallback callback) {
      // Both the new and the old password are sent under the keys passWord and oldPassWord.
      Map<String, String> map = new HashMap<>();
      map.put("id", id);
      map.put("passWord", passWord);
      map.put("oldPassWord", oldPassWord);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "user/update-pwd", callback);
   }

   @Override
   public void getMyTimeBeans(String id, ComHttpCallback<MyTimeBeansResp> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("id", id);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "user/my-timebean", callback);
   }

   @Override
   public void getMessageList(String studentId, int pageNo, ComHttpCallback<MessageListResp> callback) {
      // Object values let pageNo stay an int alongside the String studentId.
      Map<String, Object> map = new HashMap<>();
      map.put("studentId", studentId);
      map.put("pageNo", pageNo);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "appMessage/list", callback);
   }

   @Override
   public void getMessageDetail(String id, ComHttpCallback<MessageDetailResp> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("id", id);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "appMessage/get", callback);
   }

   @Override
   public void getMessageUnReadNum(String studentId, ComHttpCallback<IntResp> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("studentId", studentId);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "appMessage/getNotReadNum", callback);
   }

   @Override
   public void uploadPhoto(File file, ComHttpCallback<UploadPhotoResp> callback) {
      // The whole file becomes the request body, labelled multipart/form-data. OkHttp reads the
      // file contents when the request is written, not at this line.
      RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
      // The part is named file and reuses the local file name, so photo.jpg is sent as filename
      // photo.jpg in the file field.
      MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
      HTTP.getInstance().postUploadFile(mLifeOwner, part, "uploadController/uploadPhoto", callback);
   }

   @Override
   public void checkCard(String memberCardKey, ComHttpCallback<BindCardResp> callback) {
      Map<String, String> map = new HashMap<>();
      // The check sends only the card key; bindCard adds the card number, the student and the
      // applying user.
      map.put("memberCardKey", memberCardKey);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "user/checkCard", callback);
   }

   @Override
   public void bindCard(String memberCardNum, String memberCardKey, String studentId, String applyUserId, ComHttpCallback<BindCardResp> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("memberCardNum", memberCardNum);
      map.put("memberCardKey", memberCardKey);
      map.put("studentId", studentId);
      map.put("applyUserId", applyUserId);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "user/bindCard", callback);
   }

   @Override
   public void getExchangeRecord(String studentId, ComHttpCallback<ExchangeRecordResp> callback) {
      Map<String, String> map = new HashMap<>();
      // The records are requested by studentId alone, with no page number, unlike getMessageList.
      map.put("studentId", studentId);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "memberKeyRecoardController/list", callback);
   }

}
