/*
 * Sets the face-recognition photo. It starts from an image name in the "face_img" intent extra,
 * which initData loads with Glide and also stores as the ImageView's tag. Tapping the image opens
 * the picture selector, and onActivityResult keeps a single pick as a local file path and previews
 * it. On confirmed submit, a picked file is uploaded first and onUploadPhotoResult passes the
 * returned src to modifyFaceImage. With no new file, the existing tag name is sent directly. A
 * successful modifyFaceImage posts event code 1005 and finishes.
 */
package com.belronia.hdyk.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.UploadPhotoResp;
import com.belronia.hdyk.entity.resp.vo.StudentInfoVo;
import com.belronia.hdyk.mvp.contract.MineContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MinePresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.ImageUtils;
import com.belronia.hdyk.utils.Tools;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ModifyFaceRecognitionInfoActivity extends BaseActivity implements MineContract.IMineView {

  @InjectPresenter
  private MinePresenter mMinePresenter;

  @BindView(R.id.faceInfoTitle)
  TextView faceInfoTitle;
  @BindView(R.id.faceInfoImage)
  ImageView faceInfoImage;
  @BindView(R.id.line1)
  View line1;
  @BindView(R.id.submit)
  TextView submit;
  /**
   * Existing image name taken from the intent.
   */
  private String faceImageValue;
  /**
   * Local path of the picked photo. It stays null until a single picture is chosen, and whether it
   * is set decides if submit uploads first.
   */
  private String faceImagePath;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_modify_face_recognition_info);
  }

  @Override
  protected void init() {
    faceImageValue = getIntent().getStringExtra("face_img");
  }

  @Override
  protected void initView() {
    setToolbarTitle(R.string.modify_face_recognition_info);
    // This click handler is set here, not through @OnClick, so the binding class neither tracks
    // nor removes it.
    faceInfoImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if(Tools.isFastClick()){
          return;
        }
        ImageUtils.openPictureSelector(ModifyFaceRecognitionInfoActivity.this);
      }
    });
  }

  @Override
  protected void initData() {
    if(!TextUtils.isEmpty(faceImageValue)){
      // The image name is appended to the download request as a query value; the placeholder shows
      // until the load finishes.
      Glide.with(this).load("https://www.app-server.example/downloadController/image?imageName="+faceImageValue).placeholder(R.drawable.default_select_picture).into(faceInfoImage);
      // The tag holds the current image name, which submit falls back to. With an empty extra no
      // tag is set, so submit requires a picked photo.
      faceInfoImage.setTag(faceImageValue);
    }
  }

  @Override
  protected void onMsgEvent(BaseEvent msgEvent) {

  }

  @OnClick(R.id.submit)
  public void onViewClicked() {
    if(Tools.isFastClick()){
      return;
    }
    // Needs either a picked path or a tag. For example, if the screen opens with an empty face_img
    // and nothing is picked, both are empty and only a toast appears.
    if(TextUtils.isEmpty(faceImagePath) && TextUtils.isEmpty((CharSequence)faceInfoImage.getTag())){
      showToast(R.string.please_add_face_info_image);
      return;
    }
    DialogUtils.openNeedConfirmDialog(this, "", getString(R.string.added_cannot_modify_confirm_or_not), new DialogUtils.OnDialogBtnClickListener() {
      @Override
      public void onConfirmClick(DialogInterface dialogInterface, View view) {
        // A picked path takes precedence: the file is uploaded and modifyFaceImage waits for
        // onUploadPhotoResult. Without one, the current tag is sent unchanged.
        if(!TextUtils.isEmpty(faceImagePath)){
          if(mMinePresenter != null){
            mMinePresenter.uploadPhoto(new File(faceImagePath));
          }
        }else{
          if(mMinePresenter != null){
            mMinePresenter.modifyFaceImage(SPUtils.getInstance().getString("user_id"), (String) faceInfoImage.getTag());
          }
        }
      }
    });
  }

  @Override
  public void onUploadPhotoResult(boolean isSuccess, UploadPhotoResp.DataBean resp) {
    if(isSuccess){
      if(mMinePresenter != null){
        // Second step of the upload path: the src returned by the upload is sent in place of the
        // local file. On failure the chain stops here with no message.
        mMinePresenter.modifyFaceImage(SPUtils.getInstance().getString("user_id"), resp.getSrc());
      }
    }
  }

  @Override
  public void onModifyFaceImageResult(boolean isSuccess, StudentInfoVo studentInfoVo) {
    if(isSuccess){
      EventBus.getDefault().post(new BaseEvent<>(1005));
      finish();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick leaves faceImagePath and the preview as they were.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        // picture selector request
        case PictureConfig.CHOOSE_REQUEST:
          List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
          // Only a result with exactly one item is used; zero or several items keep the previous
          // choice.
          if(selectList.size() == 1){
            // Uses the compressed copy when there is one. Otherwise it uses getAndroidQToPath on
            // Android Q and above, and getPath below that; the chosen string is later wrapped in a
            // File for upload.
            if(selectList.get(0).isCompressed()){
              faceImagePath = selectList.get(0).getCompressPath();
            }else{
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                faceImagePath = selectList.get(0).getAndroidQToPath();
              } else {
                faceImagePath = selectList.get(0).getPath();
              }
            }
            // Only the preview changes and the tag keeps the old name, but submit checks
            // faceImagePath first, so the new photo wins.
            Glide.with(this).load(faceImagePath).placeholder(R.drawable.default_select_picture).into(faceInfoImage);
          }
          break;
      }
    }
  }
}
