/*
 * Shows one video item with its comment thread and lets the user post a comment to it. initData
 * reads the item from the intent extra "bean" and requests its comments; the success callback
 * calls setData to fill a list header from the item, then hands the comments to the adapter.
 * Sending posts the input for the same item, and on success it reloads the list and clears the
 * field. The item is the state every path shares, and the callbacks rely on the listView and
 * adapter that initView creates.
 */
package com.belronia.hdyk.ui.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.CommentListResp;
import com.belronia.hdyk.entity.resp.ReferralListResp;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.video.adapter.CommentListAdapter;
import com.belronia.hdyk.utils.Tools;
import com.belronia.hdyk.widget.ExpandTextView;

import java.util.HashMap;
import java.util.Map;

public class CommentActivity extends BaseActivity {

    /**
     * Page number sent with every list request. Nothing in this class changes it, so each reload
     * asks for page 1 again.
     */
    private int pageNo = 1;

    private LinearLayout dzParent;
    private LinearLayout plParent;
    private TextView plTv;
    private TextView dzTv;

    private ExpandTextView contentTv;



    /**
     * Item received from the intent. Its id keys both the list request and the send request, and
     * while it is null no list is loaded and the send button does nothing.
     */
    private ReferralListResp.DataBean.ListBean bean;

    private ListView listView;
    private CommentListAdapter adapter;

    private EditText commentEt;

    /**
     * Header row, inflated on the first successful load only. Later reloads, such as the one after
     * sending a comment, reuse it and only refresh its text and media.
     */
    private View heardView;
    private ImageView icon;
    private TextView title;
    private TextView subTitle;
    private JzvdStd player;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
    }

    @Override
    protected void initView() {
        setToolbarTitle("评论");
        listView = findViewById(R.id.comment_lv);
        commentEt = findViewById(R.id.comment_et);
        findViewById(R.id.comment_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending needs an item and some text. TextUtils.isEmpty only rejects null or
                // zero-length input, so text made only of spaces is still sent.
                if (bean != null && !TextUtils.isEmpty(commentEt.getText())) {
                    sendComment(bean.getId(), commentEt.getText().toString());
                }
            }
        });

        adapter = new CommentListAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initData() {
        bean = (ReferralListResp.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            getCommentsList(bean.getId());
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    /**
     * Fills the header from the item and does nothing for a null one. The first successful load
     * inflates the header and adds it to the list; a later load finds heardView already set and
     * only rebinds the player, the texts and the icon.
     */
    private void setData(ReferralListResp.DataBean.ListBean bean) {
        if (bean == null) {
            return;
        }

        if (heardView == null) {
            heardView = LayoutInflater.from(this).inflate(R.layout.view_comment_heard, null);
            player = heardView.findViewById(R.id.item_referral_player);
            icon = heardView.findViewById(R.id.item_referral_icon);
            title = heardView.findViewById(R.id.item_referral_title);
            subTitle = heardView.findViewById(R.id.item_referral_subtitle);

            dzParent = heardView.findViewById(R.id.item_referral_dz_parent);
            plParent = heardView.findViewById(R.id.item_referral_pl_parent);
            plTv = heardView.findViewById(R.id.item_referral_pl_tv);
            dzTv = heardView.findViewById(R.id.item_referral_dz_tv);
            contentTv = heardView.findViewById(R.id.item_referral_content);
            listView.addHeaderView(heardView);
        }

        player.setUp("https://www.media-portal.example/downloadController/video?videoName="+Tools.getIfNullReturnEmpty(bean.getAttachmentUrl()), "");

        player.topContainer.setVisibility(View.GONE);

        title.setText(bean.getTitle());
        subTitle.setText(bean.getShopName());
        dzTv.setText(bean.getThumbsUpNum());
        plTv.setText(bean.getCommentNum());

        contentTv.setContent(bean.getIntroduce());

        // The icon is fetched from the image endpoint by name and drawn as a circle, with the
        // default image shown until it loads.
        String imgUrl = "https://www.media-portal.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(bean.getImageUrl());
        Glide.with(this)
                .load(imgUrl)
                .circleCrop()
                .placeholder(R.drawable.default_series)
                .into(icon);
    }

    /**
     * Posts pageNo, the item id as mainId and type "1", with a loading dialog that onFinished
     * closes. An error only shows the server message; success rebuilds the header from the current
     * item and passes the returned list to the adapter.
     */
    protected void getCommentsList(String mainId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("mainId", mainId);
        params.put("type", "1");
        CommentActivity.this.showLoadingDialog();
        HTTP.getInstance().postJsonQueryTokenRequest(CommentActivity.this, params, "appointmentCourse/comments-list", new ComHttpCallback<CommentListResp>() {
            @Override
            public void onResultError(int resultCode, String resultDesc) {
                showToast(resultDesc);
            }

            @Override
            public void onResultSuccess(CommentListResp data) {
                setData(bean);
                adapter.setList(data.getData().getList());
            }

            @Override
            public void onFinished() {
                CommentActivity.this.cancelLoadingDialog();
            }
        });
    }

    /**
     * Posts the text as a reply of type "2" for the video, sent from the stored "user_id". On
     * error the text stays in the field so the user can try again.
     */
    protected void sendComment(String mainId, String content) {
        CommentActivity.this.showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("replyType", "2");
        params.put("videoId", mainId);
        params.put("type", "1");
        params.put("fromUserId", SPUtils.getInstance().getString("user_id"));
        params.put("content", content);
        HTTP.getInstance().postJsonQueryTokenRequest(CommentActivity.this, params, "appointmentCourse/insert-comments", new ComHttpCallback<BaseResponseBean>() {
            @Override
            public void onResultError(int resultCode, String resultDesc) {
                showToast(resultDesc);
            }

            @Override
            public void onResultSuccess(BaseResponseBean data) {
                showToast(data.getMsg());
                getCommentsList(mainId); // 拉刷新
                commentEt.setText(""); // 置空输入框
            }

            @Override
            public void onFinished() {
                CommentActivity.this.cancelLoadingDialog();
            }
        });
    }
}
