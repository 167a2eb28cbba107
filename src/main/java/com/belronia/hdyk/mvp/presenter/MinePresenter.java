/*
 * Connects the account screens to MineModel: each public method forwards its arguments to the
 * model call of the same name, with an anonymous ComHttpCallback that reports back through a
 * matching on...Result view method. All but modifyContactPhone follow one shape. onStart shows a
 * loading indicator. Success passes true with the response's getData(). Failure runs the shared
 * onError handler, then passes false with null, 0 or false. onFinished hides the indicator. Edits,
 * photo upload and card calls use showLoadingDialog/cancelLoadingDialog, and reads use
 * showLoading/cancelLoading. Nickname, name and birthday must be non-empty before any request
 * starts.
 */
package com.belronia.hdyk.mvp.presenter;

import android.text.TextUtils;

import com.belronia.hdyk.R;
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
import com.belronia.hdyk.mvp.model.MineModel;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;

import java.io.File;

/**
 * Keeps no fields of its own; the model, the view reference and the lifecycle owner used below are
 * inherited from BasePresenter.
 */
public class MinePresenter extends BasePresenter<MineContract.IMineModel, MineContract.IMineView> implements MineContract.IMinePresenter {

    /**
     * Supplies the model this presenter drives, built around the inherited mLifecycleOwner.
     */
    @Override
    protected MineContract.IMineModel initModel() {
        return new MineModel(mLifecycleOwner);
    }

