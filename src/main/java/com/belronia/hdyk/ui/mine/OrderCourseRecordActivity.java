/*
 * Shows a paged, pull-to-refresh list of the student's course bookings, filtered by a sign-in
 * status passed in the intent. Pull-to-refresh sets pageNo to 1 and load-more raises it, and both
 * then call loadData. loadData's callback either replaces or extends the shared list and passes it
 * to the adapter. The adapter reports taps through onItemClick. That method confirms and then
 * cancels or requests leave for the tapped row, or opens the sign-code screen with the row's QR
 * value. Cancel and leave only patch the row's status locally, while event 1007 reloads everything
 * from page one.
 */
package com.belronia.hdyk.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.CancelCourseResp;
import com.belronia.hdyk.entity.resp.LeaveCourseResp;
import com.belronia.hdyk.entity.resp.OrderCourseRecordListResp;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.mine.adapter.NewOrderCourseRecordListAdapter;
import com.belronia.hdyk.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderCourseRecordActivity extends BaseActivity implements NewOrderCourseRecordListAdapter.OrderCourseRecordListClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.no_data_vs)
    ViewStub noDataVs;

    private View noDataView;

    private int pageNo = 1;
    /**
     * Replaced in init by the intent extra, which is null when the starter did not put
     * "signInStatus"; the value is sent as the filter on every page request.
     */
    private String signInStatus = "";

    /**
     * Single backing list for every loaded page, in display order; onItemClick, cancel and leave
     * index into it with adapter positions, so it must match what the adapter shows.
     */
    private List<OrderCourseRecordListResp.DataBean.ListBean> list = new ArrayList<>();

    private NewOrderCourseRecordListAdapter mAdapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_single_list);
    }

    @Override
    protected void init() {
        signInStatus = getIntent().getStringExtra("signInStatus");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.order_course_record);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, so loadData's success handler
                // clears the list before adding.
                pageNo = 1;
                loadData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request and lowered again on error, so a
                // failed load-more retries that page on the next attempt.
                pageNo = pageNo + 1;
                loadData();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and only receives rows through setData after each successful
        // page load.
        mAdapter2 = new NewOrderCourseRecordListAdapter(new ArrayList<>(),this,"1");
        mAdapter2.setListener(this);
        recyclerView.setAdapter(mAdapter2);
    }

    @Override
    protected void initData() {
        // autoRefresh fires the refresh listener set in initView, so the first load takes the same
        // path as a manual pull.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * A ViewStub can be inflated only once, so the inflated view is kept in noDataView and reused
     * on later calls; tapping it starts a new refresh.
     */
    private void showNoData() {
        if (noDataView == null) {
            noDataView = noDataVs.inflate();
        }
        noDataView.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.GONE);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartRefreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Works even if the stub was never inflated, in which case only the list container is made
     * visible again.
     */
    private void hintNoData() {
        if (noDataView != null) {
            noDataView.setVisibility(View.GONE);
        }
        smartRefreshLayout.setVisibility(View.VISIBLE);
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>();
        // The student id comes from SharedPreferences via SPUtils under the key "student_id";
        // pageNo is sent as text.
        map.put("studentId", SPUtils.getInstance().getString("student_id"));
        map.put("signInStatus", signInStatus);
        map.put("pageNo", String.valueOf(pageNo));
        HTTP.getInstance().postJsonQueryTokenRequest(
                this,
                map,
                "appointmentCourse/home-course-record",
                new ComHttpCallback<OrderCourseRecordListResp>() {
                    @Override
                    public void onResultError(int code, String s) {
                        // Undoes the load-more increment so the same page is retried, but never
                        // drops below page 1.
                        if (pageNo > 1) {
                            pageNo = pageNo - 1;
                        }
                        showToast(s);
                    }

                    @Override
                    public void onResultSuccess(OrderCourseRecordListResp result) {
                        OrderCourseRecordListResp.DataBean data = result.getData();
                        // On the first page the old rows are cleared and load-more is re-enabled
                        // if more pages exist, undoing an earlier no-more-data state. For example,
                        // page 1 with 3 rows and no next page clears the list, hides the empty
                        // view, marks no more data and shows the 3 rows.
                        if (pageNo == 1) {
                            list.clear();
                            if (data.isHasNextPage()) {
                                smartRefreshLayout.setNoMoreData(false);
                            }
                            if (CollectionUtils.isEmpty(data.getList())) {
                                showNoData();
                            } else {
                                hintNoData();
                            }
                        }
                        // Checked for every page, so the page that reports no next page disables
                        // further load-more.
                        if (!data.isHasNextPage()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Later pages are appended after earlier ones, and the whole accumulated
                        // list is handed to the adapter again.
                        list.addAll(data.getList());
                        mAdapter2.setData(list);
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                        // Runs after success or error and closes both indicators, since either a
                        // refresh or a load-more may have started this request.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();

                    }
                }
        );
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {
        if (event.code == 1007) {
            // 其他地方有修改列表数据，刷新下
            pageNo = 1;
            // initData triggers autoRefresh, whose listener sets pageNo to 1 again and reloads.
            initData();
        }
    }


    @Override
    public void onItemClick(final int type, final int pos) {
        if (type == 1) {
            DialogUtils.openNeedConfirmDialog(OrderCourseRecordActivity.this,
                    "",
                    getString(R.string.cancel_or_not_order),
                    new DialogUtils.OnDialogBtnClickListener() {
                        @Override
                        public void onConfirmClick(DialogInterface dialog, View view) {
                            cancel(pos);
                        }
                    }
            );
        }
        if (type == 2) {
            DialogUtils.openNeedConfirmDialog(OrderCourseRecordActivity.this,
                    "",
                    getString(R.string.cancel_or_not_leave),
                    new DialogUtils.OnDialogBtnClickListener() {
                        @Override
                        public void onConfirmClick(DialogInterface dialog, View view) {
                            leave(pos);
                        }
                    }
            );
        }
        if (type == 3) {
            startActivity(new Intent(this, SignCodeActivity.class).putExtra("qrValue", list.get(pos).getQrCode()));
        }
    }

    /**
     * Sends the row's id to the cancel endpoint with a loading dialog shown until onFinished. On
     * success it sets the row's status to "0", the value the detail screen treats as cancelled,
     * and redraws without refetching.
     */
    private void cancel(final int pos) {
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("id", list.get(pos).getId());
        HTTP.getInstance().postJsonQueryTokenRequest(
                this,
                map,
                "appointmentCourse/cancel-course",
                new ComHttpCallback<CancelCourseResp>() {
                    @Override
                    public void onResultError(int code, String s) {
                        showToast(s);
                    }

                    @Override
                    public void onResultSuccess(CancelCourseResp result) {
                        list.get(pos).setSignInStatus("0");
                        mAdapter2.setData(list);
                    }

                    @Override
                    public void onFinished() {
                        cancelLoadingDialog();
                    }
                }
        );
    }

    /**
     * Same flow as cancel but against the leave endpoint; on success the row's status becomes "5",
     * which the detail screen shows as leave.
     */
    private void leave(final int pos) {
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("id", list.get(pos).getId());
        HTTP.getInstance().postJsonQueryTokenRequest(
                this,
                map,
                "appointmentCourse/leave-course",
                new ComHttpCallback<LeaveCourseResp>() {
                    @Override
                    public void onResultError(int code, String s) {
                        showToast(s);
                    }

                    @Override
                    public void onResultSuccess(LeaveCourseResp result) {
                        list.get(pos).setSignInStatus("5");
                        mAdapter2.setData(list);
                    }

                    @Override
                    public void onFinished() {
                        cancelLoadingDialog();
                    }
                }
        );
    }


}
