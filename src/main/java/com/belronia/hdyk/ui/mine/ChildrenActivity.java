/*
 * Shows one student's progress in one course. The header comes from intent extras, and a single
 * request fetches stage and evaluation data. initData posts the student and course ids, and the
 * callback parses the reply into the childrenBean field. From that bean it fills the summary
 * texts, a row of stage labels, the progress ring, the marker dots and fill bar, the evaluation
 * list, and the radar and line charts. Bar and marker positions all come from div over the screen
 * width less 120 pixels, which matches the 60-pixel side margins set on the same rows. The grid
 * adapters read childrenBean again, so they depend on the response having been parsed.
 */
package com.belronia.hdyk.ui.mine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.bean.ChildrenBean;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.CircularProgressView;
import com.belronia.hdyk.utils.NoScrollGridView;
import com.belronia.hdyk.utils.NoScrollListView;
import com.belronia.hdyk.utils.Tools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for one child's course detail, driven by intent extras and one network response.
 */
public class ChildrenActivity extends BaseActivity {
    @BindView(R.id.gv)
    NoScrollGridView gv;
    @BindView(R.id.gv2)
    NoScrollGridView gv2;
    @BindView(R.id.chart1)
    LineChart chart1;
    @BindView(R.id.cpv)
    CircularProgressView cpv;
    @BindView(R.id.tv_target)
    TextView tv_target;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_surplus)
    TextView tv_surplus;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.lv)
    NoScrollListView lv;
    @BindView(R.id.chart2)
    RadarChart chart2;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_campus)
    TextView tv_campus;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    private List<ChildrenBean.DataBean.ClassStageVoListBean> list = new ArrayList<>();
    private List<ChildrenBean.DataBean.ClassStageVoListBean> list2 = new ArrayList<>();
    /**
     * Six series colours shared by the line chart's series and the radar chart's spoke dots; both
     * index it modulo its length.
     */
    private int[] colors = {
            Color.rgb(255, 159, 158),
            Color.rgb(255, 195, 130),
            Color.rgb(148, 255, 130),
            Color.rgb(171, 255, 248),
            Color.rgb(228, 171, 255),
            Color.rgb(255, 171, 220)
    };
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll2)
    RelativeLayout ll2;
    /**
     * The two grid adapters are declared but not assigned anywhere in this class.
     */
    private ChildrensAdapter childrensAdapter;
    private ChildrenAdapter childrenAdapter;
    /**
     * Parsed server reply, kept in a field because the grid adapters' getView reads getStageNow
     * from it after the request completes.
     */
    private ChildrenBean childrenBean;
    /**
     * Stays null when the response has no evaluation list, and is then passed to lv.setAdapter as
     * null.
     */
    private ChildrenLvAdapter childrenLvAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the layout; the @BindView fields are filled outside this class, so they are
        // used from init and initData onward.
        setContentView(R.layout.activity_children);
    }

    @Override
    protected void init() {
        tv_campus.setText(getIntent().getStringExtra("shopname"));
        tv_name.setText(getIntent().getStringExtra("name"));
        String url = "https://www.school.example/downloadController/image?imageName="
                + Tools.getIfNullReturnEmpty(getIntent().getStringExtra("photourl"));

        Glide.with(getApplicationContext()).load(url)
                .placeholder(R.drawable.default_head_image)
                .into(iv_photo);
        setToolbarTitle("课程详情");
    }

    /**
     * 两个double数相除
     *
     * @param v1
     * @param v2
     * @param scale 四舍五入的位数
     * @return 商
     */
    public static double div(double v1, double v2, int scale) {
        // Only a negative scale is rejected; a scale of 0 rounds to a whole number.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Going through Double.toString makes 0.1 become the decimal 0.1 rather than the long
        // binary expansion that new BigDecimal(0.1) would give, so rounding acts on the printed
        // value.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // HALF_UP at the given scale: div(1, 3, 2) gives 0.33 and div(2, 3, 2) gives 0.67. A zero
        // v2 makes BigDecimal.divide throw ArithmeticException, which is why every caller here
        // first checks stageAll against 0.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Read from the intent in initData and sent under the same key in the request map.
     */
    private String studentMemberId = "";
    private String eductionCourseId = "";

    /**
     * Reads both ids from the intent, shows the loading dialog and posts them to the stage
     * endpoint. Every visible result is built in the callback. Either onSuccessful or onError
     * closes the dialog; onStart and onFinished do nothing.
     */
    @Override
    protected void initData() {
        studentMemberId = getIntent().getStringExtra("studentMemberId");
        eductionCourseId = getIntent().getStringExtra("eductionCourseId");
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("studentMemberId", studentMemberId);
        map.put("eductionCourseId", eductionCourseId);
        HTTP.getInstance().postJsonQueryTokenRequest(this, map,
                "classEvaluationController/getStudentClassStage", new HTTP.HttpRequestCallBack() {
                    @Override
                    public void onSuccessful(String result) {
                        // Gson maps the raw reply onto ChildrenBean. Everything below assumes
                        // getData is non-null whenever the code is 200.
                        childrenBean = HTTP.getGson().fromJson(result,
                                ChildrenBean.class);
                        if (childrenBean.getCode() == 200) {
                            tv_target.setText("目标：" + childrenBean.getData().getClassStageName());
                            tv_total.setText("总阶段课时：" + childrenBean.getData().getClassNum());
                            tv_surplus.setText("包教会剩余课时：" + childrenBean.getData().getClassPackSurpl());
                            tv_start.setText("包教会起始日期：" + childrenBean.getData().getClassStartTime());
                            //阶段课时
                            DisplayMetrics dm = getResources().getDisplayMetrics();
                            // One label per stage is added to ll in list order. The
                            // ClassStageVoListBean made on each pass only carries the name across
                            // to the TextView.
                            if (childrenBean.getData().getClassStageVoList() != null) {
                                for (int i = 0; i < childrenBean.getData().getClassStageVoList().size(); i++) {
                                    ChildrenBean.DataBean.ClassStageVoListBean bean = new ChildrenBean.DataBean.ClassStageVoListBean();
                                    bean.setClassStageName(childrenBean.getData().getClassStageVoList().get(i).getClassStageName());
                                    TextView tv = new TextView(getApplicationContext());
                                    tv.setTextSize(12);
                                    tv.setPadding(5, 3, 5, 3);
                                    // Stages before stageNow use the highlighted colour and
                                    // background, and the rest use grey. With stageNow 2 and four
                                    // stages, labels 0 and 1 are highlighted.
                                    if (i < childrenBean.getData().getStageNow()) {
                                        tv.setTextColor(getResources().getColor(R.color.zhu));
                                        tv.setBackgroundResource(R.drawable.bg_zhu);
                                    } else {
                                        tv.setTextColor(getResources().getColor(R.color.color_979797));
                                        tv.setBackgroundResource(R.drawable.bg_hui);
                                    }
                                    // Concatenating with an empty string turns a null stage name
                                    // into the text "null" instead of passing null to setText.
                                    tv.setText(bean.getClassStageName() + "");
                                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    // The 10-pixel top margin spaces each label from the row
                                    // above.
                                    params2.setMargins(0, 10, 0, 0);

                                    // The ring is set on every pass with the same
                                    // stageNow/stageAll ratio and a 3000 ms animation, so only the
                                    // last call matters; it runs only when the stage list is
                                    // non-null and non-empty. With stageAll of 0 the ring is
                                    // left unset, like the markers below.
                                    if (childrenBean.getData().getStageAll() != 0) {
                                        cpv.setProgress((int) (div(Double.valueOf(childrenBean.getData().getStageNow()),
                                                Double.valueOf(childrenBean.getData().getStageAll()), 2) * 100), 3000);
                                    }

                                    tv.setLayoutParams(params2);
                                    ll.addView(tv);
                                }

                            }

                            // The dots, the fill bar and the track are only sized when stageAll is
                            // non-zero, because each of them divides by it.
                            if (childrenBean.getData().getStageAll() != 0) {//总阶段课时数
                                // One dot for each completed stage, so stageNow of 0 draws none.
                                for (int i = 0; i < childrenBean.getData().getStageNow(); i++) {//当前阶段课时数
                                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    // Places the dot's left edge at the end of stage i+1 along the
                                    // usable width, less 12 so the 24-pixel dot is centred there.
                                    // With widthPixels 1080 (usable 960) and stageAll 4, dot 0
                                    // sits at 0.25*960-12 = 228 and dot 1 at 0.5*960-12 = 468.
                                    params2.setMargins((int) (div(i + 1, childrenBean.getData().getStageAll(), 2) * (dm.widthPixels - 120)) - 12, 0, 0, 0);
                                    TextView tv = new TextView(getApplicationContext());
                                    params2.height = 24;
                                    params2.width = 24;

                                    tv.setBackgroundResource(R.drawable.bg_yuan);

                                    tv.setLayoutParams(params2);
                                    rl.addView(tv);
                                }
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.setMargins(0, 4, 0, 0);
                                params.height = 16;
                                // The fill width is the completed share of the same usable width.
                                // Example: stageNow 2 of stageAll 4 on 1080 pixels gives 0.5*960 =
                                // 480, drawn over view1, the 960-pixel track.
                                params.width = (int) (div(childrenBean.getData().getStageNow(), childrenBean.getData().getStageAll(), 2) * (dm.widthPixels - 120));
                                view2.setLayoutParams(params);
                                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params1.setMargins(0, 4, 0, 0);
                                params1.height = 16;
                                // The track spans the full usable width, so view2 reaches the
                                // track's end only when stageNow equals stageAll.
                                params1.width = dm.widthPixels - 120;
                                view1.setLayoutParams(params1);
                            }

                            // One params object is shared by ll, ll2 and rl. The 60-pixel left and
                            // right margins are the 120 pixels subtracted from the screen width
                            // above, which keeps the dots and bars aligned with their row.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(60, 10, 60, 10);
                            ll.setLayoutParams(params);
                            ll2.setLayoutParams(params);
                            rl.setLayoutParams(params);

                            // The list adapter is built whenever the evaluation list exists, but
                            // the radar chart is only set up when that list also has items.
                            if (childrenBean.getData().getEvaluationItemVoList() != null) {

                                childrenLvAdapter = new ChildrenLvAdapter(childrenBean.getData(),
                                        ChildrenActivity.this.getApplicationContext());
                                if (childrenBean.getData().getEvaluationItemVoList().size() != 0) {
                                    initRadarChart(childrenBean.getData());//雷达图
                                }
                            }
                            lv.setAdapter(childrenLvAdapter);
                            // The line chart needs the second evaluation list to be non-null and
                            // non-empty, because initLine reads its first element without
                            // checking.
                            if (childrenBean.getData().getEvaluationItemVoList2() != null
                                    && childrenBean.getData().getEvaluationItemVoList2().size() != 0) {
                                initLine(childrenBean.getData());//折线图
                            }
                        } else {
                            // A non-200 code leaves every view as it was and shows the server
                            // message.
                            showToast(childrenBean.getMsg());
                        }
                        // On a non-200 code the message is shown and the dialog is still closed
                        // here; onError closes it as well.
                        cancelLoadingDialog();
                    }

                    @Override
                    public void onError(int code, String failureMessage) {
                        // Logs the failure text, shows it to the user and closes the dialog; no
                        // view is changed.
                        Log.d("HomeActivityFragment", failureMessage);
                        showToast(failureMessage);
                        cancelLoadingDialog();
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * Configures chart1 and then adds one line series per item of the second evaluation list. The
     * x axis runs from 0 to the larger of 6 and the number of comma-separated scores in the first
     * item. The y axis is fixed at 0 to 100, the right axis is hidden, and values, legend and
     * description are turned off.
     */
    private void initLine(ChildrenBean.DataBean data) {

        XAxis xAxis = chart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置x轴的显示位置
        xAxis.setTextColor(Color.parseColor("#ffffff"));
        xAxis.setGranularity(1f);// 最小间距1
        // Only the first item's score string sets the x maximum; when that string is null the
        // maximum is left to the chart.
        if (data.getEvaluationItemVoList2().get(0).getScore() != null) {
            String[] split = data.getEvaluationItemVoList2().get(0).getScore().split(",");
            // Example: "80,90,70" splits into 3 pieces, so the maximum becomes 6; eight pieces
            // give 8.
            if (split.length < 6) {
                xAxis.setAxisMaximum(6);//X轴最大值至少为6
            } else {
                xAxis.setAxisMaximum(split.length);
            }
        }
        // The x axis starts at 0 because the first score's entry index is 0.
        xAxis.setAxisMinimum(0);
        // A grid colour of 0 is fully transparent, which hides the vertical grid lines.
        xAxis.setGridColor(0);
        YAxis axisRight = chart1.getAxisRight();
        YAxis leftAxis = chart1.getAxisLeft();

        axisRight.setEnabled(false);

        leftAxis.setAxisMaximum(100);//Y轴最大值
        leftAxis.setAxisMinimum(0);
        leftAxis.setTextColor(Color.parseColor("#ffffff"));
        leftAxis.setAxisLineColor(Color.parseColor("#ffffff"));
        leftAxis.setGridColor(Color.parseColor("#ffffff"));//设置网格颜色
        chart1.setNoDataText("没有获取到数据哦~");
        // The animation is set up before setData; the chart draws the data that is set afterwards.
        chart1.animateY(2500, Easing.EaseInCirc);
        Description description = chart1.getDescription();
        description.setYOffset(10);
        description.setEnabled(false);
        description.setText("");
        chart1.setNoDataTextColor(Color.parseColor("#00bcef"));
        Legend legend = chart1.getLegend();
        legend.setEnabled(false);

        LineData lineData = new LineData();
        for (int j = 0; j < data.getEvaluationItemVoList2().size(); j++) {
            // Each score string is comma separated integers, one point per index; a non-numeric
            // piece throws NumberFormatException and a null score string is skipped.
            if (data.getEvaluationItemVoList2().get(j).getScore() == null) {
                continue;
            }
            String[] split = data.getEvaluationItemVoList2().get(j).getScore().split(",");
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                if (split[i] != null) {
                    // Example: "80,90" gives entries (0, 80) and (1, 90). The x value is the
                    // position in the string, not a date or session number.
                    entries.add(new Entry(i, Integer.parseInt(split[i])));
                }
            }

            // The series label comes from the item's score name, even though the legend that would
            // show it is turned off.
            LineDataSet lineDataSet = new LineDataSet(entries, data.getEvaluationItemVoList2().get(j).getCourseScoreName());
            lineDataSet.setLineWidth(2.0f);
            lineDataSet.setDrawCircles(false);
            // Series colours come from the six-entry table, repeating after six series.
            lineDataSet.setColor(colors[j % colors.length]);
            lineDataSet.setDrawCircleHole(false);//是否穿孔

            lineData.addDataSet(lineDataSet);
        }

        lineData.setDrawValues(false);
        // invalidate forces a redraw right away with the new data.
        chart1.setData(lineData);
        chart1.invalidate();
    }

    /**
     * Builds one radar entry per item of the first evaluation list, in order, so spoke i is item
     * i. It sets a web of white lines, a y axis fixed at 0 to 80 with 5 hidden labels, and a
     * custom renderer that adds a coloured dot at the outer end of each spoke. A null bean leaves
     * chart2 untouched.
     */
    private void initRadarChart(final ChildrenBean.DataBean beans) {

        if (beans != null) {

            List<RadarEntry> entries = new ArrayList<>();

            for (int i = 0; i < beans.getEvaluationItemVoList().size(); i++) {

                // RadarEntry takes only a value; its spoke position is its index in entries, which
                // the label formatter below relies on.
                entries.add(new RadarEntry(beans.getEvaluationItemVoList().get(i).getScore()));
            }

            chart2.setWebColor(getResources().getColor(R.color.white));
            chart2.setWebColorInner(getResources().getColor(R.color.white));
            chart2.animateY(2500, Easing.EaseInBack);
            //X轴
            XAxis xAxis = chart2.getXAxis();
            xAxis.setTextColor(getResources().getColor(R.color.white));
            xAxis.setTextSize(9f);
            // The chart passes each spoke index as a float. Indices inside the list map to that
            // item's name and anything past the end gets an empty label.
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {

                    if (value < beans.getEvaluationItemVoList().size()) {
                        return beans.getEvaluationItemVoList().get((int) value).getCourseScoreName();
                    }
                    return "";
                }
            });

            //y轴
            YAxis yAxis = chart2.getYAxis();
            yAxis.setDrawLabels(false);
            yAxis.setTextColor(Color.GRAY);
            yAxis.setAxisMaximum(80);
            yAxis.setAxisMinimum(0);
            // Forcing 5 labels across 0 to 80 puts the web rings at 0, 20, 40, 60 and 80.
            yAxis.setLabelCount(5, true);

            //右方的标签
            Description description1 = chart2.getDescription();
            description1.setEnabled(false);

            // The renderer is replaced before setData, so the first draw already uses it.
            chart2.setRenderer(new RadarChartRenderer(chart2, chart2.getAnimator(), chart2.getViewPortHandler()) {
                @Override
                protected void drawWeb(Canvas c) {                     //重写此方法

                    // The base web is drawn first so the dots paint over its spoke ends.
                    super.drawWeb(c);
                    float sliceangle = mChart.getSliceAngle();
                    // calculate the factor that is needed for transforming the value to
                    // pixels
                    float factor = mChart.getFactor();
                    float rotationangle = mChart.getRotationAngle();
                    MPPointF center = mChart.getCenterOffsets();
                    // mEntryCount is the number of y-axis labels, so mEntries[yLabelCount - 1] is
                    // the outermost web ring, and each dot is placed on that ring at its spoke
                    // angle.
                    int yLabelCount = mChart.getYAxis().mEntryCount;

                    // One pooled point is reused for every spoke and handed back to the pool once
                    // the loop ends.
                    MPPointF pOut = MPPointF.getInstance(0, 0);

//                绘制节点上的圆圈
                    for (int i = 0; i < mChart.getData().getEntryCount(); i++) {
                        // The radius is the outermost ring's value above the y minimum, scaled to
                        // pixels. With the 0 to 80 range that is 80*factor, so each dot sits on
                        // the outer ring at angle sliceangle*i plus the chart's rotation.
                        Utils.getPosition(center, (mChart.getYAxis().mEntries[yLabelCount - 1]
                                        - mChart.getYChartMin()) * factor,
                                sliceangle * i + rotationangle, pOut);

                        // A copy of the web paint is switched to FILL, so the paint the base
                        // renderer uses for its lines is left unchanged.
                        Paint dotPaint = new Paint(mWebPaint);
                        dotPaint.setStyle(Paint.Style.FILL);
                        // One colour per spoke from the six-entry table, repeating after six
                        // items.
                        dotPaint.setColor(colors[i % colors.length]);

                        // Radius 8 pixels, centred on the spoke end.
                        c.drawCircle(pOut.x, pOut.y, 8, dotPaint);
                    }
                    MPPointF.recycleInstance(pOut);
                }
            });

            //图例
            Legend legend = chart2.getLegend();
            legend.setEnabled(false);

            RadarDataSet radarDataSet = new RadarDataSet(entries, "掌握情况分析");
            radarDataSet.setColor(getApplicationContext().getResources().getColor(R.color.color_FFD4D1));//line
            radarDataSet.setFillColor(getApplicationContext().getResources().getColor(R.color.zhu));
            radarDataSet.setDrawFilled(true);
            // An alpha of 30 out of 255 keeps the fill faint enough for the web lines to show
            // through.
            radarDataSet.setFillAlpha(30);//Alpha值
            radarDataSet.setLineWidth(1f);//线宽
            radarDataSet.setDrawValues(false);//值

            radarDataSet.setValueTextSize(13f);
            radarDataSet.setValueTextColor(Color.CYAN);

            RadarData radarData = new RadarData(radarDataSet);

            // setData is the last step, after the axes, renderer and legend are configured.
            chart2.setData(radarData);
        }
    }

    @Override
    protected void initView() {

    }

    /**
     * Grid adapter for stage names that reads stageNow from the activity's childrenBean, so
     * getView needs a parsed response.
     */
    class ChildrenAdapter extends BaseAdapter {
        List<ChildrenBean.DataBean.ClassStageVoListBean> bean;
        Context context;

        public ChildrenAdapter(List<ChildrenBean.DataBean.ClassStageVoListBean> bean, Context context) {
            this.bean = bean;
            this.context = context;
        }

        @Override
        public int getCount() {
            return bean.size();
        }

        @Override
        public Object getItem(int position) {
            return bean.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChildrenHordel holder = new ChildrenHordel();
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.grid_item_children, null);
                holder.tv = convertView.findViewById(R.id.tv);
                holder.ll = convertView.findViewById(R.id.ll);
                convertView.setTag(holder);
            }
            // A fresh holder is made on each call, but the tagged holder on the view is what gets
            // used. On reuse the holder's views come from the first inflation of that row.
            holder = (ChildrenHordel) convertView.getTag();
            holder.tv.setText(bean.get(position).getClassStageName());

            // Integer division halves stageNow, rounding down. With stageNow 3, only position 0 is
            // highlighted; with stageNow 1, none is.
            if (position < childrenBean.getData().getStageNow() / 2) {
                holder.tv.setTextColor(getResources().getColor(R.color.zhu));
                holder.tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_zhu));
            } else {
                holder.tv.setTextColor(getResources().getColor(R.color.color_979797));
                holder.tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_hui));
            }

            return convertView;
        }

        class ChildrenHordel {
            TextView tv;
            LinearLayout ll;
        }
    }

    /**
     * Same logic as ChildrenAdapter, but it inflates the second grid item layout.
     */
    class ChildrensAdapter extends BaseAdapter {
        List<ChildrenBean.DataBean.ClassStageVoListBean> bean;
        Context context;

        public ChildrensAdapter(List<ChildrenBean.DataBean.ClassStageVoListBean> bean, Context context) {
            this.bean = bean;
            this.context = context;
        }

        @Override
        public int getCount() {
            return bean.size();
        }

        @Override
        public Object getItem(int position) {
            return bean.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChildrensHordel holder = new ChildrensHordel();
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.grid_item_children2, null);
                holder.tv = convertView.findViewById(R.id.tv);
                holder.ll = convertView.findViewById(R.id.ll);

                convertView.setTag(holder);
            }
            holder = (ChildrensHordel) convertView.getTag();
            holder.tv.setText(bean.get(position).getClassStageName());

            // The highlight rule matches ChildrenAdapter: positions below stageNow/2, using
            // integer division.
            if (position < childrenBean.getData().getStageNow() / 2) {
                holder.tv.setTextColor(getResources().getColor(R.color.zhu));
                holder.tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_zhu));
            } else {
                holder.tv.setTextColor(getResources().getColor(R.color.color_979797));
                holder.tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_hui));
            }

            return convertView;
        }

        class ChildrensHordel {
            TextView tv;
            LinearLayout ll;
        }
    }

    /**
     * Row adapter for the evaluation list. Its count and names come straight from the bean's first
     * evaluation list, so rows match the radar spokes item for item.
     */
    class ChildrenLvAdapter extends BaseAdapter {
        ChildrenBean.DataBean bean;
        Context context;

        public ChildrenLvAdapter(ChildrenBean.DataBean bean, Context context) {
            this.bean = bean;
            this.context = context;
        }

        @Override
        public int getCount() {
            // Reads the list on every call, so the count tracks that list's current size rather
            // than a copy.
            return bean.getEvaluationItemVoList().size();
        }

        @Override
        public Object getItem(int position) {
            return bean.getEvaluationItemVoList().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChildrenLvHordel holder = new ChildrenLvHordel();
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_children, null);
                holder.tv = convertView.findViewById(R.id.tv);
                holder.tv_color = convertView.findViewById(R.id.tv_color);
                convertView.setTag(holder);
            }
            // As in the grid adapters, the holder stored on the view by the first inflation is the
            // one used.
            holder = (ChildrenLvHordel) convertView.getTag();
            holder.tv.setText(bean.getEvaluationItemVoList().get(position).getCourseScoreName());

            // The six background drawables are loaded again on every getView call, one of them
            // through the adapter's context and the other five through the application context.
            Drawable drawable[] = {context.getResources().getDrawable(R.drawable.bg_heibian1),
                    getApplicationContext().getResources().getDrawable(R.drawable.bg_heibian2),
                    getApplicationContext().getResources().getDrawable(R.drawable.bg_heibian3),
                    getApplicationContext().getResources().getDrawable(R.drawable.bg_heibian4),
                    getApplicationContext().getResources().getDrawable(R.drawable.bg_heibian5),
                    getApplicationContext().getResources().getDrawable(R.drawable.bg_heibian6)};
            // Background frames exist for six positions and repeat from the seventh evaluation
            // item on.
            holder.tv_color.setBackgroundDrawable(drawable[position % drawable.length]);

            return convertView;
        }

        /**
         * Holds the name text and the coloured marker text of one row.
         */
        class ChildrenLvHordel {
            TextView tv;
            TextView tv_color;

        }
    }

    /**
     * Ignores every BaseEvent; this screen reacts to no events.
     */
    @Override
    protected void onMsgEvent(BaseEvent event) {

    }
}