    @Override
    public void modifyHeadImage(String memberId, String headImg) {
        // headImg is not checked here, unlike nickname, name and birthday, so an empty value is
        // sent to the model as given.
        mModel.modifyHeadImage(memberId, headImg, new ComHttpCallback<StudentMemberInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(StudentMemberInfoResp result) {
                if (isViewAttach()) {
                    // Success hands the view the member data from the response body, not the value
                    // that was submitted.
                    mView.get().onModifyHeadImageResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                // The shared error handler runs before the view is told, and the view then gets
                // false with null data, so it must not read the data argument on failure.
                MinePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onModifyHeadImageResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void modifyNickname(String memberId, String nickname) {
        // Validation runs before mModel is touched: an empty or null nickname shows a toast and
        // returns, so onStart never fires, no dialog appears and the view gets no
        // onModifyNicknameResult call.
        if (!checkNickName(nickname)) return;
        mModel.modifyNickname(memberId, nickname, new ComHttpCallback<StudentMemberInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(StudentMemberInfoResp result) {
                if (isViewAttach()) {
                    mView.get().onModifyNicknameResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                MinePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onModifyNicknameResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    /**
     * TextUtils.isEmpty is true only for null and length 0, so a nickname of three spaces passes
     * and is sent, while null or "" shows the please_enter_nickname toast and returns false.
     */
    private boolean checkNickName(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            showToast(R.string.please_enter_nickname);
            return false;
        }
        return true;
    }

    @Override
    public void modifyName(String memberId, String name) {
        // Same early return as modifyNickname: an empty name ends here with a toast and no
        // request.
        if (!checkName(name)) return;
        mModel.modifyName(memberId, name, new ComHttpCallback<StudentMemberInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(StudentMemberInfoResp result) {
                if (isViewAttach()) {
                    mView.get().onModifyNameResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                MinePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onModifyNameResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    /**
     * Returns false after showing please_enter_name for null or ""; any non-empty string,
     * whitespace included, returns true.
     */
    private boolean checkName(String name) {
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.please_enter_name);
            return false;
        }
        return true;
    }

    @Override
    public void modifySex(String memberId, String sex) {
        // sex is forwarded unchecked; which values are valid is left to the caller and the server.
        mModel.modifySex(memberId, sex, new ComHttpCallback<StudentMemberInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(StudentMemberInfoResp result) {
                if (isViewAttach()) {
                    mView.get().onModifySexResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                MinePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onModifySexResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void modifyBirthday(String memberId, String birthday) {
        // Birthday must be non-empty before the request is made; its format is not checked here.
        if (!checkBirthday(birthday)) return;
        mModel.modifyBirthday(memberId, birthday, new ComHttpCallback<StudentMemberInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(StudentMemberInfoResp result) {
                if (isViewAttach()) {
                    mView.get().onModifyBirthdayResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                MinePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onModifyBirthdayResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    /**
     * Same rule as the other checks, with the please_select_birthday toast.
     */
    private boolean checkBirthday(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            showToast(R.string.please_select_birthday);
            return false;
        }
        return true;
    }

    @Override
    public void modifyContactPhone(String userId, String phoneNumber, String password, String code, String familyId) {
        // Unlike the other edits, this callback does its failure handling in onResult, because one
        // server error must reach the view with its message and data instead of only going to
        // onError.
        mModel.modifyContactPhone(userId, phoneNumber, password, code, familyId, new ComHttpCallback<StudentMemberInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(StudentMemberInfoResp result) {
                if (isViewAttach()) {
                    // The third argument is empty on success; it carries the server message only
                    // on the 500 path below.
                    mView.get().onModifyContactPhoneResult(true, result.getData(), "");
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                // errors are handled in onResult
            }

            @Override
            public void onResult(int errCode, String errMsg, String data) {
                // The raw response text is parsed into StudentMemberInfoResp before the code is
                // checked, so the 500 path can still hand the view the member data the server sent
                // back.
                StudentMemberInfoResp entity = HTTP.getGson().fromJson(data, StudentMemberInfoResp.class);
                // Only a 500 whose message contains the given marker text goes to the view, as a
                // failure with its data and message; any other combination goes to the shared
                // onError handler instead, with no view callback from this method.
                if (errCode == 500 && errMsg.contains("是否")) {
                    if (isViewAttach()) {
                        mView.get().onModifyContactPhoneResult(false, entity.getData(), errMsg);
                    }
                } else {
                    MinePresenter.this.onError(errCode, errMsg);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void modifyFaceImage(String memberId, String faceImg) {
        // This call returns StudentInfoResp rather than member info, so the view's face-image
        // result carries that type's data.
        mModel.modifyFaceImage(memberId, faceImg, new ComHttpCallback<StudentInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(StudentInfoResp result) {
                if (isViewAttach()) {
                    mView.get().onModifyFaceImageResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                MinePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onModifyFaceImageResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void modifyPassword(String userId, String newPassword, String oldPassword) {
        // newPassword comes before oldPassword in both this signature and the model call; callers
        // must keep that order or the two are swapped.
        mModel.modifyPassword(userId, newPassword, oldPassword, new ComHttpCallback<StudentInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(StudentInfoResp result) {
                if (isViewAttach()) {
                    mView.get().onModifyPasswordResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                MinePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onModifyPasswordResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void getMyTimeBeans(String memberId) {
        // Reads such as this use the inline showLoading/cancelLoading pair instead of the dialog
        // used by edits.
        mModel.getMyTimeBeans(memberId, new ComHttpCallback<MyTimeBeansResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(MyTimeBeansResp result) {
                if (isViewAttach()) {
                    mView.get().onGetMyTimeBeansResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                MinePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetMyTimeBeansResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getMessageList(String memberId, int pageNum) {
        // pageNum is passed through untouched; its numbering base and the page size are not set
        // here.
        mModel.getMessageList(memberId, pageNum, new ComHttpCallback<MessageListResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(MessageListResp result) {
                if (isViewAttach()) {
                    // The list and the hasNextPage flag both come from the same response data
                    // object.
                    mView.get().onGetMessageListResult(true, result.getData().getList(), result.getData().isHasNextPage());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                MinePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    // Failure sends a null list with hasNextPage false, so paging driven by that
                    // flag stops after an error.
                    mView.get().onGetMessageListResult(false, null, false);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getMessageDetail(String messageId) {
        mModel.getMessageDetail(messageId, new ComHttpCallback<MessageDetailResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(MessageDetailResp result) {
                if (isViewAttach()) {
                    mView.get().onGetMessageDetailResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                MinePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetMessageDetailResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getMessageUnReadNum(String memberId) {
        mModel.getMessageUnReadNum(memberId, new ComHttpCallback<IntResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(IntResp result) {
                if (isViewAttach()) {
                    mView.get().onGetMessageUnReadNumResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                MinePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    // The count is an int, so failure reports 0 rather than null; only the boolean
                    // tells a failed request apart from zero unread messages.
                    mView.get().onGetMessageUnReadNumResult(false, 0);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void uploadPhoto(File file) {
        // The File is handed to the model as given; whether it exists or how large it is is not
        // checked here.
        mModel.uploadPhoto(file, new ComHttpCallback<UploadPhotoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(UploadPhotoResp result) {
                if (isViewAttach()) {
                    mView.get().onUploadPhotoResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                MinePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onUploadPhotoResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void checkCard(String memberCardKey) {
        // The card key is echoed back to the view on both success and failure, so the view learns
        // which key a result belongs to without storing it.
        mModel.checkCard(memberCardKey, new ComHttpCallback<BindCardResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(BindCardResp result) {
                if (isViewAttach()) {
                    mView.get().onCheckCardResult(true, memberCardKey, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                MinePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onCheckCardResult(false, memberCardKey, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void bindCard(String memberCardNum, String memberCardKey, String studentId, String applyUserId) {
        mModel.bindCard(memberCardNum, memberCardKey, studentId, applyUserId, new ComHttpCallback<BindCardResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(BindCardResp result) {
                if (isViewAttach()) {
                    mView.get().onBindCardResult(true, result.getData());
                    // After the view gets the bind result, the server's own message is shown as a
                    // toast; like the view call, it is skipped when isViewAttach() is false.
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                MinePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onBindCardResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void getExchangeRecord(String memberId) {
        mModel.getExchangeRecord(memberId, new ComHttpCallback<ExchangeRecordResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(ExchangeRecordResp result) {
                if (isViewAttach()) {
                    mView.get().onGetExchangeRecordResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                MinePresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    // Failure gives the view null, the same as the other single-result reads.
                    mView.get().onGetExchangeRecordResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }
}
