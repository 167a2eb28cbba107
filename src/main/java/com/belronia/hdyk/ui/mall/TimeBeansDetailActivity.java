/*
 * Shows the detail page of a time-bean item and decides whether it can be bought. onResume asks
 * MallPresenter for the item using the id from the intent. onGetTimeBeansDetailResult then fills
 * the banner, labels and rich-text content, and sets bugtype, timetype and endtime. Those three
 * fields are the state shared with onViewClicked: bugtype "0" opens the buy screen, while "1" and
 * "2" only show a toast. For a timed sale the result handler may start a per-second countdown that
 * switches bugtype to "0" when it ends, and every click checks the current time against endtime
 * again.
 */
package com.belronia.hdyk.ui.mall;

import android.annotation.SuppressLint;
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
import com.belronia.hdyk.component.BannerImageLoader;
import com.belronia.hdyk.component.RichTextImageGetter;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.TimeBeansDictVo;
import com.belronia.hdyk.mvp.contract.MallContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MallPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.home.NewHomeFragment;
import com.belronia.hdyk.utils.PeterTimeCountRefresh;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

/**
 * 时光豆商品详情
 */
public class TimeBeansDetailActivity extends BaseActivity implements MallContract.IMallView {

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
     * Goods id from the "goods_id" extra. It is null when the extra is absent and is passed to the
     * presenter unchanged.
     */
    private String mId;

    /**
     * These labels belong to the inflated view_goods_detail_time_beans layout. They are looked up
     * in initView, not bound by annotation, so they stay null until initView runs.
     */
    private TextView goodsName;
    private TextView soldNum;
    private TextView price;
    private TextView oldPrice;
    /**
     * Holds the last successful detail and is handed to the buy screen on click. It stays null
     * until a result succeeds.
     */
    private TimeBeansDictVo mVo;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Purchase state read by onViewClicked: "0" buys, "1" shows the not-started toast and "2" the
     * sold-out toast. Because it starts at "1", a click before any result arrives only shows the
     * not-started toast.
     */
    private String bugtype = "1";
    /**
     * The value "1" makes onViewClicked compare the current time with endtime before it allows a
     * purchase.
     */
    private String timetype = "1";
    /**
     * End of the sale in yyyy-MM-dd HH:mm:ss form, as compared on click.
     */
    private String endtime = "1";
    /**
     * Countdown to the sale start, kept so it can be cancelled when a new result arrives or the
     * activity is destroyed.
     */
    private PeterTimeCountRefresh mTimeCountRefresh;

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
    protected void onToolbarLeftIconClick() {
        super.onToolbarLeftIconClick();
        // The result is set before onBackPressed so the caller gets code 1234 with an empty intent
        // when the activity finishes.
        Intent intent = new Intent();
        setResult(1234, intent);
        onBackPressed();
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.goods_detail);
        initBanner();
        // The view is inflated unattached (false) and then added once below, so goodsLayout's
        // layout params still apply to it.
        View view = LayoutInflater.from(this).inflate(R.layout.view_goods_detail_time_beans, goodsLayout, false);
        goodsName = view.findViewById(R.id.goodsName);
        soldNum = view.findViewById(R.id.soldNum);
        price = view.findViewById(R.id.price);

