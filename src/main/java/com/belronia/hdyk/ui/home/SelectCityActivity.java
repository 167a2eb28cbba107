/*
 * City picker. It fetches all areas from the home-location endpoint and flattens them off the main
 * thread into one list: a current-location header, the saved located city, then letter headers,
 * each followed by its cities. That list is shown with sticky headers beside a letter index strip.
 * The build also fills mTagMap, which maps each letter to its header's index and lets the strip's
 * touch listener scroll the list. Choosing a city saves its name and id to preferences and returns
 * them to the caller as the activity result.
 */
package com.belronia.hdyk.ui.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.CityBean;
import com.belronia.hdyk.entity.resp.HomeLocationRes;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.home.adapter.SelectCityRightAdapter;
import com.belronia.hdyk.ui.home.adapter.SelectCityRvAdapter;
import com.belronia.hdyk.widget.layout_manager.StickyHeadersLinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择城市
 */
public class SelectCityActivity extends BaseActivity implements SelectCityRvAdapter.CityListListener {
    private SelectCityRvAdapter mLeftAdapter;
    private StickyHeadersLinearLayoutManager<SelectCityRvAdapter> mLeftManager;
    private SelectCityRightAdapter mRightAdapter;
    //key为首字母，value为重新计算过数组的左侧索引
    private HashMap<String, Integer> mTagMap = new HashMap<>();
    /**
     * The same instance is handed to the left adapter, so click positions index it directly. It is
     * rebuilt in place on the io thread.
     */
    private List<CityBean> cityList = new ArrayList<>();

    private LocationClient locationClient;

