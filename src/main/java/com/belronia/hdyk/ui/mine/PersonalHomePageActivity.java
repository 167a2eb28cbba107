/*
 * Shows the signed-in student's profile and lets the user edit it, bind or unbind WeChat, switch
 * targeted push, log out or delete the account. CoursePresenter loads the student record, which is
 * cached in mVo so the click handlers can prefill the edit screens they open. A new avatar passes
 * from the picture selector through onActivityResult, uploadPhoto, onUploadPhotoResult and
 * modifyHeadImage. Its success posts event 1005, the code onMsgEvent answers by loading the record
 * again. WeChat binding state lives in openid, mirrored in the "open_id" preference, and push
 * state lives in the "DID" preference, where "1" means off.
 */
package com.belronia.hdyk.ui.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.belronia.hdyk.R;
import com.belronia.hdyk.application.App;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.CancelCourseResp;
import com.belronia.hdyk.entity.resp.UploadPhotoResp;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.contract.LoginContract;
import com.belronia.hdyk.mvp.contract.MineContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.LoginPresenter;
import com.belronia.hdyk.mvp.presenter.MinePresenter;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.ImageUtils;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yanzhenjie.permission.AndPermission;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the view for three presenters at once, so their result callbacks for student info,
 * photo upload and head image change all arrive here. It is also its own click listener for rows
 * that become editable only at runtime.
 */