        oldPrice = view.findViewById(R.id.oldPrice);
        // OR-ing adds the strike-through that marks the original price and keeps the existing
        // paint flags.
        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        goodsLayout.addView(view);
    }

    @Override
    protected void initData() {

    }

    private void initBanner() {// 设置幻灯片
        banner.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE, so the main image keeps its space under the banner.
        goodsMainImage.setVisibility(View.INVISIBLE);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);

        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // Each slide stays for 10 000 ms before auto-play moves on.
        banner.setDelayTime(10000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();

        // Fetches again on every resume, so coming back to this page reloads the sale state.
        if (mPresenter != null) {
            mPresenter.getTimeBeansDetail(mId);
        }

    }

    @SuppressLint({"NewApi", "SetTextI18n"})
    @Override
    public void onGetTimeBeansDetailResult(boolean success, TimeBeansDictVo vo) {
        if (success) {
            mVo = vo;
            // The photo field holds comma-separated URLs, one slide each; for example,
            // "a.jpg,b.jpg" gives two slides.
            banner.setImages(Arrays.asList(vo.getPhotoUrlTwo().split(",")));
            banner.start();

            goodsName.setText(Tools.getIfNullReturnEmpty(vo.getSortLabel()));
            soldNum.setText(getString(R.string.sold_num_format, Tools.getIfNullReturn0(vo.getCountNum())));
            // The shown price is the list price times the discount, for example 100 × 0.8 = 80, in
            // the two-decimal yuan format. oldPrice below shows the undiscounted 100.
            price.setText(Tools.smallDecimal(getString((R.string.yuan_format_double_2_decimal), Tools.getDoubleValue(vo.getPrice()) * (Tools.getDoubleValue(vo.getSalesDiscount())))));

            oldPrice.setText(Tools.smallDecimal(getString((R.string.yuan_format_double_2_decimal), Tools.getDoubleValue(vo.getPrice()))));
            // Images inside the HTML are loaded through RichTextImageGetter into the content view.
            content.setText(HtmlCompat.fromHtml(Tools.getIfNullReturnEmpty(vo.getContent()), HtmlCompat.FROM_HTML_MODE_COMPACT, new RichTextImageGetter(this, content), null));
            // Server values are stored first; the timed-sale branch below may override bugtype and
            // the button.
            bugtype = vo.getBuyState();
            timetype = vo.getTimeState();
            endtime = vo.getEndTime();
            if (vo.getBuyState().equals("0")) {
                submit.setBackgroundResource(R.drawable.bg_btn_submit);
            } else {
                submit.setBackgroundResource(R.drawable.bug_btn_bg);
            }
            // In a timed sale the item is buyable at once when getTimeCompareSize(timeNow,
            // startTime) returns 1. Otherwise the wait until startTime decides between a teaser
            // label and a countdown.
            if ("1".equals(vo.getTimeState())) {
                String timeNow = vo.getTimeNow();
                String startTime = vo.getStartTime();
                if (NewHomeFragment.getTimeCompareSize(timeNow, startTime) == 1) {
                    bugtype = "0";
                    submit.setText("立即购买");
                    submit.setBackgroundResource(R.drawable.bg_btn_submit);
                } else {

                    // Milliseconds from the server's now to the start; for example, now 10:00:00
                    // and start 10:30:00 give 1 800 000.
                    Long timeexp = getTimeExpend(timeNow, startTime);
                    // more than one day until the sale starts
                    if (timeexp >= 86400000L) {
                        submit.setText("敬请期待....");
                        submit.setBackgroundResource(R.drawable.bug_btn_bg);
                    } else {
                        try {

                            // The countdown runs only when the start is today. Otherwise the
                            // button keeps the label and background set above.
                            if (NewHomeFragment.isToday(startTime)) {
                                // Counts timeexp down in steps of 1000 ms.
                                if (mTimeCountRefresh != null) {
                                    mTimeCountRefresh.cancel();
                                }
                                PeterTimeCountRefresh timeCountRefresh = new PeterTimeCountRefresh(timeexp, 1000L);
                                mTimeCountRefresh = timeCountRefresh;
                                timeCountRefresh.setOnTimerProgressListener(mill -> {
                                    SimpleDateFormat formatTimeHour = new SimpleDateFormat("HH:mm:ss");
                                    // Formatting the remaining milliseconds in GMT keeps the local
                                    // offset out, so 3 725 000 ms shows as 01:02:05.
                                    formatTimeHour.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                                    Date d = new Date(mill);
                                    submit.setText(formatTimeHour.format(d));
                                    submit.setBackgroundResource(R.drawable.bug_btn_bg);
                                });
                                // At zero the state becomes "0", so the next click opens the buy
                                // screen without another fetch.
                                timeCountRefresh.setOnTimerFinishListener(() -> {
                                    submit.setText("立即购买");
                                    bugtype = "0";
                                    submit.setBackgroundResource(R.drawable.bg_btn_submit);
                                });
                                timeCountRefresh.start();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            // A failed fetch marks the item "2", so clicks only show the sold-out toast.
            bugtype = "2";
            submit.setBackgroundResource(R.drawable.bug_btn_bg);
            submit.setText("立即购买");
            Toast.makeText(getApplicationContext(),
                    "商品被强光啦~",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss string in the device time zone. On ParseException it shows the
     * error as a toast and returns 0.
     */
    private long getTimeMillis(String time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = dateFormat.parse(time).getTime();
        } catch (ParseException e) {
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
        }
        return ts;
    }

    /**
     * Returns endTime minus startTime in milliseconds. The result is negative when endTime is
     * earlier, and a string that fails to parse counts as 0.
     */
    private Long getTimeExpend(String startTime, String endTime) {
        long start = getTimeMillis(startTime);
        long end = getTimeMillis(endTime);

        return end - start;//时间差

    }

    @OnClick(R.id.submit)
    public void onViewClicked() {

        if (bugtype.equals("0")) {
            if (timetype.equals("1")) {
                // The device clock is formatted in the same pattern as endtime, so
                // getTimeCompareSize compares like with like.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String t = format.format(new Date(System.currentTimeMillis()));
                if (NewHomeFragment.getTimeCompareSize(t, endtime) == 1) {
                    // Once the comparison returns 1, the state drops to "2" and later clicks only
                    // show the sold-out toast.
                    bugtype = "2";
                    submit.setBackgroundResource(R.drawable.bug_btn_bg);
                    submit.setText("立即购买");
                    Toast.makeText(getApplicationContext(),
                            "抢购时间已过，商品被下架了~",
                            Toast.LENGTH_LONG).show();
                } else {
                    // Returns early when Tools.isFastClick reports true, before mVo is handed to
                    // the buy screen.
                    if (Tools.isFastClick())
                        return;
                    PublicSkipUtils.openBuyTimeBeansActivity(mVo);
                }
            } else {
                // A sale that is not timed skips the endtime check and goes straight to the buy
                // screen.
                if (Tools.isFastClick())
                    return;
                PublicSkipUtils.openBuyTimeBeansActivity(mVo);
            }
        } else if (bugtype.equals("1")) {
            Toast.makeText(getApplicationContext(),
                    "亲，还没有开始抢购哦！",
                    Toast.LENGTH_LONG).show();
        } else if (bugtype.equals("2")) {
            Toast.makeText(getApplicationContext(),
                    "商品被抢空啦！亲！",
                    Toast.LENGTH_LONG).show();
        }


    }

    @Override
    protected void onDestroy() {
        if (mTimeCountRefresh != null) {
            mTimeCountRefresh.cancel();
            mTimeCountRefresh = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

}
