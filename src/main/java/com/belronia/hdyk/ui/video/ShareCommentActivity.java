/*
 * Shows one shared post as a list header above its comments and lets the user post a new comment.
 * The post is passed in the intent as a serialized ListBean under "bean". initData reads the bean
 * and requests the first page of comments; on success, setData fills the header from that bean and
 * the comment adapter gets the returned list. A successful send reloads the comment list and
 * clears the input, so the list is replaced after every send. The bean field is shared by the send
 * button, the fetch callback and setData.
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

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.CommentListResp;
import com.belronia.hdyk.entity.resp.ShareListRes;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.video.adapter.CommentListAdapter;
import com.belronia.hdyk.ui.video.adapter.ShareListGvAdapter;
import com.belronia.hdyk.utils.Tools;
import com.belronia.hdyk.widget.ExpandTextView;
import com.belronia.hdyk.widget.TwoGridView;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享评论
 */
public class ShareCommentActivity extends BaseActivity {

    /**
     * Nothing in this activity changes this value, so only the first page of comments is ever
     * requested.
     */
    private int pageNo = 1;
    private ListView listView;
    private CommentListAdapter adapter;
    /**
     * Inflated once by setData; null means the header has not yet been added to listView.
     */
    private View heardView;
    private TwoGridView gridView;
    private ImageView icon;
    private TextView title;
    private TextView subTitle;
    private ExpandTextView contentTv;
    /**
     * Post from the intent; if the extra is absent it is null, no comments load and sending does
     * nothing.
     */
    private ShareListRes.DataBean.ListBean bean;
    private LinearLayout dzParent;
    private LinearLayout plParent;
    private TextView plTv;
    private TextView dzTv;
    private EditText commentEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_comment);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        setToolbarTitle("评论");
        listView =(ListView)findViewById(R.id.comment_lv);

        commentEt = (EditText) findViewById(R.id.comment_et);
        findViewById(R.id.comment_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a post and non-empty text; whitespace-only text still passes, since
                // isEmpty only checks length.
                if (null != bean && !TextUtils.isEmpty(commentEt.getText())) {
                    sendComment(bean.getId(), commentEt.getText().toString());
                }
            }
        });

         // The fetch callback writes into this adapter, so it must exist before a comment response
         // arrives.
         adapter = new CommentListAdapter(this);
        listView.setAdapter(adapter);


    }

    @Override
    protected void initData() {
        // Gives null when the extra is absent; the cast throws ClassCastException if the extra is
        // some other Serializable type.
        bean = (ShareListRes.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        if (null != bean) {
            getCommentsList(bean.getId());
        }
    }

    /**
     * 设置数据
     */
    private void setData(ShareListRes.DataBean.ListBean data){
        if(null == data) return;
        // Inflation and addHeaderView run only on the first call, so later reloads reuse the same
        // header instead of stacking new ones.
        if (null == heardView) {
            heardView = LayoutInflater.from(this).inflate(R.layout.view_share_comment_heard, null);
            gridView = heardView.findViewById(R.id.item_share_gv);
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

        // A new grid adapter is built on every call and replaces the previous one, so the
        // attachment grid is rebuilt each time comments reload.
        ShareListGvAdapter  adapter = new ShareListGvAdapter(this);
        gridView.setAdapter(adapter);
        adapter.setList(data.getAttachmentList());
        title.setText(data.getStudentName());
        subTitle.setText(data.getInsTime());
        // The counts are strings (ShareFragment parses the thumbs-up count as one), so these are
        // the CharSequence setText overloads.
        dzTv.setText(data.getThumbsUpNum());
        plTv.setText(data.getCommentNum());

        contentTv.setContent(data.getIntroduce());


        // A null file name becomes an empty string, so a URL is still built; the default
        // placeholder shows while the image loads.
        String headpic = Tools.getIfNullReturnEmpty(data.getFileUrl());
        String url = "https://www.app-host.example/downloadController/image?imageName=" + headpic;
        Glide.with(this).load(url).circleCrop().placeholder(R.drawable.default_series).into(icon);
    }

    /**
     * Requests page pageNo of comments for post mainId with type "2"; a loading dialog stays up
     * until onFinished.
     */
    protected void getCommentsList(String mainId){
        Map<String,Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("mainId",mainId);
        map.put("type","2");
        showLoadingDialog();
        HTTP.getInstance().postJsonQueryTokenRequest(ShareCommentActivity.this, map, "appointmentCourse/comments-list", new ComHttpCallback<CommentListResp>() {
            @Override
            public void onResultError(int code, String msg) {
                showToast(msg);
            }

            @Override
            public void onResultSuccess(CommentListResp resp) {
                // The header is filled only after comments load, and from the intent bean rather
                // than the response, so its counts are not refreshed from the server.
                setData(bean);
                // Replaces the adapter's contents with the single page returned.
                adapter.setList(resp.getData().getList());
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });

    }

    /**
     * Posts content as a reply to mainId, sent under the key videoId, with replyType and type "2"
     * and the stored user id as author.
     */
    protected void sendComment(String mainId,String content){
        showLoadingDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("replyType","2");
        map.put("videoId",mainId);
        map.put("type","2");
        map.put("fromUserId", SPUtils.getInstance().getString("user_id"));
        map.put("content",content);
        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "appointmentCourse/insert-comments",
                        new ComHttpCallback<BaseResponseBean>() {
            @Override
            public void onResultError(int code, String msg) {
                showToast(msg);
            }

            @Override
            public void onResultSuccess(BaseResponseBean bean) {
                showToast(bean.getMsg());
                // Reloads the comments so the new one appears, then empties the input; on error
                // the typed text stays so the user can retry.
                getCommentsList(mainId);
                commentEt.setText("");
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

}
