/*
 * Shows the user's cards as a pull-to-refresh list, filtered by a horizontal row of student chips
 * on top. A refresh reloads both the student row and the card list. Tapping a chip records the
 * chosen studentId and listType in fields and reloads only the cards. The card list starts with
 * the stored student id and type "0", which the chip at position 0 also restores. Card taps open a
 * card record screen for the tapped card's id.
 */
package com.belronia.hdyk.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.CardListRes;
import com.belronia.hdyk.entity.resp.StudentListResp;
import com.belronia.hdyk.entity.resp.vo.AppMyCardVo;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.mine.adapter.CardBagAdapter;
import com.belronia.hdyk.ui.mine.adapter.CardTopStudentAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCardBagActivity extends BaseActivity implements CardTopStudentAdapter.CardTopItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewTop)
    RecyclerView recyclerViewTop;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private CardBagAdapter mAdapter;
    private CardTopStudentAdapter topAdapter;
    /**
     * Student whose cards are requested; set from the stored student_id in init and replaced when
     * a member chip is tapped.
     */
    private String studentId;
    /**
     * Sent as "type": "0" when the first chip is selected, and "1" when another student's chip is
     * selected.
     */
    private String listType = "0";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycardbag);
    }

    @Override
    protected void onMsgEvent(BaseEvent baseEvent) {

    }

    @Override
    protected void init() {
        // Read from SPUtils when init runs, so the first card request uses the stored student.
        studentId = SPUtils.getInstance().getString("student_id");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.my_card_bag);
        // Only pull-to-refresh is used, and the card list is not paged.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CardBagAdapter(R.layout.item_card_bag, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that arrive too soon after a previous one are ignored, so the record screen
                // is not opened twice.
                if (Tools.isFastClick())
                    return;
                AppMyCardVo vo = mAdapter.getItem(position);
                PublicSkipUtils.openCardRecordActivity(vo.getId());
            }
        });
        // Shown whenever the adapter holds no items, including after onResultError clears it.
        mAdapter.setEmptyView(R.layout.view_empay_time_card);

        recyclerViewTop.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        topAdapter = new CardTopStudentAdapter(this);
        recyclerViewTop.setAdapter(topAdapter);
        // Chip taps come back to this activity through onCardItemClick.
        topAdapter.setListener(this);
    }

    @Override
    protected void initData() {
        // autoRefresh fires the refresh listener, so the first load goes through loadData just
        // like a manual pull.
        smartRefreshLayout.autoRefresh();
    }

    private void loadData() {
        // The two requests run independently, and only getCardList's onFinished ends the refresh
        // animation.
        getStudentList();
        getCardList(studentId, listType);
    }

    private void getStudentList() {
        Map<String, Object> map = new HashMap<>();
        // Always uses the stored student id whatever chip is selected, so the chip row is the same
        // for every filter; up to 100 students are fetched in a single page.
        map.put("studentId", SPUtils.getInstance().getString("student_id"));
        map.put("pageNo", 1);
        map.put("pageSize", 100);

        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "student/student-list", new ComHttpCallback<StudentListResp>() {
            @Override
            public void onResultError(int code, String message) {
                showToast(message);
            }

            @Override
            public void onResultSuccess(StudentListResp bean) {
                // 首项为空白项，对应“全部”
                List<StudentMemberVo> list = new ArrayList<>();
                // The placeholder at position 0 stands for all students; onCardItemClick relies on
                // this position to choose type "0".
                list.add(new StudentMemberVo());

                list.addAll(bean.getData().getList());
                topAdapter.setList(list);
            }
        });
    }

    private void getCardList(String studentId, String listType) {
        Map<String, Object> map = new HashMap<>();
        map.put("studentId", studentId);
        map.put("type", listType);

        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "user/my-card", new ComHttpCallback<CardListRes>() {
            @Override
            public void onResultError(int code, String message) {
                // 清空数据，没有卡片则显示默认的UI
                List<AppMyCardVo> list = new ArrayList<>();
                // An error empties the list so the empty view appears instead of stale cards.
                mAdapter.replaceData(list);
            }

            @Override
            public void onResultSuccess(CardListRes bean) {
                mAdapter.replaceData(bean.getData());
            }

            @Override
            public void onFinished() {
                // Runs after both success and error, so the refresh spinner always stops.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onCardItemClick(int position) {
        topAdapter.notifyDataSetChanged();
        List<StudentMemberVo> list = topAdapter.getList();
        // Clears every selection and then marks only the tapped chip, so at most one chip is
        // selected.
        for (StudentMemberVo vo : list) {
            vo.setSelected(false);
        }
        StudentMemberVo studentMemberVo = list.get(position);
        studentMemberVo.setSelected(true);
        topAdapter.setList(list);

        // Example: tapping position 0 requests the stored student id with type "0", while tapping
        // position 2 requests the second member's studentId with type "1".
        if (position == 0) {
            // 全部
            this.studentId = SPUtils.getInstance().getString("student_id");
            this.listType = "0";
        } else {
            // 点击家庭成员
            this.studentId = studentMemberVo.getStudentId();
            this.listType = "1";
        }
        // Only the card list is reloaded, and the chip row keeps its new selection.
        getCardList(this.studentId, this.listType);
    }
}
