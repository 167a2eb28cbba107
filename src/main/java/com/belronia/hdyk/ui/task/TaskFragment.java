/*
 * Shows two tabbed lists for the stored student: tasks from PhoneTaskController/listPhone in
 * newMallRv and records from PhoneTaskController/listRecordNotes in newMallRv2. initData loads
 * both once. After that, a pull-to-refresh reloads only the list named by type, and the two tab
 * labels switch type together with the visible container. Each load shows an empty-state image in
 * place of its RecyclerView when the list comes back empty, and each request stops the refresh
 * animation in onFinished. A tap on a task's button reaches onBtnClick through TastAdapter's
 * listener, which posts a claim request and reloads the task list after a 200 reply.
 */
package com.belronia.hdyk.ui.task;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.bean.TaskNumberRes;
import com.belronia.hdyk.bean.TaskRes;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.ui.task.adapter.TastAdapter;
import com.belronia.hdyk.ui.task.adapter.TastNumberAdapter;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskFragment extends BaseFragment implements TastAdapter.TastItemListener {
    @BindView(R.id.iv_titlo)
    ImageView iv_titlo;
    @BindView(R.id.mall_refresh_layout)
    SmartRefreshLayout mallRefreshLayout;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.new_mall_rv)
    RecyclerView newMallRv;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.new_mall_rv2)
    RecyclerView newMallRv2;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Only page 1 is ever requested: nothing here advances pageNo, so getRecordList always takes the
     * first-page branch and clears list2 before adding.
     */
    int pageNo = 1;
    /**
     * Selects which list a pull-to-refresh reloads: "1" is the task list (getList), anything else
     * the record list (getRecordList). The tab click listeners keep it in step with which of rl or rl2 is
     * visible.
     */
    String type="1";
    /**
     * Backing list for TastAdapter, passed by reference in setList. onBtnClick indexes it with
     * adapter positions, so it must stay in the order the adapter shows.
     */
    private List<TaskRes.DataBean> list = new ArrayList<>();
    /**
     * Record list passed by reference to TastNumberAdapter. getRecordList appends each response to
     * it and clears it only when pageNo is 1.
     */
    private List<TaskNumberRes.DataBean.ListBean> list2 = new ArrayList<>();
    private TastAdapter adapter;
    private TastNumberAdapter adapter2;

    @Override
    protected int setLayout() {
        return R.layout.fragment_task;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    protected void initView() {
        // The starting colours mark the first tab as selected, which matches the default type of
        // "1" and the visible rl.
        tv_remarks.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        tv_num.setTextColor(ContextCompat.getColor(getContext(), R.color.color_9B9B9B));
        // Each tab label recolours both labels, swaps rl and rl2, and sets type, so the next
        // pull-to-refresh reloads the tab now shown. A click does not itself trigger a request.
        tv_remarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_remarks.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                tv_num.setTextColor(ContextCompat.getColor(getContext(), R.color.color_9B9B9B));
                rl.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.GONE);
                type="1";
            }
        });
        tv_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_num.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                tv_remarks.setTextColor(ContextCompat.getColor(getContext(), R.color.color_9B9B9B));
                rl.setVisibility(View.GONE);
                rl2.setVisibility(View.VISIBLE);
                type="2";
            }
        });
        Glide.with(getActivity()).load(R.drawable.loding).placeholder(R.drawable.default_series).into(iv_titlo);
        // One refresh layout serves both tabs, so the current type decides which request runs.
        mallRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (type.equals("1")){
                    getList();
                }else {
                    getRecordList();
                }

            }
        });
        adapter = new TastAdapter(getContext());
        adapter2 = new TastNumberAdapter(getContext());
        // Without this listener, TastAdapter's null check would drop button taps and onBtnClick
        // would never run.
        adapter.setListener(this);
        // A span count of 1 gives a single column, so the grid behaves like a vertical list.
        GridLayoutManager g = new GridLayoutManager(getContext(), 1);
        newMallRv.setLayoutManager(g);
        newMallRv.setAdapter(adapter);

        GridLayoutManager g2 = new GridLayoutManager(getContext(), 1);
        newMallRv2.setLayoutManager(g2);
        newMallRv2.setAdapter(adapter2);
    }
    /**
     * Posts studentId and pageNo, parses a TaskNumberRes, and uses its hasNextPage flag to set the
     * footer's no-more-data state before showing the records.
     */
    private void getRecordList() {
        Map<String, Object> map = new HashMap<>();
        // All three requests in this class read the student id from the default SPUtils store
        // under the same "student_id" key.
        map.put("studentId", SPUtils.getInstance().getString("student_id"));
        map.put("pageNo", pageNo);
        HTTP.getInstance().postJsonRequest(this, map, "PhoneTaskController/listRecordNotes", new HTTP.HttpRequestCallBack() {
            @Override
            public void onSuccessful(String result) {
                TaskNumberRes infoRes = HTTP.getGson().fromJson(result, TaskNumberRes.class);
                TaskNumberRes.DataBean data = infoRes.getData();
                // On the first page the list is cleared so a refresh replaces the records instead
                // of appending them. setNoMoreData(false) re-enables load-more after an earlier
                // page reported no next page.
                if (pageNo == 1) {
                    list2.clear();
                    if (!data.isHasNextPage()){
                        mallRefreshLayout.finishRefreshWithNoMoreData();

                    }else {
                        mallRefreshLayout.finishRefresh(true);
                        mallRefreshLayout.setNoMoreData(false);

                    }

                } else {
                    if (!data.isHasNextPage()){
                        mallRefreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        mallRefreshLayout.finishLoadMore(true);
                    }
                }
                list2.addAll(data.getList());
                // The empty check runs after the append, so on page 1 an empty response hides
                // newMallRv2 and shows imageView2.
                if (list2.size() <= 0) {
                    mallRefreshLayout.finishRefreshWithNoMoreData();
                    newMallRv2.setVisibility(View.GONE);
                    imageView2.setVisibility(View.VISIBLE);
                } else {
                    adapter2.setList(list2);
                    imageView2.setVisibility(View.GONE);
                    newMallRv2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {
                // Both finish calls are made because the same callback serves refresh and
                // load-more, and only one of them is running.
                mallRefreshLayout.finishRefresh();
                mallRefreshLayout.finishLoadMore();
            }

            @Override
            public void onError(int code, String errorMsg) {
                showToast(errorMsg);
            }
        });
    }
    @Override
    protected void lazyInitData() {

    }

    /**
     * Both lists load up front so each tab already has data when it is first shown. The two
     * responses may arrive in either order.
     */
    @Override
    protected void initData() {
        getList();
        getRecordList();
    }

    /**
     * Loads the task list for the first tab. Unlike getRecordList it is not paged: each call replaces the
     * whole list.
     */
    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("studentId", SPUtils.getInstance().getString("student_id"));
        HTTP.getInstance().postJsonRequest(this, map, "PhoneTaskController/listPhone", new HTTP.HttpRequestCallBack() {
            @Override
            public void onSuccessful(String result) {
                TaskRes infoRes = HTTP.getGson().fromJson(result, TaskRes.class);
                // Clear and refill the same list object that the adapter holds, so the adapter
                // keeps sharing it.
                list.clear();
                list.addAll(infoRes.getData());
                Log.i("xyb", "onSuccessful: " + list.size());
                // An empty reply also sets the footer to no-more-data and shows the empty-state
                // image in place of the list.
                if (list.size() <= 0) {
                    mallRefreshLayout.finishRefreshWithNoMoreData();
                    newMallRv.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    adapter.setList(list);
                    imageView.setVisibility(View.GONE);
                    newMallRv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {
                mallRefreshLayout.finishRefresh();
                mallRefreshLayout.finishLoadMore();
            }

            @Override
            public void onError(int code, String errorMsg) {
                showToast(errorMsg);
            }
        });
    }


    /**
     * Claims the reward for the task at position. It repeats the adapter's enable rule: state "0"
     * and num equal to noteNum. A tap that fails either test does nothing.
     */
    @Override
    public void onBtnClick(int position) {
        // A tap is dropped whenever Tools.isFastClick returns true, which stops a double tap from
        // posting two claims.
        if (Tools.isFastClick()) {
            return;
        }
        // Putting the literal first keeps a null state from throwing.
        if ("0".equals(list.get(position).getState())) {
            if (list.get(position).getNum() == list.get(position).getNoteNum()) {
                Map<String, Object> map = new HashMap<>();
                // The claim request sends the task's id together with the stored student id.
                map.put("id", list.get(position).getId());
                map.put("studentId", SPUtils.getInstance().getString("student_id"));
                HTTP.getInstance().postJsonRequest(this, map, "PhoneTaskController/drawBean", new ComHttpCallback<BaseResponseBean>() {
                    @Override
                    public void onResultError(int statusCode, String errorMsg) {
                        //失败回调
                        Toast.makeText(getActivity(), "领取失败",Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResultSuccess(BaseResponseBean bean) {
                        // An HTTP success is not enough. Only a body code of 200 counts as
                        // claimed, and any other code gets the same failure toast as
                        // onResultError.
                        if(bean.getCode() == 200){
                            Toast.makeText(getActivity(), "领取成功",Toast.LENGTH_SHORT).show();
                            // The list is reloaded so the claimed task is redrawn with its new
                            // state.
                            getList();
                        }else{
                            Toast.makeText(getActivity(), "领取失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }
    }

}
