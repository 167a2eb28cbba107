/*
 * Checkout for a goods item with a quantity, priced in money, time beans or both. initData shows
 * the item and the unit price and total for each nonzero price. It also asks MinePresenter for the
 * bean balance and AddressPresenter for up to 100 addresses, whose replies fill mTimeBeansBalance
 * and the default address. Submit requires an address before placing the order. A successful order
 * opens a pay dialog chosen by which totals are nonzero, and the picked type goes to goodsPay. A
 * bean payment opens the result page directly, and other types are handed to PayHelper.
 */
package com.belronia.hdyk.ui.mall;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.PayResp;
import com.belronia.hdyk.entity.resp.vo.AddressVo;
import com.belronia.hdyk.entity.resp.vo.GoodsSetVo;
import com.belronia.hdyk.entity.resp.vo.PlaceOrderVo;
import com.belronia.hdyk.entity.resp.vo.StudentSigninVo;
import com.belronia.hdyk.mvp.contract.AddressContract;
import com.belronia.hdyk.mvp.contract.MallContract;
import com.belronia.hdyk.mvp.contract.MineContract;
import com.belronia.hdyk.mvp.presenter.AddressPresenter;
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

/**
 * 商品立即购买：商品和数量由详情页以 "goods_bean"、"goods_num" 传入；收货地址默认取默认地址，点击地址栏到地址管理页
 * （"select" 为 true）选择，选中的地址以事件 1008（params 为 AddressVo）传回。下单（order_insert_goods）后按价格
 * 弹出支付框，时光豆支付由服务端扣除余额后直接到支付结果页，其他方式交给 PayHelper。
 */
