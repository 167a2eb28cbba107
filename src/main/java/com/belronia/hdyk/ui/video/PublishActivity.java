/*
 * Lets a user write a text post and publish it, in one of two modes chosen by the type intent
 * extra. With type "1" the user picks up to nine images or videos in the grid. Tapping the
 * toolbar's right button uploads any picked files as one multipart batch, turns the returned urls
 * into attachments, and addShare posts the text with them to insert-share. With any other type the
 * screen instead fetches an existing class share by the id extra and shows its photos or video
 * read-only; publishing then posts the text to insert-classShare under that id. filetype carries
 * the fetched type from that fetch to the publish request, and the activity finishes after a
 * successful post.
 */
package com.belronia.hdyk.ui.video;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.AddShareReq;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.ClassreviewBean;
import com.belronia.hdyk.entity.resp.UploadFilesRes;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.mine.adapter.KPListGvAdapter;
import com.belronia.hdyk.ui.video.adapter.GridImageAdapter;
import com.belronia.hdyk.utils.ImageUtils;
import com.belronia.hdyk.utils.Tools;
import com.belronia.hdyk.widget.TwoGridView;
import com.belronia.hdyk.widget.layout_manager.FullyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//发表活动
public class PublishActivity extends BaseActivity implements GridImageAdapter.onAddPicClickListener {
    /**
     * Picker grid for new media; it is visible only in type "1" mode.
     */
    @BindView(R.id.image_rv)
    RecyclerView recyclerView;
    /**
     * Read-only photo grid for a fetched class share whose type is 0 or 1.
     */
    @BindView(R.id.item_gv)
    TwoGridView item_gv;
    /**
     * Player for a fetched class share of type 2; it is hidden in type "1" mode.
     */
    @BindView(R.id.item_referral_player)
    JzvdStd item_referral_player;

