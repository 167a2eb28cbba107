/*
 * Drives the home screen: a news banner, an advertisement image that gives way to a timed-sale
 * panel while a sale is listed, a coupon image for logged-in users, category shortcuts and a paged
 * list of nearby stores. A pull-to-refresh, or autoRefresh from lazyInitData, the city picker or
 * the city events, calls loadData. loadData fires the banner, advertisement and timed-sale
 * requests and restarts the store list at page 1. Load-more then asks getStoreList for later
 * pages. The sale panel runs a countdown held in mSaleTimer, which is cancelled before a new start
 * countdown and in onDestroy.
 */
package com.belronia.hdyk.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.bean.HomeXSBean;
import com.belronia.hdyk.component.HomeBannerImageLoader;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.BannerResp;
import com.belronia.hdyk.entity.resp.HomeAdvRes;
import com.belronia.hdyk.entity.resp.HomeLocationRes;
import com.belronia.hdyk.entity.resp.HomeNewBean;
import com.belronia.hdyk.entity.resp.HomeShopListRes;
import com.belronia.hdyk.entity.resp.vo.PushArticlesVo;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.ui.home.adapter.HomeStoreLvAdapter;
import com.belronia.hdyk.ui.home.adapter.NewHomeStoreLvAdapter;
import com.belronia.hdyk.ui.main.MainActivity;
import com.belronia.hdyk.utils.NoScrollListView;
import com.belronia.hdyk.utils.PeterTimeCountRefresh;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;
import com.belronia.hdyk.widget.CustomRoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.jsoup.Jsoup;

