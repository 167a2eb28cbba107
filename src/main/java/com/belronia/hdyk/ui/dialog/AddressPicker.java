/*
 * Bottom-anchored dialog for picking a province, city and district from one flat list of AreaVo
 * entries. setData copies the list into totalList and builds the province level from entries whose
 * area level is "1". Picking an item filters totalList by parentCode to build the next level. Each
 * level gets a fresh adapter shown in the single RecyclerView, and all levels share one
 * LinearLayoutManager. The three tab texts hold the chosen names and switch back to adapters that
 * were already built, while an indicator view slides and resizes under the active tab. Picking a
 * district hands its code and the three tab texts to the listener, then dismisses the dialog.
 */
package com.belronia.hdyk.ui.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.AreaVo;

import java.util.ArrayList;
import java.util.List;

public class AddressPicker extends Dialog implements View.OnClickListener {

    /**
     * These indices are both the values stored in tabIndex and the switch cases in updateIndicator
     * and doItemClick.
     */
    private static final int TAB_INDEX_PROVINCE = 0;
    private static final int TAB_INDEX_CITY = 1;
    private static final int TAB_INDEX_DISTRICT = 2;
    /**
     * 当前选项卡
     */
    private int tabIndex = TAB_INDEX_PROVINCE;

    /**
     * 上下文对象
     */
    private Context context;
    /**
     * These views are looked up in initViews from the constructor, so they are usable before the
     * dialog is first shown.
     */
    private ImageView mAddressCloseImage;
    private TextView mAddressProvinceText;
    private TextView mAddressCityText;
    private TextView mAddressDistrictText;
    private View mAddressIndicator;
    private RecyclerView mAddressRecycler;
    private ProgressBar mAddressProgressBar;

    /**
     * 对外接口
     */
    private OnAddressPickerListener listener;

    /**
     * 布局管理对象
     */
    private LinearLayoutManager layoutManager;
    /**
     * Every level is filtered out of this list, and only setData replaces its contents.
     */
    private List<AreaVo> totalList = new ArrayList<>();
    /**
     * Each per-level list is cleared and refilled by its *Success method, then handed to a new
     * adapter for that level.
     */
    private List<AreaVo> provinceList = new ArrayList<>();
    private List<AreaVo> cityList = new ArrayList<>();
    private List<AreaVo> districtList = new ArrayList<>();
    /**
     * 省级列表适配器
     */
    private AddressPickerRecyclerAdapter provinceAdapter;
    /**
     * Stays null until the first city list is built, then is replaced on each later load.
     */
    private AddressPickerRecyclerAdapter cityAdapter;
    private AddressPickerRecyclerAdapter districtAdapter;
    /**
     * Tab colours are read in onCreate and doItemClick, and the item colours and image are read
     * when an adapter is created. A setter therefore affects only views updated, or adapters
     * built, after it runs.
     */
    private int tabSelectedColor = Color.parseColor("#0DBDB3");
    private int tabUnselectedColor = Color.parseColor("#707070");
    private int indicatorColor = Color.parseColor("#0DBDB3");
    private int itemTextSelectedColor = Color.parseColor("#0DBDB3");
    private int itemTextUnselectedColor = Color.parseColor("#707070");
    private int itemImageResourceId = R.drawable.checkbox_oval_checked;


    /**
     * Copies the caller's list, so later changes to that list do not reach the picker, then
     * rebuilds the province level at once.
     */
    public void setData(List<AreaVo> list) {
        totalList.clear();
        totalList.addAll(list);
        onProvinceStart();
    }

