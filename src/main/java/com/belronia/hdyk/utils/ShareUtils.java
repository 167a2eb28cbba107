/*
 * Sends content to WeChat through its open SDK. share posts a webpage link with the launcher icon
 * as thumbnail. shareImage first loads a remote image with Glide, then posts it as an image
 * message. Both lazily create one static IWXAPI and stop with a toast when WeChat is not
 * installed. A type of 1 picks a chat session and any other value picks the timeline. shareImage
 * keeps a static loading dialog open across the asynchronous load, and dismissLoading closes it on
 * success, failure or clear.
 */
package com.belronia.hdyk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belronia.hdyk.R;
import com.belronia.hdyk.application.App;
import com.belronia.hdyk.ui.dialog.LoadingDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.Random;

public class ShareUtils {

    /**
     * Created on first use from App.getInstance() rather than the caller's context, then reused by
     * every later share call.
     */
    private static IWXAPI wxApi;
    /**
     * Shared by all shareImage calls. It is set back to null once dismissed, so the next call
     * builds a new dialog with that call's context.
     */
    private static LoadingDialog mLoadingDialog;

    /**
     * Only forwards to DialogUtils. The WeChat request itself is sent by share or shareImage.
     */
    public static void openShareDialog(Context context, String imageUrl, String content) {
        DialogUtils.openShareDialog(context, imageUrl, content);
    }

    /**
     * 分享网页
     */
    public static void share(Context context, int type, String shareUrl, String content) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(App.getInstance(), "YOUR_WECHAT_APP_ID");
        }

        // Checked before any message is built, so no request reaches the SDK when WeChat is
        // missing.
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort(R.string.does_not_exist_wechat_in_phone);
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);

        msg.title = context.getString(R.string.app_name);
        msg.description = content;

        // The thumbnail is the launcher icon, encoded as a quality-100 JPEG without the
        // compression step that shareImage applies.
        Bitmap resBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        msg.thumbData = bmpToByteArray(resBitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;

        // Only 1 selects a chat session. Any other value, such as 0 or 2, posts to the timeline.
        if (type == 1) { // 微信好友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else { // 微信朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        req.userOpenId = "";
        wxApi.sendReq(req);
    }

    /**
     * 分享图片
     */
    public static void shareImage(Context context, int shareType, String imageUrl, String content) {
        // If an earlier call's dialog is still open, it is reused rather than shown a second time.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(context);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }

        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(App.getInstance(), "YOUR_WECHAT_APP_ID");
        }

        // The dialog is dismissed and cleared before returning, so no spinner is left behind when
        // nothing will be loaded.
        if (!wxApi.isWXAppInstalled()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
            ToastUtils.showShort(R.string.does_not_exist_wechat_in_phone);
            return;
        }

        // The load is asynchronous, and the request is sent later from onResourceReady. Every
        // callback ends in dismissLoading, so the dialog closes on each path.
        Glide.with(context).asBitmap().load(imageUrl).fitCenter().into(new CustomTarget<Bitmap>() {

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Also closes the dialog when Glide clears the target before a result arrives.
                dismissLoading();
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                WXImageObject imageObject = new WXImageObject(resource);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObject;

                msg.title = context.getString(R.string.app_name);
                msg.description = content;
                Bitmap resBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
                // The launcher icon goes through ImageUtils.compressImage before encoding, unlike
                // in share.
                Bitmap thumbBitmap = ImageUtils.compressImage(resBitmap, 32);
                msg.thumbData = bmpToByteArray(thumbBitmap);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;

                if (shareType == 1) { // 微信好友
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else { // 微信朋友圈
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                req.userOpenId = "";
                // The dialog is dismissed whether or not the SDK accepted the request. A toast
                // follows only when sendReq returns false.
                boolean result = wxApi.sendReq(req);
                dismissLoading();
                if (!result) {
                    ToastUtils.showShort("分享资源获取失败");
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                dismissLoading();
                ToastUtils.showShort("分享资源获取失败");
            }
        });
    }

    /**
     * The null check makes a second call do nothing, since the first call already cleared the
     * field.
     */
    private static void dismissLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    //bitmap转byte
    private static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Quality 100 keeps the JPEG at full quality, so the byte size depends on the bitmap's
        // dimensions.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        return output.toByteArray();
    }

    /**
     * Fills 16 random bytes and turns them into a String with the platform charset, so each
     * request gets a differing transaction value.
     */
    private static String buildTransaction(String type) {
        byte[] bytes = new byte[16];
        Random random = new Random();
        random.nextBytes(bytes);
        return new String(bytes);
    }
}
