/*
 * Shows the signed-in user's profile screen: avatar, name, sex icon, time-bean balance,
 * unread-message icon, app version, and one course record with cancel, leave, sign-in and detail
 * actions. Login state decides what is visible: checkLoginForInit toggles the logged-in and
 * logged-out views, and loadData stops early when nobody is logged in. Data arrives three ways:
 * CoursePresenter reports student info to onGetStudentInfoResult, MinePresenter reports balance
 * and unread count to the other two result callbacks, and a direct HTTP call fills the shared
 * lists field that the adapter renders. The refresh layout's listener calls loadData and
 * cancelLoading ends its spinner, while cancel and leave edit entries of lists by index and push
 * the list back into the adapter.
 */
package com.belronia.hdyk.ui.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.CancelCourseResp;
import com.belronia.hdyk.entity.resp.LeaveCourseResp;
import com.belronia.hdyk.entity.resp.OrderCourseRecordListResp;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;
import com.belronia.hdyk.entity.resp.vo.StudentSigninVo;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.contract.MineContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MinePresenter;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.ui.main.MainActivity;
import com.belronia.hdyk.ui.mine.adapter.NewOrderCourseRecordListAdapter;
import com.belronia.hdyk.ui.sign.SignShopActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for both presenters and as the adapter's click listener, so presenter results
 * and row actions all call back into this one instance.
 */
public class MineFragment extends BaseFragment implements MineContract.IMineView, CourseContract.ICourseView, NewOrderCourseRecordListAdapter.OrderCourseRecordListClickListener {

