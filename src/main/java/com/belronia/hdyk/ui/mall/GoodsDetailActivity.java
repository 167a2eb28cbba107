/*
 * Shows one goods item and starts its purchase. init reads the item id from the intent, and
 * initView inflates the goods price block into goodsLayout and sets up the banner. initData asks
 * MallPresenter for the detail once. onGetGoodsDetailResult stores the GoodsSetVo and fills the
 * name, sales count, money and time-beans prices, and HTML content, hiding any price row whose
 * base value is empty or zero. Tapping submit, once an item is loaded and at least one price is
 * nonzero, opens a quantity dialog; the chosen number is passed with the item to the immediate-buy
 * screen.
 */
package com.belronia.hdyk.ui.mall;

import android.content.DialogInterface;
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
import com.belronia.hdyk.component.GoodsDetailBannerImageLoader;
import com.belronia.hdyk.component.RichTextImageGetter;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.GoodsSetVo;
import com.belronia.hdyk.mvp.contract.MallContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MallPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.DoubleArithmeticUtil;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

public class GoodsDetailActivity extends BaseActivity implements MallContract.IMallView {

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
    @BindView(R.id.banner)
    Banner banner;

    @InjectPresenter
    private MallPresenter mPresenter;

    private TextView goodsName;
    private TextView soldNum;
    private TextView price;
    private TextView oldPrice;
    private ImageView iconTimeBeansPrice;
    private TextView timeBeansPrice;
    private TextView timeBeansOldPrice;

    private String mId;

    /**
     * Null until a detail result succeeds; onViewClicked does nothing while it is null.
     */
    private GoodsSetVo mVo;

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
        // Inflated with goodsLayout as parent for layout params but not attached, so the addView
        // below attaches it once; the price and time-beans views are looked up in this inflated
        // view.
        View goodsDetailView = LayoutInflater.from(this).inflate(R.layout.view_goods_detail_goods, goodsLayout, false);
        goodsName = (TextView) goodsDetailView.findViewById(R.id.goodsName);
        soldNum = (TextView) goodsDetailView.findViewById(R.id.soldNum);
        price = (TextView) goodsDetailView.findViewById(R.id.price);
        oldPrice = (TextView) goodsDetailView.findViewById(R.id.oldPrice);
        // Both old prices keep their existing paint flags and gain strikethrough, so the
        // undiscounted values appear crossed out.
        oldPrice.setPaintFlags(oldPrice.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
        iconTimeBeansPrice = (ImageView) goodsDetailView.findViewById(R.id.iconTimeBeansPrice);
        timeBeansPrice = (TextView) goodsDetailView.findViewById(R.id.timeBeansPrice);
        timeBeansOldPrice = (TextView) goodsDetailView.findViewById(R.id.timeBeansOldPrice);
        timeBeansOldPrice.setPaintFlags(timeBeansOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        goodsLayout.addView(goodsDetailView);
    }

    private void initBanner() {
        banner.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the main image's layout space while the banner is shown instead.
        goodsMainImage.setVisibility(View.INVISIBLE);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GoodsDetailBannerImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        banner.isAutoPlay(true);
        banner.setDelayTime(10000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);

    }

    @Override
    protected void initData() {

        // Loaded once here, not on every resume; skipped when no presenter was injected.
        if (mPresenter != null) {
            mPresenter.getGoodsDetail(mId);
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    public void onGetGoodsDetailResult(boolean result, GoodsSetVo mVo) {
        if (result) {
            this.mVo = mVo;
            // The URL list feeds the banner directly, one page per entry, before start runs it.
            banner.setImages(mVo.getGoodsUrlList());
            banner.start();
            goodsName.setText(Tools.getIfNullReturnEmpty(mVo.getGoodsName()));
            soldNum.setText(getString(R.string.sold_num_format, Tools.getIfNullReturn0(mVo.getCountNum())));


            // An empty retail price, or one that parses to 0, hides both money views. Otherwise
            // price shows the retail price and sales discount passed through
            // DoubleArithmeticUtil.mul: retail "100" and discount "0.8" send 100 and 0.8 to mul.
            // oldPrice shows the plain 100, struck through.
            if (TextUtils.isEmpty(mVo.getRetailPrice()) || Tools.getDoubleValue(this.mVo.getRetailPrice()) == 0) {
                price.setVisibility(View.GONE);
                oldPrice.setVisibility(View.GONE);
            } else {
                price.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimal, DoubleArithmeticUtil.mul(Tools.getDoubleValue(mVo.getRetailPrice()), Tools.getDoubleValue(mVo.getSalesDiscount())))));
                oldPrice.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimal, Tools.getDoubleValue(mVo.getRetailPrice()))));
            }

            // Time beans follow the same rule: empty or zero hides the icon and both values.
            // Otherwise the beans value and the discount go through DoubleArithmeticUtil.mul and
            // use double_2_decimal_format instead of the yuan format.
            if (TextUtils.isEmpty(mVo.getTimeBeans()) || Tools.getDoubleValue(this.mVo.getTimeBeans()) == 0) {
                iconTimeBeansPrice.setVisibility(View.GONE);
                timeBeansPrice.setVisibility(View.GONE);
                timeBeansOldPrice.setVisibility(View.GONE);
            } else {
                timeBeansPrice.setText(Tools.smallDecimal(getString(R.string.double_2_decimal_format, DoubleArithmeticUtil.mul(Tools.getDoubleValue(mVo.getTimeBeans()), Tools.getDoubleValue(mVo.getSalesDiscount())))));
                timeBeansOldPrice.setText(Tools.smallDecimal(getString(R.string.double_2_decimal_format, Tools.getDoubleValue(mVo.getTimeBeans()))));
            }

            content.setText(HtmlCompat.fromHtml(Tools.getIfNullReturnEmpty(mVo.getContent()), HtmlCompat.FROM_HTML_MODE_COMPACT, new RichTextImageGetter(this, content), null));
        }
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        if (Tools.isFastClick()) return;
        if (mVo == null) return;
        // When both retail price and time beans parse to 0, goods_price_error is toasted and no
        // quantity dialog opens.
        if (Tools.getDoubleValue(mVo.getRetailPrice()) == 0 && Tools.getDoubleValue(mVo.getTimeBeans()) == 0) {
            showToast(R.string.goods_price_error);
            return;
        }

        // The dialog returns the chosen quantity as finalNum, and the loaded item with that number
        // opens the immediate-buy screen.
        DialogUtils.openSelectGoodsNumDialog(this, mVo, new DialogUtils.OnSelectedGoodsNumListener() {
            @Override
            public void onFinishSelected(DialogInterface dialogInterface, int finalNum) {
                PublicSkipUtils.openImmediatelyBuyActivity(mVo, finalNum);
            }
        });
    }
}
