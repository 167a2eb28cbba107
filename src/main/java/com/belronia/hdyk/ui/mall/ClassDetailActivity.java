/*
 * Shows a course package's details: it reads goods_id and fetches the detail through MallPresenter
 * on every onResume. From the result it fills a banner, a header inflated into goodsLayout and
 * HTML-rendered content. A successful result is stored in mVo and enables submit; a failed one
 * disables submit and shows a toast. Tapping submit passes the stored detail to ClassBuyActivity
 * as extras under the keys that screen reads.
 */
package com.belronia.hdyk.ui.mall;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.belronia.hdyk.R;
import com.belronia.hdyk.bean.ClassDetailVo;
import com.belronia.hdyk.component.BannerImageLoader;
import com.belronia.hdyk.component.RichTextImageGetter;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.mvp.contract.MallContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MallPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.Tools;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.Arrays;

public class ClassDetailActivity extends BaseActivity  implements MallContract.IMallView {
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
    private TextView shopname;
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_detail);
    }

    @Override
    protected void init() {
        // Read before onResume, which sends it with each detail request.
        mId = getIntent().getStringExtra("goods_id");
    }

    @Override
    protected void onToolbarLeftIconClick() {
        super.onToolbarLeftIconClick();
        // Returns result code 1234 with an empty intent before going back.
        setResult(1234, new Intent());
        onBackPressed();
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.goods_detail);
        initBanner();
        // Inflating with goodsLayout as parent but without attaching applies that parent's layout
        // params; the view is added explicitly afterwards.
        View view=LayoutInflater.from(this).inflate(R.layout.view_goods_detail_time_beans,goodsLayout,false);
        goodsName = view.findViewById(R.id.goodsName);
        soldNum =  view.findViewById(R.id.soldNum);
        price =view.findViewById(R.id.price);
        oldPrice =  view.findViewById(R.id.oldPrice);
        shopname =  view.findViewById(R.id.shopname);
        // ORing in the strike-through flag keeps the paint flags already set on the old price.
        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        goodsLayout.addView(view);
    }
    private void initBanner() {
        banner.setVisibility(View.VISIBLE);
        // INVISIBLE hides the main image but keeps its space in the layout.
        goodsMainImage .setVisibility(View.INVISIBLE);

        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // Pages change every 10000 ms, which is ten seconds.
        banner.setDelayTime(10000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
    }

    @Override
    protected void initData() {

    }
    private ClassDetailVo mVo;
    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Requesting again on each resume refreshes fields such as the sold count after
            // returning from another screen.
            mPresenter.getClassDetail(mId);
        }
    }
    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    public void onGetClassDetailResult(boolean success, ClassDetailVo vo) {
        if (success) {
            mVo = vo;
            // photoUrlTwo is a comma-separated list, so "a.jpg,b.jpg" gives two banner pages; the
            // unsplit string is also what submit passes on as photo_url.
            banner.setImages(Arrays.asList(vo.getData().getPhotoUrlTwo().split(",")));
            banner.start();

            goodsName.setText(Tools.getIfNullReturnEmpty(vo.getData().getPackageName()));
            shopname.setText(Tools.getIfNullReturnEmpty(vo.getData().getShopName()));
            // A null count is shown as 0.
            soldNum.setText(getString(R.string.sold_num_format, Tools.getIfNullReturn0(vo.getData().getCountNum())));
            price.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimal,
                    Tools.getDoubleValue(vo.getData().getPriceRmb()))));
            // Renders the content HTML in compact mode, with RichTextImageGetter fetching embedded
            // images for the content view.
            content.setText(HtmlCompat.fromHtml(Tools.getIfNullReturnEmpty(vo.getData().getContent()), HtmlCompat.FROM_HTML_MODE_COMPACT,
                    new RichTextImageGetter(this, content), null));

                submit.setEnabled(true);
                submit.setBackgroundResource(R.drawable.bg_btn_submit);

        } else {
            // On failure the button is disabled and restyled; mVo keeps any earlier successful
            // result.
            submit.setBackgroundResource(R.drawable.bug_btn_bg);
            submit.setText("立即购买");
            submit.setEnabled(false);
            Toast.makeText(getApplicationContext(), "商品被强光啦~", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        if (Tools.isFastClick()) {
            return;
        }
        // Nothing happens until a detail has loaded.
        if (mVo == null) {
            return;
        }

        Intent intent = new Intent(getApplicationContext(), ClassBuyActivity.class);
        intent.putExtra("photo_url", mVo.getData().getPhotoUrlTwo());
        intent.putExtra("page_name", mVo.getData().getPackageName());
        // The "pirce" key must match what ClassBuyActivity reads, and that screen parses the value
        // as a number.
        intent.putExtra("pirce", mVo.getData().getPriceRmb());
        intent.putExtra("id", mVo.getData().getId());
        intent.putExtra("shopid", mVo.getData().getShopId());
        intent.putExtra("class_num", mVo.getData().getClassNumber());

        startActivity(intent);
    }
}
