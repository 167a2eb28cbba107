/*
 * Shows one course review passed in through the launching intent and lets the user reply to it,
 * rate teaching and store service on two five-star rows in half-point steps, attach up to six
 * images and submit. Star taps write the two score fields and redraw their row, and the submit
 * path reads those fields together with the reply text, the sync checkbox and the adapter's image
 * list. With images attached, the files are first sent as one multipart batch upload, and the
 * returned sources are then handed to the evaluation request. Without images, the evaluation is
 * sent directly with a null attachment list. The picker and the grid adapter share one selection:
 * the picker opens with the adapter's current data, and its result replaces that data.
 */
package com.belronia.hdyk.ui.mine;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.component.GlideEngine;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.ClassreviewBean;
import com.belronia.hdyk.entity.resp.UploadPhotoRes;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.video.adapter.GridImageAdapter;
import com.belronia.hdyk.utils.Tools;
import com.belronia.hdyk.widget.layout_manager.FullyGridLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the adapter's add-picture callback, so tapping the grid's add cell opens the image
 * picker through onAddPicClick.
 */
public class PostCommentActivity extends BaseActivity implements GridImageAdapter.onAddPicClickListener {

    @BindView(R.id.image_rv)
    RecyclerView imageRv;
    @BindView(R.id.headImage)
    CircleImageView headImage;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.user_sk)
    TextView userSk;
    @BindView(R.id.user_shop)
    TextView userShop;
    @BindView(R.id.user_time)
    TextView userTime;
    @BindView(R.id.item_tag)
    TextView itemTag;
    @BindView(R.id.item_content)
    TextView itemContent;
    @BindView(R.id.item_fw_parent)
    LinearLayout itemFwParent;
    @BindView(R.id.item_checkBox)
    CheckBox itemCheckBox;
    @BindView(R.id.item_ch_parent)
    RelativeLayout itemChParent;
    @BindView(R.id.item_pl_btn)
    TextView itemPlBtn;//提交
    @BindView(R.id.item_plhf)
    EditText itemPlhf;
    @BindView(R.id.item_jx_s1)
    ImageView itemJxS1;
    @BindView(R.id.item_jx_s2)
    ImageView itemJxS2;
    @BindView(R.id.item_jx_s3)
    ImageView itemJxS3;
    @BindView(R.id.item_jx_s4)
    ImageView itemJxS4;
    @BindView(R.id.item_jx_s5)
    ImageView itemJxS5;
    @BindView(R.id.item_jx_parent)
    LinearLayout itemJxParent;
    @BindView(R.id.item_md_s1)
    ImageView itemMdS1;
    @BindView(R.id.item_md_s2)
    ImageView itemMdS2;
    @BindView(R.id.item_md_s3)
    ImageView itemMdS3;
    @BindView(R.id.item_md_s4)
    ImageView itemMdS4;
    @BindView(R.id.item_md_s5)
    ImageView itemMdS5;
    @BindView(R.id.item_jx_tv)
    TextView itemJxTv;
    @BindView(R.id.item_md_tv)
    TextView itemMdTv;

    //获取数据
    private ClassreviewBean.DataBean.ListBean bean;

    /**
     * Caps both the grid adapter and the picker, so the two limits stay equal only while both read
     * this one field.
     */
    private int maxSelectNum = 6;// 图片最大可选数量
    /**
     * Holds the selected LocalMedia list, which is the single source used to seed the picker, to
     * decide whether to upload, and to build the upload parts.
     */
    private GridImageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_comment);
        // Must run after setContentView, because the bound views are looked up in the inflated
        // layout; before it every @BindView field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        setToolbarTitle("评论");
    }

    @Override
    protected void initView() {
        // Lays the selected images out in a four-column grid with a 10 pt gap converted to pixels
        // for the current screen.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        imageRv.setLayoutManager(manager);
        imageRv.addItemDecoration(new GridSpacingItemDecoration(4, AutoSizeUtils.pt2px(this, 10), false));
        mAdapter = new GridImageAdapter(this, this);
        mAdapter.setSelectMax(maxSelectNum);
        imageRv.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The review arrives as a Serializable extra under the key "bean"; when it is missing the
        // user sees a toast and the screen finishes, and setValue returns early on null instead of
        // dereferencing it.
        bean = (ClassreviewBean.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        if (null == bean) {
            showToast("数据异常");
            finish();
        }
        setValue(bean);
    }

    /**
     * Fills the header from the review: avatar, name, monthly lesson count, shop, time, content
     * and a category tag line.
     */
    private void setValue(ClassreviewBean.DataBean.ListBean b) {
        if(null == b){
            return;
        }

        String url = "https://www.app-host.example/downloadController/image?imageName="
                + Tools.getIfNullReturnEmpty(b.getPhotoUrl());
        RequestOptions options = new RequestOptions().circleCrop().placeholder(R.drawable.default_series);
        // circleCrop makes the avatar round, and the placeholder is shown until the image loads.
        Glide.with(this).load(url).apply(options).into(headImage);

        username.setText(b.getRealName());
        userSk.setText("(本月授课" + b.getMonNum() + "节)");
        userShop.setText(b.getShopName());
        userTime.setText(b.getInsTime());

        itemContent.setText(b.getContent());

        //标签
        StringBuilder tabsrt = new StringBuilder();
        // Each non-empty level is appended with a ">" separator before the next one; for example,
        // first series "A", an empty second series and course "C" produce "A>C".
        if(!TextUtils.isEmpty(b.getFirSeries())){
            tabsrt.append(b.getFirSeries() + ">");
        }
        if(!TextUtils.isEmpty(b.getSecSeries())){
            tabsrt.append(b.getSecSeries() + ">");
        }
        if(!TextUtils.isEmpty(b.getCourseName())){
            tabsrt.append(b.getCourseName());
        }
        itemTag.setText(tabsrt.toString());
    }

    @OnClick({R.id.item_jx_s1, R.id.item_jx_s2, R.id.item_jx_s3, R.id.item_jx_s4, R.id.item_jx_s5,
            R.id.item_md_s1, R.id.item_md_s2, R.id.item_md_s3, R.id.item_md_s4, R.id.item_md_s5, R.id.item_pl_btn})
    public void onViewClicked(View view) {
        // Tapping star n first sets the score to n - 0.5, and tapping the same star again sets it
        // to n; for example, from 0, tapping the third teaching star gives 2.5, a second tap gives
        // 3, and a third tap gives 2.5 again, because 3 is not 2.5.
        switch (view.getId()) {
            case R.id.item_jx_s1:
                if (teachingScore != 0.5) {
                    teachingScore = 0.5;
                } else {
                    teachingScore = 1;
                }
                initJxStar(teachingScore);
                break;
            case R.id.item_jx_s2:
                if (teachingScore != 1.5) {
                    teachingScore = 1.5;
                } else {
                    teachingScore = 2;
                }
                initJxStar(teachingScore);
                break;
            case R.id.item_jx_s3:
                if (teachingScore != 2.5) {
                    teachingScore = 2.5;
                } else {
                    teachingScore = 3;
                }
                initJxStar(teachingScore);
                break;
            case R.id.item_jx_s4:
                if (teachingScore != 3.5) {
                    teachingScore = 3.5;
                } else {
                    teachingScore = 4;
                }
                initJxStar(teachingScore);
                break;
            case R.id.item_jx_s5:
                if (teachingScore != 4.5) {
                    teachingScore = 4.5;
                } else {
                    teachingScore = 5;
                }
                initJxStar(teachingScore);
                break;
            case R.id.item_md_s1:
                if (serviceScore != 0.5) {
                    serviceScore = 0.5;
                } else {
                    serviceScore = 1;
                }
                initMdStar(serviceScore);
                break;
            case R.id.item_md_s2:
                if (serviceScore != 1.5) {
                    serviceScore = 1.5;
                } else {
                    serviceScore = 2;
                }
                initMdStar(serviceScore);
                break;
            case R.id.item_md_s3:
                if (serviceScore != 2.5) {
                    serviceScore = 2.5;
                } else {
                    serviceScore = 3;
                }
                initMdStar(serviceScore);
                break;
            case R.id.item_md_s4:
                if (serviceScore != 3.5) {
                    serviceScore = 3.5;
                } else {
                    serviceScore = 4;
                }
                initMdStar(serviceScore);
                break;
            case R.id.item_md_s5:
                if (serviceScore != 4.5) {
                    serviceScore = 4.5;
                } else {
                    serviceScore = 5;
                }
                initMdStar(serviceScore);
                break;
            case R.id.item_pl_btn:
                postComment();
                break;
        }
        // Both score labels are rewritten after every click, including the submit button, so they
        // always show the current field values.
        itemJxTv.setText(String.valueOf(teachingScore));
        itemMdTv.setText(String.valueOf(serviceScore));
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {
    }

    @Override
    public void onAddPicClick() {
        // The picker is seeded with mAdapter.getData() so that earlier picks show as already
        // selected, and it allows at least one and at most maxSelectNum images, compressed
        // asynchronously, with images under 100 KB left uncompressed.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                .isWeChatStyle(true) // 开启WeChatStyle
                .isUseCustomCamera(false) // 是否使用自定义相机样式
                .isMaxSelectEnabledMask(true) // 选择数到了时，是否开启蒙层
                .maxSelectNum(maxSelectNum) // 最大图片选择数量
                .minSelectNum(1) // 最小选择数量
                .imageSpanCount(4) // 每行显示个数
                .isReturnEmpty(false) // 未选择数据时按返回键是否返回emptyResult
                .closeAndroidQChangeWH(true) //如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()) // 如果视频有旋转角度则对换宽高
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 不指定横竖屏
                .isOriginalImageControl(false) // 是否显示原图按钮
                .selectionMode(PictureConfig.MULTIPLE) // 多选
                .isPreviewImage(true) // 是否可预览图片
                .isPreviewVideo(false) // 是否可预览视频
                .isCamera(true) // 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .imageFormat(PictureMimeType.PNG) // 拍照保存图片格式后缀
                .isEnableCrop(false) // 是否裁剪
                .isCompress(true) // 是否压缩
                .synOrAsy(false) // 同步true或异步false 压缩
                .isGif(false) // 是否显示gif图片
                .selectionData(mAdapter.getData()) // 传入已选图片
                .cutOutQuality(90) // 裁剪输出质量
                .minimumCompressSize(100) // 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    // setList replaces the adapter contents with the returned list rather than
                    // adding to it.
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // 结果回调
                        mAdapter.setList(result);
                    }

                    // Cancelling leaves the adapter's current selection as it was.
                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * 教学分数
     */
    private double teachingScore;

    /**
     * 门店服务分数
     */
    private double serviceScore;

    /**
     * Checks the inputs in order (reply text, then teaching score, then service score) and stops
     * at the first one that is missing. Because both scores start at 0, the user must tap at least
     * one star in each row before anything is sent.
     */
    private void postComment() {
        if (TextUtils.isEmpty(itemPlhf.getText())) {
            showToast("请输入课评回复");
            return;
        }
        if (teachingScore <= 0) {
            showToast("请选择教学评分");
            return;
        }
        if (serviceScore <= 0) {
            showToast("请选择门店服务评分");
            return;
        }
        // With images selected, the evaluation is sent only after the upload succeeds; without
        // images, insert runs at once.
        if (CollectionUtils.isNotEmpty(mAdapter.getData())) {
            Map<String, RequestBody> fileParams = new HashMap<>();

            showLoadingDialog();
            String fileName = "";
            File file;
            RequestBody requestFile;

            // Builds one multipart part for each selected image, keyed by a name that includes its
            // file name.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                LocalMedia media = mAdapter.getData().get(i);
                String path;
                // Picks the file that was actually produced. A cropped but uncompressed item uses
                // its crop path, and any compressed item uses its compress path. Everything else
                // uses the original path; for example, a compressed photo that was never cropped
                // is read from getCompressPath().
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }
                if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                    path = String.valueOf(Uri.parse(path));
                }
                // The map key embeds quote characters around "filename" so that the part also
                // carries the file's name. Two selections whose files share a name produce the
                // same key, and the later one replaces the earlier in the map.
                file = new File(path);
                //文件数据
                requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                //拼接key值
                fileName = "file\"; filename=\"" + file.getName();
                //把文件与文件名put给集合
                fileParams.put(fileName, requestFile);
            }

            // All parts go out in a single request, and insert is called from its success
            // callback.
            uploadFiles(fileParams);

        } else {
            // A null attachment list is sent when no image is selected.
            insert(itemPlhf.getText().toString(), serviceScore, teachingScore, itemCheckBox.isChecked(), null);
        }
    }

    /**
     * 上传文件
     *
     * @param files 文件参数
     */
    private void uploadFiles(Map<String, RequestBody> files) {
        // Posts the collected parts to the batch photo upload endpoint. The error path shows the
        // server message and closes the dialog, and no evaluation is sent.
        showLoadingDialog();
        HTTP.getInstance().postUploadFiles(this, files, "uploadController/uploadPhotoBatch", new ComHttpCallback<UploadPhotoRes>() {
            @Override
            public void onResultError(int code, String err_msg) {
                showToast(err_msg);
                cancelLoadingDialog();
            }

            @Override
            public void onResultSuccess(UploadPhotoRes result) {
                cancelLoadingDialog();
                // Gathers the src of every uploaded entry in the order the server returns them; a
                // null or empty result yields an empty list, and the evaluation is still
                // submitted.
                List<String> uploadFiles = new ArrayList<>();
                if (null != result && CollectionUtils.isNotEmpty(result.getData())) {
                    for (UploadPhotoRes.DataBean data : result.getData()) {
                        uploadFiles.add(data.getSrc());
                    }

                }
                // Reply text, checkbox and scores are read again at callback time, so edits made
                // during the upload are the values that get sent.
                insert(itemPlhf.getText().toString(), serviceScore, teachingScore, itemCheckBox.isChecked(), uploadFiles);
            }
        });
    }

    /**
     * 提交评论
     */
    private void insert(String reply, double serviceScore, double teachingScore, boolean isSync, List<String> uploadFiles) {
        // Sends the evaluation as JSON. The parameters shadow the score fields, so the values
        // passed by the caller are the ones put in the map.
        showLoadingDialog();
        Map<String, Object> parameter = new HashMap<>();
        // The id comes from the review received in the intent and ties this reply to that review.
        parameter.put("id", bean.getId());
        parameter.put("reply", reply);
        // The replying user's id is read from shared preferences under "user_id".
        parameter.put("replyUserId", SPUtils.getInstance().getString("user_id"));
        parameter.put("serviceScore", serviceScore);
        parameter.put("teachingScore", teachingScore);
        // The checkbox is encoded as 1 when checked and 2 when unchecked.
        parameter.put("isSync", (isSync ? 1 : 2));
        // Holds either the uploaded image sources or null when no image was attached.
        parameter.put("attachmentList", uploadFiles);
        HTTP.getInstance().postJsonQueryTokenRequest(this, parameter, "appointmentCourse/insert-evaluation", new ComHttpCallback<BaseResponseBean>() {
            @Override
            public void onResultError(int code, String err_msg) {
                showToast(err_msg);
            }

            @Override
            public void onResultSuccess(BaseResponseBean result) {
                // On success the server message is shown and the screen closes.
                showToast(result.getMsg());
                finish();
            }

            @Override
            public void onFinished() {
                // Closes the loading dialog shown at the start of this method.
                cancelLoadingDialog();
            }
        });
    }

    /**
     * Sets each teaching star n (1 to 5) from the score. A score equal to n - 0.5 selects
     * ic_xx_b_h, a score of at least n selects ic_xx_q_h, and anything lower selects ic_xx_h. For
     * example, 2.5 gives ic_xx_q_h for stars 1 and 2, ic_xx_b_h for star 3 and ic_xx_h for stars 4
     * and 5.
     */
    private void initJxStar(double score) {
        if (score == 0.5) {
            itemJxS1.setImageResource(R.drawable.ic_xx_b_h);
        } else if (score >= 1) {
            itemJxS1.setImageResource(R.drawable.ic_xx_q_h);
        } else {
            itemJxS1.setImageResource(R.drawable.ic_xx_h);
        }
        if (score == 1.5) {
            itemJxS2.setImageResource(R.drawable.ic_xx_b_h);
        } else if (score >= 2) {
            itemJxS2.setImageResource(R.drawable.ic_xx_q_h);
        } else {
            itemJxS2.setImageResource(R.drawable.ic_xx_h);
        }
        if (score == 2.5) {
            itemJxS3.setImageResource(R.drawable.ic_xx_b_h);
        } else if (score >= 3) {
            itemJxS3.setImageResource(R.drawable.ic_xx_q_h);
        } else {
            itemJxS3.setImageResource(R.drawable.ic_xx_h);
        }
        if (score == 3.5) {
            itemJxS4.setImageResource(R.drawable.ic_xx_b_h);
        } else if (score >= 4) {
            itemJxS4.setImageResource(R.drawable.ic_xx_q_h);
        } else {
            itemJxS4.setImageResource(R.drawable.ic_xx_h);
        }
        if (score == 4.5) {
            itemJxS5.setImageResource(R.drawable.ic_xx_b_h);
        } else if (score >= 5) {
            itemJxS5.setImageResource(R.drawable.ic_xx_q_h);
        } else {
            itemJxS5.setImageResource(R.drawable.ic_xx_h);
        }
    }

    /**
     * Applies the same per-star rule as initJxStar to the store service row; for example, a score
     * of 4 gives ic_xx_q_h for stars 1 to 4 and ic_xx_h for star 5.
     */
    private void initMdStar(double score) {
        if (score == 0.5) {
            itemMdS1.setImageResource(R.drawable.ic_xx_b_h);
        } else if (score >= 1) {
            itemMdS1.setImageResource(R.drawable.ic_xx_q_h);
        } else {
            itemMdS1.setImageResource(R.drawable.ic_xx_h);
        }
        if (score == 1.5) {
            itemMdS2.setImageResource(R.drawable.ic_xx_b_h);
        } else if (score >= 2) {
            itemMdS2.setImageResource(R.drawable.ic_xx_q_h);
        } else {
            itemMdS2.setImageResource(R.drawable.ic_xx_h);
        }
        if (score == 2.5) {
            itemMdS3.setImageResource(R.drawable.ic_xx_b_h);
        } else if (score >= 3) {
            itemMdS3.setImageResource(R.drawable.ic_xx_q_h);
        } else {
            itemMdS3.setImageResource(R.drawable.ic_xx_h);
        }
        if (score == 3.5) {
            itemMdS4.setImageResource(R.drawable.ic_xx_b_h);
        } else if (score >= 4) {
            itemMdS4.setImageResource(R.drawable.ic_xx_q_h);
        } else {
            itemMdS4.setImageResource(R.drawable.ic_xx_h);
        }
        if (score == 4.5) {
            itemMdS5.setImageResource(R.drawable.ic_xx_b_h);
        } else if (score >= 5) {
            itemMdS5.setImageResource(R.drawable.ic_xx_q_h);
        } else {
            itemMdS5.setImageResource(R.drawable.ic_xx_h);
        }
    }
}
