/*
 * Fragment whose layout puts a title bar above a body container. When its data is first set up, it
 * places a ReferralFragment in that container. The title bar is adjusted for full-screen display
 * once its views are bound.
 */
package com.belronia.hdyk.ui.home;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.ui.video.ReferralFragment;
import com.belronia.hdyk.utils.Tools;

public class ActivitySignFragment extends BaseFragment {

    @BindView(R.id.find_title_parent)
        ConstraintLayout titleParent;

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_activity_sign;
    }

    @Override
    protected void initData() {
        // Uses replace rather than add, so running this again swaps in a new ReferralFragment
        // instead of stacking a second one.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.find_body, new ReferralFragment())
                .commit();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        // Changes the title bar by way of Tools for full-screen status.
        Tools.setFullScreenStatus(titleParent);
    }

    @Override
    protected void lazyInitData() {

    }
}