public class ImmediatelyBuyActivity extends BaseActivity implements MallContract.IMallView, MineContract.IMineView, AddressContract.IAddressView {
    @BindView(R.id.addressLayout)
    LinearLayout addressLayout;
    @BindView(R.id.receiver)
    TextView receiver;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.goodsImage)
    ImageView goodsImage;
    @BindView(R.id.goodsName)
    TextView goodsName;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.iconTimeBeans)
    ImageView iconTimeBeans;
    @BindView(R.id.timeBeans)
    TextView timeBeans;
    @BindView(R.id.goodsNum)
    TextView goodsNum;
    @BindView(R.id.salesmanNo)
    EditText salesmanNo;
    @BindView(R.id.totalAmount)
    TextView totalAmount;
    @BindView(R.id.iconTotalTimeBeans)
    ImageView iconTotalTimeBeans;
    @BindView(R.id.totalTimeBeans)
    TextView totalTimeBeans;
    @BindView(R.id.submit)
    TextView submit;
    @InjectPresenter
    private MallPresenter mPresenter;
    @InjectPresenter
    private MinePresenter mMinePresenter;
    @InjectPresenter
    private AddressPresenter mAddressPresenter;

    /**
     * Item being bought. If the "goods_bean" extra is missing it is null, nothing is shown, and
     * submit returns early.
     */
    private GoodsSetVo mVo;
    /**
     * Quantity from "goods_num", or 1 if absent; it multiplies both unit prices to give the
     * totals.
     */
    private int mNum;
    /**
     * 收货地址，未选择时为 null
     */
    private AddressVo mAddress;
    /**
     * 时光豆余额；-1 表示还没拿到，原样传给支付框
     */
    private double mTimeBeansBalance = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_immediately_buy);
    }

    @Override
    protected void init() {
        mVo = getIntent().getParcelableExtra("goods_bean");
        mNum = getIntent().getIntExtra("goods_num", 1);
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.confirm_order);
    }

    @Override
    protected void initData() {
        if (mVo != null) {
            if (!TextUtils.isEmpty(mVo.getListUrl())) {
                Glide.with(this).load("https://www.mall-images.example/downloadController/image?imageName=" + mVo.getListUrl()).placeholder(R.drawable.default_none_goods).into(goodsImage);
            }
            goodsName.setText(Tools.getIfNullReturnEmpty(mVo.getGoodsName()));
            // Shown as, for example, "x3" for a quantity of 3.
            goodsNum.setText("x" + mNum);
            // 价格或时光豆为空或 0 时不显示
            if (getPrice() != 0) {
                price.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimal, getPrice())));
                // The total is the unit price times the quantity; for example, 80 × 3 = 240.
                totalAmount.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimal, DoubleArithmeticUtil.mul(getPrice(), mNum))));
            } else {
                price.setVisibility(View.GONE);
                totalAmount.setVisibility(View.GONE);
            }
            if (getBeans() != 0) {
                timeBeans.setText(Tools.smallDecimal(getString(R.string.double_2_decimal_format, getBeans())));
                // The bean total is built the same way; for example, 40 × 3 = 120.
                totalTimeBeans.setText(Tools.smallDecimal(getString(R.string.double_2_decimal_format, DoubleArithmeticUtil.mul(getBeans(), mNum))));
            } else {
                iconTimeBeans.setVisibility(View.GONE);
                timeBeans.setVisibility(View.GONE);
                iconTotalTimeBeans.setVisibility(View.GONE);
                totalTimeBeans.setVisibility(View.GONE);
            }
        }
        // Both requests are made on every load, even when mVo is null. The address list asks for
        // page 1 with 100 per page, so a default address beyond the first 100 is not found.
        if (null != mMinePresenter) {
            mMinePresenter.getMyTimeBeans(SPUtils.getInstance().getString("student_id"));
        }
        if (null != mAddressPresenter) {
            mAddressPresenter.getAddressList(SPUtils.getInstance().getString("student_id"), 1, 100);
        }
    }

    /**
     * 折后单价，例如 100 × 0.8 = 80
     */
    private double getPrice() {
        return DoubleArithmeticUtil.mul(Tools.getDoubleValue(mVo.getRetailPrice()), Tools.getDoubleValue1(mVo.getSalesDiscount()));
    }

    private double getBeans() {
        // The bean price uses the same discount as the money price; for example, 50 beans × 0.8 =
        // 40.
        return DoubleArithmeticUtil.mul(Tools.getDoubleValue(mVo.getTimeBeans()), Tools.getDoubleValue1(mVo.getSalesDiscount()));
    }

    /**
     * Called both by the default-address lookup and by the picker event, and it stores the address
     * that the order will use.
     */
    private void setAddress(AddressVo vo) {
        mAddress = vo;
        receiver.setText(Tools.getIfNullReturnEmpty(vo.getConsignee()));
        phone.setText(Tools.getIfNullReturnEmpty(vo.getTelphone()));
        address.setText(Tools.getIfNullReturnEmpty(vo.getFullAddress()));
    }

    @Override
    public void onGetAddressListResult(boolean success, List<AddressVo> data, boolean hasMore) {
        // 还没选地址时用默认地址（defaultAddr 为 "0"）
        if (success && mAddress == null && data != null) {
            // The first entry marked as default is used. If none is marked, the address stays
            // unset and submit asks for one; a picked address is never overwritten because of the
            // mAddress check.
            for (AddressVo vo : data) {
                if ("0".equals(vo.getDefaultAddr())) {
                    setAddress(vo);
                    break;
                }
            }
        }
    }

    @Override
    public void onGetMyTimeBeansResult(boolean success, StudentSigninVo vo) {
        if (success) {
            // If the request fails the balance stays -1, and the pay dialogs then receive -1.
            mTimeBeansBalance = Tools.getDoubleValue(vo.getSpareBean());
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {
        // The instanceof check ignores a 1008 event that carries anything other than an AddressVo.
        if (1008 == event.code && event.params instanceof AddressVo) {
            setAddress((AddressVo) event.params);
        } else if (1010 == event.code) {
            finish();
        }
    }

    @OnClick(R.id.addressLayout)
    public void onAddressClicked() {
        if (Tools.isFastClick()) {
            return;
        }
        // Passing true opens the manager in selection mode; the chosen address comes back as event
        // 1008 and is handled in onMsgEvent.
        PublicSkipUtils.openAddressManagerActivity(true);
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        if (Tools.isFastClick()) {
            return;
        }
        if (mVo == null) {
            return;
        }
        if (mAddress == null) {
            showToast("请选择收货地址");
            return;
        }
        // Unit and total values match those displayed; for example, three items at 80 send 80 and
        // 240, and the receiver details come from mAddress.
        if (null != mPresenter) {
            // 订单类型 "2" 为商品
            mPresenter.goodsOrder(SPUtils.getInstance().getString("student_id"),
                    Tools.getIfNullReturnEmpty(mVo.getId()),
                    "2",
                    "",
                    "0",
                    mNum,
                    getPrice(),
                    DoubleArithmeticUtil.mul(getPrice(), mNum),
                    mAddress.getConsignee(),
                    mAddress.getFullAddress(),
                    mAddress.getTelphone(),
                    getBeans(),
                    DoubleArithmeticUtil.mul(getBeans(), mNum),
                    mVo.getId(),
                    "",
                    salesmanNo.getText().toString());
        }
    }

    @Override
    public void onGoodsOrderResult(boolean success, PlaceOrderVo data) {
        if (success) {
            DialogUtils.OnConfirmPayTypeListener listener = new DialogUtils.OnConfirmPayTypeListener() {
                @Override
                public void onConfirmPayType(DialogInterface dialog, String payType) {
                    if (null != mPresenter) {
                        mPresenter.goodsPay(SPUtils.getInstance().getString("student_id"),
                                data.getOrderNum(),
                                NetworkUtils.getIPAddress(true),
                                payType);
                    }
                }
            };
            // Both totals are recomputed from mVo and mNum rather than read from the order reply,
            // so they match what was shown.
            double amount = DoubleArithmeticUtil.mul(getPrice(), mNum);
            double beans = DoubleArithmeticUtil.mul(getBeans(), mNum);
            // 只有一种价格时只给对应的支付方式
            if (amount != 0 && beans != 0) {
                DialogUtils.openPayDialogAll(this, amount, beans, mTimeBeansBalance, listener);
            } else if (amount != 0) {
                DialogUtils.openPayDialogMoney(this, amount, listener);
            } else {
                // This branch is also reached when both totals are zero, so such an item opens the
                // bean dialog with 0.
                DialogUtils.openPayDialogTimeBeans(this, beans, mTimeBeansBalance, listener);
            }
        }
    }

    @Override
    public void onGoodsPayResult(boolean success, String payType, PayResp.DataBean data) {
        if (success) {
            // 时光豆支付由服务端直接完成
            if ("0".equals(payType)) {
                // The result page is opened before this screen finishes, and event 1015 is posted
                // through EventBus to any listener.
                PublicSkipUtils.openPayResultActivity(1004);
                EventBus.getDefault().post(new BaseEvent(1015));
                finish();
            } else {
                // For other pay types the server's payment data goes to PayHelper, and this screen
                // then closes on event 1010.
                PayHelper.getInstance().pushPayRequest(this, payType, data);
            }
        }
    }
}
