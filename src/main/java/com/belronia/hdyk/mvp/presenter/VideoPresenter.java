/*
 * Requests the video list through the model built in initModel and forwards the outcome to the
 * view as a success flag plus data. The loading indicator is shown in onStart and cancelled in
 * onFinished. On error the presenter's shared onError handler runs first, then the view gets a
 * failure result with null data.
 */
package com.belronia.hdyk.mvp.presenter;

import com.belronia.hdyk.entity.resp.VideoListResp;
import com.belronia.hdyk.mvp.contract.VideoContract;
import com.belronia.hdyk.mvp.model.VideoModel;
import com.belronia.hdyk.net.ComHttpCallback;

public class VideoPresenter extends BasePresenter<VideoContract.IVideoModel, VideoContract.IVideoView> implements VideoContract.IVideoPresenter {

    @Override
    protected VideoContract.IVideoModel initModel() {
        return new VideoModel(mLifecycleOwner);
    }

    @Override
    public void getVideoList() {
        mModel.getVideoList(new ComHttpCallback<VideoListResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(VideoListResp resp) {
                // The view is called only while isViewAttach is true, so a result that arrives
                // after the view detaches is dropped.
                if (isViewAttach()) {
                    mView.get().onGetVideoListResult(true, resp.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String msg) {
                // Qualifying with VideoPresenter.this makes the call go to the presenter's
                // onError, not to a method of the anonymous callback.
                VideoPresenter.this.onError(errCode, msg);
                if (isViewAttach()) {
                    mView.get().onGetVideoListResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }
}
