/*
 * Shows the student's coupons in two tabs, each with its own endpoint, list, adapter and ListView,
 * and shows an image instead when the first page of the active tab is empty. The type field
 * records the active tab, and the tab labels, the refresh and load-more callbacks and onResume all
 * read it. Tapping a label recolours both labels, sets type, resets pageNo to 1 and fetches.
 * getList fills list for tab "1" or list2 for tab "2", then switches visibility so only the
 * matching ListView or the empty image shows. Adapter callbacks open a store or toggle a coupon's
 * diy flag.
 */
package com.belronia.hdyk.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.bean.CouponSReq;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.CouponReq;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.mine.adapter.CouponAdapter;
import com.belronia.hdyk.ui.mine.adapter.CouponSAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponActivity extends BaseActivity implements OnRefreshLoadMoreListener, CouponAdapter.CouponListener, CouponSAdapter.CouponSListener {

    @BindView(R.id.recyclerView)
    ListView recyclerView;
    @BindView(R.id.recyclerView2)
    ListView recyclerView2;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Shared by both tabs; a tab switch or a refresh sets it back to 1 so the new tab starts on
     * its first page.
     */
    private int pageNo = 1;
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * Colour strings in #AARRGGBB form for Color.parseColor; the active tab label gets
     * selectedColor and the other gets normalColor.
     */
    private String selectedColor = "#FF24CC5F";
    private String normalColor = "#FF444444";
    @BindView(R.id.tv_coupon1)
    TextView tv_coupon1;
    @BindView(R.id.tv_coupon2)
    TextView tv_coupon2;
    private CouponAdapter couponAdapter;
    private CouponSAdapter couponSAdapter;

    /**
     * list backs couponAdapter for tab "1" and list2 backs couponSAdapter for tab "2"; each is
     * cleared only by a page-1 response for its own tab.
     */
    private List<CouponReq.DataBean.ListBean> list = new ArrayList<>();
    private List<CouponSReq.DataBean.ListBean> list2 = new ArrayList<>();
    /**
     * Active tab, "1" or "2"; getList treats anything other than "1" as tab "2".
     */
    private String type = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    protected void init() {
        // Tab "1" starts highlighted to match the initial type.
        tv_coupon1.setTextColor(Color.parseColor(selectedColor));
        tv_coupon2.setTextColor(Color.parseColor(normalColor));

        tv_coupon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_coupon1.setTextColor(Color.parseColor(selectedColor));
                tv_coupon2.setTextColor(Color.parseColor(normalColor));
                type = "1";
                pageNo = 1;
                getList(type);
            }
        });

        tv_coupon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_coupon1.setTextColor(Color.parseColor(normalColor));
                tv_coupon2.setTextColor(Color.parseColor(selectedColor));
                type = "2";
                pageNo = 1;
                getList(type);
            }
        });

        // This listener passes the current pageNo through unchanged, while the activity's own
        // onRefresh, installed in initView, resets it to 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(type);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pageNo is reset before autoRefresh so the reload starts at the first page of whichever
        // tab was active. Both adapters are created in initView, which must have run before this.
        pageNo = 1;
        refreshLayout.autoRefresh();
        if (type.equals("1")) {
            couponAdapter.notifyDataSetChanged();
        } else {
            couponSAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {
        setToolbarTitle("我的优惠券");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        couponAdapter = new CouponAdapter(getApplicationContext(), list);
        couponSAdapter = new CouponSAdapter(getApplicationContext(), list2);
        recyclerView.setAdapter(couponAdapter);
        recyclerView2.setAdapter(couponSAdapter);
        couponAdapter.setListener(this);
        couponSAdapter.setListener(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * The parameter shadows the field, and every caller passes the field itself. The loading
     * dialog appears only for page 1, so load-more requests run without it; onFinished cancels it
     * either way.
     */
    private void getList(String type) {
        if (type.equals("1")) {
            if (pageNo == 1) {
                showLoadingDialog();
            }
            Map<String, String> map = new HashMap<>();
            // Tab "1" sends the student id under the key "id", whereas tab "2" uses "studentId".
            map.put("id", SPUtils.getInstance().getString("student_id"));
            map.put("pageNo", pageNo + "");
            HTTP.getInstance().postJsonQueryTokenRequest(CouponActivity.this, map, "coupon/getMyCoupon", new ComHttpCallback<CouponReq>() {
                @Override
                public void onResultError(int code, String msg) {
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    showToast(msg);
                }

                @Override
                public void onResultSuccess(CouponReq couponResp) {
                    Log.e("aaaaa", "aaaa" + couponResp.getData().getList().size());
                    if (pageNo == 1) {
                        list.clear();
                    }
                    // Example: a page-1 response with 0 coupons shows iv and hides both lists,
                    // while a page-1 response with 3 coupons, or any later page, shows
                    // recyclerView and hides the other two. Hiding recyclerView2 here is what
                    // takes tab "2" off screen after a switch.
                    if (pageNo == 1 && couponResp.getData().getList().size() == 0) {
                        //显示为空
                        iv.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        recyclerView2.setVisibility(View.GONE);
                    } else {
                        iv.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView2.setVisibility(View.GONE);
                    }
                    list.addAll(couponResp.getData().getList());
                    couponAdapter.notifyDataSetChanged();
                    if (couponResp.getData().isHasNextPage()) {
                        refreshLayout.setNoMoreData(false);
                    } else {
                        refreshLayout.finishRefreshWithNoMoreData();
                    }

                }

                @Override
                public void onFinished() {
                    // Dismisses the page-1 loading dialog and stops both the refresh and load-more
                    // indicators, whichever gesture started the request.
                    cancelLoadingDialog();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            });
        } else {
            if (pageNo == 1) {
                showLoadingDialog();
            }
            Map<String, String> map = new HashMap<>();
            map.put("studentId", SPUtils.getInstance().getString("student_id"));
            map.put("pageNo", pageNo + "");
            HTTP.getInstance().postJsonQueryTokenRequest(CouponActivity.this, map, "couponNewController/getCouponInfoApp", new ComHttpCallback<CouponSReq>() {
                @Override
                public void onResultError(int code, String msg) {
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    showToast(msg);
                }

                @Override
                public void onResultSuccess(CouponSReq couponSResp) {
                    Log.e("aaaaa", "aaaa" + couponSResp.getData().getList().size());
                    if (pageNo == 1) {
                        list2.clear();
                    }
                    // Same empty-page rule as tab "1", but the non-empty case shows recyclerView2
                    // instead.
                    if (pageNo == 1 && couponSResp.getData().getList().size() == 0) {
                        //显示为空
                        iv.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        recyclerView2.setVisibility(View.GONE);
                    } else {
                        iv.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        recyclerView2.setVisibility(View.VISIBLE);
                    }
                    list2.addAll(couponSResp.getData().getList());
                    couponSAdapter.notifyDataSetChanged();

                    if (couponSResp.getData().isHasNextPage()) {
                        refreshLayout.setNoMoreData(false);
                    } else {
                        refreshLayout.finishRefreshWithNoMoreData();
                    }

                }

                @Override
                public void onFinished() {
                    cancelLoadingDialog();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            });

        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        getList(type);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getList(type);
    }

    @Override
    public void onBtnClick(int i) {
        // i indexes list, the tab "1" rows, and the store is identified by that coupon's shopId.
        PublicSkipUtils.openStoreDetailActivity(list.get(i).getShopId());
    }

    @Override
    public void onBtnClicks(int i) {
        Log.e("aaaa","aaaaaaaaaaaa");
        // Flips diy between "1" and "2": any value other than "1", including "2", becomes "1", and
        // a null diy would throw here. The adapter is notified so the row redraws with the new
        // flag.
        if (list2.get(i).getDiy().equals("1")) {
            Log.e("aaaa","bbbbbbbbbbb");
            list2.get(i).setDiy("2");
            couponSAdapter.notifyDataSetChanged();
        } else {
            Log.e("aaaa","ccccccccccccccc");
            list2.get(i).setDiy("1");
            couponSAdapter.notifyDataSetChanged();
        }
    }
}
