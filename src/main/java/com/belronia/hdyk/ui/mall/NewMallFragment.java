/*
 * Shows mall goods in a two-column grid that can be filtered by category, sorted by sales or
 * price, searched by name, refreshed and paged. Category taps set orderType through setTypeTv, and
 * sort taps set sortType; both then call autoRefresh, which reaches getList with pageNo 1 through
 * onRefresh. getList posts pageNo, orderType, sortType and the search text. Its callback rebuilds
 * or extends the shared list, hands it to the adapter, and switches between the grid and the empty
 * image. A reply is dropped when pageNo has changed since its request was sent.
 */
package com.belronia.hdyk.ui.mall;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.NewMallRes;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.ui.mall.adapter.NewMallRcAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewMallFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.mall_type_all)
    TextView mallTypeAll;
    @BindView(R.id.mall_type_class)
    TextView mall_type_class;
    @BindView(R.id.mall_type_dou)
    TextView mallTypeDou;
    @BindView(R.id.mall_type_time)
    TextView mallTypeTime;
    @BindView(R.id.mall_type_coupon)
    TextView mall_type_coupon;
    @BindView(R.id.mall_type_goods)
    TextView mallTypeGoods;

    @BindView(R.id.mall_type_sales)
    TextView mallTypeSales;
    @BindView(R.id.mall_type_sales_s)
    ImageView mallTypeSalesS;
    @BindView(R.id.mall_type_sales_j)
    ImageView mallTypeSalesJ;
    @BindView(R.id.mall_type_price)
    TextView mallTypePrice;
    @BindView(R.id.mall_type_price_s)
    ImageView mallTypePriceS;
    @BindView(R.id.mall_type_price_j)
    ImageView mallTypePriceJ;

    @BindView(R.id.mall_refresh_layout)
    SmartRefreshLayout mallRefreshLayout;
    @BindView(R.id.new_mall_rv)
    RecyclerView newMallRv;
    @BindView(R.id.imageView)
    ImageView imageView;
    private NewMallRcAdapter adapter;

    /**
     * 1-based page number of the newest request; getList compares it with each request's own page.
     */
    private int pageNo = 1;
    /**
     * Holds every row received since the last page-1 reply; the adapter is given the whole list
     * after each success.
     */
    private List<NewMallRes.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Category code sent as orderType; empty means all categories.
     */
    private String orderType = "";
    /**
     * Sort code sent as sortType; empty until a sales or price tap.
     */
    private String sortType = "";

    /**
     * ARGB hex strings, parsed with Color.parseColor on every category change.
     */
    private String selectedColor = "#FF24CC5F";
    private String normalColor = "#FF444444";
    /**
     * 0 until price is first tapped, then 1 after a tap that selects the ascending icon and 2
     * after the descending one.
     */
    private int statePrice;
    /**
     * Same 0, 1, 2 scheme for sales; price taps leave it unchanged.
     */
    private int stateSales;
    @BindView(R.id.iv_titlo)
    ImageView iv_titlo;
    @BindView(R.id.home_search_et)
    EditText home_search_et;
    @BindView(R.id.ts_seek)
    TextView ts_seek;

    @Override
    protected int setLayout() {
        return R.layout.fragment_new_mall;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        Glide.with(getActivity()).load(R.drawable.loding)
                .placeholder(R.drawable.default_series)
                .into(iv_titlo);
        // The fragment is its own listener, so both gestures end in getList.
        mallRefreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new NewMallRcAdapter(getContext());
        // Two items per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        newMallRv.setLayoutManager(manager);
        newMallRv.setAdapter(adapter);


        ts_seek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search resets to page 1 and requests directly instead of through
                // autoRefresh; the current orderType and sortType still apply.
                pageNo = 1;
                getList();
            }
        });

    }


    @Override
    protected void lazyInitData() {
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        // The first request runs with pageNo 1 and both codes empty.
        getList();
    }

    /**
     * 上拉加载更多监听方法
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo is raised before the request and lowered again if that request fails.
        pageNo++;
        // Together with onError, this keeps pageNo pointing at the last page that was or will be
        // loaded.
        getList();
    }

    /**
     * 下拉加载更新监听方法
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply clear the list before adding rows.
        pageNo = 1;
        getList();
    }

    /**
     * 监听点击事件
     */
    @OnClick({R.id.mall_type_all, R.id.mall_type_class, R.id.mall_type_time, R.id.mall_type_sales, R.id.mall_type_dou, R.id.mall_type_goods, R.id.mall_type_coupon, R.id.mall_type_price, R.id.mall_type_price_j})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mall_type_all:
                setTypeTv(1);
                break;
            case R.id.mall_type_class:
                setTypeTv(2);
                break;
            case R.id.mall_type_time:
                setTypeTv(3);
                break;
            case R.id.mall_type_dou:
                setTypeTv(4);
                break;
            case R.id.mall_type_goods:
                setTypeTv(5);
                break;
            case R.id.mall_type_coupon:
                setTypeTv(6);
                break;
            //销量
            case R.id.mall_type_sales:
                //销量升序
                if (stateSales != 1) {
                    // From state 0 or 2 a tap selects ascending, and from 1 it selects descending,
                    // so repeated taps alternate 1, 2, 1.
                    stateSales = 1;
                    mallTypeSalesS.setImageResource(R.drawable.ic_mall_s_selected);
                    mallTypeSalesJ.setImageResource(R.drawable.ic_mall_j_normal);
                } else {
                    stateSales = 2;
                    mallTypeSalesJ.setImageResource(R.drawable.ic_mall_j_selected);
                    mallTypeSalesS.setImageResource(R.drawable.ic_mall_s_normal);
                }
                //销量升序
                if (stateSales == 1) {
                    // With no price order chosen yet, sales sort with price ascending.
                    if (statePrice != 2) {
                        // Example: with price descending (statePrice 2), the first sales tap gives
                        // sortType 6 and a second tap gives 8.
                        sortType = "5";
                    } else {
                        sortType = "6";
                    }
                }
                //销量降序
                if (stateSales == 2) {
                    if (statePrice != 2) {
                        // Descending sales uses 7, or 8 when price is descending.
                        sortType = "7";
                    } else {
                        sortType = "8";
                    }
                }
                // The new sortType takes effect through onRefresh, which reloads from page 1.
                mallRefreshLayout.autoRefresh();
                break;
            //价格
            case R.id.mall_type_price:
                //价格升序
                if (statePrice != 1) {
                    // Price alternates in the same way. Price alone sets sortType 3 or 4 and
                    // overwrites any sales code, while stateSales is kept for the next sales tap.
                    statePrice = 1;
                    mallTypePriceS.setImageResource(R.drawable.ic_mall_s_selected);
                    mallTypePriceJ.setImageResource(R.drawable.ic_mall_j_normal);
                } else {
                    statePrice = 2;
                    mallTypePriceJ.setImageResource(R.drawable.ic_mall_j_selected);
                    mallTypePriceS.setImageResource(R.drawable.ic_mall_s_normal);
                }
                //价格升序 OR 价格降序
                if (statePrice == 1) {
                    sortType = "3";
                }
                if (statePrice == 2) {
                    sortType = "4";
                }
                mallRefreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * 设置切换时选项颜色
     */
    private void setTypeTv(int type) {

        // Every category label is reset first, so only the chosen one ends up highlighted.
        mallTypeAll.setTextColor(Color.parseColor(normalColor));
        mall_type_class.setTextColor(Color.parseColor(normalColor));
        mallTypeTime.setTextColor(Color.parseColor(normalColor));
        mallTypeDou.setTextColor(Color.parseColor(normalColor));
        mallTypeGoods.setTextColor(Color.parseColor(normalColor));
        mall_type_coupon.setTextColor(Color.parseColor(normalColor));

        switch (type) {
            case 1:
                // The "all" category sends an empty orderType.
                orderType = "";
                mallTypeAll.setTextColor(Color.parseColor(selectedColor));
                break;
            case 2:
                orderType = "3";
                mall_type_class.setTextColor(Color.parseColor(selectedColor));
                break;

            //时间
            case 3:
                orderType = "1";
                mallTypeTime.setTextColor(Color.parseColor(selectedColor));
                break;

            case 4:
                orderType = "0";
                mallTypeDou.setTextColor(Color.parseColor(selectedColor));
                break;
            //实物
            case 5:
                orderType = "2";
                mallTypeGoods.setTextColor(Color.parseColor(selectedColor));
                break;

            case 6:
                orderType = "4";
                mall_type_coupon.setTextColor(Color.parseColor(selectedColor));
                break;

        }
        // The list reloads from page 1 with the new orderType; the current sortType is kept.
        mallRefreshLayout.autoRefresh();
    }

    /**
     * 请求网络
     */
    private void getList() {
        Map<String, Object> map = new HashMap<>();
        // Captures the page this request asks for. Example: load-more sends page 2, then a refresh
        // sets pageNo back to 1 before page 2 answers, so that answer is dropped.
        final int requestPage = pageNo;
        map.put("pageNo", pageNo);
        map.put("orderType", orderType);
        map.put("sortType", sortType);
        // The search text is read at request time, so paging and re-sorting use whatever is typed
        // now.
        map.put("commodityName", home_search_et.getText().toString());

        HTTP.getInstance().postJsonRequest(this, map, "order/getPriceAndsaleCountList", new HTTP.HttpRequestCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccessful(String result) {
                NewMallRes bean = HTTP.getGson().fromJson(result, NewMallRes.class);
                NewMallRes.DataBean data = bean.getData();
                // A reply for a page other than the current one belongs to an older request and is
                // ignored.
                if (requestPage != pageNo) {
                    return;
                }
                // A page-1 reply clears the accumulated rows, so a refresh or a new filter
                // replaces old results.
                if (pageNo == 1) {
                    list.clear();
                    if (!data.isHasNextPage()) {
                        mallRefreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        mallRefreshLayout.finishRefresh(true);
                        mallRefreshLayout.setNoMoreData(false);
                    }
                } else {
                    if (!data.isHasNextPage()) {
                        mallRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mallRefreshLayout.finishLoadMore(true);
                    }
                }
                // New rows are appended after the indicator is closed, and the adapter then
                // receives the full list.
                list.addAll((data.getList()));
                Log.i("xyb", "onSuccessful: " + list);
                if (list.size() > 0) {
                    adapter.setList(list);
                    imageView.setVisibility(View.GONE);
                    newMallRv.setVisibility(View.VISIBLE);

                } else {

                    // An empty result marks no more data and shows the empty image in place of the
                    // grid.
                    mallRefreshLayout.finishRefreshWithNoMoreData();
                    newMallRv.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);


                }
            }

            @Override
            public void onFinished() {
                // These calls do not check requestPage, so they close both indicators even for a
                // stale reply that returned early.
                mallRefreshLayout.finishRefresh();
                mallRefreshLayout.finishLoadMore();
            }

            @Override
            public void onError(int i, String msg) {
                // Only a failed load-more that is still current is rolled back. Failing page 3
                // sets pageNo to 2; if a refresh has already reset pageNo to 1, it is left alone.
                if (requestPage > 1 && requestPage == pageNo) {
                    pageNo--;
                }
                showToast(msg);
            }
        });
    }

}
