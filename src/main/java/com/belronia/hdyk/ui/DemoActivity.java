/*
 * Loads one shop introduction through CoursePresenter and shows its HTML text in a TextView.
 * initData requests the detail for a fixed id, and the presenter answers through
 * onGetShopIntroductionDetail, since this activity implements the course view contract. The layout
 * is set in onCreate, and the text view is bound through @BindView.
 */
package com.belronia.hdyk.ui;

import android.os.Bundle;
import android.text.Spanned;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.component.DetailRichTextImageGetter;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.ShopIntroductionDetailResp;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.Tools;

public class DemoActivity extends BaseActivity implements CourseContract.ICourseView {
    @BindView(R.id.web_store_des)
    TextView webStoreDes;

    @InjectPresenter
    private CoursePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);

    }

    @Override
    protected void init() {

    }

    @Override
    protected void initData() {
        mPresenter.getShopIntroductionDetail("505a3615-814e-417b-9c3f-97bfcd9aa700");
    }

    @Override
    protected void onMsgEvent(BaseEvent baseEvent) {

    }

    @Override
    protected void initView() {
    }

    @Override
    public void onGetShopIntroductionDetail(boolean success, ShopIntroductionDetailResp.DataBean dataBean) {
        // On failure nothing is rendered, and the text view keeps its previous content.
        if (success){
            // Compact mode separates block elements by single newlines. The image getter supplies
            // drawables for img tags and is given webStoreDes as its target view.
            Spanned html = HtmlCompat.fromHtml(Tools.getIfNullReturnEmpty(dataBean.getIntroduce()), HtmlCompat.FROM_HTML_MODE_COMPACT, new DetailRichTextImageGetter(this.getApplicationContext(), webStoreDes), null);
            webStoreDes.setText(html);
        }
    }
}
