/*
 * Shows a shop's course series and class packages, both taken ready-made from the fragment
 * arguments rather than fetched here, plus a booking button. init reads the shop id, phone, name
 * and both lists from the arguments. initView puts the series in a non-scrolling vertical list and
 * the packages in a three-column grid. It also wires tv_yy to post an order for the stored student
 * and this shop.
 */
package com.belronia.hdyk.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.HomeNewBean;
import com.belronia.hdyk.entity.resp.ShopDetailResp;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.ui.home.adapter.ShopClassAdapter;
import com.belronia.hdyk.ui.home.adapter.StoreCourseListAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门店课程列表
 */
public class StoreCourseListFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    private StoreCourseListAdapter mAdapter;
    private String mShopId;
    private List<ShopDetailResp.DataBean.CourseSeriesListBean> mCourseSeriesList;

    private ShopClassAdapter shopClassAdapter;
    private List<ShopDetailResp.DataBean.ClassPackageVosBean> mClassPackageVosBeans;
    private String phone;
    private String mShopName;
    @BindView(R.id.tv_yy)
    TextView tv_yy;

    @Override
    protected int setLayout() {
        return R.layout.fragment_store_course_list;
    }

    @Override
    protected void init() {
        mShopId = getArguments() != null ? getArguments().getString("shop_id") : "";
        phone = getArguments() != null ? getArguments().getString("phone") : "";
        mShopName = getArguments() != null ? getArguments().getString("shop_name") : "";
        // The empty-list fallback applies only when there are no arguments at all; with arguments,
        // the value is whatever the bundle holds under that key.
        mCourseSeriesList = getArguments() != null ? getArguments().getParcelableArrayList("shop_course_list") : new ArrayList<>();
        mClassPackageVosBeans = getArguments() != null ? getArguments().getParcelableArrayList("shop_class_list") : new ArrayList<>();
    }

    @Override
    protected void initView() {
        // Returning false from canScrollVertically stops this RecyclerView from scrolling through
        // its own touch handling.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        recyclerView.setLayoutManager(manager);
        mAdapter = new StoreCourseListAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        // The adapter gets the shop id, and each row's orderCourse view is registered for
        // child-click events.
        mAdapter.setShopId(mShopId);
        mAdapter.addChildClickViewIds(R.id.orderCourse);
        // The argument list is shown as is; the adapter was built on an empty list only so that it
        // exists before the data arrives.
        mAdapter.setNewData(mCourseSeriesList);


        LinearLayoutManager manager2 = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        recyclerView2.setLayoutManager(manager2);
        // The package count is passed in with an empty list; the real packages are set once the
        // grid is attached.
        shopClassAdapter = new ShopClassAdapter(new ArrayList<>(), mClassPackageVosBeans.size());
        // This grid replaces manager2 as recyclerView2's layout manager, so packages are laid out
        // three per row; for example, seven packages fill three rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);//创建gridlayoutManager
        recyclerView2.setLayoutManager(gridLayoutManager);//添加到recycleView
        recyclerView2.setAdapter(shopClassAdapter);
        shopClassAdapter.setShopId(mShopId);
        shopClassAdapter.setNewData(mClassPackageVosBeans);
        tv_yy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user is sent to PublicSkipUtils.openLoginActivity with
                // StoreDetailActivity and an empty bundle, and no order is posted.
                if (!Tools.isLogin()) {
                    Bundle bundle = new Bundle();
                    PublicSkipUtils.openLoginActivity(StoreDetailActivity.class, bundle);
                } else {
                    Map<String, Object> map = new HashMap<>();
                    // The request body is built from the student id read through SPUtils under
                    // "student_id" and the shop id from the arguments.
                    map.put("studentId", SPUtils.getInstance().getString("student_id"));
                    map.put("shopId", mShopId);
                    // Posts the map as JSON to orderController/insert. Transport errors come back
                    // through onResultError, and replies through onResultSuccess, which still
                    // checks the body's own code.
                    HTTP.getInstance().postJsonRequest(getActivity(), map, "orderController/insert",
                            new ComHttpCallback<HomeNewBean>() {
                                @Override
                                public void onResultError(int code, String msg) {
                                    Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onResultSuccess(HomeNewBean bean) {
                                    // A body code of 200 counts as booked: the button is disabled
                                    // and restyled so it cannot post again. Any other code, such
                                    // as 500, only shows the server message and leaves the button
                                    // usable.
                                    if (bean.getCode() == 200) {
                                        tv_yy.setEnabled(false);
                                        tv_yy.setBackgroundResource(R.drawable.bg_btn_all);
                                        Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_LONG).show();
                                    }else {
                                        Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    protected void lazyInitData() {

    }
}
