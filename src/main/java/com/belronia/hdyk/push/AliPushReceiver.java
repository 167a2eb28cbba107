/*
 * Receives callbacks from the Alibaba Cloud push SDK, which calls these overrides as notifications
 * and messages arrive, are shown, are opened or are removed. Every callback only logs its
 * arguments except onNotificationOpened. That one parses the JSON extra string and, when it
 * carries a message id, opens the message detail screen through PublicSkipUtils. The class keeps
 * no state, so each callback stands alone and their order does not matter.
 */
package com.belronia.hdyk.push;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.belronia.hdyk.utils.PublicSkipUtils;

import java.util.Map;

/**
 * @description: 阿里推送
 */
public class AliPushReceiver extends MessageReceiver {
    // 消息接收部分的LOG_TAG
    public static final String TAG = "AliPushReceiver";

    /**
     * 推送通知的回调方法
     *
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        LogUtils.i("Receive notification, "
                + "title-->" + title
                + ", summary-->" + summary
                + ", extraMap-->" + extraMap);
    }

    /**
     * 消息推送
     *
     * @param pushMessage
     */
    @Override
    public void onMessage(Context context, CPushMessage pushMessage) {
        // Data messages are only logged here; no screen is opened and nothing is stored.
        LogUtils.i("onMessage, messageId-->" + pushMessage.getMessageId()
                + ", title-->" + pushMessage.getTitle()
                + ", content-->" + pushMessage.getContent());
    }

    /**
     * 从通知栏打开通知的扩展处理
     *
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        // Gson fills the bean by matching JSON keys to its field names, so an extra string such as
        // {"messageId":"42"} gives getMessageId() "42"; keys with other names are ignored.
        NotificationExtraMapBean notificationExtraMapBean = new Gson().fromJson(extraMap, NotificationExtraMapBean.class);
        // An empty or absent messageId means the notification names no message, so the tap is only
        // logged.
        if (!TextUtils.isEmpty(notificationExtraMapBean.getMessageId())) {
            PublicSkipUtils.openMessageDetailActivity(notificationExtraMapBean.getMessageId());
        }

        LogUtils.i("onNotificationOpened, "
                + "title-->" + title
                + ", summary-->" + summary
                + ", extraMap-->" + extraMap);
    }

    /**
     * 点击无动作通知的回调
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        LogUtils.i("onNotificationClickedWithNoAction, "
                + "title-->" + title
                + ", summary-->" + summary
                + ", extraMap-->" + extraMap);
    }

    /**
     * 通知送达的回调
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     * @param openType
     * @param openActivity
     * @param openUrl
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                               int openType, String openActivity, String openUrl) {
        // The open type, activity and URL supplied by the SDK are logged but not acted on here.
        LogUtils.i("onNotificationReceivedInApp, "
                + "title-->" + title
                + ", summary-->" + summary
                + ", extraMap-->" + extraMap
                + ", openType-->" + openType
                + ", openActivity-->" + openActivity
                + ", openUrl-->" + openUrl);
    }

    /**
     * 用户删除通知的回调
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        // Only the fact of removal is logged, not the message id.
        LogUtils.i("onNotificationRemoved");
    }
}
