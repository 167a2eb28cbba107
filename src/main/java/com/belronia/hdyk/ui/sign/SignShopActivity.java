/*
 * Shows a paged, pull-to-refresh list of shops for the stored student, loaded from
 * "appointmentCourse/myshop-list"; tapping a row opens a store detail screen. initData starts an
 * auto refresh. onRefresh resets pageNo to 1 and onLoadMore advances it, and both then call
 * getList. getList sends the page number together with the stored latitude, longitude and student
 * id. The response callback ends the refresh indicators, then replaces the adapter's data for page
 * 1 or appends it for later pages. onError steps pageNo back so that a failed page can be
 * requested again.
 */
package com.belronia.hdyk.ui.sign;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.HomeShopListRes;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.mine.adapter.NewSignShopListAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SignShopActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshLoadMoreListener {
    @BindView(R.id.sign_shop_rv)
    RecyclerView recyclerView;
    @BindView(R.id.sign_shop_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * Created in initView with an empty list. getList fills it with replaceData for page 1 and
     * with addData for later pages.
     */
    NewSignShopListAdapter adapter;
    /**
     * Current page number. Page 1 replaces the shown rows; any higher page appends to them.
     */
    private int pageNo = 1;

    @Override
    protected void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_shop);

    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    protected boolean isShowToolbar() {
        return true;
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.sign);
        // The activity itself receives both the refresh and the load-more callbacks.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new NewSignShopListAdapter(R.layout.list_item_sign, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (Tools.isFastClick()) {
                    return;
                }
                // The row is read from the adapter's own data. getList fills that data with
                // HomeShopListRes list items, so the cast matches.
                HomeShopListRes.DataBean.ListBean item = (HomeShopListRes.DataBean.ListBean) adapter.getData().get(position);
                PublicSkipUtils.openStoreDetailActivity(item.getId());
            }
        });
        // The adapter shows this empty view when it has no rows; an empty first page also swaps in
        // the iv image.
        adapter.setEmptyView(R.layout.view_no_data);

    }

    @Override
    protected void initData() {
        // autoRefresh triggers onRefresh, so the first page loads through the same path as a
        // manual pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is incremented before the request. A failed load-more steps pageNo
        // back in onError, so the next load-more retries that page.
        pageNo++;
        getList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request so that the response is handled as a first page and replaces
        // the old rows.
        pageNo = 1;
        getList();
    }

    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        // Location and student id are read from preferences with no fallback value, and whatever
        // is stored is sent as is.
        map.put("shopLatitude", SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_USER_LA"));
        map.put("shopLongitude", SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_USER_LO"));
        map.put("studentId", SPUtils.getInstance().getString("student_id"));
        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "appointmentCourse/myshop-list", new HTTP.HttpRequestCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(int currentState, String strErrMsg) {
                // Example: pulling up on page 3 makes pageNo 4, and if that request fails it goes
                // back to 3. A failed refresh stays at 1 because of the greater-than-1 check.
                if (pageNo > 1) {
                    pageNo--;
                }
                // Both indicators are finished because the callback does not know whether a
                // refresh or a load-more started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccessful(String data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                cancelLoadingDialog();
                // The raw response string is parsed here with the shared Gson instance.
                HomeShopListRes res = HTTP.getGson().fromJson(data, HomeShopListRes.class);
                // A null parse result or an answer without data is skipped.
                if (res != null && res.getData() != null) {
                    if (pageNo == 1) {
                        // An empty first page hides the list and shows iv instead; any rows bring
                        // the list back.
                        if (res.getData().getList().size() == 0) {
                            iv.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            iv.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        // With no next page the footer switches to no-more-data. Otherwise the
                        // no-more-data flag is cleared, so load-more works again after an earlier
                        // last page.
                        if (!res.getData().isHasNextPage()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishRefresh(true);
                            refreshLayout.setNoMoreData(false);
                        }
                        adapter.replaceData(res.getData().getList());
                    } else {
                        if (!res.getData().isHasNextPage()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                        // Later pages are appended, so rows from earlier pages stay in place.
                        adapter.addData(res.getData().getList());
                    }
                }
            }
        });
    }
}
