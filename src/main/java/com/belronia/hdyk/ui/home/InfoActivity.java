/*
 * Shows one article. initData asks the presenter for it using the "info_id" extra.
 * onGetNewsDetailResult puts the first returned item's title in the toolbar and its content into
 * the WebView through WebViewStringUtils. A failed or empty result leaves the placeholder title
 * and an empty page.
 */
package com.belronia.hdyk.ui.home;

import android.os.Bundle;
import android.webkit.WebView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.PushArticlesVo;
import com.belronia.hdyk.mvp.contract.HomeContract;
import com.belronia.hdyk.mvp.presenter.HomePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.WebViewStringUtils;

import java.util.List;

/**
 * 资讯详情：按 info_id 取文章，标题放在导航栏，正文是富文本
 */
public class InfoActivity extends BaseActivity implements HomeContract.IHomeView {

    @InjectPresenter
    private HomePresenter mPresenter;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
    }

    @Override
    protected void init() {
        // Placeholder title, shown until the article arrives.
        setToolbarTitle("资讯详情");
    }

    @Override
    protected void initView() {
        webView = findViewById(R.id.web_content);
    }

    @Override
    protected void initData() {
        mPresenter.getNewsDetail(getIntent().getStringExtra("info_id"));
    }

    @Override
    public void onGetNewsDetailResult(boolean isSuccess, List<PushArticlesVo> data) {
        if (isSuccess && data != null && data.size() > 0) {
            // Only the first item is used; any further items are ignored.
            PushArticlesVo vo = data.get(0);
            setToolbarTitle(vo.getTitle());
            WebViewStringUtils.loadRichTextForWebView(vo.getContent(), webView);
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent baseEvent) {

    }
}