public class PersonalHomePageActivity extends BaseActivity implements MineContract.IMineView, CourseContract.ICourseView,
        LoginContract.ILoginView, View.OnClickListener {
    @InjectPresenter
    private CoursePresenter mCoursePresenter;
    @InjectPresenter
    private MinePresenter mMinePresenter;
    @InjectPresenter
    private LoginPresenter mLoginPresenter;
    @BindView(R.id.wx_Info)
    TextView wxStateTv;
    @BindView(R.id.headImage)
    CircleImageView headImage;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.nickNameArrow)
    ImageView nickNameArrow;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.nameArrow)
    ImageView nameArrow;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.sexArrow)
    ImageView sexArrow;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.birthdayArrow)
    ImageView birthdayArrow;
    @BindView(R.id.contactPhone)
    TextView contactPhone;
    @BindView(R.id.contactPhoneArrow)
    ImageView contactPhoneArrow;
    @BindView(R.id.loginPassword)
    TextView loginPassword;
    @BindView(R.id.loginPasswordArrow)
    ImageView loginPasswordArrow;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.headImageArrow)
    ImageView headImageArrow;
    @BindView(R.id.nicknameTitle)
    TextView nicknameTitle;
    @BindView(R.id.nameTitle)
    TextView nameTitle;
    @BindView(R.id.sexTitle)
    TextView sexTitle;
    @BindView(R.id.birthdayTitle)
    TextView birthdayTitle;
    @BindView(R.id.contactPhoneTitle)
    TextView contactPhoneTitle;
    @BindView(R.id.loginPasswordTitle)
    TextView loginPasswordTitle;

    @BindView(R.id.modifyHeadImage)
    TextView modifyHeadImage;

    @BindView(R.id.id_out)
    TextView id_out;

    @BindView(R.id.line8)
    View line8;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.line5)
    View line5;
    @BindView(R.id.line6)
    View line6;
    @BindView(R.id.ll_tui)
    LinearLayout ll_tui;
    @BindView(R.id.tv_tui)
    TextView tv_tui;
    /**
     * Local file path of the last chosen avatar; set in onActivityResult and used both for the
     * preview and for the upload.
     */
    private String headImagePath;
    /**
     * Last record from onGetStudentInfoResult; null until the first successful load, which is why
     * the edit clicks fall back to "".
     */
    private StudentMemberVo mVo;
    /**
     * Saved WeChat openid, where empty means not bound; it decides the label in initView and
     * whether the wx_Info dialog binds or unbinds, and bindWx and unbindWx keep it in step with
     * the preference.
     */
    private String openid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_homepage);
    }

    @Override
    protected void init() {
        // Read here because initView uses it for the binding label, so this has to run before
        // initView.
        openid = SPUtils.getInstance().getString("open_id");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.personal_homepage);
        wxStateTv.setText(TextUtils.isEmpty(openid)?"未绑定":"已绑定");
        // A stored "DID" of "1" means targeted push is off ("未开启"); any other stored value shows
        // it as on.
        tv_tui.setText(SPUtils.getInstance().getString("DID").equals("1")?"未开启":"已开启");
        // Camera and storage are requested up front for the avatar picker; a grant does nothing
        // more, and a denial only shows a toast.
        checkPermission();
    }

    @Override
    protected void initData() {
        if (mCoursePresenter != null) {
            // The result comes back through onGetStudentInfoResult; this also reruns on event 1005
            // to refresh the screen.
            mCoursePresenter.getStudentInfo();
        }
    }

    private void checkPermission() {
        AndPermission.with(PersonalHomePageActivity.this)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .onGranted(permissions -> {
                })
                .onDenied(permissions -> {
                    if (permissions.size() > 0) {
                        showToast(R.string.permission_reject);
                    }
                }).start();
    }

    @Override
    public void onGetStudentInfoResult(boolean isSuccess, final StudentMemberVo mVo) {
        // On failure the screen keeps what it already showed and mVo is not replaced.
        if (isSuccess) {
            this.mVo = mVo;
            // With no image name nothing is loaded, so the view keeps its current drawable.
            if (!TextUtils.isEmpty(mVo.getHeaderImage())) {
                Glide.with(this).load("https://images.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(mVo.getHeaderImage())).placeholder(R.drawable.default_head_image).into(headImage);
            }
            nickname.setText(TextUtils.isEmpty(mVo.getStudentNickname()) ? "未设置昵称" : mVo.getStudentNickname());
            name.setText(Tools.getIfNullReturnEmpty(mVo.getMemberName()));
            // Sex codes: "1" shows male and "2" female; any other value leaves the text as it was.
            if ("1".equals(mVo.getStudentSex())) {
                sex.setText(getString(R.string.male));
            }
            if ("2".equals(mVo.getStudentSex())) {
                sex.setText(getString(R.string.female));
            }
            birthday.setText(Tools.formatDateDay1(mVo.getMemberBirthday()));
            contactPhone.setText(Tools.getIfNullReturnEmpty(mVo.getPhoneNumber()));
            // Sex, birthday and phone become clickable only while empty, so a record that already
            // has a birthday keeps that row read-only. Listeners are never removed, so a field
            // that was empty on an earlier load stays clickable after a refresh.
            if (TextUtils.isEmpty(mVo.getStudentSex())) {
                sex.setOnClickListener(this);
                sexArrow.setOnClickListener(this);
                sexArrow.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(mVo.getMemberBirthday())) {
                birthday.setOnClickListener(this);
                birthdayArrow.setOnClickListener(this);
                birthdayArrow.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(mVo.getPhoneNumber())) {
                contactPhone.setOnClickListener(this);
                contactPhoneArrow.setOnClickListener(this);
                contactPhoneArrow.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {
        //刷新用户信息
        if (event.code == 1005) {
            // Refresh event, posted among others by onModifyHeadImageResult; reloads the record so
            // labels and click state follow the server.
            initData();
        }
        //微信授权成功
        if (event.code == 1003) {
            // The event's params are turned into a string with String.valueOf and sent to bindWx
            // as the openId to bind.
            bindWx(String.valueOf(event.params));
        }
    }

    @Override
    @OnClick({R.id.ll_tui,R.id.id_out,R.id.wx_Info,R.id.headImageArrow, R.id.nickname, R.id.nickNameArrow,
            R.id.loginPassword, R.id.loginPasswordArrow, R.id.logout, R.id.addressManage
            , R.id.cdKeyExchange, R.id.modifyHeadImage})
    public void onClick(View view) {
        // The @OnClick list does not include the sex, birthday and contact phone rows; those rows
        // reach this switch only through the listeners added in onGetStudentInfoResult.
        switch (view.getId()) {
            case R.id.wx_Info:
                  // One dialog serves both directions: an empty openid asks to bind and starts
                  // wxLogin, and any other value asks to unbind that openid.
                  DialogUtils.openNeedConfirmDialog(this, "提示", TextUtils.isEmpty(openid)?"是否开始绑定":"是否解除绑定", new DialogUtils.OnDialogBtnClickListener() {
                    @Override
                    public void onConfirmClick(DialogInterface dialog, View contentView) {

                        if(TextUtils.isEmpty(openid)){
                            wxLogin();
                        }else{
                            unbindWx(openid);
                        }
                    }
                });
                break;
            case R.id.id_out:
                // On confirm, the stored student_id is posted to the delete endpoint. The
                // presenter logout, local Tools.logout and finish run only on success; an error
                // just shows its message.
                DialogUtils.openNeedConfirmDialog(this, "注销", "是否注销账号，七个工作日后账号将被彻底删除，如要找回，请在我的页面联系客服", new DialogUtils.OnDialogBtnClickListener() {
                    @Override
                    public void onConfirmClick(DialogInterface dialog, View contentView) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("id", SPUtils.getInstance().getString("student_id"));
                        HTTP.getInstance().postJsonQueryTokenRequest(PersonalHomePageActivity.this, params, "studentNewController/studentDelete", new ComHttpCallback<CancelCourseResp>() {
                            @Override
                            public void onResultError(int code, String msg) {
                                showToast(msg);
                            }

                            @Override
                            public void onResultSuccess(CancelCourseResp result_) {
                                if (mLoginPresenter != null) {
                                    mLoginPresenter.logout();
                                }
                                Tools.logout();
                                finish();
                            }

                            @Override
                            public void onFinished() {
                                // Closes the loading dialog after both success and error.
                                cancelLoadingDialog();
                            }
                        });

                    }
                });

                break;
            case R.id.headImageArrow:
            case R.id.modifyHeadImage:
                //头像
                ImageUtils.openPictureSelector(this);
                break;
            case R.id.nickNameArrow:
            case R.id.nickname:
                //昵称
                PublicSkipUtils.openModifyNicknameActivity(mVo != null ? mVo.getStudentNickname() : "");
                break;
            case R.id.ll_tui:
                // The stored "DID" is read again at click time instead of going by the label, so
                // after a failed switch (label "请打开权限") the dialog still asks the right question.
                DialogUtils.openNeedConfirmDialog(this, "提示", SPUtils.getInstance().getString("DID").equals("1")?"是否开起定向推送":"是否关闭定向推送", new DialogUtils.OnDialogBtnClickListener() {
                    @Override
                    public void onConfirmClick(DialogInterface dialog, View contentView) {
                        if(SPUtils.getInstance().getString("DID").equals("1")){
                            PushServiceFactory.getCloudPushService().turnOnPushChannel(new CommonCallback() {
                                @Override
                                public void onSuccess(String s) {
                                    // Only a successful switch changes the preference: "1" becomes
                                    // "2" here, and any other value becomes "1" in the branch
                                    // below, so the next dialog asks the opposite.
                                    SPUtils.getInstance().put("DID" ,"2");
                                    tv_tui.setText("已开启");
                                }

                                @Override
                                public void onFailed(String  errorCode, String errorMessage) {
                                    // On failure the preference stays "1", so the next tap offers
                                    // to turn push on again.
                                    tv_tui.setText("请打开权限");
                                }
                            });
                        }else{
                            PushServiceFactory.getCloudPushService().turnOffPushChannel(new CommonCallback() {
                                @Override
                                public void onSuccess(String s) {
                                    SPUtils.getInstance().put("DID" ,"1");
                                    tv_tui.setText("未开启");
                                }

                                @Override
                                public void onFailed(String  errorCode, String errorMessage) {
                                    showToast(errorMessage);
                                }
                            });
                        }
                    }
                });

                break;
            case R.id.nameArrow:
            case R.id.name:
                //姓名
                PublicSkipUtils.openModifyNameActivity(mVo != null ? mVo.getMemberName() : "");
                break;
            case R.id.sexArrow:
            case R.id.sex:
                //性别
                PublicSkipUtils.openModifySexActivity(mVo != null ? mVo.getStudentSex() : "");
                break;
            case R.id.birthdayArrow:
            case R.id.birthday:
                //生日
                PublicSkipUtils.openModifyBirthdayActivity(mVo != null ? mVo.getMemberBirthday() : "");
                break;
            case R.id.contactPhoneArrow:
            case R.id.contactPhone:
                //联系电话
                PublicSkipUtils.openModifyPhoneActivity(mVo != null ? mVo.getFamilyId() : "");
                break;
            case R.id.loginPasswordArrow:
            case R.id.loginPassword:
                //修改密码
                PublicSkipUtils.openModifyPasswordActivity();
                break;
            case R.id.logout:
                // Same teardown as the success path of account deletion, without the server call.
                if (mLoginPresenter != null) {
                    mLoginPresenter.logout();
                }
                Tools.logout();
                finish();
                break;
            case R.id.addressManage:
                //地址管理
                PublicSkipUtils.checkLoginIfNotSkipLogin(new Bundle(), AddressManageActivity.class);
                break;
            case R.id.cdKeyExchange:
                PublicSkipUtils.checkLoginIfNotSkipLogin(new Bundle(), CDKeyExchangeActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so the old avatar stays.
        if (resultCode == Activity.RESULT_OK) {
            //图片选择请求码
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only a single selection is used; an empty or multi-item list changes nothing.
                // The path is chosen in order: the compressed copy if there is one, then the
                // Android 10+ path, then the plain path.
                if (selectList.size() == 1) {
                    //判断是否开启了裁剪压缩
                    if (selectList.get(0).isCompressed()) {
                        headImagePath = selectList.get(0).getCompressPath();
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        //Android 10 单独获取图片地址
                        headImagePath = selectList.get(0).getAndroidQToPath();
                    } else {
                        headImagePath = selectList.get(0).getPath();
                    }

                    // The preview is shown from the local file before the upload finishes, so a
                    // failed upload still shows the new picture until the next reload.
                    Glide.with(this).load(headImagePath).placeholder(R.drawable.default_head_image).into(headImage);
                    if (mMinePresenter != null) {
                        // The response arrives in onUploadPhotoResult.
                        mMinePresenter.uploadPhoto(new File(headImagePath));
                    }
                }
            }
        }
    }

    @Override
    public void onUploadPhotoResult(boolean isSuccess, UploadPhotoResp.DataBean result) {
        if (isSuccess) {
            //修改头像
            if (mMinePresenter != null) {
                // Second step of the avatar change: the src returned by the upload is attached to
                // the stored user_id. A failure in either step just ends the chain without a
                // message here.
                mMinePresenter.modifyHeadImage(SPUtils.getInstance().getString("user_id"), result.getSrc());
            }
        }
    }

    @Override
    public void onModifyHeadImageResult(boolean isSuccess, StudentMemberVo result) {
        if (isSuccess) {
            // Posts 1005 instead of reloading directly, so any screen that listens for that code
            // refreshes, this one included through onMsgEvent.
            EventBus.getDefault().post(new BaseEvent<>(1005));
        }
    }

    private void wxLogin() {
        // Without the WeChat app installed only a toast is shown.
        if (!App.mWxApi.isWXAppInstalled()) {
            Toast.makeText(this, "未安装微信客户端，请先下载", Toast.LENGTH_SHORT).show();
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            // The reply is not handled here; per onMsgEvent, the authorization success arrives
            // later as event 1003, which calls bindWx.
            App.mWxApi.sendReq(req);
        }
    }

    /**
     * Sends the openid with the stored user name and password. The message in the response is
     * shown either way, but local state changes only when the response code is 200.
     */
    private void bindWx(final String openId) {
        Map<String, Object> params = new HashMap<>();
        params.put("openId", openId);
        params.put("password", SPUtils.getInstance().getString("password"));
        params.put("userName", SPUtils.getInstance().getString("user_name"));
        HTTP.getInstance().postJsonQueryTokenRequest(this, params, "wx_control/wxBindByOpenId", new ComHttpCallback<BaseResponseBean>() {
            @Override
            public void onResultError(int code, String msg) {
                showToast(msg);
            }

            @Override
            public void onResultSuccess(BaseResponseBean result) {
                showToast(result.getMsg());
                if (result.getCode() == 200) {
                    SPUtils.getInstance().put("open_id", openId);
                    openid=openId;
                    wxStateTv.setText("已绑定");
                }
            }
        });
    }
    /**
     * Mirror of bindWx against the unbind endpoint; on code 200 openid is cleared to "" both in
     * memory and in the preferences, so the next wx_Info tap offers binding again.
     */
    private void unbindWx(final String openId) {
        Map<String, Object> params = new HashMap<>();
        params.put("openId", openId);
        params.put("password", SPUtils.getInstance().getString("password"));
        params.put("userName", SPUtils.getInstance().getString("user_name"));
        HTTP.getInstance().postJsonQueryTokenRequest(this, params, "wx_control/wxNoBindByOpenId", new ComHttpCallback<BaseResponseBean>() {
            @Override
            public void onResultError(int code, String msg) {
                showToast(msg);
            }

            @Override
            public void onResultSuccess(BaseResponseBean result) {
                showToast(result.getMsg());
                if (result.getCode() == 200) {
                    SPUtils.getInstance().put("open_id", "");
                    openid="";
                    wxStateTv.setText("未绑定");
                }
            }
        });
    }

}
