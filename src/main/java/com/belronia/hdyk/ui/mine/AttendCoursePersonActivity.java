/*
 * Lists the members of the logged-in student's account, 20 per page, through CoursePresenter, with
 * pull-to-refresh and load-more. pageNo is the shared cursor: refresh resets it, load-more raises
 * it, a failed load lowers it again, and onGetStudentListResult reads it to decide whether to
 * replace or append. A long press opens an edit dialog, and the confirmed text is sent to
 * modifyStudent as the contact phone along with the member's other stored fields. A successful
 * change, or EventBus code 1006, reloads the list through initData().
 */
package com.belronia.hdyk.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.mine.adapter.AttendCoursePersonListAdapter;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 上课人：本账户家庭里上课的学员列表（分页）。点一行查看/补全该学员，长按改联系电话，右上角添加学员；
 * AddAttendCoursePersonActivity 加完发 1006，这里刷新。
 */
public class AttendCoursePersonActivity extends BaseActivity implements CourseContract.ICourseView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @InjectPresenter
    private CoursePresenter mPresenter;

    private AttendCoursePersonListAdapter mAdapter;
    /**
     * One-based page; onGetStudentListResult moves it back when a load fails.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_single_list);
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.mr_attend_course_person);
        setToolbarRightText(R.string.mr_add);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                loadData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AttendCoursePersonListAdapter(R.layout.item_attend_course_person, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Tools.isFastClick()) return;
                // The member id is passed so the add screen opens this member; the toolbar button
                // opens the same screen without an id.
                startActivity(new Intent(AttendCoursePersonActivity.this, AddAttendCoursePersonActivity.class)
                        .putExtra("student_member_id", mAdapter.getItem(position).getId()));
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                final StudentMemberVo vo = mAdapter.getItem(position);
                DialogUtils.openEditDialog(AttendCoursePersonActivity.this, getString(R.string.mr_modify_contact_phone),
                        vo.getMemberName(), new DialogUtils.OnDialogEditClickListener() {
                            @Override
                            public void onConfirmClick(DialogInterface dialog, View v, String content) {
                                // Empty input is rejected with a toast and nothing is sent.
                                if (TextUtils.isEmpty(content)) {
                                    showToast(R.string.please_enter_contact_phone);
                                } else if (mPresenter != null) {
                                    // All other fields are resent unchanged from the row, so only
                                    // the phone takes the dialog's content.
                                    mPresenter.modifyStudent(vo.getId(), SPUtils.getInstance().getString("student_id"), vo.getMemberName(),
                                            vo.getStudentSex(), vo.getMemberBirthday(), content, vo.getFileUrl(), vo.getFamilyId(), vo.getFaceId());
                                }
                            }
                        });
                // Returning true consumes the long press, so it does not also fire the item click.
                return true;
            }
        });
        mAdapter.setEmptyView(R.layout.view_no_data);
    }

    @Override
    protected void initData() {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onToolbarRightTextClick() {
        startActivity(new Intent(this, AddAttendCoursePersonActivity.class));
    }

    private void loadData() {
        if (mPresenter != null) {
            // Page size is 20 here; isMore in the result decides whether load-more stays enabled.
            mPresenter.getStudentListWithPageSize(SPUtils.getInstance().getString("student_id"), pageNo, 20);
        }
    }

    @Override
    public void onGetStudentListResult(boolean isSuccess, List<StudentMemberVo> data, boolean isMore) {
        if (isSuccess) {
            if (pageNo == 1) {
                // Page 1 replaces the data, so a reload after an edit does not duplicate rows.
                mAdapter.replaceData(data);
                smartRefreshLayout.finishRefresh(true);
            } else {
                mAdapter.addData(data);
                smartRefreshLayout.finishLoadMore(true);
            }
            // Applied after either branch; when isMore is false, further load-more stops.
            smartRefreshLayout.setNoMoreData(!isMore);
        } else {
            // Roll back the onLoadMore increment so the next attempt requests the same page. Both
            // spinners are closed because either one may be running.
            if (pageNo > 1) pageNo--;
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onModifyStudentResult(boolean isSuccess, StudentMemberVo data) {
        if (isSuccess) {
            // initData() calls autoRefresh, which goes back to page 1.
            initData();
        }
    }

    @Override
    public void onError(int code, String message) {
        // After the base handling, the server message is also shown as a toast.
        super.onError(code, message);
        showToast(message);
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {
        if (event.code == 1006) {
            initData();
        }
    }
}
