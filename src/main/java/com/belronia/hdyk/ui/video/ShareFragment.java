/*
 * Shows a pull-to-refresh, paged list of shared posts, lets the user toggle a thumbs-up on an item
 * and opens the comment screen for it. Refresh resets pageNo to 1 and load-more raises it, and
 * then getList posts the request. On page 1 the response replaces the accumulated list; later
 * pages are appended to it, and the whole list goes to the adapter. The adapter reports clicks
 * through onItemShareClick, whose position indexes the same list field. thumbs and unthumbs update
 * that item in place once the server confirms. Loading starts when lazyInitData triggers an
 * automatic refresh.
 */
package com.belronia.hdyk.ui.video;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.belronia.hdyk.ui.video.adapter.ShareListAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareFragment extends BaseFragment implements OnRefreshLoadMoreListener, ShareListAdapter.ShareItemClickListener {

    @BindView(R.id.share_list)
    RecyclerView shareList;
    @BindView(R.id.share_list_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_titlo)
    ImageView iv_titlo;

    private ShareListAdapter adapter;
    /**
     * Page to request next; 1 means a full refresh.
     */
    private int pageNo = 1;
    /**
     * Posts gathered over all loaded pages; handed to the adapter through setList and indexed by
     * click positions.
     */
    private List<ShareListRes.DataBean.ListBean> list = new ArrayList<>();
    @Override
    protected int setLayout() {
        return R.layout.fragment_share;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        Glide.with(getActivity()).load(R.drawable.loding).placeholder(R.drawable.default_series).into(iv_titlo);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new ShareListAdapter(getContext());
        shareList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        shareList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The click listener is set here, so clicks reach onItemShareClick only after initData has
        // run.
        adapter.setListener(this);
    }

    @Override
    protected void lazyInitData() {
        refreshLayout.autoRefresh();
    }

    protected void getList(){
        Map<String,Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("userId", SPUtils.getInstance().getString("user_id"));
        // Records which page this request asked for, so onFinished can tell whether pageNo has
        // moved on since.
        final int requestPage = pageNo;
        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "appointmentCourse/share-list", new ComHttpCallback<ShareListRes>() {
            // Set per request; onFinished reads it to know whether onResultSuccess ran.
            private boolean succeeded;

            @Override
            public void onResultError(int code, String msg) {
                showToast(msg);
            }

            @Override
            public void onResultSuccess(ShareListRes bean) {
                succeeded = true;
                // On page 1 the old items are dropped and the no-more-data state follows
                // hasNextPage; if more pages exist, a no-more flag left from before is cleared.
                if (pageNo == 1) {
                    list.clear();
                    if (!bean.getData().isHasNextPage())
                        refreshLayout.finishRefreshWithNoMoreData();
                    else {
                        refreshLayout.finishRefresh(true);
                        refreshLayout.setNoMoreData(false);
                    }

                } else {
                    // For later pages only the load-more footer is closed, marked as no-more when
                    // hasNextPage is false.
                    if (!bean.getData().isHasNextPage())
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    else
                        refreshLayout.finishLoadMore(true);
                }
                // Appending after the clear above means page 1 yields only the new items, while
                // later pages extend the list.
                list.addAll(bean.getData().getList());
                adapter.setList(list);
            }

            @Override
            public void onFinished() {
                // Rolls back only a failed load-more whose page is still current. For example, if
                // page 2 fails, pageNo goes back to 1 and the next load-more asks for 2 again. A
                // refresh that has reset pageNo to 1 meanwhile is left alone.
                if (!succeeded && requestPage > 1 && pageNo == requestPage) {
                    pageNo = requestPage - 1;
                }
                // Closes both indicators in every case, which covers failures where the success
                // branch did not run; refreshLayout is null once the bindings are cleared by
                // unbind.
                if(null != refreshLayout){
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is raised before the request and rolled back if it fails, so a failed
        // load-more fetches that page again on the next try.
        pageNo = pageNo + 1;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starting again at 1 makes the response replace the list rather than append to it.
        pageNo = 1;
        getList();
    }

    @Override
    public void onItemShareClick(int type, int position) {
        // Type 1 toggles the thumbs-up and needs a login; type 2 opens the comments with no login
        // check; other types are ignored.
        if (type == 1) {//点赞
            if (!Tools.isLogin()) {
                PublicSkipUtils.openQuickLoginActivity();
            } else {
                ShareListRes.DataBean.ListBean bean = list.get(position);
                // An isThumbsUp of "1" means the post is already liked, so the click cancels the
                // like; any other value, including null, sends a like.
                if (TextUtils.equals("1", bean.getIsThumbsUp())) {
                    unthumbs(bean.getId(), position);
                } else {
                    thumbs(bean.getId(), position);
                }
            }
        }
        if (type == 2) {//评论
            ShareListRes.DataBean.ListBean bean = list.get(position);
            // Sends the item as the Serializable extra "bean", which ShareCommentActivity reads
            // back.
            startActivity(new Intent(getContext(),ShareCommentActivity.class).putExtra("bean",bean));
        }
    }

    /**
     * Posts a like for mainId. On success it raises the item's count string by one, so "7" becomes
     * "8", marks the item liked and redraws the whole list. pos is read when the response arrives,
     * so it must still point to the same item.
     */
    protected void thumbs(String mainId,int pos){
        Map<String,Object> map = new HashMap<>();
        map.put("mainId",mainId);
        map.put("userId",SPUtils.getInstance().getString("user_id"));
        map.put("type","2");
        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "appointmentCourse/up-thumbs-video", new ComHttpCallback<BaseResponseBean>() {
            @Override
            public void onResultError(int code, String msg) {
                showToast(msg);
            }

            @Override
            public void onResultSuccess(BaseResponseBean bean) {
                showToast("点赞成功");
                ShareListRes.DataBean.ListBean itemData = list.get(pos);
                itemData.setThumbsUpNum(String.valueOf(Integer.parseInt(itemData.getThumbsUpNum())+1));
                itemData.setIsThumbsUp("1");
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

    /**
     * Cancels the like for mainId. On success it lowers the count string by one, so "8" becomes
     * "7", sets isThumbsUp to "0" and redraws the list.
     */
    protected void unthumbs(String mainId,int pos){

        Map<String,Object> map = new HashMap<>();
        map.put("mainId",mainId);
        map.put("userId",SPUtils.getInstance().getString("user_id"));
        map.put("type","2");
        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "appointmentCourse/cancel-up-thumbs", new ComHttpCallback<BaseResponseBean>() {
            @Override
            public void onResultError(int code, String msg) {
                showToast(msg);
            }

            @Override
            public void onResultSuccess(BaseResponseBean bean) {
                showToast("取消点赞成功");
                ShareListRes.DataBean.ListBean itemData = list.get(pos);
                itemData.setThumbsUpNum(String.valueOf(Integer.parseInt(itemData.getThumbsUpNum())-1));
                itemData.setIsThumbsUp("0");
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
