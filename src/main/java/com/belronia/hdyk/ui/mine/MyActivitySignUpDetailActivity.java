/*
 * Shows one activity sign-up record: name, cost, participant names, total, sign-up time, and a
 * status with its cancel or relieve time. init reads the activity id and status from the intent.
 * initData asks ActivityPresenter for the record using the student id stored in SPUtils, and
 * onGetActivitySignDetailResult fills the views and keeps the record in mData. Event code 1010 and
 * a successful relieve both reload the record. A relieve also posts 1009 so the list screen
 * refreshes. Tapping the detail arrow or text opens the activity's own detail screen.
 */
package com.belronia.hdyk.ui.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.SignActivityResp;
import com.belronia.hdyk.entity.resp.vo.AppActivityVo;
import com.belronia.hdyk.entity.resp.vo.EntryVo;
import com.belronia.hdyk.mvp.contract.ActivityContract;
import com.belronia.hdyk.mvp.presenter.ActivityPresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.mine.adapter.MineParticipantAdapter;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PayHelper;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyActivitySignUpDetailActivity extends BaseActivity implements ActivityContract.IActivityView {

    @InjectPresenter
    private ActivityPresenter mPresenter;

    @BindView(R.id.activityName)
    TextView activityName;
    @BindView(R.id.signUpCostTitle)
    TextView signUpCostTitle;
    @BindView(R.id.signUpCost)
    TextView signUpCost;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.participatePersonTitle)
    TextView participatePersonTitle;
    @BindView(R.id.arrowViewDetail)
    ImageView arrowViewDetail;
    @BindView(R.id.viewDetail)
    TextView viewDetail;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.totalAmountTitle)
    TextView totalAmountTitle;
    @BindView(R.id.totalAmount)
    TextView totalAmount;
    @BindView(R.id.signUpTimeTitle)
    TextView signUpTimeTitle;
    @BindView(R.id.signUpTime)
    TextView signUpTime;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.cancelTimeTitle)
    TextView cancelTimeTitle;
    @BindView(R.id.cancelTime)
    TextView cancelTime;
    @BindView(R.id.yuanEveryone)
    TextView yuanEveryone;

    /**
     * Activity id from the "activity_id" extra. It is used for the detail request, the relieve
     * request and the detail-screen link.
     */
    private String mId;
    private String mActivityStatus;
    private MineParticipantAdapter mAdapter;
    /**
     * Most recently loaded record; it stays null until the first successful detail result.
     */
    private AppActivityVo mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_activity_sign_up_detail);
    }

    @Override
    protected void init() {
        mId = getIntent().getStringExtra("activity_id");
        mActivityStatus = getIntent().getStringExtra("activity_status");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.my_activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MineParticipantAdapter(R.layout.item_participate_person, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        // 待支付的报名去支付，待支付或已报名的可解除报名
        findViewById(R.id.payButton).setOnClickListener(v -> immediatelyBuy());
        findViewById(R.id.relieveButton).setOnClickListener(v -> relieveSign());

        // The cancel and relieve rows start hidden. Only statuses "3", "4" and "5" show them.
        resetBottomListVisibility();
    }

    @Override
    protected void initData() {
        if (mPresenter != null) {
            mPresenter.getActivitySignDetail(SPUtils.getInstance().getString("student_id"), mId);
        }
    }

    @Override
    public void onGetActivitySignDetailResult(boolean isSuccess, AppActivityVo data) {
        if (isSuccess) {
            // Hides the cancel rows again on every reload. Otherwise a record that leaves a
            // cancelled status would keep showing the old cancel time.
            resetBottomListVisibility();
            this.mData = data;
            activityName.setText(data.getActivityName());
            // Nature "1" means paid; any other value, including null, shows a formatted zero. For
            // a paid record, a cost-beans string of exactly "0.0" shows getCost in yuan. Any other
            // string, including null or "0", shows the bean amount with the bean unit suffix.
            if ("1".equals(data.getNature())) {
                if("0.0".equals(data.getCostBeans())){
                    signUpCost.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimals,
                            Tools.getDoubleValue(data.getCost()))) + "元");
                }else {
                    signUpCost.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimals,
                            Tools.getDoubleValue(data.getCostBeans()))) + "时光豆");
                }
            } else {//免费的
                // Free records show the formatted zero with no unit suffix.
                signUpCost.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimals,
                        0f)));
            }
            // Member names arrive as one comma-separated string, so "A,B" gives two rows. A null
            // becomes an empty string, which split turns into one empty entry, so one blank row
            // shows.
            List<String> persons = Arrays.asList(Tools.getIfNullReturnEmpty(data.getMemberNames()).split(","));
            mAdapter.replaceData(persons);
            // The total uses the same exact "0.0" beans test as the cost but sits outside the
            // nature check. It therefore picks yuan or beans for free records as well.
            if("0.0".equals(data.getCostBeans())){
                totalAmount.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimals,
                        Tools.getDoubleValue(data.getTotal()))) + "元");
            }else {
                totalAmount.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimals,
                        Tools.getDoubleValue(data.getTotalBean()))) + "时光豆");
            }
            signUpTime.setText(Tools.formatDateSecond(data.getEntryTime()));
            String state = Tools.getIfNullReturnEmpty(data.getActivityStatus());
            findViewById(R.id.payButton).setVisibility("0".equals(state) ? View.VISIBLE : View.GONE);
            findViewById(R.id.relieveButton).setVisibility("0".equals(state) || "1".equals(state) ? View.VISIBLE : View.GONE);

            // Status codes: "0" waiting for payment, "1" signed up, "3" or "5" cancelled, "4"
            // relieved, "6" voided. Any other code leaves the status text as it was.
            if ("0".equals(Tools.getIfNullReturnEmpty(data.getActivityStatus()))) {//待支付
                status.setText(R.string.wait_pay);
            } else if ("1".equals(Tools.getIfNullReturnEmpty(data.getActivityStatus()))) {//已报名
                status.setText(R.string.already_sign_up);
            } else if ("3".equals(Tools.getIfNullReturnEmpty(data.getActivityStatus()))
                    || "5".equals(Tools.getIfNullReturnEmpty(data.getActivityStatus()))) {//已取消
                status.setText(R.string.already_cancel);
                // Cancelled and relieved share the same two views, each with its own label. Both
                // show getUpdTime as the time.
                cancelTimeTitle.setVisibility(View.VISIBLE);
                cancelTimeTitle.setText(R.string.cancel_time_);
                cancelTime.setVisibility(View.VISIBLE);
                cancelTime.setText(Tools.formatDateSecond(data.getUpdTime()));
            } else if ("4".equals(Tools.getIfNullReturnEmpty(data.getActivityStatus()))) {//已解除
                status.setText(R.string.already_relieve);
                cancelTimeTitle.setVisibility(View.VISIBLE);
                cancelTimeTitle.setText(R.string.relieve_time_);
                cancelTime.setVisibility(View.VISIBLE);
                cancelTime.setText(Tools.formatDateSecond(data.getUpdTime()));
            } else if ("6".equals(Tools.getIfNullReturnEmpty(data.getActivityStatus()))) {//已作废
                status.setText(R.string.already_invalid);
            }
        }
    }

    /**
     * 隐藏取消/解除时间的标题和内容
     */
    private void resetBottomListVisibility() {
        cancelTimeTitle.setVisibility(View.GONE);
        cancelTime.setVisibility(View.GONE);
    }

    @Override
    protected void onMsgEvent(BaseEvent baseEvent) {
        // Event code 1010 reloads the record from the presenter.
        if (baseEvent.code == 1010) {
            initData();
        }
    }

    private void immediatelyBuy() {
        if (this.mData != null) {
            if ("1".equals(this.mData.getNature())) {//付费
                DialogUtils.openPayDialogMoney(this,
                        Arrays.asList(Tools.getIfNullReturnEmpty(mData.getMemberNames()).split(",")).size()
                                * Tools.getDoubleValue(mData.getCost()), new DialogUtils.OnConfirmPayTypeListener() {
                            @Override
                            public void onConfirmPayType(DialogInterface dialog, String payType) {
                                if (mPresenter != null) {
                                    mPresenter.signActivity(
                                            "", SPUtils.getInstance().getString("student_id"),
                                            Tools.getIfNullReturnEmpty(mData.getId()),
                                            Tools.getIfNullReturnEmpty(mData.getActivityName()),
                                            mData.getMemberIds(), mData.getNature(), payType, NetworkUtils.getIPAddress(true));
                                }
                            }
                        });
            } else {//免费的
                if (mPresenter != null) {
                    mPresenter.signActivity(
                            "", SPUtils.getInstance().getString("student_id"),
                            Tools.getIfNullReturnEmpty(mData.getId()),
                            Tools.getIfNullReturnEmpty(mData.getActivityName()),
                            mData.getMemberIds(), mData.getNature(), "", NetworkUtils.getIPAddress(true));
                }
            }
        }
    }

    @Override
    public void onSignActivityResult(boolean isSuccess, String payType
            , SignActivityResp.DataBean data) {//活动报名结果
        // On success, the pay type and the server's sign data go to PayHelper to start the payment
        // request. Failure does nothing here.
        if (isSuccess) {
            PayHelper.getInstance().pushPayRequest(this, payType, data);
        }
    }

    private void relieveSign() {
        if (mPresenter != null) {
            mPresenter.relieveSign(SPUtils.getInstance().getString("student_id"), mId);
        }
    }

    @Override
    public void onRelieveSignResult(boolean isSuccess, EntryVo data) {//解除报名
        if (isSuccess) {
            // Reloads the record so the new status shows. Also posts 1009, which makes
            // MyActivityActivity refresh its list.
            initData();
            EventBus.getDefault().post(new BaseEvent<>(1009));
        }
    }

    @OnClick({R.id.arrowViewDetail, R.id.viewDetail})
    public void onViewClicked(View view) {
        if (Tools.isFastClick()) {
            return;
        }
        // Both the arrow and the text open the same detail screen, keyed by the activity id from
        // the intent.
        switch (view.getId()) {
            case R.id.arrowViewDetail:
            case R.id.viewDetail:
                PublicSkipUtils.openActivityDetailActivity(mId);
                break;
        }
    }
}
