/*
 * Shows a paged list of class reviews for one student, taken from one of two server endpoints
 * chosen by the intent's type extra, with pull-to-refresh, load-more, deleting an item and
 * offering to share it. The refresh layout drives paging: a refresh sets pageNo to 1 and a
 * load-more raises it, and both end in getList. The getList callback clears the shared list on
 * page 1, appends otherwise, and then notifies the adapter. The adapter reports button presses
 * back through onBtnClick. Embedded videos are released on pause and get the first chance to
 * handle the back key.
 */
package com.belronia.hdyk.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.ClassreviewBean;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.mine.adapter.ClassreviewAdapter;
import com.belronia.hdyk.ui.video.PublishActivity;
import com.belronia.hdyk.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassreviewActivity extends BaseActivity implements OnRefreshLoadMoreListener, ClassreviewAdapter.ClassReviewItemListener {

    @BindView(R.id.recyclerView)
    ListView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page to request next; 1 means the next successful response replaces the list instead of
     * extending it.
     */
    private int pageNo = 1;
    /**
     * Rows shown by classreviewAdapter; every change to it is followed by notifyDataSetChanged.
     */
    private List<ClassreviewBean.DataBean.ListBean> list = new ArrayList<>();
    private ClassreviewAdapter classreviewAdapter;
    /**
     * Read from the intent in initView: "1" selects the listOne endpoint and title, and any other
     * value selects the listReply ones.
     */
    String type = "1";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.leftIcon)
    ImageView leftIcon;

    @Override
    public void onBackPressed() {
        // JzvdStd.backPress reports whether the player used the key, for example to leave full
        // screen, in which case the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected boolean isShowToolbar() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every player so no video keeps playing while the screen is hidden.
        JzvdStd.releaseAllVideos();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classreview);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // This listener calls getList with whatever pageNo holds; initView also installs the
        // activity itself as the combined listener, and its onRefresh resets pageNo first.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen starts an automatic refresh, so the list is fetched again
        // after coming back from PublishActivity. classreviewAdapter comes from initView and must
        // exist before this runs.
        initData();
        classreviewAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    protected void initView() {
        // A missing type extra leaves type null, and the equals calls here and in getList would
        // then throw, so callers must always pass it.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            title.setText("课评查看");
        } else {
            title.setText("我的评价");
        }
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The adapter is given list and the flag "1" regardless of type.
        classreviewAdapter = new ClassreviewAdapter(this, list, "1");
        recyclerView.setAdapter(classreviewAdapter);
        classreviewAdapter.setListener(this);
    }

    @Override
    protected void initData() {
        refreshLayout.autoRefresh();
    }

    private void getList() {
        // Both branches send the same three parameters: studentMemberId from the intent,
        // student_id from shared preferences and pageNo as a string; only the endpoint differs.
        if (type.equals("1")) {
            Map<String, String> objectMap = new HashMap<>();
            objectMap.put("studentMemberId", getIntent().getStringExtra("studentMemberId"));
            objectMap.put("studentId", SPUtils.getInstance().getString("student_id"));
            objectMap.put("pageNo", pageNo + "");
            HTTP.getInstance().postJsonQueryTokenRequest(ClassreviewActivity.this, objectMap, "appointmentCourse/evaluation-listOne", new ComHttpCallback<ClassreviewBean>() {
                @Override
                public void onResultSuccess(ClassreviewBean classreviewBean) {
                    // Example: after a refresh pageNo is 1, so the old rows are dropped; a
                    // following load-more sends pageNo 2 and its rows are appended after them.
                    if (pageNo == 1) {
                        list.clear();
                    }
                    list.addAll(classreviewBean.getData().getList());
                    classreviewAdapter.notifyDataSetChanged();
                    if (classreviewBean.getData().isHasNextPage()) {
                        refreshLayout.setNoMoreData(false);
                    } else {
                        refreshLayout.finishRefreshWithNoMoreData();
                    }
                }

                @Override
                public void onFinished() {
                    // Both indicators are stopped here, whichever gesture started the request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onResultError(int code, String msg) {
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
            });
        } else {
            Map<String, String> objectMap = new HashMap<>();
            objectMap.put("studentMemberId", getIntent().getStringExtra("studentMemberId"));
            objectMap.put("studentId", SPUtils.getInstance().getString("student_id"));
            objectMap.put("pageNo", pageNo + "");
            HTTP.getInstance().postJsonQueryTokenRequest(ClassreviewActivity.this, objectMap, "appointmentCourse/evaluation-listReply", new ComHttpCallback<ClassreviewBean>() {
                @Override
                public void onResultSuccess(ClassreviewBean classreviewBean) {
                    if (pageNo == 1) {
                        list.clear();
                    }
                    list.addAll(classreviewBean.getData().getList());
                    classreviewAdapter.notifyDataSetChanged();
                    if (classreviewBean.getData().isHasNextPage()) {
                        refreshLayout.setNoMoreData(false);
                    } else {
                        refreshLayout.finishRefreshWithNoMoreData();
                    }
                }

                @Override
                public void onFinished() {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onResultError(int code, String msg) {

                }
            });
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getList();
    }

    /**
     * Sends the review id to the delete endpoint behind a loading dialog. On success it shows the
     * server message and auto-refreshes, so the list is rebuilt from the server rather than edited
     * locally.
     */
    private void delete(final int position, String id) {
        showLoadingDialog();
        final Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HTTP.getInstance().postJsonQueryTokenRequest(ClassreviewActivity.this, map, "appointmentCourse/delete-evaluation",
                new ComHttpCallback<BaseResponseBean>() {
                    @Override
                    public void onResultError(int code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onResultSuccess(BaseResponseBean baseResponseBean) {
                        showToast(baseResponseBean.getMsg());
                        refreshLayout.autoRefresh();

                    }

                    @Override
                    public void onFinished() {
                        cancelLoadingDialog();

                    }
                });
        // This runs right after the request is sent, before any reply, so it only redraws the
        // current rows.
        classreviewAdapter.notifyDataSetChanged();

    }

    @Override
    public void onBtnClick(final int position, int action) {
        // Action 1 deletes the row at position; any other action asks for confirmation and then
        // opens PublishActivity with the row id and type "2".
        if (action == 1) {
            delete(position, list.get(position).getId());
            classreviewAdapter.notifyDataSetChanged();
        } else {
            DialogUtils.openNeedConfirmDialog(ClassreviewActivity.this, "提示", "是否分享到海钉推荐", new DialogUtils.OnDialogBtnClickListener() {
                @Override
                public void onConfirmClick(DialogInterface dialog, View v) {
                    Intent intent = new Intent(getApplicationContext(), PublishActivity.class);
                    // position is read only when the dialog is confirmed, so it indexes list as it
                    // is at that moment.
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
            });

        }
    }
}
