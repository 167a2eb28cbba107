/*
 * Shows a paged, pull-to-refresh list of videos and lets a signed-in user like, unlike or open
 * comments on each entry. pageNo and list are the shared state: refresh and lazy init reset pageNo
 * to 1 so that getList replaces the list, while load-more raises pageNo so that getList appends.
 * The adapter reports taps through onItemReferralClick with a type and a position that index into
 * list. Like and unlike change that entry's count and flag locally once the server confirms,
 * without reloading the page.
 */
package com.belronia.hdyk.ui.video;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.ReferralListResp;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.ui.video.adapter.ReferralRvAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReferralFragment extends BaseFragment implements OnRefreshLoadMoreListener, ReferralRvAdapter.ReferralItemClickListener {
    @BindView(R.id.referral_rv)
    RecyclerView referralRv;
    @BindView(R.id.referral_srl)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.no_data_vs)
    ViewStub noDataVs;
    @BindView(R.id.iv_titlo)
    ImageView iv_titlo;
    /**
     * 无数据时显示
     */
    private View noDataView;
    private ReferralRvAdapter adapter;
    /**
     * Page requested by the next getList; it starts at 1, lazyInitData sets it back to 1 and a
     * failed load-more steps it back one page.
     */
    private int pageNo = 1;
    /**
     * Holds every loaded page in order; adapter positions index into it.
     */
    private List<ReferralListResp.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Value reported by isLazyInitData; it stays true unless setLazyInit changes it.
     */
    private boolean isLazyInit = true;

    public void setLazyInit(boolean lazyInit) {
        isLazyInit = lazyInit;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_referral;
    }

    @Override
    protected void init() {

    }

    @Override
    protected boolean isLazyInitData() {
        return isLazyInit;
    }

    @Override
    protected void initView() {
        // Returns early when the fragment has no context, leaving the views unset.
        if (getContext() == null) {
            return;
        }
        Glide.with(getActivity()).load(R.drawable.loding).placeholder(R.drawable.default_series).into(iv_titlo);

        // This fragment handles both pull-to-refresh and load-more.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new ReferralRvAdapter(getContext());
        referralRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        referralRv.setAdapter(adapter);
        // Like and comment taps come back to onItemReferralClick.
        adapter.setListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {


        // Every full reload starts from page 1 with an empty search name, and onRefresh also
        // arrives here.
        pageNo = 1;
        getList("");
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }


    /**
     * type 1 toggles the like on the entry at position, based on its isThumbsUp flag ("1" means
     * already liked); type 2 opens CommentActivity with the entry. For either type a signed-out
     * user is sent to quick login instead.
     */
    @Override
    public void onItemReferralClick(int type, int position) {
        if (type == 1) {
            if (!Tools.isLogin()) {
                PublicSkipUtils.openQuickLoginActivity();
            } else {
                ReferralListResp.DataBean.ListBean bean = list.get(position);
                if (TextUtils.equals("1", bean.getIsThumbsUp())) {
                    unthumbs(bean.getId(), position);
                } else {
                    thumbs(bean.getId(), position);
                }
            }
        }
        if (type == 2) {
            if (!Tools.isLogin()) {
                PublicSkipUtils.openQuickLoginActivity();
            } else {
                ReferralListResp.DataBean.ListBean bean = list.get(position);
                startActivity(new Intent(getContext(), CommentActivity.class).putExtra("bean", bean));
            }

        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is raised before the request, so getList's pageNo check sees a value
        // above 1 and appends instead of clearing.
        pageNo++;
        getList("");
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();//释放掉所有的播放窗口
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        lazyInitData();
    }

    /**
     * The ViewStub is inflated on first use only and the result is kept, since a stub can be
     * inflated just once. Tapping the empty view calls autoRefresh, which leads back to onRefresh
     * and a page-1 load.
     */
    private void showNoData() {

        if (noDataView == null) {
            noDataView = noDataVs.inflate();
        }
        noDataView.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * This works whether or not the empty view was ever inflated.
     */
    private void hintNoData() {

        if (noDataView != null) {
            noDataView.setVisibility(View.GONE);
        }
        refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Posts pageNo, the stored user_id and searchName to video-list. On page 1 it
     * clears list, toggles the empty view and ends the refresh; on later pages it ends load-more.
     * Either way, hasNextPage false marks that there is no more data. The page is then appended
     * and the whole list is handed to the adapter.
     */
    protected void getList(String searchName) {


        Map map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("userId", SPUtils.getInstance().getString("user_id") );
        map.put("searchName", searchName);
        final int requestedPage = pageNo;


        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "appointmentCourse/video-list", new ComHttpCallback<ReferralListResp>() {
            private boolean loaded;

            @Override
            public void onResultError(int errCode, String errMsg) {
                showToast(errMsg);
            }

            @Override
            public void onResultSuccess(ReferralListResp resp) {
                loaded = true;
                // Example: a refresh gets page 1 with hasNextPage true, so the list is cleared and
                // filled and load-more stays enabled. Load-more then asks for page 2, which is
                // appended, and hasNextPage false stops further loading.
                if (pageNo == 1) {
                    list.clear();
                    if (CollectionUtils.isEmpty(resp.getData().getList())) {
                        showNoData();
                    } else {
                        hintNoData();
                    }
                    if (!resp.getData().isHasNextPage()) {
                        refreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh(true);
                        // Clears a no-more-data state left by an earlier load, so paging works
                        // again after a refresh.
                        refreshLayout.setNoMoreData(false);
                    }
                } else {
                    if (!resp.getData().isHasNextPage()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                }
                list.addAll(resp.getData().getList());
                adapter.setList(list);
            }

            @Override
            public void onFinished() {
                if (!loaded && requestedPage > 1 && pageNo == requestedPage) {
                    pageNo--;
                }
                // The view bindings null refreshLayout when they are cleared, so a response that
                // arrives after the view is gone skips this step.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Sends a like (type "1") for mainId. On success the entry at pos gets its count plus one and
     * isThumbsUp "1", and the whole adapter is redrawn.
     */
    protected void thumbs(String mainId, final int pos) {
        Map map = new HashMap();
        map.put("mainId", mainId);
        map.put("userId", SPUtils.getInstance().getString("user_id") );
        map.put("type", "1");
        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "appointmentCourse/up-thumbs-video", new ComHttpCallback<BaseResponseBean>() {
            @Override
            public void onResultError(int errCode, String errMsg) {
                showToast(errMsg);
            }

            @Override
            public void onResultSuccess(BaseResponseBean bean) {
                showToast("点赞成功");
                ReferralListResp.DataBean.ListBean bean1 = list.get(pos);
                // The count is held as a string, so it is parsed, incremented and turned back into
                // text: "4" becomes "5".
                bean1.setThumbsUpNum(String.valueOf(Integer.parseInt(bean1.getThumbsUpNum()) + 1));
                bean1.setIsThumbsUp("1");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }

            // A loading indicator appears when the request starts and is dismissed in onFinished.
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }
        });
    }

    /**
     * Mirror of thumbs against cancel-up-thumbs: on success the count drops by one, for example
     * "5" to "4", and isThumbsUp becomes "0".
     */
    protected void unthumbs(String mainId, final int pos) {
        Map map = new HashMap();
        map.put("mainId", mainId);
        map.put("userId", SPUtils.getInstance().getString("user_id") );
        map.put("type", "1");
        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "appointmentCourse/cancel-up-thumbs", new ComHttpCallback<BaseResponseBean>() {
            @Override
            public void onResultError(int errCode, String errMsg) {
                showToast(errMsg);
            }

            @Override
            public void onResultSuccess(BaseResponseBean bean) {
                showToast("取消点赞成功");
                ReferralListResp.DataBean.ListBean bean1 = list.get(pos);
                bean1.setThumbsUpNum(String.valueOf(Integer.parseInt(bean1.getThumbsUpNum()) - 1));
                bean1.setIsThumbsUp("0");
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
