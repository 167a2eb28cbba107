/*
 * Shows one time-card goods item taken from the launch intent, computes its discounted money price
 * and time-bean cost for display, and fetches the student's time-bean balance in the background.
 * The user picks the student member the card applies to from a picker that is built once from a
 * student-list request, then submits an order. A successful order opens a pay dialog chosen by
 * which of price and time beans the item has, and the chosen pay type triggers the pay request.
 * The pay result either finishes the screen or hands the response to PayHelper. mVo,
 * mTimeBeansBalance and pvOptions are the state shared by these callbacks.
 */
package com.belronia.hdyk.ui.mall;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.PayResp;
import com.belronia.hdyk.entity.resp.vo.PlaceOrderVo;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;
import com.belronia.hdyk.entity.resp.vo.StudentSigninVo;
import com.belronia.hdyk.entity.resp.vo.TimeCardDictVo;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.contract.MallContract;
import com.belronia.hdyk.mvp.contract.MineContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MallPresenter;
import com.belronia.hdyk.mvp.presenter.MinePresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.DoubleArithmeticUtil;
import com.belronia.hdyk.utils.PayHelper;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BuyTimeCardActivity extends BaseActivity implements MallContract.IMallView, CourseContract.ICourseView, MineContract.IMineView {
    @BindView(R.id.goodsImage)
    ImageView goodsImage;
    @BindView(R.id.goodsName)
    TextView goodsName;
    @BindView(R.id.applyToItem)
    TextView applyToItem;
    @BindView(R.id.iconTimeBeans)
    ImageView iconTimeBeans;
    @BindView(R.id.timeBeans)
    TextView timeBeans;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.timeCardLayout)
    ConstraintLayout timeCardLayout;
    @BindView(R.id.salesmanNoTitle)
    TextView salesmanNoTitle;
    @BindView(R.id.salesmanNo)
    EditText salesmanNo;
    @BindView(R.id.nonEssential)
    TextView nonEssential;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.applyToUserTitle)
    TextView applyToUserTitle;
    @BindView(R.id.applyToUser)
    TextView applyToUser;
    @BindView(R.id.arrowDown)
    ImageView arrowDown;
    @BindView(R.id.salesmanLayout)
    ConstraintLayout salesmanLayout;
    @BindView(R.id.totalTitle)
    TextView totalTitle;
    @BindView(R.id.totalAmount)
    TextView totalAmount;
    @BindView(R.id.iconTotalTimeBeans)
    ImageView iconTotalTimeBeans;
    @BindView(R.id.totalTimeBeans)
    TextView totalTimeBeans;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.buyBottomBar)
    ConstraintLayout buyBottomBar;
    @InjectPresenter
    private MallPresenter mPresenter;
    @InjectPresenter
    private CoursePresenter mCoursePresenter;
    @InjectPresenter
    private MinePresenter mMinePresenter;

    /**
     * Goods item read from the "goods_bean" intent extra in init; every later step reads price,
     * discount, time beans, ids and store from it.
     */
    private TimeCardDictVo mVo;

    /**
     * Member picker, created lazily on the first successful student-list result and reused for
     * later taps, so the list is requested only until a picker exists.
     */
    private OptionsPickerView pvOptions;

    /**
     * Balance sentinel: stays -1 until onGetMyTimeBeansResult succeeds, so a failed or late
     * balance fetch passes -1 to the pay dialogs.
     */
    private double mTimeBeansBalance = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_time_card);
    }

    /**
     * Reads the goods item before initData runs, since initData only fills the views when mVo is
     * non-null.
     */
    @Override
    protected void init() {
        mVo = getIntent().getParcelableExtra("goods_bean");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.buy_time_card);
    }

    /**
     * Each displayed figure is the raw value times the discount: a price of 100 with a discount
     * resolving to 0.8 shows 80 for both the unit price and the total, because the total only
     * multiplies by 1 more. A missing or zero price hides both money views, and missing or zero
     * time beans hide both bean icons and texts, so a card can show money only, beans only or
     * both. The balance request is sent whether or not mVo is set.
     */
    @Override
    protected void initData() {
        if (mVo != null) {
            if (!TextUtils.isEmpty(mVo.getUrl())) {
                // The stored image name is appended to a fixed download address; the placeholder
                // stays visible until Glide finishes loading, and no load starts when the URL is
                // empty.
                Glide.with(this).load("https://images.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(mVo.getUrl())).placeholder(R.drawable.default_none_goods).into(goodsImage);
            }
            goodsName.setText(Tools.getIfNullReturnEmpty(mVo.getCardName()));
            applyToItem.setText(getString(R.string.apply_to_item_format, Tools.getIfNullReturnEmpty(mVo.getProjectName())));
            if (!TextUtils.isEmpty(mVo.getPrice()) && Tools.getDoubleValue(mVo.getPrice()) != 0)  {
                price.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimal,
                        DoubleArithmeticUtil.mul(Tools.getDoubleValue(mVo.getPrice()), Tools.getDoubleValue1(mVo.getSalesDiscount())))));
                totalAmount.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimal,
                        DoubleArithmeticUtil.mul(DoubleArithmeticUtil.mul(Tools.getDoubleValue(mVo.getPrice()), Tools.getDoubleValue1(mVo.getSalesDiscount())), 1))));
            } else {
                price.setVisibility(View.GONE);
                totalAmount.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mVo.getTimeBeans()) && Tools.getDoubleValue(mVo.getTimeBeans()) != 0) {
                timeBeans.setText(Tools.smallDecimal(getString(R.string.double_2_decimal_format,
                        DoubleArithmeticUtil.mul(Tools.getDoubleValue(mVo.getTimeBeans()), Tools.getDoubleValue1(mVo.getSalesDiscount())))));
                totalTimeBeans.setText(Tools.smallDecimal(getString(R.string.double_2_decimal_format,
                        DoubleArithmeticUtil.mul(DoubleArithmeticUtil.mul(Tools.getDoubleValue(mVo.getTimeBeans()), Tools.getDoubleValue1(mVo.getSalesDiscount())), 1))));
            } else {
                iconTimeBeans.setVisibility(View.GONE);
                timeBeans.setVisibility(View.GONE);
                iconTotalTimeBeans.setVisibility(View.GONE);
                totalTimeBeans.setVisibility(View.GONE);
            }
        }
        getTimeBeansBalance();
    }

    /**
     * Asks the mine presenter for the balance of the student id kept in SPUtils; the answer
     * arrives asynchronously in onGetMyTimeBeansResult.
     */
    private void getTimeBeansBalance() {
        if (null != mMinePresenter){
            mMinePresenter.getMyTimeBeans(SPUtils.getInstance().getString("student_id"));
        }
    }

    /**
     * On failure the balance is left unchanged, which keeps the -1 sentinel unless an earlier
     * fetch succeeded.
     */
    @Override
    public void onGetMyTimeBeansResult(boolean success, StudentSigninVo vo) {
        if (success) {
            mTimeBeansBalance = Tools.getDoubleValue(vo.getSpareBean());
        }
    }

    /**
     * Closes this screen when event code 1010 is delivered through the base activity's event
     * handling.
     */
    @Override
    protected void onMsgEvent(BaseEvent event) {
        if (1010 == event.code) {
            finish();
        }
    }

    /**
     * Submit requires a chosen member: applyToUser text is empty until the picker sets it, and its
     * tag then holds that member's id. The order sends the discounted price twice and the
     * discounted time beans twice, computed the same way initData computes them, plus the optional
     * salesman number exactly as typed, possibly empty.
     */
    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Drops taps that come too quickly after the previous one, so one press cannot place two
        // orders.
        if (Tools.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(applyToUser.getText().toString())) {
            showToast(R.string.please_select_apply_to_user);
            return;
        }
        if (null != mPresenter) {
            mPresenter.timeCardOrder(SPUtils.getInstance().getString("student_id"),
                    Tools.getIfNullReturnEmpty(mVo.getId()),
                    "1",
                    mVo.getStoreId(),
                    salesmanNo.getText().toString(),
                    1,
                    "0",
                    DoubleArithmeticUtil.mul(Tools.getDoubleValue(mVo.getPrice()), Tools.getDoubleValue1(mVo.getSalesDiscount())),
                    DoubleArithmeticUtil.mul(Tools.getDoubleValue(mVo.getPrice()), Tools.getDoubleValue1(mVo.getSalesDiscount())),
                    (String)applyToUser.getTag(),
                    DoubleArithmeticUtil.mul(Tools.getDoubleValue(mVo.getTimeBeans()), Tools.getDoubleValue1(mVo.getSalesDiscount())),
                    DoubleArithmeticUtil.mul(Tools.getDoubleValue(mVo.getTimeBeans()), Tools.getDoubleValue1(mVo.getSalesDiscount())));
        }
    }

    /**
     * The pay dialog is chosen by emptiness alone: both price and time beans set opens the
     * combined dialog, price alone the money dialog, beans alone the time-bean dialog, and neither
     * opens nothing. Zero values are not filtered out here, unlike in initData. Every dialog sends
     * the same pay request with the order number from this result, the device IP address and the
     * pay type the user picked.
     */
    @Override
    public void onTimeCardOrderResult(boolean success, PlaceOrderVo data) {
        if (success) {
            if (!TextUtils.isEmpty(mVo.getPrice()) && !TextUtils.isEmpty(mVo.getTimeBeans())) {
                DialogUtils.openPayDialogAll(BuyTimeCardActivity.this,
                        DoubleArithmeticUtil.mul(DoubleArithmeticUtil.mul(Tools.getDoubleValue(mVo.getPrice()), Tools.getDoubleValue(mVo.getSalesDiscount())), 1),
                        DoubleArithmeticUtil.mul(DoubleArithmeticUtil.mul(Tools.getDoubleValue(mVo.getTimeBeans()), Tools.getDoubleValue1(mVo.getSalesDiscount())),1),
                        mTimeBeansBalance,
                        new DialogUtils.OnConfirmPayTypeListener() {
                    @Override
                    public void onConfirmPayType(DialogInterface dialog, String payType) {
                        if (null != mPresenter) {
                            mPresenter.timeCardPay(SPUtils.getInstance().getString("student_id"),
                                    data.getOrderNum(),
                                    NetworkUtils.getIPAddress(true),
                                    payType);
                        }
                    }
                });
            } else if (!TextUtils.isEmpty(mVo.getPrice())) {
                DialogUtils.openPayDialogMoney(BuyTimeCardActivity.this, DoubleArithmeticUtil.mul(DoubleArithmeticUtil.mul(Tools.getDoubleValue(mVo.getPrice()), Tools.getDoubleValue(mVo.getSalesDiscount())), 1),
                        new DialogUtils.OnConfirmPayTypeListener() {
                    @Override
                    public void onConfirmPayType(DialogInterface dialog, String payType) {
                        if (null != mPresenter) {
                            mPresenter.timeCardPay(SPUtils.getInstance().getString("student_id"),
                                    data.getOrderNum(),
                                    NetworkUtils.getIPAddress(true),
                                    payType);
                        }
                    }
                });
            } else if (!TextUtils.isEmpty(mVo.getTimeBeans())) {
                DialogUtils.openPayDialogTimeBeans(BuyTimeCardActivity.this, DoubleArithmeticUtil.mul(DoubleArithmeticUtil.mul(Tools.getDoubleValue(mVo.getTimeBeans()), Tools.getDoubleValue(mVo.getSalesDiscount())), 1),
                        mTimeBeansBalance,
                        new DialogUtils.OnConfirmPayTypeListener() {
                    @Override
                    public void onConfirmPayType(DialogInterface dialog, String payType) {
                        if (null != mPresenter) {
                            mPresenter.timeCardPay(SPUtils.getInstance().getString("student_id"),
                                    data.getOrderNum(),
                                    NetworkUtils.getIPAddress(true),
                                    payType);
                        }
                    }
                });
            }
        }
    }

    /**
     * For pay type "0", a response state of "0" opens the pay result screen with code 1004 and
     * posts event 1015; the screen finishes for pay type "0" whatever the state. Any other pay
     * type passes the response to PayHelper and keeps the screen open.
     */
    @Override
    public void onTimeCardPayResult(boolean success, String payType, PayResp.DataBean bean) {
        if (success) {
            if ("0".equals(payType)) {
                if ("0".equals(bean.getState())) {
                    PublicSkipUtils.openPayResultActivity(1004);
                    EventBus.getDefault().post(new BaseEvent(1015));
                }
                finish();
            } else {
                PayHelper.getInstance().pushPayRequest(this, payType, bean);
            }
        }
    }

    /**
     * Both the member text and its arrow open the picker; while no picker exists, each tap
     * requests page 1 of up to 100 students instead of showing anything.
     */
    @OnClick({R.id.applyToUser, R.id.arrowDown})
    public void onViewClicked(View view) {
        if (Tools.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.applyToUser:
            case R.id.arrowDown:
                if (null == pvOptions) {
                    if (null != mCoursePresenter) {
                        mCoursePresenter.getStudentListWithPageSize(SPUtils.getInstance().getString("student_id"),
                                1,
                                100);
                    }
                } else {
                    pvOptions.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the picker only once, so later successful results are ignored and the options stay as
     * they were in the first list. The selection callback reads the captured list by the chosen
     * index, showing the member's picker text and storing the member's id in the view's tag for
     * submit.
     */
    @Override
    public void onGetStudentListResult(boolean success, List<StudentMemberVo> data, boolean hasMore) {
        if (success) {
            if (null == pvOptions) {
                pvOptions = DialogUtils.openPickerView(BuyTimeCardActivity.this,
                        getString(R.string.please_select_apply_to_user),
                        data,
                        new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String name = data.get(options1).getPickerViewText();
                        applyToUser.setText(name);
                        applyToUser.setTag(data.get(options1).getId());
                    }
                });
            }
        }
    }

}
