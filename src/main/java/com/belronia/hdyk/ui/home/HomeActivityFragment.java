/*
 * Shows a paged list of hot activities for the stored city, loading page 1 when the view is
 * created and each later page on load-more. pageNo is the shared state: onLoadMore advances it
 * before calling getList. The response handler uses it to choose between replacing and appending
 * the list, and between the refresh and load-more footer calls. Tapping an item opens either an
 * activity detail or a goods detail, depending on its jump type.
 */
package com.belronia.hdyk.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.HomeActivityRes;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.home.adapter.HomeActivityListAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HomeActivityFragment extends Fragment implements OnLoadMoreListener {

    /**
     * Assigned in onViewCreated and null before it, so initView and getList must run only after
     * the view exists.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    HomeActivityListAdapter adapter;

    /**
     * The page to request next; 1 is the first page, e.g. after two load-more calls it is 3.
     */
    private int pageNo = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_shop, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.home_shop_rv);
        refreshLayout = view.findViewById(R.id.home_shop_srl);
        initView();
        getList();
    }

    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HomeActivityListAdapter(R.layout.item_home_activity, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Tools.isFastClick())
                    return;
                // The adapter's item at the tapped position is cast to the list bean; an activity
                // opens by the item's id, goods by its jump goods value.
                HomeActivityRes.DataBean.ListBean item = (HomeActivityRes.DataBean.ListBean) adapter.getItem(position);
                //活动跳转类型：1-跳转活动介绍页，否则跳转商品
                if (TextUtils.equals("1", item.getJumpType())) {
                    PublicSkipUtils.openActivityDetailActivity(item.getId());
                } else {
                    PublicSkipUtils.openGoodsDetailActivity(item.getJumpGoods());
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(this);
    }

    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        final int requestedPage = pageNo;
        // The selected city code comes from SPUtils, falling back to the fixed default when none
        // is stored.
        map.put("areaCode", SPUtils.getInstance().getString("com.belronia.hdyk..constant.USER_SELECTED_CITY_CODE", "220100"));
        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "appointmentCourse/active-hot-list", new HTTP.HttpRequestCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccessful(String result) {
                // Gson parses the whole response; a null result is skipped, leaving the list and
                // footer untouched until onFinished.
                HomeActivityRes homeActivityRes = HTTP.getGson().fromJson(result, HomeActivityRes.class);
                if (homeActivityRes != null) {
                    if (pageNo == 1) {
                        // For the first page, no next page marks the list complete; otherwise
                        // setNoMoreData(false) reopens loading after an earlier end state.
                        if (!homeActivityRes.getData().isHasNextPage()) {
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            refreshLayout.finishRefresh(true);
                            refreshLayout.setNoMoreData(false);
                        }
                        // Page 1 replaces the list rather than appending to it.
                        adapter.replaceData(homeActivityRes.getData().getList());
                    } else {
                        // Later pages close the load-more footer, marking the end when hasNextPage
                        // is false, and append their items.
                        if (!homeActivityRes.getData().isHasNextPage()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                        adapter.addData(homeActivityRes.getData().getList());
                    }
                }
            }

            @Override
            public void onFinished() {
                // For page 1 this posts event 1019 to subscribers; for later pages it closes the
                // load-more footer.
                if (requestedPage == 1) {
                    EventBus.getDefault().post(new BaseEvent<>(1019));
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                // Errors are logged and a failed later page is requested again on the next
                // load-more; the list keeps its current content.
                if (requestedPage > 1) {
                    pageNo = requestedPage - 1;
                    refreshLayout.finishLoadMore(false);
                }
                Log.d(HomeActivityFragment.class.getSimpleName(), strMsg);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances before the request, so getList reads the new page number.
        pageNo += 1;
        getList();
    }
}
