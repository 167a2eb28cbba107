/*
 * Signs chosen family members up for the activity passed in the "activity_bean" extra. initView
 * reads mVo for the name and price, so it relies on init having run first. initData asks the
 * presenter for the member list, and onGetParticipantResult puts it into the adapter. Selection
 * changes refresh the total through priceText. submit gathers the checked member ids and signs up
 * free activities directly or opens a pay dialog for paid ones. The result arrives in
 * onSignActivityResult, which starts payment or opens the success page and then closes the screen.
 */
package com.belronia.hdyk.ui.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.ParticipantResp;
import com.belronia.hdyk.entity.resp.SignActivityResp;
import com.belronia.hdyk.entity.resp.vo.AppActivityVo;
import com.belronia.hdyk.mvp.contract.ActivityContract;
import com.belronia.hdyk.mvp.presenter.ActivityPresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.home.adapter.ParticipantAdapter;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PayHelper;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 我要报名：勾选参加的家庭成员，免费活动直接报名，付费活动选择支付方式后报名并支付
 */
public class IWantSignActivity extends BaseActivity implements ActivityContract.IActivityView {

    @InjectPresenter
    private ActivityPresenter mPresenter;

    private TextView totalAmount;
    private ParticipantAdapter mAdapter;
    /**
     * 活动详情页传来的活动（activity_bean）
     */
    private AppActivityVo mVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i_want_sign);
    }

    @Override
    protected void init() {
        mVo = getIntent().getParcelableExtra("activity_bean");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.events_sign_up_now);
        // The unit price line uses priceText(1), the cost for one member; a free activity shows 0
        // in both price views.
        totalAmount = findViewById(R.id.totalAmount);
        ((TextView) findViewById(R.id.activityName)).setText(Tools.getIfNullReturnEmpty(mVo.getActivityName()));
        ((TextView) findViewById(R.id.signUpCost)).setText(isPaid() ? priceText(1) : getString(R.string.yuan_format_double_2_decimals, 0f));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; members arrive later in onGetParticipantResult.
        mAdapter = new ParticipantAdapter(R.layout.item_participate_person, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnSelectParticipantListener(new ParticipantAdapter.OnSelectParticipantListener() {
            @Override
            public void onSelectChanged(int itemSize) {
                // The total is recomputed from the count the adapter passes; for example, 3
                // members at cost "20" give 60 before formatting.
                totalAmount.setText(isPaid() ? priceText(itemSize) : getString(R.string.yuan_format_double_2_decimals, 0f));
            }
        });
        findViewById(R.id.submit).setOnClickListener(v -> {
            if (!Tools.isFastClick()) {
                submit();
            }
        });
    }

    @Override
    protected void initData() {
        if (mPresenter != null) {
            mPresenter.getParticipant(SPUtils.getInstance().getString("student_id"));
        }
    }

    @Override
    public void onGetParticipantResult(boolean isSuccess, ParticipantResp data) {
        // A failure or a missing member list leaves the current list as it is.
        if (isSuccess && data.getData() != null && data.getData().getMemberList() != null) {
            mAdapter.replaceData(data.getData().getMemberList());
        }
    }

    private boolean isPaid() {
        // Nature "1" marks a paid activity; any other value, null included, is treated as free.
        return "1".equals(mVo.getNature());
    }

    /**
     * 价格为 0.0 时光豆的活动只能用钱支付，否则两种价格都显示
     */
    private String priceText(int num) {
        // Both amounts are num times the unit price. With num 2, cost "15" and costBeans "30", the
        // money part is built from 30 and the bean part from 60, each going through the format
        // string and Tools.smallDecimal.
        String yuan = Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimals, num * Tools.getDoubleValue(mVo.getCost()))) + "元";
        if ("0.0".equals(mVo.getCostBeans())) {
            return yuan;
        }
        return yuan + "或" + Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimals, num * Tools.getDoubleValue(mVo.getCostBeans()))) + "时光豆";
    }

    private void submit() {
        List<String> ids = new ArrayList<>();
        // Only members the adapter marks as selected are sent.
        for (ParticipantResp.DataBean.MemberListBean member : mAdapter.getData()) {
            if (member.isSelected()) {
                ids.add(member.getId());
            }
        }
        // With nothing selected, a toast is shown and nothing further happens: no request and no
        // dialog.
        if (ids.isEmpty()) {
            showToast(R.string.please_select_chengyuan);
            return;
        }
        // Ids are joined with commas, so members 3 and 7 become "3,7".
        String memberIds = TextUtils.join(",", ids);
        if (!isPaid()) {
            // Free activities skip the dialog and sign up with an empty pay type.
            signActivity(memberIds, "");
            return;
        }
        DialogUtils.OnConfirmPayTypeListener listener = new DialogUtils.OnConfirmPayTypeListener() {
            @Override
            public void onConfirmPayType(DialogInterface dialog, String payType) {
                // The pay type picked in the dialog is passed on to the sign-up request.
                signActivity(memberIds, payType);
            }
        };
        // The money total covers every selected member, and the bean total in the second dialog
        // call is computed the same way.
        double pay = ids.size() * Tools.getDoubleValue(mVo.getCost());
        if ("0.0".equals(mVo.getCostBeans())) {
            DialogUtils.openPayDialogMoney(this, pay, listener);
        } else {
            DialogUtils.openPayDialogAll(this, pay, ids.size() * Tools.getDoubleValue(mVo.getCostBeans()), -1, listener);
        }
    }

    private void signActivity(String memberIds, String payType) {
        if (mPresenter != null) {
            // The student id comes from SPUtils under "student_id", the same key that initData
            // uses.
            mPresenter.signActivity("", SPUtils.getInstance().getString("student_id"),
                    Tools.getIfNullReturnEmpty(mVo.getId()), Tools.getIfNullReturnEmpty(mVo.getActivityName()),
                    memberIds, mVo.getNature(), payType, NetworkUtils.getIPAddress(true));
        }
    }

    @Override
    public void onSignActivityResult(boolean isSuccess, String payType, SignActivityResp.DataBean data) {
        // On failure the screen stays open, so the user can try again.
        if (!isSuccess) {
            return;
        }
        // 微信（"2"）、支付宝（"1"）去第三方支付；免费活动和时光豆支付（"0"）报名即完成
        if ("1".equals(payType) || "2".equals(payType)) {
            PayHelper.getInstance().pushPayRequest(this, payType, data);
        } else {
            PublicSkipUtils.openSignUpSuccessActivity();
        }
        // The screen closes in both branches, after payment is requested or the success page is
        // opened.
        finish();
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }
}
