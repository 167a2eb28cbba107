/*
 * Result screen for one search. It reads the searched name and type from the launching intent,
 * posts them with the user's stored latitude and longitude to the shop-search endpoint, and lists
 * the returned shops. A loading dialog covers the request from start to finish. Tapping a shop
 * opens its detail page, and rapid repeat taps are dropped.
 */
package com.belronia.hdyk.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.HomeShopListRes;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.home.adapter.HomeStoreListAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 搜索结果页面
 */
public class SearchResultActivity extends BaseActivity {
    /**
     * Filled by the generated binding class, which throws if the layout lacks this view.
     */
    @BindView(R.id.home_shop_rv)
    RecyclerView recyclerView;
    HomeStoreListAdapter adapter;
    //分页参数
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
    }

    @Override
    protected void init() {
        setToolbarTitle("搜索结果");
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Starts with an empty list; getList later swaps in the shop list with replaceData.
        adapter = new HomeStoreListAdapter(R.layout.item_home_shop, new ArrayList<>(), this.getApplicationContext());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stops a double tap from opening the detail page twice.
                if (Tools.isFastClick()) {
                    return;
                }
                // The cast holds because, within this class, the adapter only ever receives the
                // ListBean list from the shop response.
                HomeShopListRes.DataBean.ListBean item = (HomeShopListRes.DataBean.ListBean) adapter.getData().get(position);
                PublicSkipUtils.openStoreDetailActivity(item.getId());
            }
        });
    }

    @Override
    protected void initData() {
        // getStringExtra returns null for a missing extra, and such a value is sent as-is.
        getList(getIntent().getStringExtra("name"),getIntent().getStringExtra("type"));
    }

    @Override
    protected void onMsgEvent(BaseEvent baseEvent) {

    }
    //obtain searched store list
    protected void getList(String name, String type ) {
        Map<String, Object> params = new HashMap<>();
        params.put("searchName", name);
        params.put("type", type);
        // Coordinates are read from preferences saved elsewhere and sent as strings, exactly as
        // stored.
        params.put("shopLatitude", SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_USER_LA"));
        params.put("shopLongitude", SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_USER_LO"));
        HTTP.getInstance().postJsonQueryTokenRequest(SearchResultActivity.this
                , params
                , "appointmentCourse/home-search-shop"
                , new HTTP.HttpRequestCallBack() {
                    @Override
                    public void onSuccessful(String result) {
                        HomeShopListRes res = HTTP.getGson().fromJson(result, HomeShopListRes.class);
                        // A null response or null data leaves the list unchanged. onError does
                        // nothing here.
                        if (res != null && res.getData() != null) {
                            adapter.replaceData(res.getData().getList());
                        }
                    }

                    @Override
                    public void onStart() {
                        // Paired with onFinished so the dialog spans the whole request.
                        showLoadingDialog();
                    }

                    @Override
                    public void onFinished() {
                        cancelLoadingDialog();
                    }

                    @Override
                    public void onError(int erroCode, String msg) {

                    }
                });
    }

}
