/*
 * Shows a paged list of shops, requested with the user's stored latitude and longitude, and loads
 * the next page when the list is scrolled to the bottom. onViewCreated finds the list and the
 * refresh layout, init wires load-more and item taps, and getList fetches page 1. onLoadMore
 * raises the shared pageNo and calls getList again. The response handler reads pageNo to choose
 * between replacing and appending rows and to decide how to end the refresh layout's loading
 * state, and a failed later page rolls pageNo back. Tapping a row opens that shop's detail screen.
 */
package com.belronia.hdyk.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.belronia.hdyk.entity.resp.HomeShopListRes;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.home.adapter.HomeStoreListAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HomeShopFragment extends Fragment implements OnLoadMoreListener {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    /**
     * Page of the latest request, starting at 1; page 1 replaces the adapter's rows, any higher
     * page appends to them.
     */
    protected int pageNo = 1;
    HomeStoreListAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_shop, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both views must be found before init and getList run, since each of those dereferences
        // them.
        recyclerView = view.findViewById(R.id.home_shop_rv);
        refreshLayout = view.findViewById(R.id.home_shop_srl);

        init();
        getList();
    }

    protected void init() {
        // 监听滑动到底部自动加载
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter starts with an empty list, so nothing shows until the first successful
        // response replaces it.
        adapter = new HomeStoreListAdapter(R.layout.item_home_shop, new ArrayList<HomeShopListRes.DataBean.ListBean>(), getActivity());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that Tools.isFastClick reports as too close to the previous one is dropped
                // without opening anything.
                if (Tools.isFastClick()) {
                    return;
                }
                // position indexes the adapter's current data, which holds only ListBean rows
                // added by replaceData and addData.
                HomeShopListRes.DataBean.ListBean model = (HomeShopListRes.DataBean.ListBean) adapter.getData().get(position);
                PublicSkipUtils.openStoreDetailActivity(model.getId());
            }
        });

    }

    protected void getList() {
        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("pageNo", pageNo);
        // Coordinates are sent as the strings read from SPUtils under these keys, without
        // conversion.
        mapParam.put("shopLatitude", SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_USER_LA"));
        mapParam.put("shopLongitude", SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_USER_LO"));

        HTTP.getInstance().postJsonQueryTokenRequest(this, mapParam, "appointmentCourse/shop-list", new HTTP.HttpRequestCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccessful(String response) {
                HomeShopListRes res = HTTP.getGson().fromJson(response, HomeShopListRes.class);
                // A null parse or an answer without data leaves the list and the load-more state
                // untouched; onFinished still runs.
                if (res != null && res.getData() != null) {

                    // For page 1 without a next page, load-more is closed; with a next page, the
                    // refresh ends and the no-more-data flag is cleared so loading can resume
                    // after an earlier end.
                    if (pageNo == 1) {
                        if (!res.getData().isHasNextPage()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishRefresh(true);
                            refreshLayout.setNoMoreData(false);
                        }
                        adapter.replaceData(res.getData().getList());
                    } else {
                        // For a later page, for example page 3 with hasNextPage false, load-more
                        // is closed for good and the rows are still appended.
                        if (!res.getData().isHasNextPage()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                        adapter.addData(res.getData().getList());
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A failed page 1 keeps pageNo at 1; a failed page 3 ends the load-more animation
                // as unsuccessful and sets pageNo back to 2.
                if (pageNo > 1) {
                    refreshLayout.finishLoadMore(false);
                    pageNo--;
                }
            }

            @Override
            public void onFinished() {
                // Page 1 posts a BaseEvent with code 1019 on the default EventBus for subscribers
                // outside this class; later pages end the load-more animation here.
                if (pageNo == 1) {
                    EventBus.getDefault().post(new BaseEvent<>(1019));
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request and is lowered again when the request fails, so the
        // next load asks for the failed page again.
        pageNo++;
        getList();
    }
}
