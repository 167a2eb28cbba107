/*
 * Hosts two tabs whose content fragments swap inside find_body, plus search and publish icons in
 * the title bar. initData shows ReferralFragment first. Each tab click recolors both labels, shows
 * one underline, switches which title icon is visible and puts a fresh fragment in find_body. The
 * search icon opens SearchVideoActivity, and the publish icon opens PublishActivity with type "1"
 * for a logged-in user or quick login otherwise.
 */
package com.belronia.hdyk.ui.video;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

public class FindFragment extends BaseFragment {
    @BindView(R.id.find_tj_tv)
    TextView findTjTv;
    @BindView(R.id.find_tj_line)
    View findTjLine;
    @BindView(R.id.find_fx_tv)
    TextView findFxTv;
    @BindView(R.id.find_fx_line)
    View findFxLine;
    @BindView(R.id.find_title_parent)
    ConstraintLayout titleParent;
    @BindView(R.id.find_body)
    FrameLayout findBody;
    @BindView(R.id.find_fx_title_search)
    ImageView searchIv;
    @BindView(R.id.find_fx_title_publish)
    ImageView publishIv;
    /**
     * ARGB hex strings for the chosen tab label and the other one, parsed by Color.parseColor on
     * every tab click.
     */
    private String selectedColor = "#FF444444";
    private String normalColor = "#FFA7A7A7";

    @Override
    protected int setLayout() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initView() {
        // 沉浸式
        Tools.setFullScreenStatus(titleParent);
    }

    @Override
    protected void lazyInitData() {
    }

    @Override
    protected void initData() {
        getChildFragmentManager().beginTransaction().replace(R.id.find_body, new ReferralFragment()).commit();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    /**
     * One handler for all four clickable views, wired up by FindFragment_ViewBinding; the view id
     * picks the branch.
     */
    @OnClick({R.id.find_tj_ll, R.id.find_fx_ll, R.id.find_fx_title_search, R.id.find_fx_title_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.find_tj_ll: {
                findFxTv.setTextColor(Color.parseColor(normalColor));
                findTjTv.setTextColor(Color.parseColor(selectedColor));
                findTjLine.setVisibility(View.VISIBLE);
                // The unselected underline becomes INVISIBLE rather than GONE, so it keeps its
                // space in the layout, while the unused title icon is removed with GONE.
                findFxLine.setVisibility(View.INVISIBLE);
                searchIv.setVisibility(View.VISIBLE);
                publishIv.setVisibility(View.GONE);
                // replace always adds a new instance, so tapping the already selected tab reloads
                // its content and drops the old fragment's state.
                getChildFragmentManager().beginTransaction().replace(R.id.find_body, new ReferralFragment()).commit();
            }
            break;
            case R.id.find_fx_ll: {
                findTjTv.setTextColor(Color.parseColor(normalColor));
                findFxTv.setTextColor(Color.parseColor(selectedColor));
                findFxLine.setVisibility(View.VISIBLE);
                findTjLine.setVisibility(View.INVISIBLE);
                searchIv.setVisibility(View.GONE);
                publishIv.setVisibility(View.VISIBLE);
                getChildFragmentManager().beginTransaction().replace(R.id.find_body,  new ShareFragment()).commit();
            }
            break;
            case R.id.find_fx_title_search: {
                // 跳转到搜索页面
                ActivityUtils.startActivity(SearchVideoActivity.class);
            }
            break;
            case R.id.find_fx_title_publish: {
                // 跳转到发布页面
                if (!Tools.isLogin()) {
                    // Without a login the user is sent to quick login, and PublishActivity is not
                    // opened.
                    PublicSkipUtils.openQuickLoginActivity();
                } else {
                    Intent intent = new Intent(getActivity(), PublishActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            }
            break;
        }
    }
}
