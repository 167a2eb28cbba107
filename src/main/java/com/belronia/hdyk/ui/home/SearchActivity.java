/*
 * Search screen with one input box: every non-empty text change, and the keyboard's search action,
 * posts the text to the home-search endpoint and shows the returned suggestions in a list. Earlier
 * requests are never cancelled, so a sequence counter shared by all requests lets only the newest
 * response reach the adapter. Tapping a suggestion opens the result screen with that suggestion's
 * name and type, then closes this screen. The layout carries its own title bar and back button,
 * and the base toolbar is turned off.
 */
package com.belronia.hdyk.ui.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.SearchRes;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.home.adapter.SearchLvAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private EditText searchEt;
    private ListView listView;
    private SearchLvAdapter adapter;
    /**
     * Incremented once per request in getList; a response is applied only if the number it
     * captured still equals this value.
     */
    private int searchSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
    }

    @Override
    protected void init() {
        Tools.setFullScreenStatus(findViewById(R.id.search_title));
        listView = findViewById(R.id.search_lv);
        searchEt = findViewById(R.id.home_search_et);
        // Closes the screen from the layout's own title bar, since isShowToolbar returns false.
        findViewById(R.id.search_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        adapter = new SearchLvAdapter(this);

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed. Returning true stops default IME handling
                // even when the text is empty, in which case nothing is sent. Other actions return
                // false and fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = searchEt.getText().toString();
                    if (!TextUtils.isEmpty(content)){
                        getList(content);
                    }
                    return true;
                }
                return false;
            }
        });

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit, so typing 'ab' sends two requests. Clearing the box
                // sends none and leaves the last suggestions on screen.
                if (!TextUtils.isEmpty(s)){
                    getList(s.toString());
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Needs listView from init. The adapter set here is the one that onItemClick and getList
        // read.
        adapter = new SearchLvAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes the adapter's current list, which was last set by the newest accepted
        // response.
        SearchRes.DataBean item = adapter.getList().get(i);
        PublicSkipUtils.openSearchResultActivity(item.getSearchName(),item.getType());
        // Because this screen finishes, going back from the result screen skips the search screen.
        finish();
    }

    @Override
    protected void onMsgEvent(BaseEvent baseEvent) {

    }

    @Override
    protected boolean isShowToolbar() {
        return false;
    }

    /**
     * Requests are not cancelled; only the response to the most recent request updates the list.
     */
    protected void getList(String txt) {
        // Each call captures its own number. Example: typing 'a' and then 'ab' issues 1 and then
        // 2; if the reply for 1 arrives after 2 was issued, 1 != 2 and that reply is dropped.
        final int seq = ++searchSeq;
        Map<String, Object> params = new HashMap<>();
        params.put("searchName", txt);
        HTTP.getInstance().postJsonQueryTokenRequest(SearchActivity.this
                , params
                , "appointmentCourse/home-search"
                , new HTTP.HttpRequestCallBack() {
                    @Override
                    public void onSuccessful(String result) {
                        if (seq != searchSeq) {
                            return;
                        }
                        SearchRes res = HTTP.getGson().fromJson(result, SearchRes.class);
                        // A reply that parses to null leaves the current list in place, and errors
                        // do nothing.
                        if (res != null) {
                            adapter.setList(res.getData());
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onError(int erroCode, String msg) {

                    }
                });
    }

}
