/*
 * Shows the details of one activity and lets the user go on to sign up for it. init reads the
 * activity id from the intent, and initData then asks the presenter for the details. The presenter
 * answers through onGetActivityDetailResult, which keeps the first record in mVo and fills the
 * views. Tapping submit asks the presenter whether the current student may sign up. On success,
 * onGetIsActivitySign opens the sign-up screen with the same record, so it depends on mVo having
 * been set by an earlier detail result.
 */
package com.belronia.hdyk.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.component.RichTextImageGetter;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AppActivityVo;
import com.belronia.hdyk.mvp.contract.ActivityContract;
import com.belronia.hdyk.mvp.presenter.ActivityPresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

/**
 * 活动详情
 */
public class ActivityDetailActivity extends BaseActivity implements ActivityContract.IActivityView {

    @BindView(R.id.activityImage)
        ImageView activityImage;
    @BindView(R.id.activityName)
        TextView activityName;
    @BindView(R.id.tag)
        ImageView tag;
    @BindView(R.id.quota)
        TextView quota;
    @BindView(R.id.signUpCost)
        TextView signUpCost;
    @BindView(R.id.yuanEveryone)
        TextView yuanEveryone;
    @BindView(R.id.group1)
        Group group1;
    @BindView(R.id.line1)
        View line1;
    @BindView(R.id.iconActivityTime)
        ImageView iconActivityTime;
    @BindView(R.id.activityTimeTitle)
        TextView activityTimeTitle;
    @BindView(R.id.activityTime)
        TextView activityTime;
    @BindView(R.id.iconActivityPosition)
        ImageView iconActivityPosition;
    @BindView(R.id.activityPositionTitle)
        TextView activityPositionTitle;
    @BindView(R.id.activityPosition)
        TextView activityPosition;
    @BindView(R.id.iconActivityQuota)
        ImageView iconActivityQuota;
    @BindView(R.id.activityQuotaTitle)
        TextView activityQuotaTitle;
    @BindView(R.id.activityQuota)
        TextView activityQuota;
    @BindView(R.id.line2)
        View line2;
    @BindView(R.id.activityRecommendTitle)
        TextView activityRecommendTitle;
    @BindView(R.id.activityRecommend)
        TextView activityRecommend;
    @BindView(R.id.submit)
        TextView submit;

    /**
     * Holds the first record of the last successful detail result. It stays null until then, and
     * the submit handler uses that to ignore taps made before the data arrives.
     */
    private AppActivityVo mVo;
    /**
     * Comes from the "activity_id" extra and is passed unchanged to both presenter requests; it is
     * null if the extra is missing.
     */
    private String mId;

    @InjectPresenter
    private ActivityPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_detail);
    }

    @Override
    protected void init() {
        mId = getIntent().getStringExtra("activity_id");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.activity_detail);
    }

    @Override
    protected void initData() {
        // The presenter is filled in by injection, so the request is skipped when injection did
        // not happen.
        if (null != mPresenter) {
            mPresenter.getActivityDetail(mId);
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Drops the tap when Tools.isFastClick reports it, so repeated taps do not send several
        // sign-up checks.
        if (Tools.isFastClick()) {
            return;
        }
        // Without a loaded record there is nothing to pass on to the sign-up screen.
        if (mVo == null) {
            return;
        }
        if (null != mPresenter) {
            // The student id is read from shared preferences under "student_id" and sent with the
            // activity id.
            mPresenter.getIsActivitySign(SPUtils.getInstance().getString("student_id"), mId);
        }
    }

    @Override
    public void onGetIsActivitySign(boolean success, BaseResponseBean t) {
        // A failed check does nothing here, and the user stays on this screen.
        if (success) {
            PublicSkipUtils.openIWantSignActivity(mVo);
        }
    }

    @Override
    public void onGetActivityDetailResult(boolean success, List<AppActivityVo> data) {
        // Only the first element is used; a failed call or a null or empty list leaves mVo
        // unchanged and the views untouched.
        if (success && null != data && data.size() > 0) {
            mVo = data.get(0);
            bindDataToLayout(data.get(0));
        }
    }

    private void bindDataToLayout(AppActivityVo vo) {
        // The image is loaded only when a name is present, so otherwise the layout's own image
        // stays; the placeholder shows while the download runs.
        if (!TextUtils.isEmpty(vo.getIntroduceImgUrl())) {
            String path = "https://app.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(vo.getIntroduceImgUrl());
            Glide.with(this)
                    .load(path)
                    .placeholder(R.drawable.default_goods_detail)
                    .into(activityImage);
        }
        activityName.setText(Tools.getIfNullReturnEmpty(vo.getActivityName()));
        quota.setText(getString(R.string.surplus_quota_format, Tools.getIfNullReturnEmpty(vo.getSurplus())));
        // Only nature "1" counts as paid and shows the price group; any other value, null
        // included, gets the free tag and hides that group.
        if ("1".equals(vo.getNature())) {
            tag.setImageResource(R.drawable.icon_pay_activity);
            group1.setVisibility(View.VISIBLE);
            // Joins both prices into one string, e.g. cost 20 and beans 200 give "20元或200时光豆".
            signUpCost.setText(vo.getCost() + "元或" + vo.getCostBeans() + "时光豆");
        } else {
            tag.setImageResource(R.drawable.icon_free_activity);
            group1.setVisibility(View.GONE);
        }
        activityTime.setText(getString(R.string.activity_start_end_format, Tools.formatDateMinute(vo.getStartTime()), Tools.formatDateMinute(vo.getEndTime())));
        activityPosition.setText(Tools.getIfNullReturnEmpty(vo.getAddress()));
        activityQuota.setText(getString(R.string.activity_quota_limit_format, Tools.getIfNullReturnEmpty(vo.getLimiteNumber())));

        // The description is rendered as compact HTML, and RichTextImageGetter resolves its
        // embedded images into this TextView.
        activityRecommend.setText(HtmlCompat.fromHtml(Tools.getIfNullReturnEmpty(vo.getContent()), HtmlCompat.FROM_HTML_MODE_COMPACT, new RichTextImageGetter(this, activityRecommend), null));
    }
}