    /**
     * Views and window settings are prepared here, not in onCreate, so setData can fill the list
     * before show().
     */
    public AddressPicker(Context context) {
        super(context, R.style.AddressPickerStyle);
        this.context = context;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.address_picker);
        mAddressCloseImage = findViewById(R.id.address_close_image);
        mAddressProvinceText = findViewById(R.id.address_province_text);
        mAddressCityText = findViewById(R.id.address_city_text);
        mAddressDistrictText = findViewById(R.id.address_district_text);
        mAddressIndicator = findViewById(R.id.address_indicator);
        mAddressRecycler = findViewById(R.id.address_recycler);
        mAddressProgressBar = findViewById(R.id.address_progress_bar);
        // Fills the full screen width and 70% of the height, pinned to the bottom. For example,
        // 1080x2000 px gives 1080x1400, with the cast truncating any fraction.
        Window window = this.getWindow();// 获取对话框当前的参数值
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.address_picker_animation);  //添加动画
        params.width = dm.widthPixels;    // 宽度
        params.height = (int) (dm.heightPixels * 0.7);  // 高度
        window.setAttributes(params);
        mAddressCloseImage.setOnClickListener(this);
        mAddressProvinceText.setOnClickListener(this);
        mAddressCityText.setOnClickListener(this);
        mAddressDistrictText.setOnClickListener(this);
        // Before layout the province tab's width is 0, so the indicator's starting width is copied
        // only after the first layout pass. The listener removes itself so this happens once.
        mAddressProvinceText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mAddressProvinceText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                ViewGroup.LayoutParams params = mAddressIndicator.getLayoutParams();
                params.width = mAddressProvinceText.getWidth();
                mAddressIndicator.setLayoutParams(params);
            }
        });
        // The same layout manager serves every level and is also passed to each adapter.
        layoutManager = new LinearLayoutManager(context);
        mAddressRecycler.setLayoutManager(layoutManager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The spinner is shown on create unless provinceSuccess already ran; only provinceSuccess
        // hides it, so it stays if setData is never called.
        if (provinceAdapter == null) {
            mAddressProgressBar.setVisibility(View.VISIBLE);
        }
        // Tabs start in the unselected colour; doItemClick switches a tab to the selected colour
        // once a name is chosen.
        mAddressIndicator.setBackgroundColor(indicatorColor);
        mAddressProvinceText.setTextColor(tabUnselectedColor);
        mAddressCityText.setTextColor(tabUnselectedColor);
        mAddressDistrictText.setTextColor(tabUnselectedColor);
    }

    @Override
    public void onClick(View v) {
        // The close icon dismisses the dialog, and each tab text switches to its level.
        int id = v.getId();
        if (id == R.id.address_close_image) {
            dismiss();
        } else if (id == R.id.address_province_text) {
            updateIndicator(TAB_INDEX_PROVINCE);
        } else if (id == R.id.address_city_text) {
            updateIndicator(TAB_INDEX_CITY);
        } else if (id == R.id.address_district_text) {
            updateIndicator(TAB_INDEX_DISTRICT);
        }
    }

    /**
     * 切换tab
     */
    private void updateIndicator(int tabIndex) {
        // Returning early on the current tab avoids replaying the indicator animation or
        // re-setting the same adapter.
        if (this.tabIndex == tabIndex) return;
        switch (tabIndex) {
            case TAB_INDEX_PROVINCE:
                indicatorTranslateAnimator(mAddressProvinceText);
                // Reattaching the stored adapter keeps that level's earlier selection, and the
                // scroll brings the selected row back into view.
                mAddressRecycler.setAdapter(provinceAdapter);
                provinceAdapter.scrollToSelectedPosition();
                break;
            case TAB_INDEX_CITY:
                indicatorTranslateAnimator(mAddressCityText);
                mAddressRecycler.setAdapter(cityAdapter);
                cityAdapter.scrollToSelectedPosition();
                break;
            case TAB_INDEX_DISTRICT:
                indicatorTranslateAnimator(mAddressDistrictText);
                mAddressRecycler.setAdapter(districtAdapter);
                districtAdapter.scrollToSelectedPosition();
                break;
        }
        this.tabIndex = tabIndex;
    }

    /**
     * 顶部指示器移动
     */
    private void indicatorTranslateAnimator(TextView textView) {
        // Moves the indicator's X from its current position to the target tab's X, while
        // widthAnimator resizes it from its current layout width to the tab's measured width. For
        // example, 120 px becomes 90 px. Both run together under one interpolator.
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(mAddressIndicator, "X", mAddressIndicator.getX(), textView.getX());
        ViewGroup.LayoutParams params = mAddressIndicator.getLayoutParams();
        ValueAnimator widthAnimator = ValueAnimator.ofInt(params.width, textView.getMeasuredWidth());
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The same params object is changed on each frame and set again so the new width
                // is laid out.
                params.width = (Integer) animation.getAnimatedValue();
                mAddressIndicator.setLayoutParams(params);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        animatorSet.playTogether(translateAnimator, widthAnimator);
        animatorSet.start();
    }

    /**
     * Shows the chosen name on the clicked level's tab, then either builds the next level or
     * finishes the pick.
     */
    private void doItemClick(int tabIndex, TextView textView, String code, String name) {
        textView.setText(name);
        textView.setTextColor(tabSelectedColor);
        switch (tabIndex) {
            case TAB_INDEX_PROVINCE:
                // Building the city level also shows the city tab and moves to it after layout.
                // The later tabs then go back to the placeholder, and the district tab is hidden
                // until a city is chosen.
                onCityStart(code);
                mAddressCityText.setText("请选择");
                mAddressDistrictText.setText("请选择");
                mAddressDistrictText.setVisibility(View.GONE);
                break;
            case TAB_INDEX_CITY:
                onDistrictStart(code);
                mAddressDistrictText.setText("请选择");
                break;
            case TAB_INDEX_DISTRICT:
                // Only the district code is passed on; the three names are read from the tab
                // texts, which hold the latest choices.
                listener.onEnsure(code, mAddressProvinceText.getText().toString(), mAddressCityText.getText().toString(), mAddressDistrictText.getText().toString());
                dismiss();
                break;
        }
    }

    public void setOnAddressPickerListener(OnAddressPickerListener listener) {
        this.listener = listener;
    }

    /**
     * Fills the province level, hides the progress bar and shows a new province adapter. tabIndex
     * is not changed here.
     */
    public void provinceSuccess(List<AreaVo> resps) {
        provinceList.clear();
        provinceList.addAll(resps);
        mAddressProgressBar.setVisibility(View.GONE);
        provinceAdapter = null;
        provinceAdapter = new AddressPickerRecyclerAdapter(provinceList, layoutManager);
        mAddressRecycler.setAdapter(provinceAdapter);
        provinceAdapter.setTextColor(itemTextSelectedColor, itemTextUnselectedColor);
        provinceAdapter.setImageResourceId(itemImageResourceId);
        provinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(String code, String name) {
                doItemClick(TAB_INDEX_PROVINCE, mAddressProvinceText, code, name);
            }
        });
    }

    /**
     * Shows the city tab if it was hidden and fills it with a new adapter. An empty list gives an
     * empty level.
     */
    public void citySuccess(List<AreaVo> resps) {
        cityList.clear();
        cityList.addAll(resps);
        if (mAddressCityText.getVisibility() == View.GONE) {
            mAddressCityText.setVisibility(View.VISIBLE);
        }
        // The indicator moves only after the next layout pass, so the newly shown tab has a real X
        // and width to animate to.
        mAddressCityText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mAddressCityText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                updateIndicator(TAB_INDEX_CITY);
            }
        });
        cityAdapter = null;
        cityAdapter = new AddressPickerRecyclerAdapter(cityList, layoutManager);
        mAddressRecycler.setAdapter(cityAdapter);
        cityAdapter.setTextColor(itemTextSelectedColor, itemTextUnselectedColor);
        cityAdapter.setImageResourceId(itemImageResourceId);
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(String code, String name) {
                doItemClick(TAB_INDEX_CITY, mAddressCityText, code, name);
            }
        });
    }

    /**
     * Works like citySuccess, but for the district level and its tab.
     */
    public void districtSuccess(List<AreaVo> resps) {
        districtList.clear();
        districtList.addAll(resps);
        if (mAddressDistrictText.getVisibility() == View.GONE) {
            mAddressDistrictText.setVisibility(View.VISIBLE);
        }
        // Waiting for layout gives the district tab, which may have just become visible, a
        // measured position before the indicator moves.
        mAddressDistrictText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mAddressDistrictText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                updateIndicator(TAB_INDEX_DISTRICT);
            }
        });
        districtAdapter = null;
        districtAdapter = new AddressPickerRecyclerAdapter(districtList, layoutManager);
        mAddressRecycler.setAdapter(districtAdapter);
        districtAdapter.setTextColor(itemTextSelectedColor, itemTextUnselectedColor);
        districtAdapter.setImageResourceId(itemImageResourceId);
        districtAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(String code, String name) {
                doItemClick(TAB_INDEX_DISTRICT, mAddressDistrictText, code, name);
            }
        });
    }

    /**
     * This and the other colour setters should be called before show() to affect the tabs' initial
     * colours.
     */
    public void setTabSelectedColor(int tabSelectedColor) {
        this.tabSelectedColor = tabSelectedColor;
    }

    public void setTabUnselectedColor(int tabUnselectedColor) {
        this.tabUnselectedColor = tabUnselectedColor;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public void setItemTextColor(int itemTextSelectedColor, int itemTextUnselectedColor) {
        this.itemTextSelectedColor = itemTextSelectedColor;
        this.itemTextUnselectedColor = itemTextUnselectedColor;
    }

    public void setItemImageResourceId(int itemImageResourceId) {
        this.itemImageResourceId = itemImageResourceId;
    }

    /**
     * Calling equals on the literal "1" means entries with a null area level are skipped instead
     * of throwing.
     */
    public void onProvinceStart() {
        provinceSuccess(Stream.of(totalList).filter(vo -> "1".equals(vo.getAreaLevel())).collect(Collectors.toList()));
    }

    /**
     * Children are the entries whose parentCode equals the chosen code. The code must be non-null,
     * and entries with a null parentCode never match.
     */
    public void onCityStart(String code) {
        citySuccess(Stream.of(totalList).filter(vo -> code.equals(vo.getParentCode())).collect(Collectors.toList()));
    }

    /**
     * Districts are found the same way as cities, through the parentCode link to the chosen city's
     * code.
     */
    public void onDistrictStart(String code) {
        districtSuccess(Stream.of(totalList).filter(vo -> code.equals(vo.getParentCode())).collect(Collectors.toList()));
    }

}
