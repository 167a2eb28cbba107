/*
 * Collects a student member's details in a form and submits them to add a student. When it is
 * started with a "student_member_id" extra, it first loads that member through the course
 * presenter and locks the fields that already have values. init reads the id and requests runtime
 * permissions, and initView and initData both depend on mId having been set by then. A camera
 * photo is saved through the media store and its file path kept in uri. On submit that file is
 * uploaded first, and onUploadPhotoResult then calls addStudent. View tags carry hidden values:
 * name holds the family id, contactPhone the face id and faceInfoImage the stored file url.
 */
package com.belronia.hdyk.ui.mine;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.UploadPhotoResp;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.contract.MineContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MinePresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.ImageUtils;
import com.belronia.hdyk.utils.Tools;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加上课人
 */
public class AddAttendCoursePersonActivity extends BaseActivity implements CourseContract.ICourseView,
        MineContract.IMineView, View.OnClickListener {
    /**
     * Id of the member being edited, taken from the intent. When empty, a new member is being
     * added, which picks the toolbar title and skips the detail request.
     */
    private String mId;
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
    @BindView(R.id.nameTitle)
    TextView nameTitle;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.nicheng)
    EditText nicheng;
    @BindView(R.id.sexTitle)
    TextView sexTitle;
    @BindView(R.id.maleCheckBox)
    CheckBox maleCheckBox;
    @BindView(R.id.male)
    TextView male;
    @BindView(R.id.femaleCheckBox)
    CheckBox femaleCheckBox;
    @BindView(R.id.female)
    TextView female;
    @BindView(R.id.birthdayTitle)
    TextView birthdayTitle;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.birthdaySelector)
    ImageView birthdaySelector;
    @BindView(R.id.contactPhoneTitle)
    TextView contactPhoneTitle;
    @BindView(R.id.contactPhone)
    EditText contactPhone;
    @BindView(R.id.relationWithYouTitle)
    TextView relationWithYouTitle;
    @BindView(R.id.relationWithYou)
    TextView relationWithYou;
    @BindView(R.id.relationWithYouArrow)
    ImageView relationWithYouArrow;
    @BindView(R.id.faceInfoTitle)
    TextView faceInfoTitle;
    @BindView(R.id.faceInfoImage)
    ImageView faceInfoImage;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Injected presenters; every use below is wrapped in a null check, so a missing injection
     * silently skips the request instead of crashing.
     */
    @InjectPresenter
    private CoursePresenter mCoursePresenter;
    @InjectPresenter
    private MinePresenter mMinePresenter;
    /**
     * Content uri reserved in the media store before the camera opens; the camera writes the
     * picture there and onActivityResult reads it back.
     */
    private Uri photoUri;
    /**
     * Filesystem path of a newly captured photo, null until a capture resolves. When non-empty,
     * submit uploads this file instead of reusing the stored image tag.
     */
    private String uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_attend_course_person);
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    /**
     * Requests phone state, storage and camera permissions at runtime. Granting triggers nothing
     * further, and the rejection toast is shown only when the denied list is non-empty.
     */
    private void checkPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(
                        "android.permission.READ_PHONE_STATE",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA")
                .onGranted(data -> {
                })
                .onDenied(data -> {
                    if (data.size() > 0) {
                        showToast(R.string.permission_reject);
                    }
                })
                .start();
    }

    @Override
    protected void init() {
        mId = getIntent().getStringExtra("student_member_id");
        checkPermission();
    }

    @Override
    protected void initView() {
        if (TextUtils.isEmpty(mId)) {
            setToolbarTitle("签约云帆");
            // For a new member, the family id saved in preferences is stashed in the name field's
            // tag; submit and onUploadPhotoResult pass it as the last addStudent argument.
            name.setTag(SPUtils.getInstance().getString("family_id"));
        } else {
            setToolbarTitle(R.string.modify_person);
        }
        // The two check boxes behave as a radio pair: checking one unchecks the other. Both can
        // still be unchecked at once, which checkFormData rejects.
        maleCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                femaleCheckBox.setChecked(false);
            }
        });
        femaleCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                maleCheckBox.setChecked(false);
            }
        });
        birthday.setOnClickListener(this);
        birthdaySelector.setOnClickListener(this);
        faceInfoImage.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Details are requested only when editing an existing member; the result arrives in
        // onGetStudentDetailResult.
        if (!TextUtils.isEmpty(mId) && mCoursePresenter != null) {
            mCoursePresenter.getStudentDetail(mId);
        }
    }

    @Override
    public void onGetStudentDetailResult(boolean success, StudentMemberVo vo) {
        if (success) {
            name.setText(Tools.getIfNullReturnEmpty(vo.getMemberName()));
            name.setTag(Tools.getIfNullReturnEmpty(vo.getFamilyId()));
            // Sex code "1" leaves only the male label visible and "2" only the female label,
            // hiding both check boxes (the loaded sex's one ticked) so the loaded sex is displayed
            // but cannot be changed. Any other code leaves the selector as it was.
            if ("1".equals(vo.getStudentSex())) {
                maleCheckBox.setChecked(true);
                maleCheckBox.setVisibility(View.GONE);
                female.setVisibility(View.GONE);
                femaleCheckBox.setVisibility(View.GONE);
            } else if ("2".equals(vo.getStudentSex())) {
                femaleCheckBox.setChecked(true);
                male.setVisibility(View.GONE);
                maleCheckBox.setVisibility(View.GONE);
                femaleCheckBox.setVisibility(View.GONE);
            }
            birthday.setText(Tools.formatDateDay1(vo.getMemberBirthday()));
            contactPhone.setText(Tools.getIfNullReturnEmpty(vo.getPhoneNumber()));
            // The face id travels in the phone field's tag rather than in a field of its own.
            contactPhone.setTag(Tools.getIfNullReturnEmpty(vo.getFaceId()));
            if (!TextUtils.isEmpty(vo.getFileUrl())) {
                Glide.with(this)
                        .load("https://www.app-host.example/downloadController/image?imageName="
                                + Tools.getIfNullReturnEmpty(vo.getFileUrl()))
                        .placeholder(R.drawable.default_select_picture)
                        .into(faceInfoImage);
                // Only the raw file url, not the full download address, is kept as the tag, so
                // submit can resend it when no new photo is taken.
                faceInfoImage.setTag(vo.getFileUrl());
            }
            // The submit button is hidden only when name, sex, birthday, phone and file url are
            // all non-empty, meaning the loaded record is already complete.
            if (!TextUtils.isEmpty(vo.getMemberName()) && !TextUtils.isEmpty(vo.getStudentSex()) &&
                    !TextUtils.isEmpty(vo.getMemberBirthday()) && !TextUtils.isEmpty(vo.getPhoneNumber()) &&
                    !TextUtils.isEmpty(vo.getFileUrl())) {
                submit.setVisibility(View.GONE);
            } else {
                submit.setVisibility(View.VISIBLE);
            }
            // Name, birthday and phone each stay editable only while the loaded value is empty.
            // For example, a member with a birthday gets a disabled birthday field, an empty hint
            // and no selector icon.
            name.setEnabled(TextUtils.isEmpty(vo.getMemberName()));
            if (TextUtils.isEmpty(vo.getMemberBirthday())) {
                birthdaySelector.setVisibility(View.VISIBLE);
                birthday.setHint(getString(R.string.please_select_date));
                birthday.setEnabled(true);
            } else {
                birthdaySelector.setVisibility(View.GONE);
                birthday.setHint("");
                birthday.setEnabled(false);
            }
            contactPhone.setEnabled(TextUtils.isEmpty(vo.getPhoneNumber()));
        }
    }

    @Override
    public void onClick(View v) {
        // Returns early whenever Tools.isFastClick reports true, so rapid repeated taps are not
        // handled again.
        if (Tools.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.birthday:
            case R.id.birthdaySelector:
                // The chosen date string is written straight into the birthday view, which is what
                // checkFormData and addStudent later read.
                DialogUtils.openDateSelector(this, -100, 0, false, date -> {
                    birthday.setText(date);
                });
                break;
            case R.id.faceInfoImage:
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The current time, formatted down to seconds, titles the new media store entry.
                // The entry is created before launch so its uri can be handed to the camera as the
                // output target.
                SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                String filename = timeStampFormat.format(new Date());
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, filename);
                photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(openCameraIntent, 1);
                break;
            case R.id.submit:
                // Only a form that passes validation reaches the confirmation dialog, and only
                // confirming it calls submit.
                if (checkFormData()) {
                    DialogUtils.openNeedConfirmDialog(this, "", getString(R.string.added_cannot_modify_confirm_or_not), new DialogUtils.OnDialogBtnClickListener() {
                        @Override
                        public void onConfirmClick(DialogInterface dialog, View v) {
                            submit();
                        }
                    });
                }
        }
    }

    /**
     * Checks fields in display order and stops at the first failure with its own toast, so one tap
     * shows at most one message. A photo counts if either a new capture path or the stored tag
     * exists, and the image view must also be showing a drawable.
     */
    private boolean checkFormData() {
        if (TextUtils.isEmpty(name.getText().toString())) {
            showToast(R.string.please_enter_name);
            return false;
        }
        if (TextUtils.isEmpty(nicheng.getText().toString())) {
            showToast("请输入昵称");
            return false;
        }
        if (!maleCheckBox.isChecked() && !femaleCheckBox.isChecked()) {
            showToast(R.string.please_select_sex);
            return false;
        }
        if (TextUtils.isEmpty(birthday.getText().toString())) {
            showToast(R.string.please_select_birthday);
            return false;
        }
        if (TextUtils.isEmpty(contactPhone.getText().toString())) {
            showToast(R.string.please_enter_contact_phone);
            return false;
        }
        if (TextUtils.isEmpty(uri) && TextUtils.isEmpty((CharSequence) faceInfoImage.getTag())) {
            showToast(R.string.please_add_face_info_image);
            return false;
        }
        if (faceInfoImage.getDrawable() == null) {
            showToast("请手动开启储存空间权限");
            return false;
        }
        return true;
    }

    /**
     * Takes one of two paths. With a new capture, it uploads the file and defers addStudent to
     * onUploadPhotoResult. Otherwise it calls addStudent at once with the stored file url. Sex is
     * sent as "1" when the male box is checked and as "2" otherwise.
     */
    private void submit() {
        if (!TextUtils.isEmpty(uri)) {
            if (mMinePresenter != null) {
                File file = new File(uri);
                mMinePresenter.uploadPhoto(file);
            }
        } else {
            if (!TextUtils.isEmpty((CharSequence) faceInfoImage.getTag())) {
                if (mCoursePresenter != null) {
                    Log.e("aaaaaa", "aaaaaa" + (String) faceInfoImage.getTag() + "url======" + uri);
                    mCoursePresenter.addStudent(SPUtils.getInstance().getString("student_id"),
                            name.getText().toString(),
                            nicheng.getText().toString(),
                            maleCheckBox.isChecked() ? "1" : "2",
                            birthday.getText().toString(),
                            contactPhone.getText().toString(),
                            (String) faceInfoImage.getTag(),
                            (String) name.getTag());
                }
            }
        }
    }

    /**
     * Second half of the new-photo path. On success, addStudent receives the uploaded file's src
     * in place of a stored url. On failure, nothing further happens in this method.
     */
    @Override
    public void onUploadPhotoResult(boolean success, UploadPhotoResp.DataBean bean) {
        if (success) {
            if (mCoursePresenter != null) {
                mCoursePresenter.addStudent(SPUtils.getInstance().getString("student_id"),
                        name.getText().toString(),
                        nicheng.getText().toString(),
                        maleCheckBox.isChecked() ? "1" : "2",
                        birthday.getText().toString(),
                        contactPhone.getText().toString(),
                        bean.getSrc(),
                        (String) name.getTag());
            }
        }
    }

    @Override
    public void onAddStudentResult(boolean success, StudentMemberVo vo) {
        // On success, posts a BaseEvent with code 1006 on the default EventBus, then closes the
        // screen.
        if (success) {
            EventBus.getDefault().post(new BaseEvent<Void>(1006));
            finish();
        }
    }

    @Override
    public void onError(int code, String message) {
        // After the base class handles the error, the server message is also shown as a toast.
        super.onError(code, message);
        showToast(message);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && photoUri != null) {
            Bitmap bitmap = null;
            try {
                bitmap = ImageUtils.getBitmapFormUri(getApplicationContext(), photoUri);
                String path = MediaStore.Images.Media.insertImage(getContentResolver(),
                        bitmap, null, null);
                uri = getRealPathFromURI(getApplicationContext(), Uri.parse(path));
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (uri != null) {
                faceInfoImage.setImageURI(Uri.parse(uri));
            }
        }
    }

    /**
     * Maps a content uri to the file path in its DATA column by reading the first row. Any
     * exception, such as a missing column or an empty result, yields null, and the cursor is
     * closed on every path.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }
}
