/*
 * Shows one shop's detail screen: header images, name, distance, address, opening hours, scores,
 * and four tabs for courses, introduction, coaches and evaluations. init reads the shop id from
 * the launching intent, initView sets up the tab state and the coach and evaluation lists, and
 * initData asks the presenter for the shop detail, coach list and evaluation list. The presenter
 * answers through the ICourseView callbacks, which fill the views, while the introduction is
 * fetched each time its tab is selected. Tab switching always resets all four tabs with
 * setTabViewNormal before setTab highlights one, so one content area is visible at a time. Share,
 * address and person-selection actions read values cached from the shop detail result.
 */
package com.belronia.hdyk.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;
import com.belronia.hdyk.component.DetailRichTextImageGetter;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.ShopDetailResp;
import com.belronia.hdyk.entity.resp.ShopEvaluationListResp;
import com.belronia.hdyk.entity.resp.ShopIntroductionDetailResp;
import com.belronia.hdyk.entity.resp.ShopTeacherListResp;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.dialog.SelectPersonDialog;
import com.belronia.hdyk.ui.home.adapter.StoreCoachListAdapter;
import com.belronia.hdyk.ui.home.adapter.StoreCourseListAdapter;
import com.belronia.hdyk.ui.home.adapter.StoreEvaluationListAdapter;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.ShareUtils;
import com.belronia.hdyk.utils.Tools;
import com.belronia.hdyk.widget.CustomRoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CourseContract.ICourseView so each presenter request made here comes back through one
 * of the on...Result callbacks below.
 */
