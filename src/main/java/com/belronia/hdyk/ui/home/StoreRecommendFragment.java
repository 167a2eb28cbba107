/*
 * Shows a shop's introduction as HTML text with inline images. init reads the shop id from the
 * arguments and initData asks CoursePresenter for that shop's introduction.
 * onGetShopIntroductionDetail then renders the returned text into the bound TextView. The other
 * lifecycle hooks do nothing here.
 */
package com.belronia.hdyk.ui.home;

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
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.utils.Tools;

public class StoreRecommendFragment extends BaseFragment implements CourseContract.ICourseView {

    @BindView(R.id.web_store_des)
    TextView webStoreDes;

    @InjectPresenter
    private CoursePresenter mPresenter;

    private String mShopId;

    private String shopAddress, shopLatitude, shopLongitude; //地址信息,经纬度


    @Override
    protected int setLayout() {
        return R.layout.fragment_store_recommend;
    }

    @Override
    protected void init() {
        // Missing arguments give an empty shop id instead of null.
        mShopId = getArguments() != null ? getArguments().getString("shop_id") : "";

    }

    @Override
    protected void initData() {
        mPresenter.getShopIntroductionDetail(mShopId);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    public void onGetShopIntroductionDetail(boolean success, ShopIntroductionDetailResp.DataBean data) {
        if (success) {
            // A null introduction becomes an empty string before parsing. Compact mode separates
            // block elements with single line breaks. DetailRichTextImageGetter supplies the
            // drawables for img tags. On failure the text is left unchanged.
            webStoreDes.setText(HtmlCompat.fromHtml(Tools.getIfNullReturnEmpty(data.getIntroduce()), HtmlCompat.FROM_HTML_MODE_COMPACT,
                    new DetailRichTextImageGetter(getContext(), webStoreDes), null));
        }
    }
}
