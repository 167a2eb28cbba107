/*
 * Fetches the home-screen data: banners, a news item, the course-series list, a paged activity
 * list and a paged shop list. Each method posts a fresh HashMap with the shared LifecycleOwner,
 * and the reply comes through the callback.
 */
package com.belronia.hdyk.mvp.model;

import androidx.lifecycle.LifecycleOwner;

import com.belronia.hdyk.entity.resp.ActivityListResp;
import com.belronia.hdyk.entity.resp.BannerResp;
import com.belronia.hdyk.entity.resp.CourseSeriesListResp;
import com.belronia.hdyk.entity.resp.HomeShopListResp;
import com.belronia.hdyk.entity.resp.NewsDetailResp;
import com.belronia.hdyk.mvp.contract.HomeContract;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;

import java.util.HashMap;
import java.util.Map;

public class HomeModel extends BaseModel implements HomeContract.IHomeModel {
    public HomeModel(LifecycleOwner lifeOwner) {
        super(lifeOwner);
    }

    @Override
    public void getBanner(ComHttpCallback<BannerResp> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The banner, news, course-series and shop calls use postJsonRequest; only getActivityList
        // below goes through postJsonQueryTokenRequest, as the other models do.
        HTTP.getInstance().postJsonRequest(mLifeOwner, params, "home/news-list", callback);
    }

    @Override
    public void getNewsDetail(String id, ComHttpCallback<NewsDetailResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HTTP.getInstance().postJsonRequest(mLifeOwner, params, "home/news-detail", callback);
    }

    @Override
    public void getCourseSeriesList(ComHttpCallback<CourseSeriesListResp> callback) {
        HashMap<String, Object> params = new HashMap<>();
        HTTP.getInstance().postJsonRequest(mLifeOwner, params, "home/courseSeries-list", callback);
    }

    /**
     * Activities come from active/active-listAll, a different endpoint from the one
     * ActivityModel.getMyActivityList uses, though both take only pageNo as a number.
     */
    @Override
    public void getActivityList(int pageNo, ComHttpCallback<ActivityListResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "active/active-listAll", callback);
    }

    @Override
    public void getShopList(int pageNo, ComHttpCallback<HomeShopListResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        HTTP.getInstance().postJsonRequest(mLifeOwner, params, "home/shop-list", callback);
    }

}
