/*
 * Fetches the video list with one parameterless JSON POST to home/video-list, calling
 * postJsonRequest where the order and wallet models call postJsonQueryTokenRequest.
 */
package com.belronia.hdyk.mvp.model;

import androidx.lifecycle.LifecycleOwner;

import com.belronia.hdyk.entity.resp.VideoListResp;
import com.belronia.hdyk.mvp.contract.VideoContract;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;

import java.util.HashMap;

/**
 * 视频Model
 */
public class VideoModel extends BaseModel implements VideoContract.IVideoModel {

    public VideoModel(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public void getVideoList(ComHttpCallback<VideoListResp> callback) {
        // An empty map means the request carries no parameters.
        HashMap<String, Object> params = new HashMap<>();

        HTTP.getInstance().postJsonRequest(mLifeOwner, params, "home/video-list", callback);
    }
}
