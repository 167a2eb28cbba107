/*
 * Home screen fragment. Each pull-to-refresh fires independent requests for the banner articles,
 * the course-series grid, an advertisement image, the timed-sale state, and page 1 of either the
 * store list or the activity list. One list view is shared by the two tabs: `type` picks which
 * list loads, and the adapter is swapped only when page 1 of that list arrives. The sale response
 * drives a two-stage countdown, first to the start time and then to the end time, after which the
 * sale panel gives way to the advertisement image again. City changes from the picker or from a
 * location event end in another auto refresh.
 */
package com.belronia.hdyk.ui.home;

import android.content.Intent;
import android.graphics.Color;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.belronia.hdyk.entity.resp.CourseSeriesListResp;
import com.belronia.hdyk.entity.resp.HomeActivityRes;
import com.belronia.hdyk.entity.resp.HomeAdvRes;
import com.belronia.hdyk.entity.resp.HomeLocationRes;
import com.belronia.hdyk.entity.resp.HomeNewBean;
import com.belronia.hdyk.entity.resp.HomeShopListRes;
import com.belronia.hdyk.entity.resp.vo.PushArticlesVo;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.ui.base.GridDividerItemDecoration;
import com.belronia.hdyk.ui.home.adapter.HomeActivityLvAdapter;
import com.belronia.hdyk.ui.home.adapter.HomeCourseAdapter;
import com.belronia.hdyk.ui.home.adapter.HomeStoreLvAdapter;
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
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 新的首页
 */
public class NewHomeFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, OnRefreshLoadMoreListener {
    /**
     * Passed to Tools.setFullScreenStatus in initView.
     */
    @BindView(R.id.home_title_parent)
    LinearLayout titleParent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * The list last handed to the banner; click positions index into it. It is null until the
     * first banner response arrives, and clicks are ignored until then.
     */
    private List<PushArticlesVo> mBannerData;
    @BindView(R.id.classifyRecyclerView)
    RecyclerView classifyRecyclerView;
    /**
     * Created in initRecyclerView, so initView must run before any course-series response is
     * delivered.
     */
    private HomeCourseAdapter mCourseSeriesListAdapter;
    @BindView(R.id.home_more)
    ImageView moreIv;
    @BindView(R.id.home_search)
    TextView searchTv;//搜索
    @BindView(R.id.new_home_lv)
    NoScrollListView listView;//列表
    @BindView(R.id.home_city_name)
    TextView cityNameTv;//城市名称

    /**
     * Created lazily on the first tap of the more icon and reused on every later tap.
     */
    PopupWindow popupWindow;

    /**
     * Both list adapters are created once in initView and swapped on the shared list view; neither
     * is rebuilt on refresh.
     */
    private HomeStoreLvAdapter storeListAdapter;
    private HomeActivityLvAdapter activityListAdapter;

    /**
     * Request code for the city picker; onActivityResult acts only when this code and the result
     * code 198802 both match.
     */
    private final int SELECTED_CITY = 1010;//切换城市
    /**
     * Read from preferences in initData and compared against the area code in a location event to
     * skip a refresh for the same city.
     */
    private String cityCode;
    private String cityName;

