/*
 * Shows one message's type name, time and content, fetched by the id passed in the launching
 * intent. init reads the id, initData asks MinePresenter.getMessageDetail, and the result lands in
 * onGetMessageDetailResult, which fills the three text views. On success it also posts event 1014,
 * which MessageCenterActivity handles by reloading its list.
 */
package com.belronia.hdyk.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.MessageInfoVo;
import com.belronia.hdyk.mvp.contract.MineContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MinePresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.Tools;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息中心-消息详情  MessageDetailActivity
 */
public class MessageDetailActivity extends BaseActivity implements MineContract.IMineView {
    @InjectPresenter
    private MinePresenter mPresenter;
    @BindView(R.id.messageTitle)
    TextView messageTitle;
    @BindView(R.id.messageTime)
    TextView messageTime;
    @BindView(R.id.messageContent)
    TextView messageContent;

    private String mMessageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
    }

    @Override
    protected void init() {
        // A missing message_id extra becomes an empty string, so the id passed to the presenter is
        // not null.
        mMessageId = getIntent().getStringExtra("message_id") == null ? "" : getIntent().getStringExtra("message_id");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.message_detail);
    }

    @Override
    protected void initData() {
        // The request is skipped if no presenter was injected.
        if (mPresenter != null) {
            mPresenter.getMessageDetail(mMessageId);
        }
    }

    @Override
    public void onGetMessageDetailResult(boolean result, MessageInfoVo data) {
        // On failure nothing is shown and no event is posted.
        if (result) {
            messageTitle.setText(Tools.getIfNullReturnEmpty(data.getMesTypeName()));
            messageTime.setText(Tools.formatDateSecond(data.getInsDate()));
            messageContent.setText(Tools.getIfNullReturnEmpty(data.getContent()));
            EventBus.getDefault().post(new BaseEvent<>(1014));//刷新消息中心
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {
    }
}
