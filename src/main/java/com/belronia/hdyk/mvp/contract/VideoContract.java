/*
 * Declares the video-list contract. The presenter's getVideoList takes no arguments, the model's
 * version reports a VideoListResp through ComHttpCallback, and the view receives the AppVideoVo
 * list; all three are empty defaults.
 */
package com.belronia.hdyk.mvp.contract;

import com.belronia.hdyk.entity.resp.VideoListResp;
import com.belronia.hdyk.entity.resp.vo.AppVideoVo;
import com.belronia.hdyk.mvp.model.IModel;
import com.belronia.hdyk.mvp.presenter.IPresenter;
import com.belronia.hdyk.mvp.view.IView;
import com.belronia.hdyk.net.ComHttpCallback;

import java.util.List;

public interface VideoContract {

    interface IVideoView extends IView {
        default void onGetVideoListResult(boolean isSuccess, List<AppVideoVo> appVideoVos) {
        }
    }

    interface IVideoModel extends IModel {
        default void getVideoList(final ComHttpCallback<VideoListResp> callback) {
        }
    }

    interface IVideoPresenter extends IPresenter {
        default void getVideoList() {
        }
    }

}
