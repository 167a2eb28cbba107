/*
 * Shows the detail page of a time card, which can be priced in money, in time beans or both.
 * initData asks MallPresenter once for the card by the "goods_id" extra. onGetTimeCardDetailResult
 * then fills the banner, name, sold count, both price pairs and the rich-text content, and keeps
 * the card in mVo. onViewClicked hands mVo to the buy screen unless both prices are zero. There is
 * no sale window or countdown, and a failed fetch leaves the page unchanged.
 */
package com.belronia.hdyk.ui.mall;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.belronia.hdyk.R;
import com.belronia.hdyk.component.BannerImageLoader;
import com.belronia.hdyk.component.RichTextImageGetter;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.TimeCardDictVo;
import com.belronia.hdyk.mvp.contract.MallContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MallPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.DoubleArithmeticUtil;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.Arrays;

/**
 * 时光卡商品详情
 */
public class TimeCardDetailActivity extends BaseActivity implements MallContract.IMallView {

    @BindView(R.id.goodsMainImage)
    ImageView goodsMainImage;
    @BindView(R.id.goodsLayout)
    FrameLayout goodsLayout;
    @BindView(R.id.goodsDetailTitle)
    TextView goodsDetailTitle;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.submit)
    TextView submit;
    @InjectPresenter
    private MallPresenter mPresenter;
    /**
     * Id from "goods_id". It is null when the extra is absent and is passed to the presenter
     * unchanged.
     */
    private String mId;

    private TextView goodsName;
    private TextView soldNum;
    private TextView price;
    private TextView oldPrice;
    /**
     * Time-bean price row of view_goods_detail_goods. It is looked up in initView and is null
     * before that runs.
     */
    private ImageView iconTimeBeansPrice;
    private TextView timeBeansPrice;
    private TextView timeBeansOldPrice;
    /**
     * Card from the last successful result, read by onViewClicked.
     */
    private TimeCardDictVo mVo;
    @BindView(R.id.banner)
    Banner banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
    }

    @Override
    protected void init() {
        mId = getIntent().getStringExtra("goods_id");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.goods_detail);
        initBanner();
        // Inflated unattached and added once below, so goodsLayout's layout params apply.
        View view = LayoutInflater.from(this).inflate(R.layout.view_goods_detail_goods, goodsLayout, false);
        goodsName = view.findViewById(R.id.goodsName);
        soldNum = view.findViewById(R.id.soldNum);
        price = view.findViewById(R.id.price);
        oldPrice = view.findViewById(R.id.oldPrice);
        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        iconTimeBeansPrice = view.findViewById(R.id.iconTimeBeansPrice);
        timeBeansPrice = view.findViewById(R.id.timeBeansPrice);
        timeBeansOldPrice = view.findViewById(R.id.timeBeansOldPrice);
        // Both old prices get the strike-through flag ORed onto their existing paint flags.
        timeBeansOldPrice.setPaintFlags(timeBeansOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        goodsLayout.addView(view);
    }

    private void initBanner() { // 设置幻灯片
        banner.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the main image's space beneath the banner.
        goodsMainImage.setVisibility(View.INVISIBLE);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);

        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(10000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
    }

    @Override
    protected void initData() {
        // Fetched once in initData rather than on every resume.
        if (mPresenter != null) {
            mPresenter.getTimeCardDetail(mId);
        }
    }

    @SuppressLint({"NewApi", "SetTextI18n"})
    @Override
    public void onGetTimeCardDetailResult(boolean success, TimeCardDictVo vo) {
        if (success) {
            mVo = vo;
            // A comma-separated URL list, one slide per entry.
            banner.setImages(Arrays.asList(vo.getUrlTwo().split(",")));
            banner.start();

            goodsName.setText(Tools.getIfNullReturnEmpty(vo.getCardName()));
            soldNum.setText(getString(R.string.sold_num_format, Tools.getIfNullReturn0(vo.getCountNum())));

            // A missing or zero money price hides both price labels and leaves only the bean row;
            // for example, price "0" with timeBeans "50" shows just the bean price.
            if (TextUtils.isEmpty(vo.getPrice()) || Tools.getDoubleValue(mVo.getPrice()) == 0) {
                price.setVisibility(View.GONE);
                oldPrice.setVisibility(View.GONE);
            } else {
                // The discounted price is price and salesDiscount combined through
                // DoubleArithmeticUtil.mul, for example 200 × 0.5 = 100, in the two-decimal yuan
                // format.
                price.setText(Tools.smallDecimal(getString((R.string.yuan_format_double_2_decimal), DoubleArithmeticUtil.mul(Tools.getDoubleValue(vo.getPrice()), Tools.getDoubleValue(vo.getSalesDiscount())))));

                oldPrice.setText(Tools.smallDecimal(getString((R.string.yuan_format_double_2_decimal), Tools.getDoubleValue(vo.getPrice()))));
            }
            // The bean price follows the same rule: empty or zero hides the icon and both bean
            // labels.
            if (TextUtils.isEmpty(vo.getTimeBeans()) || Tools.getDoubleValue(mVo.getTimeBeans()) == 0) {
                iconTimeBeansPrice.setVisibility(View.GONE);
                timeBeansPrice.setVisibility(View.GONE);
                timeBeansOldPrice.setVisibility(View.GONE);
            } else {
                // Discounted the same way as the money price, but formatted with
                // double_2_decimal_format instead of the yuan format.
                timeBeansPrice.setText(Tools.smallDecimal(getString((R.string.double_2_decimal_format), DoubleArithmeticUtil.mul(Tools.getDoubleValue(vo.getTimeBeans()), Tools.getDoubleValue(vo.getSalesDiscount())))));

                timeBeansOldPrice.setText(Tools.smallDecimal(getString((R.string.double_2_decimal_format), Tools.getDoubleValue(vo.getTimeBeans()))));
            }

            content.setText(HtmlCompat.fromHtml(Tools.getIfNullReturnEmpty(vo.getContent()), HtmlCompat.FROM_HTML_MODE_COMPACT, new RichTextImageGetter(this, content), null));
        }
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        if (Tools.isFastClick() || mVo == null)
            return;
        // When both prices are zero a price-error toast replaces navigation. One non-zero price is
        // enough to go on to the buy screen.
        if (Tools.getDoubleValue(mVo.getPrice()) == 0 && Tools.getDoubleValue(mVo.getTimeBeans()) == 0) {
            showToast(R.string.goods_price_error);
            return;
        }
        PublicSkipUtils.openBuyTimeCardActivity(mVo);
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }
}