    @BindView(R.id.tv_zhe)
    TextView tv_zhe;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.home_activity_iv)
    CustomRoundImageView home_activity_iv;//点击

    /**
     * One-based page counters, one per tab. loadData resets both to 1, onLoadMore advances the
     * current one, and a failed request above page 1 steps it back so the next load asks for the
     * same page.
     */
    private int storePageNo = 1;
    private int actyvityPageNo = 1;

    @BindView(R.id.home_fj_ll)
    LinearLayout home_fj_ll;//门店
    @BindView(R.id.home_rm_ll)
    LinearLayout home_rm_ll;//活动
    @BindView(R.id.home_fj_tv)
    TextView home_fj_tv;
    @BindView(R.id.home_fj_line)
    View home_fj_line;
    @BindView(R.id.home_rm_tv)
    TextView home_rm_tv;
    @BindView(R.id.home_rm_line)
    View home_rm_line;
    @BindView(R.id.iv_new)
    ImageView iv_new;
    /**
     * "0" selects the new-user coupon image and H5 page; any other value selects the old-user
     * ones. It is set from the coupon response in onResume.
     */
    private String neworold = "0";
    /**
     * Holds every page loaded so far; cleared only when page 1 succeeds. onItemClick indexes it by
     * row position, so it must stay in step with what the adapter shows.
     */
    private List<HomeShopListRes.DataBean.ListBean> storeList = new ArrayList<>();
    private List<HomeActivityRes.DataBean.ListBean> activityList = new ArrayList<>();
    /**
     * 1 shows stores; any other value shows activities. Only the two tab clicks change it, and
     * loadData and onLoadMore read it.
     */
    private int type = 1;
    /**
     * Last advertisement response; null until it arrives, which the advertisement click checks
     * before reading it.
     */
    private HomeAdvRes advRes;
    /**
     * The running sale countdown, kept so that the next refresh or the fragment's end cancels it.
     */
    private PeterTimeCountRefresh mSaleTimer;
    @BindView(R.id.iv_titlo)
    ImageView iv_titlo;
    /**
     * Timed-sale panel. It is shown when the sale-state request succeeds, and hidden on error or
     * when the second countdown stage ends.
     */
    @BindView(R.id.ll_xianshi)
    LinearLayout ll_xianshi;
    @Override
    protected int setLayout() {
        return R.layout.fragment_home_new;
    }

    @Override
    protected void init() {

    }

    /**
     * Wires click listeners, creates both list adapters with the store adapter attached first, and
     * configures the banner and grid. lazyInitData depends on all of this, because the refresh
     * callbacks write into these views and adapters.
     */
    @Override
    protected void initView() {
        Tools.setFullScreenStatus(titleParent);
        home_activity_iv.setOnClickListener(this);
        home_fj_ll.setOnClickListener(this);
        home_rm_ll.setOnClickListener(this);
        // Shows the new-user coupon image as the default until onResume picks one from the server
        // response.
        Glide.with(getActivity()).load("https://www.course-app.example/downloadController/image?imageName=/upload/NewCoupon.png").placeholder(R.drawable.default_series).into(iv_new);
        iv_new.setOnClickListener(this);
        storeListAdapter = new HomeStoreLvAdapter(getContext());
        activityListAdapter = new HomeActivityLvAdapter(getContext());
        listView.setAdapter(storeListAdapter);
        listView.setOnItemClickListener(this);

        Glide.with(getActivity()).load(R.drawable.loding).placeholder(R.drawable.default_series).into(iv_titlo);

        // Routes pull-down to onRefresh, which calls loadData, and pull-up to onLoadMore, which
        // fetches the next page of the current tab.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        initBanner();
        initRecyclerView();
    }

    @Override
    protected void initData() {

        // Restores the persisted city name and code, with defaults when nothing is saved;
        // onMsgEvent writes the same keys back.
        cityName = SPUtils.getInstance().getString("com.belronia.hdyk..constant.USER_SELECTED_CITY_NAME", "长春");
        cityCode = SPUtils.getInstance().getString("com.belronia.hdyk..constant.USER_SELECTED_CITY_CODE", "220100");//默认 长春

        cityNameTv.setText(cityName);
    }

    @Override
    protected void lazyInitData() {
        // Starting the refresh animation calls onRefresh and so loadData. The city picker result
        // and event 1019 reuse this to reload the whole page.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * The requests run in parallel and their callbacks may arrive in any order. Only the list
     * request (store or activity) ends the refresh animation, on both success and error, so the
     * header and banner requests never block it.
     */
    private void loadData() {
        HTTP.getInstance().postJsonRequest(this, new HashMap<String, Object>(), "home/news-list", new ComHttpCallback<BannerResp>() {
            @Override
            public void onResultError(int code, String message) {

            }

            @Override
            public void onResultSuccess(BannerResp res) {

                List<PushArticlesVo> bannerList = new ArrayList<>();
                // An empty response still gives the banner one page, built from an empty
                // PushArticlesVo.
                if (CollectionUtils.isEmpty(res.getData())) {
                    bannerList.add(new PushArticlesVo());
                } else {
                    bannerList.addAll(res.getData());
                }


                // Stored before setImages so click positions in OnBannerClick index the same list
                // the banner shows.
                NewHomeFragment.this.mBannerData = bannerList;
                banner.setImages(mBannerData);

                //banner设置方法全部调用完毕时最后调用
                banner.start();
            }
        });

        HTTP.getInstance().postJsonRequest(this, new HashMap<String, Object>(), "home/courseSeries-list", new ComHttpCallback<CourseSeriesListResp>() {
            @Override
            public void onResultError(int code, String message) {

            }

            @Override
            public void onResultSuccess(CourseSeriesListResp resp) {
                // Replaces the whole grid with the response list on every refresh.
                mCourseSeriesListAdapter.setList(resp.getData());
            }
        });
        HTTP.getInstance().postJsonQueryTokenRequest(this, new HashMap<String, Object>(), "appointmentCourse/home-advertisement", new ComHttpCallback<HomeAdvRes>() {
            @Override
            public void onResultError(int code, String message) {

            }

            @Override
            public void onResultSuccess(HomeAdvRes res) {
                NewHomeFragment.this.advRes = res;

                // The picture path from the response is appended to the image-download endpoint.
                // The image view is checked for null before loading.
                String url = "https://www.course-app.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(advRes.getData().getPicUrl());
                if (home_activity_iv != null) {
                    Glide.with(NewHomeFragment.this).load(url).placeholder(R.drawable.default_series).into(home_activity_iv);
                }
            }
        });
        // Success hides the advertisement image and shows the sale panel; error does the reverse.
        // So right after this request, only one of the two is visible.
        HTTP.getInstance().postJsonRequest(this, new HashMap<String, Object>(), "timeBeansDictController/listTimeState", new ComHttpCallback<HomeXSBean>() {
            @Override
            public void onResultError(int code, String message) {
                if (home_activity_iv != null) {
                    home_activity_iv.setVisibility(View.VISIBLE);
                }
                ll_xianshi.setVisibility(View.GONE);
            }

            @Override
            public void onResultSuccess(HomeXSBean res) {

                if (home_activity_iv != null) {
                    home_activity_iv.setVisibility(View.GONE);
                }
                ll_xianshi.setVisibility(View.VISIBLE);
                // The listener captures this response, so a later refresh replaces it with one
                // that opens the new sale id.
                ll_xianshi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PublicSkipUtils.openTimeBeansDetailActivity(res.getData().getId());
                    }
                });
                // The discount string is scaled by 10 for display, trailing zeros dropped. For
                // example, "0.8" gives 8, shown as 抢8折时光豆. The value must parse as a double.
                tv_zhe.setText("抢" + BigDecimal.valueOf(Double.parseDouble(res.getData().getSalesDiscount())).multiply(BigDecimal.TEN).stripTrailingZeros().toPlainString() + "折时光豆");
                // Concatenating "" turns a null content into the text "null", which parses without
                // a <p> and so leaves the content text empty.
                Document document = Jsoup.parse(res.getData().getContent() + "");
                Elements elements = document.getElementsByTag("p");
                // Only the plain text of the first <p> element is shown. Without a <p>, the
                // text is left empty.
                Element element = elements.first();
                String html = element == null ? "" : element.text();
                tv_content.setText(html);
                // Called as (now, start). A result of 1 means the start time lies before the
                // server's current time, so the sale is already running. Equal times (2) or a
                // parse failure (0) fall through to the countdown branch.
                if (getTimeCompareSize(res.getData().getTimeNow(), res.getData().getStartTime()) == 1) {
                    tv_time.setText("进行中....");
                } else {
                    // Milliseconds from the server's current time to the start, measured against
                    // the server's clock, not the device's. For example, now 10:00:00 and start
                    // 12:30:00 on the same day gives 9,000,000.
                    Long ss = getTimeExpend(res.getData().getTimeNow(), res.getData().getStartTime());
                    // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day. A start a day or more away
                    // shows the coming-soon text without a timer.
                    if (ss >= 24 * 60 * 60 * 1000) {
                        tv_time.setText("敬请期待....");
                    } else {
                        try {
                            // A countdown is only shown when the start falls on today's calendar
                            // date. A start under 24 hours away but tomorrow shows the coming-soon
                            // label.
                            if (isToday(res.getData().getStartTime())) {
                                // Cancels the previous countdown so repeated refreshes never leave
                                // two timers writing to tv_time.
                                if (mSaleTimer != null) {
                                    mSaleTimer.cancel();
                                }
                                PeterTimeCountRefresh time = new PeterTimeCountRefresh(ss, 1000);
                                mSaleTimer = time;
                                time.setOnTimerProgressListener(new PeterTimeCountRefresh.OnTimerProgressListener() {
                                    @Override
                                    public void onTimerProgress(long time) {
                                        // Formatting in GMT makes the millisecond count read as a
                                        // duration, not a local clock time. For example, 9,000,000
                                        // ms shows 02:30:00, where a device in GMT+8 would
                                        // otherwise show 10:30:00. The under-one-day branch keeps
                                        // the hours below 24.
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                                        TimeZone timeZone = TimeZone.getTimeZone("GMT+00:00");
                                        simpleDateFormat.setTimeZone(timeZone);
                                        Date date = new Date(time);
                                        String str = simpleDateFormat.format(date);
                                        tv_time.setText(str);
                                    }
                                });
                                time.setOnTimerFinishListener(new PeterTimeCountRefresh.OnTimerFinishListener() {
                                    @Override
                                    public void onTimerFinish() {
                                        // Second stage: once the start is reached, it counts from
                                        // the start to the end time as given by the server, and
                                        // ignores progress ticks.
                                        tv_time.setText("进行中....");
                                        Long ss = getTimeExpend(res.getData().getStartTime(), res.getData().getEndTime());
                                        PeterTimeCountRefresh time = new PeterTimeCountRefresh(ss, 1000);
                                        // Reassigned so onDestroy and the next refresh cancel this
                                        // second-stage timer rather than the finished first one.
                                        mSaleTimer = time;
                                        time.setOnTimerProgressListener(new PeterTimeCountRefresh.OnTimerProgressListener() {
                                            @Override
                                            public void onTimerProgress(long time) {

                                            }
                                        });
                                        time.setOnTimerFinishListener(new PeterTimeCountRefresh.OnTimerFinishListener() {
                                            @Override
                                            public void onTimerFinish() {
                                                // At the end of the sale, the panel is disabled and
                                                // hidden and the advertisement image is shown again.
                                                tv_time.setText("已结束");
                                                ll_xianshi.setEnabled(false);
                                                if (home_activity_iv != null) {
                                                    home_activity_iv.setVisibility(View.VISIBLE);
                                                }
                                                ll_xianshi.setVisibility(View.GONE);
                                            }
                                        });
                                        time.start();
                                    }
                                });
                                time.start();
                            } else {
                                tv_time.setText("敬请期待....");
                            }
                        } catch (Exception e) {
                            // isToday declares Exception; any failure there skips the countdown
                            // and leaves tv_time unchanged.
                            e.printStackTrace();
                        }
                    }
                }
            }
        });


        // Resetting both counters makes the following request load page 1, which clears the list
        // and swaps in the right adapter.
        storePageNo = 1;
        actyvityPageNo = 1;
        if (type == 1) {
            getStoreList();
        } else {
            getActivityList();
        }
    }

    /**
     * 时间字符串转毫秒数，解析失败返回0
     */
    private long getTimeMillis(String time) {
        //yyyy-MM-dd HH:mm:ss
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millisTime = 0;
        try {
            // The pattern is yyyy-MM-dd HH:mm:ss in the device's default time zone.
            millisTime = sdf.parse(time).getTime();
        } catch (ParseException e) {
            // A ParseException shows its text as a toast and returns 0, so getTimeExpend then
            // measures that time from the epoch.
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }
        return millisTime;
    }

    private Long getTimeExpend(String startTime, String endTime) {
        long longStart = getTimeMillis(startTime); //获取开始时间毫秒数
        long longEnd = getTimeMillis(endTime);  //获取结束时间毫秒数
        // Positive when endTime is later than startTime, negative when it is earlier, in
        // milliseconds.
        return longEnd - longStart;  //获取时间差
    }

    /**
     * Returns true when the parsed time falls on the device's current calendar date in the default
     * time zone; the time of day is ignored. For example, a start at 23:30 and a device clock at
     * 09:00 on the same date give true.
     */
    public static boolean isToday(String oldTime) throws Exception {
        String yearOld = "";
        int monthOld = 0;
        int dayOld = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // If parsing fails, date stays null and cd.setTime then throws, so the caller's catch
            // handles it instead of receiving a result.
            date = sdf.parse(oldTime);
        } catch (ParseException e) {
        }
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        // The year is compared as text, and the month is shifted from Calendar's zero-based value.
        // Both dates are converted the same way, so the comparison holds.
        yearOld = String.valueOf(cd.get(Calendar.YEAR));//老时间的年
        monthOld = cd.get(Calendar.MONTH) + 1;//老时间的月
        dayOld = cd.get(Calendar.DATE);//老时间的日
        Calendar cal = Calendar.getInstance();
        Date now = new Date();
        cal.setTime(now);
        String yearNew = String.valueOf(cal.get(Calendar.YEAR));//得到当前时间的年
        int monthNew = cal.get(Calendar.MONTH) + 1;//得到当前时间的月
        int dayNew = cal.get(Calendar.DATE);//得到当前时间的日
        if (yearNew.equals(yearOld) && monthNew == (monthOld) && dayNew == dayOld) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns 1 when endTime is earlier than startTime, 2 when they are equal, 3 when it is later,
     * and 0 when either fails to parse.
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        int i = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = df.parse(startTime);
            Date date2 = df.parse(endTime);
            if (date2.getTime() < date1.getTime()) {
                i = 1;
            } else if (date2.getTime() == date1.getTime()) {
                i = 2;
            } else if (date2.getTime() > date1.getTime()) {
                i = 3;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    @Override
    public void onResume() {
        // Rechecks the coupon entrance each time the fragment resumes. A logged-in user gets a
        // server decision; otherwise the icon is hidden.
        super.onResume();
        if (Tools.isLogin()) {
            Map<String, Object> mapNew = new HashMap<>();
            mapNew.put("id", SPUtils.getInstance().getString("student_id"));
            HTTP.getInstance().postJsonRequest(this, mapNew, "coupon/IfNewUser", new ComHttpCallback<HomeNewBean>() {
                @Override
                public void onResultError(int code, String message) {

                }

                @Override
                public void onResultSuccess(HomeNewBean bean) {
                    // "0" shows the coupon icon; any other value hides it.
                    if (bean.getData().getHideOrshow().equals("0")) {
                        iv_new.setVisibility(View.VISIBLE);
                    } else {
                        iv_new.setVisibility(View.GONE);
                    }
                    // Kept for the iv_new click, which opens the matching new-user or old-user
                    // page.
                    neworold = bean.getData().getNeworOld();
                    if (neworold.equals("0")) {
                        Glide.with(getActivity()).load("https://www.course-app.example/downloadController/image?imageName=/upload/NewCoupon.png").placeholder(R.drawable.default_series).into(iv_new);
                    } else {
                        Glide.with(getActivity()).load("https://www.course-app.example/downloadController/image?imageName=/upload/OldCoupon.png").placeholder(R.drawable.default_series).into(iv_new);
                    }
                }
            });
        } else {
            iv_new.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the displayed name is updated here, not cityName or cityCode. The reload's activity
        // request reads the area code from preferences.
        if (requestCode == SELECTED_CITY && resultCode == 198802) {
            cityNameTv.setText(data.getStringExtra("SELECT_CITY_RESULT_KEY_NAME"));
            lazyInitData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_activity_iv:
                // Before the advertisement response arrives, or without a jump type, the tap does
                // nothing; jump type "4" and unknown values also do nothing.
                if (advRes == null || advRes.getData().getJumpType() == null) {
                    return;
                } else {
                    String jumpType = advRes.getData().getJumpType();
                    switch (jumpType) {
                        case "1"://外部链接
                            PublicSkipUtils.openWebViewActivity(advRes.getData().getJumpExternalLinks(),"");
                            break;
                        case "2"://商品详情
                            PublicSkipUtils.openGoodsDetailActivity(advRes.getData().getJumpGoods());
                            break;
                        case "3"://活动
                            PublicSkipUtils.openActivityDetailActivity(advRes.getData().getJumpActive());
                            break;
                        case "4"://时光豆活动
                            break;
                    }
                }
                break;
            case R.id.home_fj_ll://门店
                // Switching tabs sets type and recolours the tab labels, then refreshes. The whole
                // page reloads, and the list adapter swaps only when page 1 of the new tab
                // succeeds.
                type = 1;
                home_fj_tv.setTextColor(Color.parseColor("#15CF8E"));
                home_fj_line.setVisibility(View.VISIBLE);
                home_rm_tv.setTextColor(Color.parseColor("#191919"));
                home_rm_line.setVisibility(View.INVISIBLE);
                smartRefreshLayout.autoRefresh();
                break;
            case R.id.home_rm_ll://活动
                type = 2;
                home_fj_tv.setTextColor(Color.parseColor("#191919"));
                home_fj_line.setVisibility(View.INVISIBLE);
                home_rm_tv.setTextColor(Color.parseColor("#15CF8E"));
                home_rm_line.setVisibility(View.VISIBLE);
                smartRefreshLayout.autoRefresh();
                break;
            case R.id.iv_new:
                if (neworold.equals("0")) {
                    // The stored student id is sent as the token query value; "0" picks the
                    // new-user page.
                    PublicSkipUtils.openWebViewActivity("https://www.course-app.example//H5/index.html#/activity?token=" + SPUtils.getInstance().getString("student_id"), "");
                } else {
                    PublicSkipUtils.openWebViewActivity("https://www.course-app.example//H5/index.html#/oldactivity?token=" + SPUtils.getInstance().getString("student_id"), "");
                }
                break;
        }
    }


    @OnClick({R.id.home_timetable, R.id.home_city_name, R.id.home_more, R.id.home_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_timetable:
                PublicSkipUtils.openOrderCourseRecordActivity("");
                break;
            case R.id.home_city_name://选择城市
                startActivityForResult(new Intent(getContext(), SelectCityActivity.class), SELECTED_CITY);
                break;
            case R.id.home_more:
                showPopupWindows(moreIv);
                break;
            case R.id.home_search://搜索
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //防止多次点击
        if (Tools.isFastClick()) {
            return;
        }
        // The position indexes storeList or activityList depending on the adapter the list shows,
        // which is swapped only when page 1 of the other tab arrives.
        if (listView.getAdapter() instanceof HomeStoreLvAdapter) {//门店条目
            // Stores open by id.
            PublicSkipUtils.openStoreDetailActivity(storeList.get(position).getId());
        } else {//活动
            HomeActivityRes.DataBean.ListBean listBean = activityList.get(position);
            // Jump type "1" opens an activity detail by id. Any other value, including null, opens
            // goods detail with jumpGoods.
            if (TextUtils.equals("1", listBean.getJumpType())) {//活动
                PublicSkipUtils.openActivityDetailActivity(listBean.getId());
            } else {//商品
                PublicSkipUtils.openGoodsDetailActivity(listBean.getJumpGoods());
            }

        }
    }

    @Override
    public void onDestroy() {
        // Cancels whichever countdown stage is current so its callbacks stop writing to views
        // after destruction.
        if (mSaleTimer != null) {
            mSaleTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances only the current tab's page counter; an error in the request steps it back.
        if (type == 1) {
            storePageNo++;
            getStoreList();
        } else {
            actyvityPageNo++;
            getActivityList();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Every pull-down or autoRefresh reloads all sections, not just the list.
        loadData();
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {
        // Event 1019 reloads the whole page.
        if (event.code == 1019) {
            lazyInitData();
        }

        // Event 1020 carries a location result that may change the city.
        if (event.code == 1020 && event.params instanceof HomeLocationRes.DataBean) {
            HomeLocationRes.DataBean data = (HomeLocationRes.DataBean) event.params;
            // The same area code returns early and avoids a redundant refresh; TextUtils.equals
            // also treats two nulls as equal.
            if (TextUtils.equals(data.getAreaCode(), cityCode)) {
                return;
            }
            cityName = data.getAreaName();
            cityCode = data.getAreaCode();
            cityNameTv.setText(cityName);
            // Persisted so initData and getActivityList read the new city later.
            SPUtils.getInstance().put("com.belronia.hdyk..constant.USER_SELECTED_CITY_NAME", cityName);
            SPUtils.getInstance().put("com.belronia.hdyk..constant.USER_SELECTED_CITY_CODE", cityCode);
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Configures the banner once: circle indicator, centred, autoplay with 1000 * 10 = 10,000 ms
     * per page. Images arrive later in loadData, which calls start after setImages.
     */
    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new HomeBannerImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1000 * 10);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);

        // Jump types "1" to "4" open the info, time-beans, class and goods screens. "1" passes the
        // article id and the others pass jumpGoods; a null or other type does nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (mBannerData != null) {
                    Log.e("aaaa","aaaaa"+mBannerData.get(position).getJumpType());
                    if(mBannerData.get(position).getJumpType()!=null) {
                        if (mBannerData.get(position).getJumpType().equals("1")) {
                            PublicSkipUtils.openInfoActivity(mBannerData.get(position).getId());
                        }
                        else if(mBannerData.get(position).getJumpType().equals("2")){
                            PublicSkipUtils.openTimeBeansDetailActivity(mBannerData.get(position).getJumpGoods());
                        }
                        else if(mBannerData.get(position).getJumpType().equals("3")){
                            PublicSkipUtils.openClassDetailActivity(mBannerData.get(position).getJumpGoods());
                        }
                        else if(mBannerData.get(position).getJumpType().equals("4")){
                            PublicSkipUtils.openGoodsDetailActivity(mBannerData.get(position).getJumpGoods());
                        }
                    }
                }
            }
        });
    }

    private void initRecyclerView() {
        // Five columns per row, with a 15 pt divider converted to pixels by AutoSizeUtils.
        classifyRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 5));
        GridDividerItemDecoration gridDividerItemDecoration = new GridDividerItemDecoration(mActivity, AutoSizeUtils.pt2px(mActivity, 15), false);
        classifyRecyclerView.addItemDecoration(gridDividerItemDecoration);

        mCourseSeriesListAdapter = new HomeCourseAdapter(getContext());
        classifyRecyclerView.setAdapter(mCourseSeriesListAdapter);
    }


    private void showPopupWindows(View anchor) {
        // Toggles the popup. It returns early without a context, because sizes and the layout need
        // one.
        if (getContext() == null) {
            return;
        }
        if (popupWindow == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_popup, null);
            // Fixed size of 75 by 42 pt, converted to pixels.
            popupWindow = new PopupWindow(view, AutoSizeUtils.pt2px(getContext(), 75), AutoSizeUtils.pt2px(getContext(), 42));
            // Together with the background drawable, this lets a touch outside the popup dismiss
            // it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_home_popup));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转二维码
                    if (Tools.isLogin()) {
                        // Logged-in users go to the QR code screen and the popup closes. Otherwise
                        // the login screen opens and the popup stays up.
                        NewHomeFragment.this.startActivity(new Intent(getContext(), QRCodeActivity.class));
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
            //偏移量
            int xOff = -AutoSizeUtils.pt2px(getContext(), 50);
            // Drops the popup 5 pt below the anchor and, per xOff, 50 pt to its left, aligned to
            // the start edge.
            int yOff = AutoSizeUtils.pt2px(getContext(), 5);
            popupWindow.showAsDropDown(anchor, xOff, yOff, Gravity.START);
        }

    }

    /**
     * 请求门店数据
     */
    private void getStoreList() {
        // Sends the page number with the stored latitude and longitude strings; no area code goes
        // to this request.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", storePageNo);
        map.put("shopLatitude", SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_USER_LA"));
        map.put("shopLongitude", SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_USER_LO"));
        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "appointmentCourse/shop-list", new ComHttpCallback<HomeShopListRes>() {
            @Override
            public void onResultError(int code, String message) {
                // Steps the page back after a failed load-more so the next pull-up retries the
                // same page. Page 1 never goes below 1.
                if (storePageNo > 1) {
                    storePageNo--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onResultSuccess(HomeShopListRes res) {
                smartRefreshLayout.finishRefresh();
                // Page 1 reattaches the store adapter if activities were showing, clears old rows,
                // and either closes or reopens load-more by hasNextPage.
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
                    if (!res.getData().isHasNextPage()) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartRefreshLayout.finishLoadMore(true);
                    }
                }
                // New rows are appended, then the whole accumulated list goes to the adapter.
                storeList.addAll(res.getData().getList());
                storeListAdapter.setList(storeList);
            }
        });
    }

    /**
     * 请求活动数据
     */
    private void getActivityList() {
        // The area code comes from preferences with the same default code initData uses.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", actyvityPageNo);
        map.put("areaCode", SPUtils.getInstance().getString("com.belronia.hdyk..constant.USER_SELECTED_CITY_CODE", "220100"));
        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "appointmentCourse/active-hot-list", new ComHttpCallback<HomeActivityRes>() {
            @Override
            public void onResultError(int code, String message) {
                // Same rollback as the store list, so a failed load-more retries the same page.
                if (actyvityPageNo > 1) {
                    actyvityPageNo--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onResultSuccess(HomeActivityRes res) {
                smartRefreshLayout.finishRefresh();
                // Page 1 reattaches the activity adapter if stores were showing and clears old
                // rows before the append below.
                if (actyvityPageNo == 1) {
                    if (!(listView.getAdapter() instanceof HomeActivityLvAdapter)) {
                        listView.setAdapter(activityListAdapter);
                    }
                    activityList.clear();
                }
                // Here the hasNextPage check runs for every page, including page 1, and reopens
                // load-more whenever more pages exist.
                if (!res.getData().isHasNextPage()) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                    smartRefreshLayout.setNoMoreData(false);
                }
                // New rows are appended, then the whole accumulated list goes to the adapter.
                activityList.addAll(res.getData().getList());
                activityListAdapter.setList(activityList);
            }
        });
    }
}
