/*
 * Declares the contract for the account area: a view of result callbacks, a model of requests that
 * report through ComHttpCallback, and a presenter that mirrors the model without callbacks. It
 * covers exchange records, the time-bean balance, messages with an unread count and paging,
 * profile edits, photo upload, and checking and binding a member card. All methods are empty
 * defaults, so implementations override only what they use and the rest do nothing.
 */
package com.belronia.hdyk.mvp.contract;

import com.belronia.hdyk.entity.resp.BindCardResp;
import com.belronia.hdyk.entity.resp.ExchangeRecordResp;
import com.belronia.hdyk.entity.resp.IntResp;
import com.belronia.hdyk.entity.resp.MessageDetailResp;
import com.belronia.hdyk.entity.resp.MessageListResp;
import com.belronia.hdyk.entity.resp.MyTimeBeansResp;
import com.belronia.hdyk.entity.resp.StudentInfoResp;
import com.belronia.hdyk.entity.resp.StudentMemberInfoResp;
import com.belronia.hdyk.entity.resp.UploadPhotoResp;
import com.belronia.hdyk.entity.resp.vo.ContractMemberCardDTO;
import com.belronia.hdyk.entity.resp.vo.MemberKeyRecoardVo;
import com.belronia.hdyk.entity.resp.vo.MessageInfoVo;
import com.belronia.hdyk.entity.resp.vo.StudentInfoVo;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;
import com.belronia.hdyk.entity.resp.vo.StudentSigninVo;
import com.belronia.hdyk.mvp.model.IModel;
import com.belronia.hdyk.mvp.presenter.IPresenter;
import com.belronia.hdyk.mvp.view.IView;
import com.belronia.hdyk.net.ComHttpCallback;

import java.io.File;
import java.util.List;

public interface MineContract {

    /**
     * Profile edits report back with the updated object. Face image and password return a
     * StudentInfoVo, matching the StudentInfoResp callbacks of those model calls. Head image,
     * nickname, name, birthday, contact phone and sex return a StudentMemberVo, matching
     * StudentMemberInfoResp.
     */
    interface IMineView extends IView {

        default void onGetExchangeRecordResult(boolean isSuccess, List<MemberKeyRecoardVo> exchangeRecords) {
        }

        default void onGetMyTimeBeansResult(boolean isSuccess, StudentSigninVo myTimeBeansVo) {
        }

        /**
         * unReadNum is a plain int, which matches the IntResp type of getMessageUnReadNum's
         * callback.
         */
        default void onGetMessageUnReadNumResult(boolean isSuccess, int unReadNum) {
        }

        /**
         * hasMore goes with the pageIndex passed to getMessageList, for paging through messages.
         */
        default void onGetMessageListResult(boolean isSuccess, List<MessageInfoVo> messages, boolean hasMore) {
        }

        default void onGetMessageDetailResult(boolean isSuccess, MessageInfoVo messageInfoVo) {
        }

        default void onModifyFaceImageResult(boolean isSuccess, StudentInfoVo studentInfoVo) {
        }

        default void onModifyHeadImageResult(boolean isSuccess, StudentMemberVo studentMemberVo) {
        }

       default void onModifyNicknameResult(boolean isSuccess, StudentMemberVo studentMemberVo) {
                }

        default void onModifyNameResult(boolean isSuccess, StudentMemberVo studentMemberVo) {
        }

        default void onModifyBirthdayResult(boolean isSuccess, StudentMemberVo studentMemberVo) {
        }

        default void onModifyPasswordResult(boolean isSuccess, StudentInfoVo studentInfoVo) {
        }

        /**
         * This is the only profile callback that also passes the mobile string alongside the
         * updated member object.
         */
        default void onModifyContactPhoneResult(boolean isSuccess, StudentMemberVo studentMemberVo, String mobile) {
        }

        default void onModifySexResult(boolean isSuccess, StudentMemberVo studentMemberVo) {
        }

