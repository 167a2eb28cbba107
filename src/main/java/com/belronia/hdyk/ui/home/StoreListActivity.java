/*
 * Lists the shops that offer one course series, identified by the TYPE_ID and TYPE_NAME intent
 * extras, one page at a time. getList posts the page number, the stored user latitude and
 * longitude, and the series id. Its success callback replaces or extends storeList and hands that
 * list to the NewHomeStoreLvAdapter. Pull-to-refresh resets pageNo to 1 and load-more increments
 * it, both through getList, and every callback path stops the refresh layout's spinners. Tapping a
 * row opens the detail screen for the shop at that index in storeList.
 */
package com.belronia.hdyk.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.HomeShopListRes;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.home.adapter.HomeStoreListAdapter;
import com.belronia.hdyk.ui.home.adapter.HomeStoreLvAdapter;
import com.belronia.hdyk.ui.home.adapter.NewHomeStoreLvAdapter;
import com.belronia.hdyk.utils.NoScrollListView;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程系列门店列表
 */
public class StoreListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * Found by id in init rather than bound, so it stays null until init has run. The request
     * callbacks use it.
     */
    private SmartRefreshLayout refreshLayout;
    @BindView(R.id.new_home_lv)
    NoScrollListView listView;


    private HomeStoreListAdapter adapter;

    /**
     * Rows shown by storeListAdapter. The click handler indexes this list by row position, so it
     * must hold the same entries in the same order as the adapter.
     */
    private List<HomeShopListRes.DataBean.ListBean> storeList = new ArrayList<>();
    private NewHomeStoreLvAdapter storeListAdapter;
    private String typeId;
    private String typeName;

    /**
     * Page to request next. A value of 1 makes the success callback replace the list; any higher
     * value appends to it.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);

    }

    @Override
    protected void init() {

        typeId = getIntent().getStringExtra("TYPE_ID");
        typeName = getIntent().getStringExtra("TYPE_NAME");

        refreshLayout = this.findViewById(R.id.store_list_refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(this);

    }

    @Override
    protected void initView() {
        setToolbarTitle(TextUtils.isEmpty(typeName) ? getString(R.string.course_list) : typeName);

        storeListAdapter = new NewHomeStoreLvAdapter(this);
        listView.setAdapter(storeListAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // When Tools.isFastClick returns true the tap is ignored, so a burst of taps does
                // not open several detail screens.
                if (Tools.isFastClick()) {
                    return;
                }
                PublicSkipUtils.openStoreDetailActivity(storeList.get(i).getId());
            }
        });
        getList();

    }

    @Override
    protected void initData() {
        getList();
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    protected void getList() {
        Map<String, Object> paramsJson = new HashMap<>();
        paramsJson.put("pageNo", pageNo);
        // Both coordinates are read as strings from SPUtils under these keys and sent unchanged.
        paramsJson.put("shopLatitude", SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_USER_LA"));
        paramsJson.put("shopLongitude", SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_USER_LO"));
        paramsJson.put("educationCourseSeriesId", typeId);
        HTTP.getInstance().postJsonQueryTokenRequest(this, paramsJson, "appointmentCourse/series-shop-list-new", new HTTP.HttpRequestCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccessful(String data) {
                refreshLayout.finishRefresh();
                HomeShopListRes res = HTTP.getGson().fromJson(data, HomeShopListRes.class);
                if (res != null && res.getData() != null) {
                    // Before display, each store's course series list gets oncli 1 on its first
                    // entry and 0 on the rest. For example, a store with three series ends up with
                    // 1, 0, 0.
                    for (int i = 0; i < res.getData().getList().size(); i++) {
                        for (int j = 0; j < res.getData().getList().get(i).getCourseSeriesList().size(); j++) {
                            if (j == 0) {
                                res.getData().getList().get(i).getCourseSeriesList().get(j).setOncli(1);
                            } else {
                                res.getData().getList().get(i).getCourseSeriesList().get(j).setOncli(0);
                            }
                        }
                    }
                    // On the first page the old rows are cleared and the no-more-data state is set
                    // from hasNextPage. This way a refresh re-enables loading more whenever the
                    // server reports further pages.
                    if (pageNo == 1) {
                        if (!(listView.getAdapter() instanceof HomeStoreLvAdapter)) {
                            listView.setAdapter(storeListAdapter);
                        }
                        storeList.clear();
                        if (!res.getData().isHasNextPage()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.setNoMoreData(false);
                        }
                    } else {
                        // For later pages the load-more spinner is closed. It either marks the end
                        // of the data or allows another load.
                        if (!res.getData().isHasNextPage()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                    }
                    // Example: with pageNo 2, the second page's stores are appended after the
                    // first page's, and the same storeList is passed to the adapter again.
                    storeList.addAll(res.getData().getList());
                    storeListAdapter.setList(storeList);
                }

            }

            @Override
            public void onFinished() {
                // Both spinners are stopped here and in onError, so the layout does not stay in
                // its refreshing or loading state after a request ends.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(int code, String errorMsg) {
                showToast(errorMsg);
                if (pageNo > 1) {
                    pageNo--;
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raises pageNo, for example from 1 to 2, and requests that page. The success callback
        // appends the result.
        pageNo++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset to 1 so the success callback clears storeList before adding the first page.
        pageNo = 1;

        getList();
    }
}
