/*
 * Hosts a search box above a ReferralFragment and passes each non-empty search submitted from the
 * keyboard to that fragment's getList. init looks up the search field, and initView then attaches
 * the editor listener to it, so init must run first. initData creates the fragment that later
 * searches are sent to. No toolbar is shown, and the back button in the custom title finishes the
 * activity.
 */
package com.belronia.hdyk.ui.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.Tools;

/**
 * 搜索视频列表
 */
public class SearchVideoActivity extends BaseActivity {

    private EditText searchEt;
    /**
     * Assigned in initData and null until then; getList checks for that null.
     */
    private ReferralFragment fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_video);

    }

    @Override
    protected void init() {
        Tools.setFullScreenStatus(findViewById(R.id.search_title));
        searchEt = findViewById(R.id.video_search_et);

        findViewById(R.id.search_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; it returns true even when the text is
                // empty, so nothing else handles it, while other actions return false and fall
                // through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = searchEt.getText().toString();
                    if (!TextUtils.isEmpty(key))
                        getList(key);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        fragment = new ReferralFragment();
        fragment.setLazyInit(false);
        getSupportFragmentManager().beginTransaction().replace(R.id.search_body, fragment).commit();
    }

    /**
     * The caller filters out empty text; a search made before initData has attached the fragment
     * is dropped.
     */
    private void getList (String key) {
        if(null != fragment) fragment.getList(key);
    }

    @Override
    protected boolean isShowToolbar() {
        return false;
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }
}
