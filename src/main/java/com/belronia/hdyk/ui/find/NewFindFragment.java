/*
 * Lists shared posts page by page in a pull-to-refresh RecyclerView and handles likes, comments,
 * image viewing and publishing from it. lazyInitData starts an automatic refresh; onRefresh resets
 * pageNo to 1, onLoadMore advances it, and both call getList. On success getList clears list for
 * page 1, appends the returned rows, hands list to ShareListAdapter and sets the no-more-data
 * state from hasNextPage. Row clicks return through onItemShareClick with a type code and a
 * position into list; thumbs and unthumbs change that row in place once the server confirms.
 */
package com.belronia.hdyk.ui.find;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.ShareListRes;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.ui.video.PublishActivity;
import com.belronia.hdyk.ui.video.ShareCommentActivity;
import com.belronia.hdyk.ui.video.adapter.ShareListAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：发现页（分享列表）
 */

public class NewFindFragment extends BaseFragment implements OnRefreshLoadMoreListener, ShareListAdapter.ShareItemClickListener {


    @BindView(R.id.share_list)
    RecyclerView shareList;
    @BindView(R.id.share_list_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.find_fx_title_publish)
    ImageView publishIv;
    @BindView(R.id.iv_titlo)
    ImageView iv_titlo;



    private ShareListAdapter adapter;
    /**
     * One-based page to request next; onRefresh and onLoadMore write it just before getList reads
     * it.
     */
    private int pageNo = 1;