    @BindView(R.id.headImage)
    CircleImageView headImage;
    @BindView(R.id.tv_login_null)
    TextView tv_login_null;
    @BindView(R.id.clickToLogin)
    TextView clickToLogin;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.sex)
    ImageView sex;
    @BindView(R.id.timeBeansBalance)
    TextView timeBeansBalance;
    @BindView(R.id.clickToLoginGroup)
    Group clickToLoginGroup;
    @BindView(R.id.orderCourseRecord)
    LinearLayout orderCourseRecord;
    @BindView(R.id.attendCoursePerson)
    LinearLayout attendCoursePerson;
    @BindView(R.id.myCardBag)
    LinearLayout myCardBag;
    @BindView(R.id.myWallet)
    LinearLayout myWallet;
    @BindView(R.id.myActivity)
    LinearLayout myActivity;
    @BindView(R.id.messageCenter)
    LinearLayout messageCenter;
    @BindView(R.id.menuLayout)
    LinearLayout menuLayout;
    @BindView(R.id.ideaActivity)
    LinearLayout ideaActivityl;
    @BindView(R.id.personalHomepage)
    LinearLayout personalHomepage;
    @BindView(R.id.tv_yinsi)
    TextView tv_yinsi;
    @BindView(R.id.design_img)
    ImageView design_img;
    @BindView(R.id.myQQ)
    ImageView myQQ;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.ll_cou)
    LinearLayout ll_cou;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_car)
    LinearLayout ll_car;
    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;
    @BindView(R.id.cl_my_keping)
    LinearLayout cl_my_keping;
    @BindView(R.id.ll_pingjia)
    LinearLayout ll_pingjia;
    /**
     * Created in initData and dereferenced without null checks in onResume and the HTTP callbacks.
     */
    private NewOrderCourseRecordListAdapter mAdapter2;
    @InjectPresenter
    private MinePresenter mMinePresenter;
    private String studentMemberId;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    /**
     * Never changed in this class, so every load asks for page 1 and clears lists first.
     */
    private int pageNo = 1;
    /**
     * Sent as the signInStatus filter of the record request; it stays empty here.
     */
    private String signInStatus = "";
    /**
     * Shared cache of records behind the adapter; loadData rebuilds it, and onItemClick, cancel
     * and leave read or change entries by the adapter's index.
     */
    private List<OrderCourseRecordListResp.DataBean.ListBean> lists = new ArrayList<>();
    @InjectPresenter
     private CoursePresenter mCoursePresenter;
    private List<StudentMemberVo> studentList = new ArrayList<>();


    @Override
    protected int setLayout() {
        return R.layout.fragment_mine;
    }

    /**
     * Events 1001, 1002 and 1005 rerun the login-dependent layout and, when logged in, start a
     * refresh; event 1014 only refetches the unread-message count for the stored student_id.
     */
    @Override
    protected void onMsgEvent(BaseEvent event) {
        if (event.code == 1002 || event.code == 1001
                || event.code == 1005) {
            checkLoginForInit();
            lazyInitData();
        }
        if (event.code == 1014) {
            if (mMinePresenter != null) {
                mMinePresenter.getMessageUnReadNum(SPUtils.getInstance().getString("student_id"));
            }
        }

    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

        tv_yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublicSkipUtils.openWebViewActivity("https://www.course-app.example/privacy.html", getString(R.string.privacy_policy));
            }
        });

        // Coupons, membership and the sign-in shop each check login first and send logged-out
        // users to quick login instead.
        ll_cou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Tools.isLogin()){
                    startActivity(new Intent(getContext(),CouponActivity.class));

                }else {
                    PublicSkipUtils.openQuickLoginActivity();
                }
            }
        });

        ll_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Tools.isLogin()){
                    startActivity(new Intent(getActivity(), MemberActivity.class));
                }else {
                    PublicSkipUtils.openQuickLoginActivity();
                }
            }
        });
        // Passes an empty order_status and leaves both the login check and the fallback to
        // checkLoginIfNotSkipLogin.
        ll_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle mbBundle = new Bundle();
                mbBundle.putString("order_status","");
                PublicSkipUtils.checkLoginIfNotSkipLogin(mbBundle, OrderManageActivity.class);
            }
        });
        ll_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Tools.isLogin()){
                    startActivity(new Intent(getActivity(),SignShopActivity.class));
                }else {
                    PublicSkipUtils.openQuickLoginActivity();
                }
            }
        });

        // Unlike the handlers above, this one and ll_pingjia open their screens with no login
        // check; reviews are opened with type "1".
        cl_my_keping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(),ClassreviewActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
            }
        });
        ll_pingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(),MemberActivity.class));
            }
        });

        myQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat URI is launched only when the client's package is installed, so the
                // intent is never fired with no app able to handle it.
                if (isQQClientAvailable(getActivity())) {
                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1"));
                    startActivity(intent);
                } else {
                    //没有安装的情况
                    Toast.makeText(getActivity(), "请安装QQ客户端", Toast.LENGTH_SHORT).show();
                }
            }



        }); checkLoginForInit();

        // Fills the version_format string with the app's version name and version code.
        version.setText(getString(R.string.version_format, AppUtils.getAppVersionName(), AppUtils.getAppVersionCode()));


    }

    /**
     * Walks every installed package name for an exact match with the client's package; returns
     * false when the list is null or nothing matches. It is static and uses only the given
     * Context.
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void initData() {
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter2 = new NewOrderCourseRecordListAdapter(new ArrayList<>(), getActivity(),"2");
        mAdapter2.setListener(this);
        recyclerView2.setAdapter(mAdapter2);

    }

    @Override
    protected void lazyInitData() {
        if (!Tools.isLogin()) {
            return;
        }
        smartRefreshLayout.autoRefresh();

    }

    /**
     * Starts independent requests: student info through CoursePresenter, the record page through
     * HTTP, then balance and unread count through MinePresenter. When logged out it only stops the
     * refresh spinner, so the spinner does not stay open with nothing loading.
     */
    private void loadData() {
        if (!Tools.isLogin()) {
            smartRefreshLayout.finishRefresh();
            return;
        }
        if(mCoursePresenter!=null){
            mCoursePresenter.getStudentInfo();
        }
        // The record request and both MinePresenter calls are skipped together when MinePresenter
        // is null.
        if (mMinePresenter != null) {
            Map<String, String> params = new HashMap<>();
            params.put("studentId", SPUtils.getInstance().getString("student_id"));
            params.put("signInStatus", signInStatus);
            params.put("pageNo", String.valueOf(pageNo));
            HTTP.getInstance().postJsonQueryTokenRequest(this, params, "appointmentCourse/home-course-record", new ComHttpCallback<OrderCourseRecordListResp>() {
                @Override
                public void onResultError(int errorType, String message) {
                    showToast(message);
                }

                @Override
                public void onResultSuccess(OrderCourseRecordListResp t) {
                    OrderCourseRecordListResp.DataBean data = t.getData();
                    if (pageNo == 1) {
                        lists.clear();
                        if (data.isHasNextPage()) {
                            smartRefreshLayout.setNoMoreData(false);
                        }
                    }
                    // Marks load-more as finished when there is no next page; load-more itself is
                    // turned off in onResume.
                    if (!data.isHasNextPage()) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if(t.getData().getList().size()>=1){
                        lists.add(t.getData().getList().get(0));
                    }
                    mAdapter2.setData(lists);
                }
            });

            mMinePresenter.getMyTimeBeans(SPUtils.getInstance().getString("student_id"));
            mMinePresenter.getMessageUnReadNum(SPUtils.getInstance().getString("student_id"));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {//只是Fragment提供的一个接口，请使用onResume和onPause替代
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {//要求Fragment可见
            onResume();//手动调用
        } else if (!isVisibleToUser) {
            onPause();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        loadData();
        if (getUserVisibleHint()) {
            if (Tools.isLogin()) {

            }
        }

        // Only pull-to-refresh is used; each refresh calls loadData again.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();

            }
        });
        mAdapter2.notifyDataSetChanged();

        // The record list's visibility is set only here, so a login change shows on the next
        // resume.
        if(!Tools.isLogin()){
            recyclerView2.setVisibility(View.GONE);
        }else {
            recyclerView2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The logged-out branch also clears the avatar, name, sex icon and balance, so a later login
     * starts from blank values until loadData's requests fill them again.
     */
    private void checkLoginForInit() {
        if (Tools.isLogin()) {
            clickToLogin.setVisibility(View.GONE);
            clickToLoginGroup.setVisibility(View.GONE);
            design_img.setVisibility(View.VISIBLE);
            nickname.setVisibility(View.VISIBLE);
            personalHomepage.setVisibility(View.VISIBLE);
            tv_login_null.setVisibility(View.GONE);
        } else {
            headImage.setImageResource(R.drawable.default_head_image);
            clickToLoginGroup.setVisibility(View.VISIBLE);
            clickToLogin.setVisibility(View.VISIBLE);
            design_img.setVisibility(View.GONE);
            nickname.setText("");
            nickname.setVisibility(View.GONE);
            personalHomepage.setVisibility(View.GONE);
            sex.setImageDrawable(new ColorDrawable());
            timeBeansBalance.setText("");
            tv_login_null.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.orderCourseRecord, R.id.attendCoursePerson, R.id.clickToLogin, R.id.myCardBag, R.id.myWallet, R.id.myActivity, R.id.messageCenter, R.id.ideaActivity, R.id.design_img,R.id.personalHomepage})
    public void onViewClicked(View view) {
        if (Tools.isFastClick()) {
            return;
        }
        Bundle mbBundle = new Bundle();
        switch (view.getId()) {
            case R.id.clickToLogin:
                // Asks quick login to return to MainActivity with fragment_page set to 4.
                mbBundle.putInt("fragment_page",4);
                PublicSkipUtils.openQuickLoginActivity(MainActivity.class,mbBundle);
                break;
            case R.id.orderCourseRecord:
                // Unlike the other entries, record history falls back to openLoginActivity rather
                // than quick login.
                if(Tools.isLogin()){
                    startActivity(new Intent(getContext(), OrderCourseRecordActivity.class));
                }else {
                    PublicSkipUtils.openLoginActivity();
                }

                break;
            case R.id.attendCoursePerson:

                PublicSkipUtils.checkLoginIfNotSkipLogin(mbBundle, AttendCoursePersonActivity.class);

                break;
            case R.id.myCardBag:
                PublicSkipUtils.checkLoginIfNotSkipLogin(mbBundle, MyCardBagActivity.class);
                break;
            case R.id.myWallet:
                PublicSkipUtils.checkLoginIfNotSkipLogin(mbBundle, MyWalletActivity.class);
                break;
            case R.id.myActivity:
                PublicSkipUtils.checkLoginIfNotSkipLogin(mbBundle, MyActivityActivity.class);
                break;
            case R.id.messageCenter:
                PublicSkipUtils.checkLoginIfNotSkipLogin(mbBundle, MessageCenterActivity.class);
                break;
            case R.id.ideaActivity:
                PublicSkipUtils.checkLoginIfNotSkipLogin(mbBundle, IdeaActivity.class);
                break;
            // The avatar image and the homepage row open the same personal home page.
            case R.id.design_img:
            case R.id.personalHomepage:
               PublicSkipUtils.openPersonalHomePageActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetMyTimeBeansResult(boolean success, StudentSigninVo studentSigninVo) {
        if (success) {
            timeBeansBalance.setText(Tools.smallDecimal(getString(R.string.student_time_beans_balance_format, Tools.getDoubleValue(studentSigninVo.getSpareBean()))));
        }
    }

    @Override
    public void onGetMessageUnReadNumResult(boolean success, int num) {
        if (success) {
            if (num > 0) {
                iv_message.setImageResource(R.mipmap.icon_my_msg_up);
            } else {
                iv_message.setImageResource(R.mipmap.icon_my2);
            }
        }
    }

    @Override
    public void onGetStudentInfoResult(boolean success, StudentMemberVo studentMemberVo) {
        if(success){

            if(!TextUtils.isEmpty(studentMemberVo.getHeaderImage())){
                Glide.with(mActivity)
                        .load("https://www.course-app.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(studentMemberVo.getHeaderImage()))
                        .placeholder(R.drawable.default_head_image)
                        .into(headImage);

            }
            nickname.setText(Tools.getIfNullReturnEmpty(studentMemberVo.getMemberName()));
            if (!TextUtils.isEmpty(studentMemberVo.getStudentSex())) {
                sex.setImageResource("1".equals(studentMemberVo.getStudentSex()) ? R.drawable.icon_male : R.drawable.icon_female);
            }
        }
    }

    @Override
    public void cancelLoading() {
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Shows a loading dialog and posts the id; success shows the server message and triggers
     * autoRefresh so the list reloads, and onFinished closes the dialog.
     */
    private void delete(int postion, String id) {
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "appointmentCourse/delete-evaluation", new ComHttpCallback<BaseResponseBean>() {
            @Override
            public void onResultError(int errorType, String message) {
                showToast(message);
            }

            @Override
            public void onResultSuccess(BaseResponseBean baseResponseBean) {

                showToast(baseResponseBean.getMsg());
                smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }


    @Override
    public void onItemClick(int position, int pos) {
        //取消订单
        if (position == 1) {
            DialogUtils.openNeedConfirmDialog(getActivity(), "", getString(R.string.cancel_or_not_order), new DialogUtils.OnDialogBtnClickListener() {
                @Override
                public void onConfirmClick(DialogInterface dialogInterface, View v) {
                    cancel(pos);
                }
            });
        }

        //请假
        if (position == 2) {
            DialogUtils.openNeedConfirmDialog(getActivity(), "", getString(R.string.cancel_or_not_leave), new DialogUtils.OnDialogBtnClickListener() {
                @Override
                public void onConfirmClick(DialogInterface dialogInterface, View v) {
                    leave(pos);
                }
            });
        }
        //签到
        if (position == 3) {
            startActivity(new Intent(getActivity(), SignCodeActivity.class).putExtra("qrValue", lists.get(pos).getQrCode()));
        }
        //订单详情
        if (position == 4) {
            startActivity(new Intent(getContext(), OrderCourseRecordActivity.class));
        }
    }

    /**
     * On success the cached record gets status "0" and the adapter is refreshed from lists,
     * without refetching from the server.
     */
    private void cancel(int pos) {
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("id", lists.get(pos).getId());
        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "appointmentCourse/cancel-course", new ComHttpCallback<CancelCourseResp>() {
            @Override
            public void onResultError(int errorType, String message) {
                showToast(message);
            }

            @Override
            public void onResultSuccess(CancelCourseResp cancelCourseResp) {
                lists.get(pos).setSignInStatus("0");
                mAdapter2.setData(lists);
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    /**
     * Same flow as cancel, but it posts to leave-course and marks the cached record with status
     * "5".
     */
    private void leave(int pos) {
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("id", lists.get(pos).getId());
        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "appointmentCourse/leave-course", new ComHttpCallback<LeaveCourseResp>() {
            @Override
            public void onResultError(int errorType, String message) {
                showToast(message);
            }

            @Override
            public void onResultSuccess(LeaveCourseResp leaveCourseResp) {
                lists.get(pos).setSignInStatus("5");
                mAdapter2.setData(lists);
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }
}
