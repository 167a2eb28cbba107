/*
 * Declares the view, model and presenter interfaces for the home screen: banner, paged shop list,
 * course series, a news item and a paged activity list. All bodies are empty defaults, so only
 * overridden methods act. Model calls return whole response classes through a ComHttpCallback,
 * while view callbacks take a success flag and a list of value objects.
 */
package com.belronia.hdyk.mvp.contract;

import com.belronia.hdyk.entity.resp.ActivityListResp;
import com.belronia.hdyk.entity.resp.BannerResp;
import com.belronia.hdyk.entity.resp.CourseSeriesListResp;
import com.belronia.hdyk.entity.resp.HomeShopListResp;
import com.belronia.hdyk.entity.resp.NewsDetailResp;
import com.belronia.hdyk.entity.resp.vo.AppActivityVo;
import com.belronia.hdyk.entity.resp.vo.AppShopVo;
import com.belronia.hdyk.entity.resp.vo.CourseSeriesVo;
import com.belronia.hdyk.entity.resp.vo.PushArticlesVo;
import com.belronia.hdyk.mvp.model.IModel;
import com.belronia.hdyk.mvp.presenter.IPresenter;
import com.belronia.hdyk.mvp.view.IView;
import com.belronia.hdyk.net.ComHttpCallback;

import java.util.List;

public interface HomeContract {

    interface IHomeView extends IView {
        /**
         * The banner and the news detail both arrive as List<PushArticlesVo>, so the same item
         * type serves both screens.
         */
        default void onGetBannerResult(boolean isSuccess, List<PushArticlesVo> data) {
        }

        /**
         * The paged results, shops here and activities below, carry a third boolean matching the
         * pageNo their model calls take.
         */
        default void onGetShopListResult(boolean isSuccess, List<AppShopVo> data, boolean isMore) {
        }

        default void onGetCourseSeriesListResult(boolean isSuccess, List<CourseSeriesVo> data) {
        }

        default void onGetNewsDetailResult(boolean isSuccess, List<PushArticlesVo> data) {
        }

        default void onGetActivityListResult(boolean isSuccess, List<AppActivityVo> data, boolean isMore) {
        }
    }

    interface IHomeModel extends IModel {
        default void getBanner(ComHttpCallback<BannerResp> callback) {
        }

        default void getShopList(int pageNo, ComHttpCallback<HomeShopListResp> callback) {
        }

        default void getCourseSeriesList(ComHttpCallback<CourseSeriesListResp> callback) {
        }

        /**
         * Takes a single id, yet onGetNewsDetailResult delivers a list.
         */
        default void getNewsDetail(String id, ComHttpCallback<NewsDetailResp> callback) {
        }

        default void getActivityList(int pageNo, ComHttpCallback<ActivityListResp> callback) {
        }
    }

    interface IHomePresenter extends IPresenter {

        default void getBanner() {
        }

        default void getShopList(int pageNo) {
        }

        default void getCourseSeriesList() {
        }

        default void getNewsDetail(String id){}

        default void getActivityList(int pageNo) {}
    }
}
