/*
 * Shows a pull-to-refresh list of activities fetched from "appointmentCourse/active-hot-list" for
 * the stored city code, and opens a detail screen when a row is tapped. lazyInitData starts the
 * refresh layout's auto refresh, and any message event does the same. That refresh calls
 * onRefresh, which runs getActivityList. The response callback ends the refresh indicators and
 * hands activityList to the adapter. onItemClick reads rows from that same list by position, so
 * the list and the adapter must stay in step. onLoadMore has an empty body.
 */
package com.belronia.hdyk.ui.offline;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.HomeActivityRes;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.ui.home.adapter.HomeActivityLvAdapter;
import com.belronia.hdyk.utils.NoScrollListView;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineFragment extends BaseFragment implements OnRefreshLoadMoreListener, AdapterView.OnItemClickListener {

    @BindView(R.id.new_home_lv)
    NoScrollListView listView;

    @BindView(R.id.home_search_et)
    EditText home_search_et;

    @BindView(R.id.ts_seek)
    TextView ts_seek;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Page number sent with each request. Nothing in this class changes it from 1, so every
     * successful response clears activityList before adding the new rows.
     */
    private int actyvityPageNo = 1;

    private HomeActivityLvAdapter activityListAdapter;

    /**
     * Shared by the adapter, through setList, and by onItemClick, which reads rows by the clicked
     * position.
     */
    private List<HomeActivityRes.DataBean.ListBean> activityList = new ArrayList<>();


    @Override
    protected void init() {
       
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Uses the bound view fields, so the view binding must have run before this.
        activityListAdapter = new HomeActivityLvAdapter(getContext());
        listView.setAdapter(activityListAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        listView.setOnItemClickListener(this);
    }

    private void getActivityList(){
        Map<String,Object> map = new HashMap<>();
        map.put("pageNo",actyvityPageNo);
        // areaCode comes from the stored selected-city preference and falls back to a fixed
        // default code when nothing has been saved.
        map.put("areaCode", SPUtils.getInstance().getString("com.belronia.hdyk..constant.USER_SELECTED_CITY_CODE","220100"));
        HTTP.getInstance().postJsonQueryTokenRequest(this,map, "appointmentCourse/active-hot-list", new ComHttpCallback<HomeActivityRes>() {
            @Override
            public void onResultError(int code, String msg) {
                // On error, both the refresh and the load-more indicators are ended so that
                // neither is left running; the list is left unchanged.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onResultSuccess(HomeActivityRes res) {
                smartRefreshLayout.finishRefresh();
                // On page 1 the old rows are dropped first, so a refresh replaces the list instead
                // of duplicating it.
                if(actyvityPageNo ==1){
                    activityList.clear();
                }
                // When the server reports no further page, the footer switches to its no-more-data
                // state.
                if (!res.getData().isHasNextPage()) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.setNoMoreData(true);
                }
                activityList.addAll(res.getData().getList());
                // The whole accumulated list is passed to the adapter again after each successful
                // response.
                activityListAdapter.setList(activityList);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_offline;
    }

    @Override
    protected void lazyInitData() {
        // autoRefresh plays the refresh animation and calls onRefresh, which is where the request
        // is actually sent.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {
        // Every event triggers a full reload, whatever its type.
        lazyInitData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getActivityList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks that Tools.isFastClick() flags return here, before any navigation happens.
        if (Tools.isFastClick()){
            return;
        }
        HomeActivityRes.DataBean.ListBean listBean = activityList.get(position);
        // A jump type of "1" opens the activity detail using the row's id. Any other value,
        // including null, opens the goods detail with the row's jump-goods value.
        if(TextUtils.equals("1",listBean.getJumpType())){
            PublicSkipUtils.openActivityDetailActivity(listBean.getId());
        }else {
            PublicSkipUtils.openGoodsDetailActivity(listBean.getJumpGoods());
        }
    }
}
