/*
 * Loads the home screen's data (banner articles, a news detail, course series, paged activities
 * and paged shops) by handing each request to the model with an anonymous callback and relaying
 * the outcome to the view. Every request has the same shape: onStart shows the loading indicator,
 * onFinished cancels it, success passes true with the payload, and error first goes to the shared
 * onError handler and then passes false with null data. The view is reached through mView.get()
 * only after isViewAttach() returns true, so a result that arrives when that check fails is
 * dropped.
 */
package com.belronia.hdyk.mvp.presenter;

import com.belronia.hdyk.entity.resp.ActivityListResp;
import com.belronia.hdyk.entity.resp.BannerResp;
import com.belronia.hdyk.entity.resp.CourseSeriesListResp;
import com.belronia.hdyk.entity.resp.HomeShopListResp;
import com.belronia.hdyk.entity.resp.NewsDetailResp;
import com.belronia.hdyk.entity.resp.vo.PushArticlesVo;
import com.belronia.hdyk.mvp.contract.HomeContract;
import com.belronia.hdyk.mvp.model.HomeModel;
import com.belronia.hdyk.net.ComHttpCallback;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.IHomeModel, HomeContract.IHomeView> implements HomeContract.IHomePresenter {
    @Override
    protected HomeContract.IHomeModel initModel() {
        // The model is built with the same mLifecycleOwner the presenter holds.
        return new HomeModel(mLifecycleOwner);
    }

    @Override
    public void getBanner() {
        mModel.getBanner(new ComHttpCallback<BannerResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(BannerResp result) {
                // The list is built only while the view is attached, so a detached view costs no
                // work.
                if(isViewAttach()) {
                    List<PushArticlesVo> list = new ArrayList<>();
                    // A null or empty data list is replaced by one default PushArticlesVo, so a
                    // successful result always carries at least one item: three returned articles
                    // give a list of three, while none gives a list holding one blank entry.
                    if(result.getData() != null && result.getData().size() != 0){
                        list.addAll(result.getData());
                    } else {
                        list.add(new PushArticlesVo());
                    }
                    mView.get().onGetBannerResult(true, list);
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                // The error reaches the shared onError handler before the view, and the view then
                // gets false with a null list rather than the one-item default.
                HomePresenter.this.onError(errCode, errMsg);
                if(isViewAttach()) mView.get().onGetBannerResult(false, null);
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getNewsDetail(String newsId) {
        mModel.getNewsDetail(newsId, new ComHttpCallback<NewsDetailResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(NewsDetailResp resp) {
                // resp.getData() is passed as is, so a null payload reaches the view as a success
                // with null data.
                if(isViewAttach()) mView.get().onGetNewsDetailResult(true, resp.getData());
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                HomePresenter.this.onError(errCode, errMsg);
                if(isViewAttach()) mView.get().onGetNewsDetailResult(false, null);
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getCourseSeriesList() {
        mModel.getCourseSeriesList(new ComHttpCallback<CourseSeriesListResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(CourseSeriesListResp resp) {
                if(isViewAttach()) mView.get().onGetCourseSeriesListResult(true, resp.getData());
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                HomePresenter.this.onError(errCode, errMsg);
                if(isViewAttach()) mView.get().onGetCourseSeriesListResult(false, null);
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getActivityList(int pageNum) {
        // pageNum is forwarded unchanged; the presenter keeps no paging state of its own.
        mModel.getActivityList(pageNum, new ComHttpCallback<ActivityListResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(ActivityListResp result) {
                // Both the page's items and its hasNextPage flag come from result.getData(), which
                // gives the view what it needs to decide whether to request another page.
                if(isViewAttach()) mView.get().onGetActivityListResult(true, result.getData().getList(), result.getData().isHasNextPage());
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                HomePresenter.this.onError(errCode, errMsg);
                // On failure the view is told there is no next page, alongside a null list.
                if(isViewAttach()) mView.get().onGetActivityListResult(false, null, false);
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getShopList(int page) {
        // Follows the same paged shape as getActivityList: page is passed through, and the page
        // list plus hasNextPage go to onGetShopListResult.
        mModel.getShopList(page, new ComHttpCallback<HomeShopListResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(HomeShopListResp result) {
                if(isViewAttach()) mView.get().onGetShopListResult(true, result.getData().getList(), result.getData().isHasNextPage());
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                HomePresenter.this.onError(errCode, errMsg);
                if(isViewAttach()) mView.get().onGetShopListResult(false, null, false);
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }
}