    /**
     * Rows of all loaded pages; adapter positions index into it, so it must match what the adapter
     * shows.
     */
    private List<ShareListRes.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.fragment_new_find;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    protected void initView() {
        Glide.with(getActivity()).load(R.drawable.loding).placeholder(R.drawable.default_series).into(iv_titlo);
        // This fragment is both the refresh and the load-more listener, so both gestures end in
        // getList.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new ShareListAdapter(getContext());
        shareList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        shareList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Routes row clicks to onItemShareClick; adapter must already exist, which initView
        // creates.
        adapter.setListener(this);
    }
    @Override
    protected void lazyInitData() {
        // Runs the refresh animation and triggers onRefresh, which loads page 1.
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.find_fx_title_publish})
    public void onViewClicked(View v) {

       // Only the publish icon is bound to this handler; a user who is not logged in goes to quick
       // login instead of PublishActivity.
       if(v.getId() == R.id.find_fx_title_publish) {
            if (!Tools.isLogin()) {
                PublicSkipUtils.openQuickLoginActivity();
            } else {
                Intent intent = new Intent(getActivity(), PublishActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
            }
        }
    }
    //获取分享列表
    protected void getList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo",pageNo);
        params.put("userId", SPUtils.getInstance().getString("user_id"));
        HTTP.getInstance().postJsonQueryTokenRequest(NewFindFragment.this, params, "appointmentCourse/share-list", new ComHttpCallback<ShareListRes>() {
            @Override
            public void onResultError(int errorCode, String message) {
                // A failed later page is requested again on the next load-more.
                if (pageNo > 1) {
                    pageNo--;
                }
                showToast(message);
            }

            @Override
            public void onResultSuccess(ShareListRes res) {
                Log.e("aaa", "type=========" + res.getData().toString() );
                Log.e("aaa", String.format("type=========" + res.getData()));
                // Page 1 means a refresh: old rows are dropped, and the no-more-data flag is set
                // or reset from hasNextPage. For example, a refresh returning false blocks
                // load-more; a later refresh returning true lifts it through setNoMoreData(false).
                if (pageNo == 1){
                    list.clear();
                    if (!res.getData().isHasNextPage()){
                        refreshLayout.finishRefreshWithNoMoreData();
                    }else {
                        refreshLayout.finishRefresh(true);
                        refreshLayout.setNoMoreData(false);
                    }
                }else {
                    // For later pages only the load-more indicator is ended; false blocks further
                    // load-more until the next refresh.
                    if (!res.getData().isHasNextPage()){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        refreshLayout.finishLoadMore(true);
                    }
                }
                // Runs after any clearing, so page 1 replaces the contents while page 3 extends
                // pages 1 and 2; the adapter receives the same list object each time.
                list.addAll(res.getData().getList());
                adapter.setList(list);
            }

            @Override
            public void onFinished() {
                // unbind nulls refreshLayout, so this check keeps a response arriving after the
                // view is gone from crashing; both indicators are ended because either may be
                // active.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        });
    }



    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success handler clear list before adding.
        pageNo = 1;
        getList();

    }

    @Override
    public void onItemShareClick(int type, int position) {

        // Type 1 toggles a like, 2 opens comments, 10 opens the image viewer; any other code does
        // nothing. position indexes list.
        if (type == 1){
            //点赞/取消点赞
            if (!Tools.isLogin()) {
                PublicSkipUtils.openQuickLoginActivity();
            } else {
                ShareListRes.DataBean.ListBean shareList = list.get(position);
            // Only an isThumbsUp of "1" counts as liked; any other value, null included, leads to
            // a like request.
            if (TextUtils.equals("1",shareList.getIsThumbsUp())){
                //取消点赞
                unthumbs(shareList.getId(),position);
            }else {
                //点赞
                thumbs(shareList.getId(),position);
            }



            }
    }
        if (type==2){
            //评论
            ShareListRes.DataBean.ListBean shareList = list.get(position);
            // The whole row bean is passed as the "bean" extra, so it must be Serializable or
            // Parcelable for this putExtra call.
            startActivity(new Intent(getContext(), ShareCommentActivity.class)
                    .putExtra("bean",shareList));
        }
        if (type==10){
            //查看图片
            Log.e("aaaaaaaaaaaaaaa", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
            ShareListRes.DataBean.ListBean shareList = list.get(position);
            Intent intent = new Intent(getActivity(),
                    ImageActivity.class);
            List<ShareListRes.DataBean.ListBean.AttachmentListBean> attachments = shareList.getAttachmentList();
            // Copied into an ArrayList because the extra requires one; null attachments send null,
            // which ImageActivity treats as no images.
            intent.putParcelableArrayListExtra("image", attachments == null ? null : new ArrayList<>(attachments));
            startActivity(intent);

        }
}
    //点赞
    protected void thumbs(String id,int pos) {

        Map<String, Object> params = new HashMap<>();
        // Same parameters as unthumbs; only the endpoint differs.
        params.put("mainId",id);
        params.put("userId", SPUtils.getInstance().getString("user_id"));
        params.put("type","2");
        HTTP.getInstance().postJsonQueryTokenRequest(NewFindFragment.this, params, "appointmentCourse/up-thumbs-video", new ComHttpCallback<BaseResponseBean>() {
            @Override
            public void onResultError(int errorCode, String message) {
                showToast(message);
            }

            @Override
            public void onResultSuccess(BaseResponseBean result) {
                showToast("点赞成功");

                ShareListRes.DataBean.ListBean bean = list.get(pos);
                // Updates the count locally without reloading: "7" becomes "8" and the flag
                // becomes "1", then the whole list redraws.
                bean.setThumbsUpNum(String.valueOf(Integer.parseInt(bean.getThumbsUpNum())+1));
                //点赞1
                bean.setIsThumbsUp("1");
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }

            @Override
            public void onStart() {
                // A loading dialog is shown when the request starts and closed in onFinished.
                super.onStart();
                showLoading();
            }
        });
    }

    //取消点赞
    protected void unthumbs(String id,int pos) {

        Map<String, Object> params = new HashMap<>();
        params.put("mainId",id);
        params.put("userId", SPUtils.getInstance().getString("user_id"));
        params.put("type","2");
        HTTP.getInstance().postJsonQueryTokenRequest(NewFindFragment.this, params, "appointmentCourse/cancel-up-thumbs", new ComHttpCallback<BaseResponseBean>() {
            @Override
            public void onResultError(int errorCode, String message) {
                showToast(message);
            }

            @Override
            public void onResultSuccess(BaseResponseBean result) {
                showToast("取消点赞成功");

                ShareListRes.DataBean.ListBean bean = list.get(pos);
                // Mirrors thumbs: "8" becomes "7" and the flag becomes "0".
                bean.setThumbsUpNum(String.valueOf(Integer.parseInt(bean.getThumbsUpNum())-1));
                //取消点赞0
                bean.setIsThumbsUp("0");
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }
        });
    }



}