        default void onUploadPhotoResult(boolean isSuccess, UploadPhotoResp.DataBean dataBean) {

        }

        /**
         * Carries the checked card key as well as the card object, which onBindCardResult does not.
         */
        default void  onCheckCardResult(boolean isSuccess,  String memberCardKey,ContractMemberCardDTO contractMemberCardDTO ){
        }
        default void  onBindCardResult(boolean isSuccess, ContractMemberCardDTO contractMemberCardDTO ){
        }

    }

    interface IMineModel extends IModel {

        default void getExchangeRecord(String memberId, final ComHttpCallback<ExchangeRecordResp> callback) {
        }

        default void getMyTimeBeans(String memberId, final ComHttpCallback<MyTimeBeansResp> callback) {
        }

        default void getMessageUnReadNum(String memberId, final ComHttpCallback<IntResp> callback) {
        }

        default void getMessageList(String memberId, int pageIndex, final ComHttpCallback<MessageListResp> callback) {
        }

        default void getMessageDetail(String id, final ComHttpCallback<MessageDetailResp> callback) {
        }

        default void modifyFaceImage(String studentId, String img, final ComHttpCallback<StudentInfoResp> callback) {
        }

        default void modifyHeadImage(String studentId, String photo, final ComHttpCallback<StudentMemberInfoResp> callback) {
        }

        default void modifyNickname(String studentId, String nickname, final ComHttpCallback<StudentMemberInfoResp> callback) {
        }

        default void modifyName(String studentId, String name, final ComHttpCallback<StudentMemberInfoResp> callback) {
        }

        default void modifyBirthday(String studentId, String birthday, final ComHttpCallback<StudentMemberInfoResp> callback) {
        }

        default void modifyPassword(String userId, String newPassword, String oldPassword, final ComHttpCallback<StudentInfoResp> callback) {
        }

        /**
         * Besides the new phone number, this call needs the password, a code and a family id.
         */
        default void modifyContactPhone(String userId, String phoneNumber, String password, String code,
                                        String familyId, final ComHttpCallback<StudentMemberInfoResp> callback) {
        }

        default void modifySex(String studentId, String sex, final ComHttpCallback<StudentMemberInfoResp> callback) {
        }

        /**
         * Takes a File rather than a path string. The view receives UploadPhotoResp.DataBean
         * directly rather than a value object.
         */
        default void uploadPhoto(File file, final ComHttpCallback<UploadPhotoResp> callback) {
        }

        /**
         * checkCard and bindCard share the BindCardResp callback type, and checkCard sends only
         * the card key.
         */
        default void  checkCard(String memberCardKey ,final ComHttpCallback<BindCardResp> callback){
        }

        default void  bindCard(String memberCardNum,String memberCardKey, String studentId,String applyUserId ,final ComHttpCallback<BindCardResp> callback){
        }
    }

    interface IMinePresenter extends IPresenter {

        default void getExchangeRecord(String memberId) {
        }

        default void getMyTimeBeans(String memberId) {
        }

        default void getMessageUnReadNum(String memberId) {
        }

        default void getMessageList(String memberId, int pageIndex) {
        }

        default void getMessageDetail(String id) {
        }

        default void modifyFaceImage(String studentId, String img) {
        }

        default void modifyHeadImage(String studentId, String photo) {
        }

        default void modifyNickname(String studentId, String nickname) {
        }

        default void modifyName(String studentId, String name) {
        }

        default void modifyBirthday(String studentId, String birthday) {
        }

        default void modifyPassword(String userId, String newPassword, String oldPassword) {
        }

        default void modifyContactPhone(String userId, String phoneNumber, String password, String code, String familyId) {
        }

        default void modifySex(String studentId, String sex) {
        }

        default void uploadPhoto(File file) {
        }

        default void checkCard(String memberCardKey) {
        }

        default void  bindCard(String memberCardNum, String memberCardKey,String studentId,String applyUserId){
        }

    }

}
