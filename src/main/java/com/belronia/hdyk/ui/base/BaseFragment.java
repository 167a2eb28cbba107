/*
 * Gives fragments hosted in a BaseActivity a common frame: the base layout with an optional
 * toolbar slot, the subclass layout from setLayout, and a hidden no-network view. The lifecycle
 * order is init in onCreate, view building and ButterKnife binding in onCreateView, then initView,
 * presenter injection and initData in onViewCreated. lazyInitData waits for the first onResume of
 * each view. Presenters marked InjectPresenter are built by reflection and follow the fragment
 * lifecycle. The fragment is the IView those presenters call back, and it receives BaseEvents
 * through the default EventBus.
 */
package com.belronia.hdyk.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.mvp.presenter.BasePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.view.IView;
import com.belronia.hdyk.ui.dialog.LoadingDialog;
import com.belronia.hdyk.utils.Tools;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements IView, LifecycleObserver {
    private String TAG = setTag();

    /**
     * Set in onAttach by casting the context, so a host that is not a BaseActivity fails with
     * ClassCastException.
     */
    protected BaseActivity mActivity;
    /**
     * Stays true until lazyInitData has run for the current view; onDestroyView resets it so a
     * recreated view loads again.
     */
    private boolean isFirstLoad = true;

    private LoadingDialog mLoadingDialog;

    private Unbinder unbinder;
    private View errorView;
    private FrameLayout toolbarLayout;
    private FrameLayout bodyLayout;

    private TextView mToolbarTitle;      //标题
    private TextView mToolbarRightText;  //toolbar右侧文字
    private ImageView mToolbarLeftIcon;  //toolbar左侧图片

    /**
     * Uses the public no-arg constructor of clz; on instantiation failure the trace is printed and
     * null is returned instead of an exception.
     */
    public static <T extends BaseFragment> T newInstance(Class<T> clz, Bundle bundle) {
        T t = null;
        try {
            t = clz.newInstance();
            t.setArguments(bundle);
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return t;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = ((BaseActivity) context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            Window window = getActivity().getWindow();
            // These flags change the host activity's window, so they affect the whole screen, not
            // just this fragment.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // init runs before any view exists, so it must not touch bound views.
        init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_base, container, false);
        toolbarLayout = rootView.findViewById(R.id.toolbarLayout);
        bodyLayout = rootView.findViewById(R.id.bodyLayout);
        // bodyLayout is passed only to supply layout params; attachToRoot is false because the
        // view is added by hand below.
        View contentView = inflater.inflate(setLayout(),bodyLayout,false);
        // Added after the content so that, once visible, it draws over it in the FrameLayout.
        errorView = inflater.inflate(R.layout.view_no_network, null);
        errorView.setVisibility(View.GONE);
        bodyLayout.addView(contentView);
        bodyLayout.addView(errorView);
        // Retry reruns initData and, when lazy loading is enabled, lazyInitData too, then marks
        // the first load as done.
        errorView.findViewById(R.id.refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Tools.isFastClick())
                    return;
                errorView.setVisibility(View.GONE);
                initData();
                if (isLazyInitData()) {
                    lazyInitData();
                    isFirstLoad = false;
                }
            }
        });
        // For fragments the default is hidden, because isShowToolbar returns false here.
        if(isShowToolbar()){
            showDefaultToolbar();
        }else{
            hideToolbar();
        }
        // Bound against contentView only, so annotated views must live in the subclass layout, not
        // in the toolbar or the error view.
        unbinder = ButterKnife.bind(this, contentView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before presenter injection, and initData after it, matching the order in
        // BaseActivity.
        initView();
        initPresenter();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With isLazyInitData true, the first onResume after a view is created calls lazyInitData
        // once, and later resumes skip it until onDestroyView resets the flag. With false, the
        // flag stays true and nothing runs.
        if (isFirstLoad) {
            if (isLazyInitData()) {
                lazyInitData();
                isFirstLoad = false;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstLoad = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        // Releases the Unbinder from the most recent onCreateView.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    protected String setTag() {
        return getClass().getSimpleName();
    }

    private void initPresenter() {
        // As in BaseActivity, only fields declared on the concrete runtime class are scanned.
        Class clazz = getClass();
        Field[] declaredFields = clazz.getDeclaredFields();
        for (Field declaredField : declaredFields) {
            InjectPresenter annotation = declaredField.getAnnotation(InjectPresenter.class);
            if (annotation != null) {
                Class<?> fieldType = null;
                try {
                    fieldType = declaredField.getType();
                } catch (Exception e) {
                    throw new RuntimeException("not support inject presenter" + declaredField.getType());
                }
                try {
                    declaredField.setAccessible(true);
                    // A recreated view keeps the presenter built for this fragment's first view.
                    if (declaredField.get(this) != null) {
                        continue;
                    }
                    BasePresenter basePresenter = (BasePresenter) fieldType.newInstance();
                    // The fragment fills the first two attach arguments and the host activity the
                    // third; mActivity is already set because onAttach comes before onViewCreated.
                    basePresenter.attach(this, this, mActivity);
                    // Observes the fragment lifecycle, not the view lifecycle, so the presenter
                    // lives as long as the fragment itself.
                    getLifecycle().addObserver(basePresenter);
                    declaredField.set(this, basePresenter);
                } catch (java.lang.InstantiationException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    protected abstract void init();

    /**
     * 添加上导航栏
     */
    private void showDefaultToolbar() {
        // 添加默认toolbar
        View defaultToolbarView = getLayoutInflater().inflate(R.layout.view_base_toolbar, toolbarLayout, false);
        mToolbarLeftIcon = (ImageView) defaultToolbarView.findViewById(R.id.leftIcon);
        mToolbarTitle = (TextView) defaultToolbarView.findViewById(R.id.title);
        mToolbarRightText = (TextView) defaultToolbarView.findViewById(R.id.rightText);
        // Both listeners drop taps for which Tools.isFastClick returns true; here the default
        // hooks do nothing.
        mToolbarLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Tools.isFastClick())
                    return;
                onToolbarLeftIconClick();
            }
        });
        mToolbarRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Tools.isFastClick())
                    return;
                onToolbarRightTextClick();
            }
        });
        // Clearing first means repeated calls replace the toolbar rather than stacking one.
        toolbarLayout.removeAllViews();
        toolbarLayout.addView(defaultToolbarView);
        Tools.setFullScreenStatus(defaultToolbarView);
    }

    /**
     * 导航栏左侧icon设置成对应资源文件的id
     */
    protected void setToolbarLeftIcon(int resId) {
        // Toolbar setters do nothing unless showDefaultToolbar ran, which requires isShowToolbar
        // to return true.
        if (mToolbarLeftIcon != null) {
            mToolbarLeftIcon.setImageResource(resId);
        }
    }

    /**
     * 设置导航栏左侧icon显隐
     */
    protected void setToolbarLeftVisibility(int visible){
        if (mToolbarLeftIcon != null) {
            mToolbarLeftIcon.setVisibility(visible);
        }
    }

    /**
     * 设置导航栏右侧text显隐
     */
    protected void setToolbarRightVisibility(int visible){
        if (mToolbarRightText != null) {
            mToolbarRightText.setVisibility(visible);
        }
    }

    /**
     * 导航栏左侧图片点击
     * 有需要可以复写
     */
    protected void onToolbarLeftIconClick() {

    }

    protected void setToolbarTitle(int resId) {
        if (mToolbarTitle != null) {
            mToolbarTitle.setText(resId);
        }
    }

    protected void setToolbarTitle(String title) {
        if (mToolbarTitle != null) {
            mToolbarTitle.setText(title);
        }
    }

    protected void setToolbarRightText(int resId) {
        if (mToolbarRightText != null) {
            mToolbarRightText.setText(resId);
        }
    }

    /**
     * 导航栏右侧点击
     * 有需要可以复写
     */
    protected void onToolbarRightTextClick() {

    }

    /**
     * Read in onCreateView each time the view is rebuilt.
     */
    protected boolean isShowToolbar(){
        return false;
    };

    /**
     * Does not change the slot's visibility, so after hideToolbar the custom view stays hidden.
     */
    protected void setCustomToolbar(View customToolbarView) {
        toolbarLayout.removeAllViews();
        toolbarLayout.addView(customToolbarView);
        Tools.setFullScreenStatus(customToolbarView);
    }

    private void hideToolbar(){
        toolbarLayout.removeAllViews();
        toolbarLayout.setVisibility(View.GONE);
    }

    /**
     * 设置布局 bind已经在基类bind,子类无需再bind
     */
    protected abstract int setLayout();

    /**
     * When this returns false, lazyInitData is never called, neither on resume nor on retry.
     */
    protected boolean isLazyInitData(){
        return true;
    };

    /**
     * Runs on the first onResume after each view creation, after initData from onViewCreated.
     */
    protected abstract void lazyInitData();


    protected abstract void initView();

    protected abstract void initData();

    /**
     * POSTING delivers on the posting thread, so onMsgEvent may run off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(BaseEvent baseEvent) {
        onMsgEvent(baseEvent);
    }

    protected abstract void onMsgEvent(BaseEvent baseEvent);

    /*-----------------------------------------IView-------------------------------------------------*/

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.showShort( resId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            // Built with the host activity as its context, but it observes this fragment's
            // lifecycle.
            mLoadingDialog = new LoadingDialog(mActivity);
            getLifecycle().addObserver(mLoadingDialog);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void cancelLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void cancelLoading() {

    }

    @Override
    public void onError(int code, String msg) {
        LogUtils.e("onError, code-->" + code + ", msg-->" + msg);
    }

    @Override
    public void showErrorView() {
        // errorView is created in onCreateView, so this works only once the view has been built.
        errorView.setVisibility(View.VISIBLE);
    }

}
