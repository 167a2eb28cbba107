/*
 * Shows one coupon's details and lets the user either buy it or claim it, depending on the "type"
 * extra. init reads the coupon id and type from the launching intent. initView inflates the price
 * block into goodsLayout and sets up the banner. Every onResume asks MallPresenter for the coupon
 * detail, which comes back through onGetCouponDetailResult. That callback stores the CouponDictVo
 * in mVo and fills the views. The submit button then either opens the purchase screen or asks the
 * presenter whether the coupon can be received, and that answer arrives in
 * onIsCouponReceiveResult.
 */
package com.belronia.hdyk.ui.mall;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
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
import com.belronia.hdyk.entity.resp.vo.CouponDictVo;
import com.belronia.hdyk.mvp.contract.MallContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MallPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.Arrays;

public class CouponDetailActivity extends BaseActivity implements MallContract.IMallView {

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

    private String mId;
    private String bugtype = "1";
    private String timetype = "1";
    private String endtime = "1";
    private String type;
    /**
     * Last coupon loaded successfully; it stays null until onGetCouponDetailResult succeeds, and
     * onViewClicked ignores taps until then.
     */
    private CouponDictVo mVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_coupon_detail);
    }

    @Override
    protected void init() {
        mId = getIntent().getStringExtra("goods_id");
        // A value of "1" selects the buy flow; any other string selects the claim flow, both for
        // the button label and for onViewClicked.
        type = getIntent().getStringExtra("type");
        Log.e("type", "type==============" + type);
    }

    @Override
    protected void onToolbarLeftIconClick() {
        super.onToolbarLeftIconClick();
        // The result is set before leaving, so the caller receives result code 1234 with an empty
        // intent when the toolbar back icon is used.
        setResult(1234,new Intent());
        onBackPressed();
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.goods_detail);
        initBanner();
        // Inflated with goodsLayout as parent, so it gets matching layout params, but not
        // attached, so the addView below attaches it exactly once; the price views are looked up
        // in this inflated view.
        View goodsDetailView = LayoutInflater.from(this).inflate(R.layout.view_goods_detail_time_beans, goodsLayout, false);
        goodsName = (TextView) goodsDetailView.findViewById(R.id.goodsName);
        soldNum = (TextView) goodsDetailView.findViewById(R.id.soldNum);
        price = (TextView) goodsDetailView.findViewById(R.id.price);
        oldPrice = (TextView) goodsDetailView.findViewById(R.id.oldPrice);
        // OR-ing keeps the existing paint flags and adds strikethrough, so the old price is drawn
        // crossed out.
        oldPrice.setPaintFlags(oldPrice.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);

        goodsLayout.addView(goodsDetailView);
    }

    private void initBanner() {
        banner.setVisibility(View.VISIBLE);
        // INVISIBLE hides the single main image but keeps its layout space, while the banner shows
        // instead.
        goodsMainImage.setVisibility(View.INVISIBLE);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        banner.isAutoPlay(true);
        banner.setDelayTime(10000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Requested on every resume rather than once, so the coupon is reloaded each time the
            // activity returns to the foreground; skipped when no presenter was injected.
            mPresenter.getCouponDetail(mId);
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        if (Tools.isFastClick()) return;
        if (mVo == null) return;
        // The buy flow passes the loaded coupon to the purchase screen; otherwise the presenter
        // checks the coupon by id and answers in onIsCouponReceiveResult.
        if (type.equals("1")) {
            PublicSkipUtils.openBuyCouponActivity(mVo);
        }else{
            mPresenter.isCouponReceive(mVo.getId());
        }
    }

    @Override
    public void onGetCouponDetailResult(boolean result, CouponDictVo mVo) {
        if (result) {
            this.mVo = mVo;
            // photoUrlTwo holds comma-separated URLs, so "a.jpg,b.jpg" becomes two banner pages;
            // start runs after setImages so the new list is used.
            banner.setImages(Arrays.asList(mVo.getPhotoUrlTwo().split(",")));
            banner.start();
            goodsName.setText(Tools.getIfNullReturnEmpty(mVo.getCouponName()));
            // countNum is turned into a string by concatenation before the null check and then
            // inserted into sold_num_format.
            soldNum.setText(getString(R.string.sold_num_format, Tools.getIfNullReturn0(mVo.getCountNum() + "")));
            price.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimal, Tools.getDoubleValue(mVo.getMoney()))));
            // Content is HTML; RichTextImageGetter supplies embedded images for the content view,
            // and no tag handler is given.
            content.setText(HtmlCompat.fromHtml(Tools.getIfNullReturnEmpty(mVo.getContent()), HtmlCompat.FROM_HTML_MODE_COMPACT, new RichTextImageGetter(this, content), null));
            if (type.equals("1")) {
                submit.setText("立即购买");
            }else {
                submit.setText("立即领取");
            }
            submit.setBackgroundResource(R.drawable.bg_btn_submit);
        }
    }

    @Override
    public void onIsCouponReceiveResult(boolean result, int code, String message) {
        // Code 200 restores the normal submit background, and any other code switches to
        // bug_btn_bg; the server message is toasted either way.
        if (code == 200) {
            submit.setBackgroundResource(R.drawable.bg_btn_submit);
        } else {
            submit.setBackgroundResource(R.drawable.bug_btn_bg);
        }
        showToast(message);
    }
}
