/*
 * Shows the logged-in student's delivery addresses in a paged, pull-to-refresh list backed by
 * AddressPresenter, where the user can add, edit, delete or set a default. The presenter answers
 * through the IAddressView callbacks, which fill the adapter and close the refresh or load-more
 * spinner. pageNo is the shared cursor: onRefresh resets it, onLoadMore advances it and a failed
 * load rolls it back. The "select" extra decides whether a tapped row is handed back through
 * EventBus code 1008 or opened for editing. Edit results, successful deletes and 1008 events
 * without params all call autoRefresh(), which reloads from page 1.
 */
package com.belronia.hdyk.ui.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AddressVo;
import com.belronia.hdyk.mvp.contract.AddressContract;
import com.belronia.hdyk.mvp.presenter.AddressPresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.mine.adapter.AddressListAdapter;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理：分页列出收货地址。普通模式点一行时，带 "select"（商品下单选地址）则把这条地址作为 BaseEvent 1008 的
 * params 交回并关闭，否则打开编辑；右上角切到管理模式后可设为默认、编辑、删除。AddAddressActivity 保存后发
 * BaseEvent 1008（无 params），列表刷新。
 */
public class AddressManageActivity extends BaseActivity implements AddressContract.IAddressView, AddressListAdapter.OnManageClickListener {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.submit)
    TextView submit;
    @InjectPresenter
    private AddressPresenter mPresenter;
    private AddressListAdapter mAdapter;
    /**
     * Set from the "select" extra; it switches a row tap from opening the editor to returning the
     * address.
     */
    private boolean isSelect;
    /**
     * One-based page sent by loadData(). The result callback checks pageNo == 1 to choose between
     * replacing the list and appending to it.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manage);
    }

    @Override
    protected void init() {
        isSelect = getIntent().getBooleanExtra("select", false);
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.mine_address_manage);
        setToolbarRightText(R.string.mine_manage);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddressListAdapter(new ArrayList<>());
        mAdapter.setOnManageClickListener(this);
        // Only these two child views in each row report through the child-click listener below;
        // any other tap on a row goes to the item listener.
        mAdapter.addChildClickViewIds(R.id.edit, R.id.delete);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // In manage mode a row tap does nothing, so the edit and delete buttons are the
                // only actions. The fast-click check also drops repeated taps.
                if (mAdapter.getViewType() == AddressListAdapter.TYPE_MANAGE || Tools.isFastClick()) return;
                AddressVo vo = mAdapter.getItem(position);
                if (isSelect) {
                    // Because the address is sent as params, onMsgEvent here skips the refresh,
                    // and the page closes straight away.
                    EventBus.getDefault().post(new BaseEvent<>(1008, vo));
                    finish();
                } else {
                    PublicSkipUtils.openAddAddressActivity(vo.getId());
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (Tools.isFastClick()) return;
                AddressVo vo = mAdapter.getItem(position);
                // Only edit and delete are registered as child views, so any id other than edit is
                // treated as delete.
                if (view.getId() == R.id.edit) {
                    PublicSkipUtils.openAddAddressActivity(vo.getId());
                } else {
                    DialogUtils.openNeedConfirmDialog(AddressManageActivity.this, "", getString(R.string.mine_delete_address_or_not), new DialogUtils.OnDialogBtnClickListener() {
                        @Override
                        public void onConfirmClick(DialogInterface dialog, View v) {
                            // The delete request goes out only after the user confirms; its result
                            // arrives in onDeleteAddressResult.
                            if (mPresenter != null) mPresenter.deleteAddress(vo.getId());
                        }
                    });
                }
            }
        });
        mAdapter.setEmptyView(R.layout.view_no_data);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is advanced before the request. onGetAddressListResult moves it back on
                // failure, so a retry asks for the same page.
                pageNo++;
                loadData();
            }
        });
    }

    @Override
    protected void initData() {
        // The first load also goes through the refresh listener, which sets pageNo to 1.
        smartRefreshLayout.autoRefresh();
    }

    private void loadData() {
        if (mPresenter != null) {
            mPresenter.getAddressList(SPUtils.getInstance().getString("student_id"), pageNo);
        }
    }

    @Override
    protected void onToolbarRightTextClick() {
        // Toggles between the two view types. Outside manage mode this enters it and the toolbar
        // shows the finish label; inside manage mode it returns to normal mode.
        boolean manage = mAdapter.getViewType() != AddressListAdapter.TYPE_MANAGE;
        mAdapter.setViewType(manage ? AddressListAdapter.TYPE_MANAGE : AddressListAdapter.TYPE_NORMAL);
        setToolbarRightText(manage ? R.string.mine_manage_finish : R.string.mine_manage);
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        if (Tools.isFastClick()) return;
        PublicSkipUtils.openAddAddressActivity();
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {
        // 地址新增或编辑后刷新；选中地址交回时（params 为该地址）本页已关闭
        if (event.code == 1008 && event.params == null) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onGetAddressListResult(boolean isSuccess, List<AddressVo> data, boolean isMore) {
        if (!isSuccess) {
            // Undo the increment from onLoadMore, never going below 1. Both spinners are closed
            // because the failed call may have come from either a refresh or a load-more.
            if (pageNo > 1) pageNo--;
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
            return;
        }
        // Page 1 replaces the list, for example after a delete, so no stale rows remain; later
        // pages are appended.
        if (pageNo == 1) {
            mAdapter.setList(data);
            smartRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(data);
        }
        // When isMore is false, load-more is closed with no more data and does not request another
        // page.
        if (isMore) {
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 管理模式下勾选默认：适配器已把这一行标为默认（"0"），其余为 "1"；保存这一行
     */
    @Override
    public void onSetDefault(int position) {
        // Every field of the row is resent to editAddress, including the default flag that the
        // adapter has already changed.
        AddressVo vo = mAdapter.getItem(position);
        if (mPresenter != null) {
            mPresenter.editAddress(SPUtils.getInstance().getString("student_id"), vo.getId(), vo.getAddress(), vo.getAreaCode(),
                    vo.getConsignee(), vo.getTelphone(), vo.getDefaultAddr());
        }
    }

    @Override
    public void onEditAddressResult(boolean isSuccess, AddressVo data) {
        // Reloads whether or not the edit succeeded, so the list again shows the server's default
        // flags.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onDeleteAddressResult(boolean isSuccess, BaseResponseBean data) {
        // A failed delete leaves the list as it is; on success the toast shows the message from
        // the server response.
        if (isSuccess) {
            showToast(data.getMsg());
            smartRefreshLayout.autoRefresh();
        }
    }
}
