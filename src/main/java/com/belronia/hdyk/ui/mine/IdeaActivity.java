/*
 * Feedback screen with a text field and a submit button. init sets the toolbar title and wires the
 * button, which shows a fixed long toast and closes the screen. The other lifecycle hooks and the
 * event handler are empty.
 */
package com.belronia.hdyk.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.mvp.contract.ActivityContract;
import com.belronia.hdyk.ui.base.BaseActivity;

public class IdeaActivity extends BaseActivity implements ActivityContract.IActivityView {

    @BindView(R.id.idea_et)
    EditText ideaExt;
    @BindView(R.id.up)
    Button bt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idea);
    }

    @Override
    protected void init() {
        setToolbarTitle(R.string.idea_activity);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showLong("提交成功");
                // finish returns the user to whichever screen launched this one.
                IdeaActivity.this.finish();
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }
}