    /**
     * Null until a response with data starts the build.
     */
    private Disposable mSubscribe;
    private int REQ_CODE_PERMISSION = 1301;
    private String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    private HomeLocationRes res;
    private List<CityBean> jlList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
    }

    @Override
    protected void init() {
        setToolbarTitle("定位");
    }

    @Override
    protected void initView() {
        //lf
        RecyclerView leftList = findViewById(R.id.city_list_rv);
        mLeftManager = new StickyHeadersLinearLayoutManager<>(this);
        leftList.setLayoutManager(mLeftManager);
        mLeftAdapter = new SelectCityRvAdapter(this);
        leftList.setAdapter(mLeftAdapter);
        //rg
        RecyclerView rightList = findViewById(R.id.city_right_rv);
        // In horizontal orientation the span count is the row count, so the index strip stacks up
        // to 28 letters per column before wrapping.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 28);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rightList.setLayoutManager(gridLayoutManager);
        mRightAdapter = new SelectCityRightAdapter(this);
        rightList.setAdapter(mRightAdapter);


        rightList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Header index scrolled to last, so a drag that stays over one letter scrolls only
            // once.
            int oldPosition = -1;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Runs on every touch event, moves included, so dragging along the strip keeps
                // scrolling the list. Both paths return false, so the strip's own touch handling
                // is never taken over.
                View view = rv.findChildViewUnder(e.getX(), e.getY());
                if (view != null) {
                    final int newPosition = rv.getChildAdapterPosition(view);
                    final String character = mRightAdapter.getItem(newPosition);
                    // A letter missing from mTagMap, for example before the build has run, does
                    // nothing.
                    Integer headerPosition = mTagMap.get(character);
                    if (headerPosition != null) {
                        if (oldPosition == headerPosition) {
                            return false;
                        }
                        oldPosition = headerPosition;
                        // Offset 0 puts the header at the top of the left list.
                        mLeftManager.scrollToPositionWithOffset(headerPosition, 0);
                    }
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // The left adapter reports clicks to onNormalItemClick.
        mLeftAdapter.setListListener(this);
    }

    @Override
    protected void initData() {
        getList();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposing stops an unfinished build, so its result never reaches the adapters.
        if (mSubscribe != null) {
            mSubscribe.dispose();
        }
    }

    //load the city list
    protected void getList() {
        Map<String, Object> params = new HashMap<>();
        // An empty area name is sent, and the whole response is used as the full city list.
        params.put("areaName", "");
        HTTP.getInstance().postJsonQueryTokenRequest(SelectCityActivity.this
                , params
                , "appointmentCourse/home-location"
                , new HTTP.HttpRequestCallBack() {
                    @Override
                    public void onSuccessful(String result) {
                        // Kept in the res field as well as passed on. A null result or null data
                        // closes the dialog inside onInitData.
                        res = HTTP.getGson().fromJson(result, HomeLocationRes.class);
                        onInitData(res);
                    }

                    @Override
                    public void onStart() {
                        showLoadingDialog();
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onError(int erroCode, String msg) {
                        // The message is only logged and the list stays empty.
                        Log.d("HomeActivityFragment", msg);
                        cancelLoadingDialog();
                    }
                });
    }

    @Override
    protected void onMsgEvent(BaseEvent baseEvent) {

    }


    @Override
    public void onNormalItemClick(int position) {
        // position indexes cityList directly, because that same list was given to the left
        // adapter.
        CityBean cityBean = cityList.get(position);
        // Saved under the selected-city keys, separate from the DW_* keys holding the located city
        // that onInitData reads.
        SPUtils.getInstance().put("com.belronia.hdyk..constant.USER_SELECTED_CITY_NAME", cityBean.getName());
        SPUtils.getInstance().put("com.belronia.hdyk..constant.USER_SELECTED_CITY_CODE", cityBean.getId());
        Intent intent = new Intent();
        intent.putExtra("SELECT_CITY_RESULT_KEY_NAME", cityBean.getName());
        intent.putExtra("SELECT_CITY_RESULT_KEY_ID", cityBean.getId());
        // The caller receives result code 198802 with the name and id extras.
        setResult(198802, intent);
        finish();
    }

    protected void onInitData(HomeLocationRes res) {
        if (res == null
                || res.getData() == null) {
            cancelLoadingDialog();
            return;
        }

        List<String> rightList = new ArrayList<>();

        // The list is built on an io thread and the result is applied on the main thread, where
        // the adapters are updated.
        mSubscribe = Observable.create(new ObservableOnSubscribe<List<CityBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CityBean>> emitter) {
                // Cleared first so a rebuild does not append to the earlier list.
                cityList.clear();
                CityBean locationBean = new CityBean();
                locationBean.setType(1);
                locationBean.setName("当前定位");
                locationBean.setId("");
                cityList.add(locationBean);
                CityBean normalBean = new CityBean();
                normalBean.setType(4);
                // The located city, with fallback name and code when the preferences lack them.
                normalBean.setName(SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_CITY_NAME","长春"));
                normalBean.setId(SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_USER_CITY_CODE","220100"));
                cityList.add(normalBean);
                String lastFirstWord = "";
                // '#' maps to index 0, the top of the list, and is always the first strip letter.
                mTagMap.put("#", 0);
                rightList.add("#");
                for (HomeLocationRes.DataBean datBean : res.getData()) {
                    // A header is added whenever the initial differs from the previous area's, so
                    // the data is expected grouped by initial. Example: initials A, A, B give
                    // index 0 location header, 1 located city, 2 header A, 3 and 4 cities, 5
                    // header B, 6 city; mTagMap becomes #→0, A→2, B→5 and the strip shows #, A, B.
                    // An initial that recurs after another gets a second header and a duplicate
                    // strip letter, and mTagMap keeps the later index.
                    if (!TextUtils.equals(lastFirstWord, datBean.getAreaInitial())) {
                        CityBean head = new CityBean();
                        head.setType(1);
                        head.setName(datBean.getAreaInitial());
                        head.setId("");
                        cityList.add(head);
                        lastFirstWord = datBean.getAreaInitial();
                        rightList.add(datBean.getAreaInitial());
                        // size() - 1 is the index of the header just added.
                        mTagMap.put(datBean.getAreaInitial(), cityList.size() - 1);
                    }
                    CityBean normalBean1 = new CityBean();
                    // Type 3 marks area rows, type 1 headers and type 4 the located city; how each
                    // type renders is up to the adapter.
                    normalBean1.setType(3);
                    normalBean1.setName(datBean.getAreaName());
                    normalBean1.setId(datBean.getAreaCode());
                    cityList.add(normalBean1);
                }
                emitter.onNext(cityList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CityBean>>() {
                    @Override
                    public void accept(List<CityBean> cityBeans) throws Exception {
                        // cityBeans is cityList itself, so click positions map back into cityList.
                        cancelLoadingDialog();
                        mLeftAdapter.setList(cityBeans);
                        mRightAdapter.setList(rightList);
                    }
                });
    }
}