public class StoreDetailActivity extends BaseActivity implements CourseContract.ICourseView{



    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.topLayout)
    ConstraintLayout topLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_btn_share)
    ImageView ivBtnShare;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.view_store_score_start)
    RatingBar viewStoreScoreStart;

    @BindView(R.id.iv_store_icon)
    CustomRoundImageView ivStoreIcon;
    @BindView(R.id.iv_store_photo)
    ImageView ivStorePhoto;

    @BindView(R.id.tv_store_distance)
    TextView tvStoreDistance;

    @BindView(R.id.tv_total_source)
    TextView tvTotalSource;

    @BindView(R.id.tv_service_source)
    TextView tvServiceSource;

    @BindView(R.id.tv_course_count)
    TextView tvCourseCount;



    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.recyclerView_evaluation)
    RecyclerView recyclerView_evaluation;

    @BindView(R.id.recyclerView_teacher)
    RecyclerView recyclerView_teacher;

    @BindView(R.id.ll_anim)
    LinearLayout ll_anim;
    @BindView(R.id.ll_evaluation)
    LinearLayout ll_evaluation;

    @BindView(R.id.tv_store_open_time)
    TextView tvStoreOpenTime;
    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;
    @BindView(R.id.web_store_des)
    TextView webStoreDes;
    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.tv_type3)
    TextView tv_type3;
    @BindView(R.id.tv_type4)
    TextView tv_type4;

    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;


    private ArrayList<Fragment> mFragments;
    /**
     * Copied from a successful shop detail result and handed to the address location screen; they
     * stay null until that result arrives.
     */
    private String shopAddress,shopLatitude,shopLongitude;
    /**
     * Created on the first call of onAddExperienceInfoClicked and reused afterwards;
     * onGetStudentListResult only feeds it while it is showing.
     */
    private SelectPersonDialog mDialog;
    /**
     * Set once in init; a missing extra becomes an empty string, which is still sent to the
     * presenter.
     */
    private String mShopId;
    private StoreCourseListAdapter mAdapter;
    private StoreEvaluationListAdapter mAdapter_evalutaion;
    private StoreCoachListAdapter mAdapter_teacher;

    private List<ShopDetailResp.DataBean.CourseSeriesListBean> mCourseSeriesList;
    private ArrayList<ShopTeacherListResp.DataBean.ListBean> mEmployees;
    private ArrayList<ShopEvaluationListResp.DataBean.ListBean> mEmployees_evaluation;
    /**
     * Last successful shop detail, read when a person is picked in the dialog.
     */
    private ShopDetailResp.DataBean mDataBean;
    /**
     * Holds an image name, not a full address; the share handler prefixes the image download
     * endpoint.
     */
    private String mShareImgUrl;
    private String mCompositeScore;
    private String mServiceScore;
    private String mTeachScore;
    /**
     * Never assigned in this class, so initData and the dialog's load callback check it for null
     * before use.
     */
    @InjectPresenter
    private CoursePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail);
        // Binds the @BindView fields and @OnClick handlers against the layout just set, so it must
        // follow setContentView.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // A null extra becomes an empty string, so later presenter calls and the login bundle get
        // a non-null shop id.
        mShopId = getIntent().getStringExtra("shop_id") == null ? "" : getIntent().getStringExtra("shop_id");
        mFragments = new ArrayList<>();
    }


    /**
     * Every tab row first resets all tabs, then setTab styles the tapped one and shows its
     * content; for example tapping ll_type3 hides the other areas and shows the coach list.
     */
    @OnClick({R.id.ll_type1, R.id.ll_type2,R.id.ll_type3,R.id.ll_type4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type1:
                setTabViewNormal();
                setTab(0);
                break;
            case R.id.ll_type2:
                setTabViewNormal();
                setTab(1);
                break;
            case R.id.ll_type3:
                setTabViewNormal();
                setTab(2);
                break;
            case R.id.ll_type4:
                setTabViewNormal();
                setTab(3);
                break;
        }
    }

    /**
     * Applies the selected look to one tab: black 15sp title, dark red underline (rgb 153, 0, 45),
     * and its content made visible. It only turns things on, so setTabViewNormal must run first;
     * an index outside 0 to 3 changes nothing.
     */
    private void setTab(int index){
        int select_color = ContextCompat.getColor(StoreDetailActivity.this, R.color.black);

        switch (index){
            case 0:
                recyclerView.setVisibility(View.VISIBLE);
                tv_type1.setTextColor(select_color);
                tv_type1.setTextSize(15);
                view1.setBackgroundColor(Color.rgb(153,0,45));
                break;
            case 1:
                webStoreDes.setVisibility(View.VISIBLE);
                // The introduction is requested again on every selection of this tab, and the
                // reply replaces the text in onGetShopIntroductionDetail.
                mPresenter.getShopIntroductionDetail(mShopId);

                tv_type2.setTextColor(select_color);
                tv_type2.setTextSize(15);
                view2.setBackgroundColor(Color.rgb(153,0,45));
                break;
            case 2:
                recyclerView_teacher.setVisibility(View.VISIBLE);

                tv_type3.setTextColor(select_color);
                tv_type3.setTextSize(15);
                view3.setBackgroundColor(Color.rgb(153,0,45));
                break;
            case 3:
                ll_evaluation.setVisibility(View.VISIBLE);

                tv_type4.setTextColor(select_color);
                tv_type4.setTextSize(15);
                view4.setBackgroundColor(Color.rgb(153,0,45));
                break;
        }
    }

    @Override
    protected boolean isShowToolbar() {
        return false;
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    protected void initView() {
        // Starts on the course tab; its list stays empty until the shop detail result installs the
        // course adapter.
        setTabViewNormal();
        setTab(0);
        // Pull-to-refresh and load-more are both switched off, so the layout only hosts the
        // scrolling content.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        recyclerView_evaluation.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView_evaluation.setBackgroundResource(R.color.color_FFFFFF);
        mEmployees_evaluation = new ArrayList<>();
        // The adapter starts on an empty list and is given whole new lists through setNewData when
        // results arrive.
        mAdapter_evalutaion = new StoreEvaluationListAdapter(R.layout.item_shop_evaluation_list,mEmployees_evaluation);
        recyclerView_evaluation.setAdapter(mAdapter_evalutaion);


        recyclerView_teacher.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView_teacher.setBackgroundResource(R.color.color_FFFFFF);
        mEmployees = new ArrayList<>();
        mAdapter_teacher = new StoreCoachListAdapter(mEmployees);
        recyclerView_teacher.setAdapter(mAdapter_teacher);


    }
    @Override
    protected void initData() {
        // Without a presenter no request is made and the screen keeps its empty lists; otherwise
        // the three requests go out back to back, each filling its own views through its own
        // callback.
        if (mPresenter == null) return;
        mPresenter.getShopDetail(mShopId);
        mPresenter.getTeacherListByShopId(mShopId);
        mPresenter.getEvaluateListByShopId(mShopId);
    }

    @Override
    public void onGetEvaluateListByShopIdResult(boolean success, ShopEvaluationListResp.DataBean data) {
        // The adapter check covers a result arriving before initView created it; on failure the
        // current list is kept.
        if (success && mAdapter_evalutaion != null) {
            mAdapter_evalutaion.setNewData(data.getList());
        }
    }

    @Override
    public void onGetTeacherListByShopIdResult(boolean success, ShopTeacherListResp.DataBean data) {
        if (success && mAdapter_teacher != null) {
            mAdapter_teacher.setNewData(data.getList());
        }
    }

    @Override
    public void onGetShopIntroductionDetail(boolean success, ShopIntroductionDetailResp.DataBean dataBean) {
        // Only on success: the HTML introduction is rendered in compact mode, with embedded images
        // loaded by DetailRichTextImageGetter into this same TextView; a null introduction renders
        // as empty text.
        if (success){
            webStoreDes.setText(HtmlCompat.fromHtml(Tools.getIfNullReturnEmpty(dataBean.getIntroduce()), HtmlCompat.FROM_HTML_MODE_COMPACT, new DetailRichTextImageGetter(getApplicationContext(), webStoreDes), null));
        }
    }

    @Override
    public void onGetShopDetailResult(boolean success, ShopDetailResp.DataBean data) {
        if (success) {
            this.mDataBean = data;
            // The banner image is loaded only when an attachment name exists; otherwise the
            // layout's existing image stays.
            if (!TextUtils.isEmpty(data.getAttachmentUrl())) {
                StringBuilder sb = new StringBuilder();
                sb.append("https://www.shop-app.example/downloadController/image?imageName=").append(Tools.getIfNullReturnEmpty(data.getAttachmentUrl()));
                Glide.with(this).load(sb.toString()).placeholder(R.drawable.bg_store_top).into(ivStorePhoto);
            }

            // Unlike the banner, the icon is always requested, even with an empty name, and shows
            // the default placeholder meanwhile.
            StringBuilder sb1 = new StringBuilder();
            sb1.append("https://www.shop-app.example/downloadController/image?imageName=").append(Tools.getIfNullReturnEmpty(data.getTitlePictureUrl()));

            Glide.with(this).load(sb1.toString()).placeholder(R.drawable.default_series).into(ivStoreIcon);
            storeName.setText(Tools.getIfNullReturnEmpty(data.getShopName()));
            // The distance is shown as given with a km suffix, so 2.5 becomes 2.5km.
            tvStoreDistance.setText(Tools.getIfNullReturnEmpty(data.getDistance()) + "km");
            address.setText(Tools.getIfNullReturnEmpty(data.getAddress()));
            // Open and close times are joined with a dash after the fixed prefix, so 09:00 and
            // 21:00 show as 09:00-21:00.
            tvStoreOpenTime.setText("每日" + "   " + String.format("%s-%s",data.getOpenTime(),data.getCloseTime()));
            this.mShareImgUrl = data.getSharePictureUrl();
            shopAddress = data.getAddress();
            shopLatitude = data.getShopLatitude();
            shopLongitude = data.getShopLongitude();
            // The rating bar gets the composite score converted by Tools.getFloatValue, while the
            // text fields below show the raw values.
            viewStoreScoreStart.setRating(Tools.getFloatValue(data.getCompositeScore()));
            if (data.getCourseSeriesList() != null) {
                mCourseSeriesList = data.getCourseSeriesList();
                // Vertical scrolling is turned off for this list so scrolling is left to the
                // enclosing layout.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        // the course list itself does not scroll vertically
                        return false;
                    }
                };
                recyclerView.setLayoutManager(layoutManager);
                // Each successful detail result creates a fresh adapter that starts empty, gets
                // the shop id and the orderCourse child click id, and then receives the course
                // series.
                mAdapter = new StoreCourseListAdapter(new ArrayList<ShopDetailResp.DataBean.CourseSeriesListBean>());
                recyclerView.setAdapter(mAdapter);
                mAdapter.setShopId(mShopId);
                mAdapter.addChildClickViewIds(R.id.orderCourse);
                mAdapter.setNewData(mCourseSeriesList);

            }
            data.getClassPackageVos();
            // The listener reads the phone number from this result each time it fires; a null or
            // empty number shows a toast instead of calling.
            ll_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getTelphone() != null && !data.getTelphone().equals(""))
                    {
                        Tools.callPhone(data.getTelphone());
                    }else {
                        ToastUtils.showShort("该商户尚未上传电话");
                    }
                }
            });
            // Appending an empty string turns each score into text exactly as received.
            tvTotalSource.setText( data.getCompositeScore()+"");
            tvServiceSource.setText(data.getServiceScore()+"");
            tvCourseCount.setText(data.getTeachingScore()+"");
        }
    }

    /**
     * Returns all four tabs to the unselected look: content areas gone, grey 11sp titles and white
     * underlines.
     */
    private void setTabViewNormal() {
        int normal_color = ContextCompat.getColor(StoreDetailActivity.this, R.color.color_979797);

        recyclerView.setVisibility(View.GONE);
        webStoreDes.setVisibility(View.GONE);
        recyclerView_teacher.setVisibility(View.GONE);
        ll_evaluation.setVisibility(View.GONE);

        tv_type1.setTextSize(11);
        tv_type2.setTextSize(11);
        tv_type3.setTextSize(11);
        tv_type4.setTextSize(11);

        tv_type1.setTextColor(normal_color);
        tv_type2.setTextColor(normal_color);
        tv_type3.setTextColor(normal_color);
        tv_type4.setTextColor(normal_color);

        view1.setBackgroundColor(Color.WHITE);
        view2.setBackgroundColor(Color.WHITE);
        view3.setBackgroundColor(Color.WHITE);
        view4.setBackgroundColor(Color.WHITE);
    }

    @OnClick(R.id.back)
    public void onBackClicked() {
        // Rapid repeat taps are ignored through Tools.isFastClick, as in the other click handlers.
        if (Tools.isFastClick()) return;
        onBackPressed();

    }

    @OnClick(R.id.iv_btn_share)
    public void onShareClicked() {
        if (Tools.isFastClick()) return;
        // A user who is not logged in is sent to login with this screen's class and the shop id in
        // a bundle, and nothing is shared.
        if (!Tools.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putString("shop_id", mShopId);
            PublicSkipUtils.openLoginActivity(StoreDetailActivity.class, bundle);
            return;
        }
        // Sharing needs the image name from a successful shop detail; the shared title is whatever
        // the name view currently shows.
        if (TextUtils.isEmpty(mShareImgUrl)) {
            ToastUtils.showShort("暂无分享数据");
        } else {
            ShareUtils.openShareDialog(this, "https://www.shop-app.example/downloadController/image?imageName=" + mShareImgUrl, storeName.getText().toString());
        }
    }

    @OnClick(R.id.address)
    public void onAddressClicked() {
        if (Tools.isFastClick()) return;
        // Passes the cached address and coordinates, which are still null if the shop detail has
        // not arrived.
        PublicSkipUtils.openStoreAddressLocationDetailsActivity(shopAddress,shopLatitude,shopLongitude);

    }

    /**
     * Not bound to any view in this class; the first call builds the dialog through DialogUtils,
     * later calls show it again only if it is hidden.
     */
    public void onAddExperienceInfoClicked() {
        if (Tools.isFastClick()) return;
        if (mDialog == null) {
            mDialog = DialogUtils.openSelectPersonDialog(this, new SelectPersonDialog.OnSelectPersonListener() {
                @Override
                public void onLoadData() {
                    // Requests page 1 with up to 100 entries for the stored student_id preference;
                    // the reply arrives in onGetStudentListResult.
                    if (mPresenter != null) mPresenter.getStudentListWithPageSize(SPUtils.getInstance().getString("student_id"), 1, 100);
                }

                @Override
                public void onSelectPerson(String studentId, String name, String phone) {
                    // The shop name stays empty until a successful shop detail result has set mDataBean.
                    PublicSkipUtils.openAddExperienceInfoActivity(mShopId, mDataBean == null ? "" : mDataBean.getShopName(), studentId, name, phone);
                }
            });
        } else if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void onGetStudentListResult(boolean success, List<StudentMemberVo> studentListVos, boolean hasNextPage) {
        // Results for a dialog that is missing or no longer showing are dropped.
        if (success && mDialog != null && mDialog.isShowing()) {
            mDialog.setData(studentListVos);
        }
    }


}