    private GridImageAdapter mAdapter; // 图片、视频选择适配器
    private EditText messageEt;
    /**
     * Upper bound on picked items, handed to the adapter in initView.
     */
    int maxSelectNum = 9;
    /**
     * Type sent with insert-classShare. It starts as "1" and is replaced by the first fetched
     * item's type in initEv, so a publish sent before that fetch returns carries the default.
     */
    String filetype = "1";
    /**
     * Receives the items returned by select-classShare; only element 0 drives the views and
     * filetype.
     */
    private List<ClassreviewBean.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
    }

    @Override
    protected void init() {
        // messageEt is looked up by hand rather than bound, and onToolbarRightTextClick reads it.
        messageEt = findViewById(R.id.message_et);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setToolbarTitle("");
        setToolbarRightText("发布");
        setToolbarRightTextColor(Color.parseColor("#FF24CC5F"));
        // Four columns, with 10pt spacing converted to pixels for the current screen by
        // AutoSizeUtils.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, AutoSizeUtils.pt2px(this, 10),
                false));

        // The activity serves as both context and add-click listener, so tapping the adapter's add
        // cell lands in onAddPicClick.
        mAdapter = new GridImageAdapter(this, this);
        mAdapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(mAdapter);
        // The type extra selects the mode. "1" keeps the picker and hides the player; any other
        // value hides the picker and loads the existing share for display.
        if (getIntent().getStringExtra("type").equals("1")) {
            item_referral_player.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            item_referral_player.setVisibility(View.VISIBLE);
            initEv();
        }
    }

    /**
     * Fetches the class share named by the id extra and renders its first item. Types 0 and 1 fill
     * the photo grid and type 2 sets up the video player; getType() + "" turns the value into a
     * string so it can be compared and stored in filetype.
     */
    private void initEv() {
        Map map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "appointmentCourse/select-classShare", new ComHttpCallback<ClassreviewBean>() {

            @Override
            public void onResultSuccess(ClassreviewBean resp) {
                // Results are appended, not replaced, and the display reads only index 0.
                list.addAll(resp.getData().getList());
                if (list.isEmpty()) {
                    return;
                }
                filetype = list.get(0).getType()+"";
                if ("1".equals(list.get(0).getType() + "") || "0".equals(list.get(0).getType() + "") || "".equals(list.get(0).getType() + "")) {
                    item_referral_player.setVisibility(View.GONE);
                    // With no photo entries the grid is hidden rather than shown with an empty
                    // adapter.
                    if (CollectionUtils.isNotEmpty(list.get(0).getClassEvaluationPhotoVoList())) {
                        KPListGvAdapter adapter = new KPListGvAdapter(getApplicationContext());
                        item_gv.setAdapter(adapter);
                        adapter.setList(list.get(0).getClassEvaluationPhotoVoList());
                        item_gv.setVisibility(View.VISIBLE);
                    } else {
                        item_gv.setVisibility(View.GONE);
                    }
                }
                if ("2".equals(list.get(0).getType() + "")) {
                    item_referral_player.setVisibility(View.VISIBLE);
                    if (CollectionUtils.isNotEmpty(list.get(0).getClassEvaluationPhotoVoList())) {
                        // The first photo entry's fileurl serves both as the poster image name
                        // and, on the next line, as the video name; a null fileurl becomes an
                        // empty video name.
                        String url = "https://www.app-host.example/downloadController/image?imageName=" + list.get(0).getClassEvaluationPhotoVoList().get(0).getFileurl();
                        Glide.with(getApplicationContext()).load(url).placeholder(R.drawable.default_series).into(item_referral_player.posterImageView);
                        item_referral_player.setUp("https://www.app-host.example/downloadController/video?videoName=" + Tools.getIfNullReturnEmpty(list.get(0).getClassEvaluationPhotoVoList().get(0).getFileurl()), "");
                        Log.d("ReferralRvAdapter", "https://www.app-host.example/downloadController/video?videoName=" + Tools.getIfNullReturnEmpty(list.get(0).getClassEvaluationPhotoVoList().get(0).getFileurl()));
                        // Hides the player's title bar and fullscreen button and moves the
                        // total-time label 50 pixels in from the right edge.
                        item_referral_player.topContainer.setVisibility(View.GONE);
                        item_referral_player.fullscreenButton.setVisibility(View.GONE);
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) item_referral_player.totalTimeTextView.getLayoutParams();
                        params.rightMargin = 50;
                        item_referral_player.totalTimeTextView.setLayoutParams(params);
                    } else {
                        item_referral_player.setVisibility(View.GONE);
                    }
                }
            }

            // Fetch errors are ignored, and the views keep the visibility that initView gave them.
            @Override
            public void onResultError(int errCode, String errMsg) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    /**
     * Publishes the post, and empty text stops here with a prompt toast. In type "1" mode, picked
     * media go through uploadFiles and then addShare; with nothing picked, addShare runs directly
     * with an empty attachment list. In any other mode the text is posted to insert-classShare for
     * the id extra.
     */
    @Override
    protected void onToolbarRightTextClick() {
        if (TextUtils.isEmpty(messageEt.getText())) {
            showToast("这一刻的想法…");
            return;
        }
        if (getIntent().getStringExtra("type").equals("1")) {
            if (CollectionUtils.isNotEmpty(mAdapter.getData())) { // 先上传图片，得到url，再添加分享
                // 有选图（视频）
                Map<String, RequestBody> params = new HashMap<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    LocalMedia media = mAdapter.getData().get(i);
                    String path;
                    // From API 29 (Android 10) the path from getAndroidQToPath is used instead of
                    // getPath, since scoped storage limits direct access to shared media paths.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        path = media.getAndroidQToPath();
                    } else {
                        path = media.getPath();
                    }
                    if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                        path = String.valueOf(Uri.parse(path));
                    }
                    File file = new File(path);

                    // Each file becomes its own body, and the whole batch goes out in one request
                    // through uploadFiles. The map key repeats the filename, so two picks with the
                    // same file name share one key and the later one replaces the earlier.
                    RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // 字段名file，文件名拼入键中
                    params.put("file\"; filename=\"" + file.getName(), fileBody);
                }
                //调用上传接口
                uploadFiles(params);
            } else {
                // 没有选图（视频），直接添加分享
                showLoadingDialog();
                addShare(messageEt.getText().toString(), new ArrayList<>());
            }
        } else {
            // The loading dialog is dismissed in onFinished whether the post succeeds or fails;
            // only success closes the activity.
            showLoadingDialog();
            Map map = new HashMap();
            map.put("id", getIntent().getStringExtra("id"));
            map.put("content", messageEt.getText().toString());
            // This request and addShare identify the user by the stored student_id, not user_id.
            map.put("userId", SPUtils.getInstance().getString("student_id"));
            // filetype comes from the fetched share, so the post keeps the original media type.
            map.put("type", filetype);
            HTTP.getInstance().postJsonQueryTokenRequest(this, map, "appointmentCourse/insert-classShare", new ComHttpCallback<ClassreviewBean>() {

                @Override
                public void onResultSuccess(ClassreviewBean resp) {
                    showToast(resp.getMsg());
                    finish();
                }

                @Override
                public void onResultError(int errCode, String errMsg) {
                    showToast(errMsg);
                }

                @Override
                public void onFinished() {
                    cancelLoadingDialog();
                }

            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST result updates the grid; a cancelled pick leaves the
        // previous selection in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // setList gives the adapter the returned selection, which
                    // onToolbarRightTextClick later reads through getData().
                    mAdapter.setList(selectList);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    public void onAddPicClick() {
        // The picker's result is handled in onActivityResult under PictureConfig.CHOOSE_REQUEST.
        ImageUtils.openPictureSelector(this, PictureConfig.MULTIPLE);

    }

    /**
     * 调用上传文件接口，上传图片
     */
    private void uploadFiles(Map<String, RequestBody> params) {
        // On success the dialog opened here is closed by addShare's onFinished; an upload error
        // closes it directly.
        showLoadingDialog();
        HTTP.getInstance()
                .postUploadFiles(this, params,
                        "uploadController/uploadPhotoBatch",
                        new ComHttpCallback<UploadFilesRes>() {

                            @Override
                            public void onResultError(int errCode, String errMsg) {
                                showToast(errMsg);
                                cancelLoadingDialog();
                            }

                            @Override
                            public void onResultSuccess(UploadFilesRes res) {
                                // Each returned src becomes one attachment url, in the server's
                                // order. A null response yields no attachments, but the share is
                                // still posted.
                                List<AddShareReq.AttachmentListBean> attachmentList = new ArrayList<>();
                                // 添加图片url
                                if (res != null) {
                                    for (UploadFilesRes.DataBean resData : res.getData()) {
                                        AddShareReq.AttachmentListBean attachmentListBean = new AddShareReq.AttachmentListBean();
                                        attachmentListBean.setAttachmentUrl(resData.getSrc());
                                        attachmentList.add(attachmentListBean);
                                    }
                                }
                                // 有选图（视频），并且上传成功，添加分享
                                addShare(messageEt.getText().toString(), attachmentList);
                            }

                        });
    }

    /**
     * 添加分享
     */
    private void addShare(String introduce, List<AddShareReq.AttachmentListBean> attachmentList) {
        // Both type "1" paths end here: text only, or text plus uploaded urls. On success the
        // server message is toasted and the activity closes; on error only the message is shown
        // and the screen stays open.
        Map map = new HashMap();
        map.put("userId", SPUtils.getInstance().getString("student_id"));
        map.put("introduce", introduce);
        map.put("attachmentList", attachmentList);
        map.put("type", "0"); // 分享
        HTTP.getInstance()
                .postJsonQueryTokenRequest(this, map,
                        "appointmentCourse/insert-share",
                        new ComHttpCallback<BaseResponseBean>() {
                            @Override
                            public void onResultSuccess(BaseResponseBean resp) {
                                showToast(resp.getMsg());
                                finish();
                            }

                            @Override
                            public void onResultError(int errCode, String errMsg) {
                                showToast(errMsg);
                            }

                            @Override
                            public void onFinished() {
                                cancelLoadingDialog();
                            }

                        });
    }
}