/**
 * Acts as its own click listener for the advertisement and coupon images, as the item listener for
 * the store list, and as the refresh and load-more listener of smartRefreshLayout, so those
 * callbacks all land in the methods below.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, OnRefreshLoadMoreListener {
    /**
     * Request code for the city picker started in onViewClicked. onActivityResult only reacts when
     * both this code and the picker's result code match.
     */
    private final int SELECTED_CITY = 1010;
    @BindView(R.id.home_more)
    ImageView moreIv;

    @BindView(R.id.new_home_lv)
    NoScrollListView listView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.home_title_parent)
    LinearLayout titleParent;
    @BindView(R.id.home_city_name)
    TextView cityNameTv;

    @BindView(R.id.iv_titlo)
    ImageView iv_titlo;
    @BindView(R.id.iv_new)
    ImageView iv_new;
    @BindView(R.id.home_activity_iv)
    CustomRoundImageView home_activity_iv;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_zhe)
    TextView tv_zhe;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.ll_xianshi)
    LinearLayout ll_xianshi;


    @BindView(R.id.ll_seek)
    LinearLayout ll_seek;

    @BindView(R.id.ll_type1)
    LinearLayout ll_type1;
    @BindView(R.id.ll_type2)
    LinearLayout ll_type2;
    @BindView(R.id.ll_type3)
    LinearLayout ll_type3;
    @BindView(R.id.ll_type4)
    LinearLayout ll_type4;
    /**
     * Items currently shown by the banner. OnBannerClick indexes this list by page position, so it
     * is replaced whole on each banner response rather than edited in place.
     */
    private List<PushArticlesVo> mBannerData;
    private NewHomeStoreLvAdapter storeListAdapter;
    private String cityName;
    private String cityCode;
    PopupWindow popupWindow;

    /**
     * One-based page of the store list. loadData resets it to 1, onLoadMore advances it, and a
     * failed later page steps it back.
     */
    private int storePageNo = 1;
    private int actyvityPageNo = 1;

    /**
     * Last advertisement response. The advertisement click handler reads its jump settings and
     * does nothing while this is still null.
     */
    private HomeAdvRes advRes;
    /**
     * Set from the new-user check in onResume. It selects both which coupon picture is loaded and
     * which H5 route the coupon click opens. It starts as "0", so before any response the new-user
     * picture and route apply.
     */
    private String neworold = "0";
    /**
     * Rows shown by the store adapter. onItemClick maps a tapped position back to a store id
     * through this list, so it must stay in step with what was last passed to
     * storeListAdapter.setList.
     */
    private List<HomeShopListRes.DataBean.ListBean> storeList = new ArrayList<>();

    private int type = 1;
    /**
     * The running sale countdown (to the start, then to the end), kept so that the next refresh or
     * the fragment's end cancels it.
     */
    private PeterTimeCountRefresh mSaleTimer;


    @Override
    protected int setLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initView() {
        // Wires every static click target and the list adapter once, then configures the banner.
        // The data itself arrives later, through refresh.
        Tools.setFullScreenStatus(titleParent);
        home_activity_iv.setOnClickListener(this);
        // Starts with the new-user coupon picture. onResume swaps it for the other picture when
        // the server reports an existing user.
        Glide.with(getActivity())
                .load("https://www.app-host.example/downloadController/image?imageName=/upload/NewCoupon.png")
                .placeholder(R.drawable.default_series)
                .into(iv_new);

        ll_seek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), SearchActivity.class);
                startActivity(intent);
            }
        });

        // The first three shortcuts open the store list with category "1", "2" or "3" and no extra
        // filter. The fourth switches the host to tab index 2 instead, which needs the host
        // activity to be MainActivity.
        ll_type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicSkipUtils.openStoreListActivity("1", "");
            }
        });
        ll_type2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicSkipUtils.openStoreListActivity("2", "");
            }
        });
        ll_type3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicSkipUtils.openStoreListActivity("3", "");
            }
        });
        ll_type4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).selectTab(2);
            }
        });

        iv_new.setOnClickListener(this);
        storeListAdapter = new NewHomeStoreLvAdapter(getContext());
        listView.setAdapter(storeListAdapter);
        listView.setOnItemClickListener(this);

        Glide.with(getActivity())
                .load(R.drawable.loding)
                .placeholder(R.drawable.default_series)
                .into(iv_titlo);

        // Both pull-to-refresh and load-more report to this fragment, so onRefresh and onLoadMore
        // below are the only entry points for reloading data.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        initBanner();
    }

    @Override
    protected void initData() {
        // The stored city name and code fall back to the given defaults when nothing has been
        // saved yet. cityCode is later compared with the area code of a location event to decide
        // whether to reload.
        cityName = SPUtils.getInstance().getString("com.belronia.hdyk..constant.USER_SELECTED_CITY_NAME", "长春");
        cityCode = SPUtils.getInstance().getString("com.belronia.hdyk..constant.USER_SELECTED_CITY_CODE", "220100");
        cityNameTv.setText(cityName);
    }

    @Override
    protected void lazyInitData() {
        // autoRefresh shows the refresh header and, through the listener set in initView, ends in
        // onRefresh and loadData. The first visible load of this fragment happens here.
        smartRefreshLayout.autoRefresh();
    }

    private void loadData() {
        // The three requests below run independently, and their callbacks may arrive in any order.
        // Only the timed-sale response decides whether the advertisement image or the sale panel
        // is visible.
        HTTP.getInstance().postJsonRequest(this, new HashMap<String, Object>(), "home/news-list", new ComHttpCallback<BannerResp>() {
            @Override
            public void onResultSuccess(BannerResp bannerResp) {
                List<PushArticlesVo> bannerRe = new ArrayList<>();
                // An empty or missing list is replaced by one blank item, so the banner always has
                // at least one page to show instead of nothing.
                if (CollectionUtils.isEmpty(bannerResp.getData())) {
                    bannerRe.add(new PushArticlesVo());
                } else {
                    bannerRe.addAll(bannerResp.getData());
                }
                mBannerData = bannerRe;
                banner.setImages(mBannerData);
                banner.start();
            }

            @Override
            public void onResultError(int errCode, String message) {
            }
        });


        HTTP.getInstance().postJsonQueryTokenRequest(this, new HashMap<String, Object>(), "appointmentCourse/home-advertisement", new ComHttpCallback<HomeAdvRes>() {
            @Override
            public void onResultSuccess(HomeAdvRes res) {
                advRes = res;
                // A null picture path becomes an empty name through getIfNullReturnEmpty, so the
                // request still gets a complete address. The view check skips loading once the
                // bound image is gone.
                String url = "https://www.app-host.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(advRes.getData().getPicUrl());
                if (home_activity_iv != null) {
                    Glide.with(HomeFragment.this).load(url).placeholder(R.drawable.default_series).into(home_activity_iv);
                }
            }

            @Override
            public void onResultError(int errCode, String message) {

            }
        });

        HTTP.getInstance().postJsonRequest(this, new HashMap<String, Object>(), "timeBeansDictController/listTimeState", new ComHttpCallback<HomeXSBean>() {

            // On failure the sale panel is hidden and the advertisement image is shown again. The
            // success branch below does the reverse.
            @Override
            public void onResultError(int errCode, String msg) {


                if (home_activity_iv != null) {
                    home_activity_iv.setVisibility(View.VISIBLE);
                }
                ll_xianshi.setVisibility(View.GONE);

            }

            @Override
            public void onResultSuccess(HomeXSBean bannerResp) {

                if (home_activity_iv != null) {
                    home_activity_iv.setVisibility(View.GONE);
                }
                ll_xianshi.setVisibility(View.VISIBLE);

                // The click listener captures this response, so a later refresh replaces the
                // listener together with the id it opens.
                ll_xianshi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PublicSkipUtils.openTimeBeansDetailActivity(bannerResp.getData().getId());
                    }
                });

                // salesDiscount is scaled by 10 for display, so "0.8" becomes 8. Trailing zeros
                // are dropped, and a non-numeric value throws NumberFormatException inside this
                // callback.
                tv_zhe.setText("抢" + BigDecimal.valueOf(Double.parseDouble(bannerResp.getData().getSalesDiscount())).multiply(BigDecimal.TEN).stripTrailingZeros().toPlainString() + "折时光豆");
                org.jsoup.nodes.Document doc = Jsoup.parse(bannerResp.getData().getContent() + "");
                // Only the text of the first <p> element is shown. Content with no <p> shows an
                // empty text, and a null content is parsed as the text "null".
                org.jsoup.nodes.Element link = doc.getElementsByTag("p").first();
                String linkHref = link != null ? link.text() : "";
                tv_content.setText(linkHref);


                // getTimeCompareSize(now, start) returns 1 only when the start lies before now.
                // For example, now 10:00:00 and start 09:30:00 gives 1, and the sale is shown as
                // running. An equal start (2), a later start (3) or a parse failure (0) fall
                // through to the countdown branch.
                if (getTimeCompareSize(bannerResp.getData().getTimeNow(), bannerResp.getData().getStartTime()) == 1) {
                    tv_time.setText("进行中....");
                } else {
                    // Milliseconds from now until the start. A start at 10:30:00 with now at
                    // 10:00:00 gives 1,800,000.
                    Long startDuration = getTimeExpend(bannerResp.getData().getTimeNow(), bannerResp.getData().getStartTime());
                    // 86,400,000 ms is 24 hours, so a start a day or more away only shows the
                    // coming-soon label and starts no timer.
                    if (startDuration >= 86400000) {
                        tv_time.setText("敬请期待....");
                    } else {
                        try {
                            // A start under 24 hours away can still fall on tomorrow's calendar
                            // date. In that case no timer runs and the coming-soon label is shown.
                            if (isToday(bannerResp.getData().getStartTime())) {

                                // Counts down startDuration in steps of 1000 ms. A timer from an
                                // earlier refresh is cancelled first.
                                if (mSaleTimer != null) {
                                    mSaleTimer.cancel();
                                }
                                PeterTimeCountRefresh peterTimeCountRefresh = new PeterTimeCountRefresh(startDuration, 1000);
                                mSaleTimer = peterTimeCountRefresh;
                                peterTimeCountRefresh.setOnTimerProgressListener(new PeterTimeCountRefresh.OnTimerProgressListener() {
                                    @Override
                                    public void onTimerProgress(long time) {
                                        // The remaining milliseconds are formatted as a time of
                                        // day in GMT, so the value reads as a duration. For
                                        // example, 3,725,000 ms shows as 01:02:05. This works here
                                        // because the remaining time stays under 24 hours.
                                        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                                        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                                        Date date = new Date(time);
                                        String date2String = formatter.format(date);
                                        tv_time.setText(date2String);
                                    }
                                });
                                peterTimeCountRefresh.setOnTimerFinishListener(new PeterTimeCountRefresh.OnTimerFinishListener() {
                                    @Override
                                    public void onTimerFinish() {
                                        // The second countdown lasts from the scheduled start to
                                        // the scheduled end, measured from the two server times
                                        // rather than from the moment this timer fires.
                                        tv_time.setText("进行中....");
                                        Long endDuration = getTimeExpend(bannerResp.getData().getStartTime(), bannerResp.getData().getEndTime());
                                        PeterTimeCountRefresh peterTimeCountRefresh = new PeterTimeCountRefresh(endDuration, 1000);
                                        mSaleTimer = peterTimeCountRefresh;
                                        // During the sale the label keeps its running text, so
                                        // ticks need no handling.
                                        peterTimeCountRefresh.setOnTimerProgressListener(new PeterTimeCountRefresh.OnTimerProgressListener() {
                                            @Override
                                            public void onTimerProgress(long time) {

                                            }
                                        });
                                        peterTimeCountRefresh.setOnTimerFinishListener(new PeterTimeCountRefresh.OnTimerFinishListener() {
                                            @Override
                                            public void onTimerFinish() {
                                                // When the sale ends, the panel is disabled and
                                                // hidden and the advertisement image takes its place
                                                // again, matching the state after a failed sale
                                                // request.
                                                tv_time.setText("已结束");
                                                ll_xianshi.setEnabled(false);
                                                if (home_activity_iv != null) {
                                                    home_activity_iv.setVisibility(View.VISIBLE);
                                                }
                                                ll_xianshi.setVisibility(View.GONE);
                                            }
                                        });
                                        peterTimeCountRefresh.start();
                                    }
                                });
                                peterTimeCountRefresh.start();
                            } else {
                                tv_time.setText("敬请期待....");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }


            }
        });
        // A refresh always restarts paging at the first page. getStoreList then clears the list
        // and resets the no-more-data state.
        storePageNo = 1;
        actyvityPageNo = 1;
        getStoreList();

    }

    /**
     * Parses the text in the device's default time zone. Text that does not match the pattern
     * shows the parse error as a toast and yields 0.
     */
    private long getTimeMillis(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = dateFormat.parse(dateString).getTime();
        } catch (ParseException e) {
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }
        return millis;
    }

    /**
     * Returns end minus start in milliseconds, so it is negative when end comes first. A side that
     * fails to parse counts as 0 through getTimeMillis.
     */
    private Long getTimeExpend(String startTime, String endTime) {
        long start = getTimeMillis(startTime);
        long end = getTimeMillis(endTime);
        return end - start;
    }

    /**
     * 判断给定时间是否为当天日期
     * time格式为：yyyy-MM-dd HH:mm:ss
     */
    public static boolean isToday(String time) throws Exception {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date day = null;
        try {
            day = simpleDateFormat.parse(time);
        } catch (ParseException e) {

        }
        Calendar pre = Calendar.getInstance();
        pre.setTime(day);

        int preD = pre.get(Calendar.DATE);
        int preM = pre.get(Calendar.MONTH) + 1;
        int preY = pre.get(Calendar.YEAR);

        Calendar thisDay = Calendar.getInstance();
        Date date = new Date();
        thisDay.setTime(date);

        return (preY == thisDay.get(Calendar.YEAR) &&
                preM == thisDay.get(Calendar.MONTH) + 1 &&
                preD == thisDay.get(Calendar.DATE));
    }

    /**
     * 日期比较：time2早于time1返回1，相等返回2，晚于返回3，解析失败返回0
     */
    public static int getTimeCompareSize(String time1, String time2) {
        int result = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = df.parse(time1);
            Date date2 = df.parse(time2);
            if (date2.getTime() < date1.getTime()) {
                result = 1;
            } else if (date2.getTime() == date1.getTime()) {
                result = 2;
            } else if (date2.getTime() > date1.getTime()) {
                result = 3;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }


    @Override
    public void onResume() {
        super.onResume();


        // The coupon image is shown only to logged-in users, and visibility is checked again on
        // every resume, so logging in or out elsewhere takes effect when this screen returns.
        if (Tools.isLogin()) {

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("id", SPUtils.getInstance().getString("student_id"));
            HTTP.getInstance().postJsonRequest(this, map, "coupon/IfNewUser", new ComHttpCallback<HomeNewBean>() {
                @Override
                public void onResultSuccess(HomeNewBean res) {

                    // hideOrshow "0" shows the coupon image. Any other value hides it.
                    if (res.getData().getHideOrshow().equals("0")) {
                        iv_new.setVisibility(View.VISIBLE);
                    } else {
                        iv_new.setVisibility(View.GONE);
                    }

                    // The value stored here decides the later click route in onClick as well as
                    // the picture loaded just below.
                    neworold = res.getData().getNeworOld();

                    if (neworold.equals("0")) {
                        Glide.with(getActivity())
                                .load("https://www.app-host.example/downloadController/image?imageName=/upload/NewCoupon.png")
                                .placeholder(R.drawable.default_series)
                                .into(iv_new);
                    } else {
                        Glide.with(getActivity())
                                .load("https://www.app-host.example/downloadController/image?imageName=/upload/OldCoupon.png")
                                .placeholder(R.drawable.default_series)
                                .into(iv_new);
                    }
                }

                @Override
                public void onResultError(int errCode, String message) {

                }
            });


        } else {
            iv_new.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the label is updated from the picker's result, and the screen then reloads through
        // lazyInitData.
        if (requestCode == SELECTED_CITY && resultCode == 198802) {
            cityNameTv.setText(data.getStringExtra("SELECT_CITY_RESULT_KEY_NAME"));
            lazyInitData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_activity_iv: {
                // Jump types "1" to "3" open a web page, a goods item or an activity. "4" and any
                // other value, like a missing response or type, do nothing.
                if (advRes == null || advRes.getData().getJumpType() == null) return;
                switch (advRes.getData().getJumpType()) {
                    case "1":
                        PublicSkipUtils.openWebViewActivity(advRes.getData().getJumpExternalLinks(), "");
                        break;
                    case "2":
                        PublicSkipUtils.openGoodsDetailActivity(advRes.getData().getJumpGoods());
                        break;
                    case "3":
                        PublicSkipUtils.openActivityDetailActivity(advRes.getData().getJumpActive());
                        break;
                    case "4":
                        break;

                }
                break;
            }
            case R.id.iv_new: {
                // The coupon click opens the new-user or the existing-user H5 page according to
                // neworold, passing the stored student id as the token query value.
                if (neworold.equals("0")) {
                    PublicSkipUtils.openWebViewActivity("https://www.app-host.example//H5/index.html#/activity?token=" + SPUtils.getInstance().getString("student_id"), "");
                } else {
                    PublicSkipUtils.openWebViewActivity("https://www.app-host.example//H5/index.html#/oldactivity?token=" + SPUtils.getInstance().getString("student_id"), "");
                }

                break;

            }
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {
        // Event 1019 simply reloads. Event 1020 reloads only when its payload is a location bean
        // whose area code differs from the current one; the new name and code are then saved so
        // that initData restores them next time.
        if (event.code == 1019) {
            lazyInitData();
        }
        if (event.code == 1020 && event.params instanceof HomeLocationRes.DataBean) {
            HomeLocationRes.DataBean bean = (HomeLocationRes.DataBean) event.params;
            String code = bean.getAreaCode();
            if (!TextUtils.equals(code, cityCode)) {
                cityName = bean.getAreaName();
                cityCode = bean.getAreaCode();
                cityNameTv.setText(cityName);
                SPUtils.getInstance().put("com.belronia.hdyk..constant.USER_SELECTED_CITY_NAME", cityName);
                SPUtils.getInstance().put("com.belronia.hdyk..constant.USER_SELECTED_CITY_CODE", cityCode);
                smartRefreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Every refresh goes through loadData, whether it comes from a pull or from autoRefresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before super.onDestroy so that no tick or finish callback keeps
        // updating this fragment's views afterwards.
        if (mSaleTimer != null) {
            mSaleTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is advanced before the request is made. A failed load-more rolls it
        // back, so the next attempt asks for the same page again.
        storePageNo++;
        getStoreList();
    }

    /**
     * Handled through ButterKnife bindings rather than the onClick method above. The more button
     * toggles the popup anchored to itself.
     */
    @OnClick({R.id.home_city_name, R.id.home_more, R.id.home_timetable})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.home_city_name:
                startActivityForResult(new Intent(getContext(), SelectCityActivity.class), SELECTED_CITY);
                break;
            case R.id.home_timetable: {
                PublicSkipUtils.openOrderCourseRecordActivity("");
                break;
            }
            case R.id.home_more:
                showPopupWindows(moreIv);
                break;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rapid repeated taps are ignored, so a double tap does not open the same store detail
        // twice.
        if (Tools.isFastClick()) {
            return;
        }
        // The tapped position indexes storeList directly, which holds the rows last given to the
        // adapter.
        PublicSkipUtils.openStoreDetailActivity(storeList.get(position).getId());
    }

    private void initBanner() {
        // Pages advance automatically every 10,000 ms with a centred circle indicator. The images
        // come from mBannerData once the banner response calls setImages.
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new HomeBannerImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(10000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (mBannerData != null) {
                    Log.e("aaaa", "aaaaa" + mBannerData.get(position).getJumpType());
                    // Items without a jump type, such as the blank placeholder added for an empty
                    // response, ignore clicks. Types "1" to "5" choose the screen. Type "1" passes
                    // the item's id, "2" to "4" pass its jumpGoods value, and "5" opens its web
                    // address with its title. Other values do nothing.
                    if (mBannerData.get(position).getJumpType() != null) {
                        if (mBannerData.get(position).getJumpType().equals("1")) {
                            PublicSkipUtils.openInfoActivity(mBannerData.get(position).getId());
                        } else if (mBannerData.get(position).getJumpType().equals("2")) {
                            PublicSkipUtils.openTimeBeansDetailActivity(mBannerData.get(position).getJumpGoods());
                        } else if (mBannerData.get(position).getJumpType().equals("3")) {
                            PublicSkipUtils.openClassDetailActivity(mBannerData.get(position).getJumpGoods());
                        } else if (mBannerData.get(position).getJumpType().equals("4")) {
                            PublicSkipUtils.openGoodsDetailActivity(mBannerData.get(position).getJumpGoods());
                        } else if (mBannerData.get(position).getJumpType().equals("5")) {
                            Log.e("aaaa", "点击");
                            PublicSkipUtils.openWebViewActivity(mBannerData.get(position).getHttpCom(), mBannerData.get(position).getTitle());
                            Log.e("aaaa", "点击2");
                        }
                    }
                }
            }
        });
    }

    /**
     * The popup is built once on first use and reused afterwards. A later tap on the anchor closes
     * it if it is showing.
     */
    private void showPopupWindows(View view) {
        if (getContext() == null) return;
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_home_popup, null);
            // Width and height are given in pt and converted to pixels, 75 by 42. Outside touches
            // and the background drawable let a tap outside close it.
            popupWindow = new PopupWindow(contentView, AutoSizeUtils.pt2px(getContext(), 75), AutoSizeUtils.pt2px(getContext(), 42));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_home_popup));
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A logged-in user goes to the QR code screen and the popup closes. Otherwise
                    // the quick login screen opens and the popup stays up.
                    if (Tools.isLogin()) {
                        startActivity(new Intent(getContext(), QRCodeActivity.class));
                        popupWindow.dismiss();
                    } else {
                        PublicSkipUtils.openQuickLoginActivity();
                    }
                }
            });
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // Drops the popup 5 pt below the anchor and shifts it 50 pt to the start side, so it
            // lines up under the more button.
            popupWindow.showAsDropDown(view, -AutoSizeUtils.pt2px(getContext(), 50), AutoSizeUtils.pt2px(getContext(), 5), Gravity.START);
        }
    }

    /**
     * Sends the current page and the stored user latitude and longitude, which are read as strings
     * from SPUtils.
     */
    private void getStoreList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", storePageNo);
        map.put("shopLatitude", SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_USER_LA"));
        map.put("shopLongitude", SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_USER_LO"));
        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "appointmentCourse/shop-list", new ComHttpCallback<HomeShopListRes>() {
            @Override
            public void onResultSuccess(HomeShopListRes res) {
                // Closes the refresh header on every success, including load-more pages, where it
                // has no effect if no refresh is running.
                smartRefreshLayout.finishRefresh();

                // mark the first course series of every store as selected
                for (int i = 0; i < res.getData().getList().size(); i++) {
                    for (int j = 0; j < res.getData().getList().get(i).getCourseSeriesList().size(); j++) {
                        if (j == 0) {
                            res.getData().getList().get(i).getCourseSeriesList().get(j).setOncli(1);
                        } else {
                            res.getData().getList().get(i).getCourseSeriesList().get(j).setOncli(0);
                        }
                    }
                }

                // Page 1 replaces the list while later pages append. Setting noMoreData to false
                // here re-enables load-more after an earlier refresh had reached the end.
                if (storePageNo == 1) {
                    if (!(listView.getAdapter() instanceof HomeStoreLvAdapter)) {
                        listView.setAdapter(storeListAdapter);
                    }
                    storeList.clear();
                    if (!res.getData().isHasNextPage()) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartRefreshLayout.setNoMoreData(false);
                    }
                } else {
                    // A later page either marks the end of the data, which disables further
                    // load-more, or just closes the load-more footer.
                    if (!res.getData().isHasNextPage()) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartRefreshLayout.finishLoadMore(true);
                    }
                }
                // Rows are appended after the page-1 clear, and the adapter is handed the whole
                // list again so it shows every page loaded so far.
                storeList.addAll(res.getData().getList());
                storeListAdapter.setList(storeList);
            }

            @Override
            public void onResultError(int errCode, String message) {
                // Both the header and the footer are closed, since a failure can come from either
                // a refresh or a load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (storePageNo > 1) {
                    storePageNo--;
                }
            }
        });
    }
}
