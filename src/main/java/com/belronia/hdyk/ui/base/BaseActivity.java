/*
 * Gives every activity in the app a shared shell. onCreate forces portrait, draws the window under
 * a transparent status bar, installs the activity_base frame, registers on the default EventBus,
 * and either fills the toolbar slot or hides it. Subclasses then call setContentView, which puts
 * their layout and a hidden no-network view into the body frame, binds views, and runs init,
 * initView, initPresenter and initData in that order. Presenters are built by reflection for
 * fields marked InjectPresenter and follow the activity lifecycle. The activity is also the IView
 * its presenters call back for toasts, a lazily built loading dialog and the error view.
 */
package com.belronia.hdyk.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.mvp.presenter.BasePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.view.IView;
import com.belronia.hdyk.ui.dialog.LoadingDialog;
import com.belronia.hdyk.utils.Tools;

import java.lang.reflect.Field;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity implements IView {
    /**
     * This is set while fields are initialised, which happens before any subclass constructor body
     * runs, so an override of setTag sees subclass fields still at their default values.
     */
    private String TAG = setTag();
    protected TextView mTagView;
    /**
     * Created in setContentView, so showErrorView can only be used after a subclass has called
     * setContentView.
     */
    private View errorView;

    protected Toolbar mToolbar;
    protected FrameLayout toolbarLayout;
    /**
     * Holds the subclass content, with the error view stacked over it; it is looked up in
     * onCreate.
     */
    private FrameLayout bodyLayout;

    private LoadingDialog mLoadingDialog;
    private TextView mToolbarTitle;      //标题
    private TextView mToolbarRightText;  //toolbar右侧文字
    private ImageView mToolbarLeftIcon;  //toolbar左侧图片



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before the base layout is attached, so the content can extend
        // behind the transparent status bar.
        fullScreen(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // This calls super directly because this class's own setContentView override puts layouts
        // into bodyLayout, which does not exist yet at this point.
        super.setContentView(R.layout.activity_base);
        // EventBus rejects registering the same subscriber twice, hence the check; subclasses
        // receive events through onMsgEvent.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        toolbarLayout = findViewById(R.id.toolbarLayout);
        bodyLayout = findViewById(R.id.bodyLayout);
        // isShowToolbar is read here, before the subclass has called setContentView, so overrides
        // must not depend on views or data set up later.
        if(isShowToolbar()){
            showDefaultToolbar();
        }else{
            hideToolbar();
        }

        // Runs after the layout is installed and switches the status bar icons to their dark
        // variant for light backgrounds.
        StatusBarUtil.setLightMode(this);

    }

    /**
     * 在页面底部显示版本号标签
     */
    protected void addVersionNameToContentView() {
        // Does nothing when isTagViewVisible returns false; otherwise the label is built once and
        // reused on later calls.
        if(!isTagViewVisible())
            return;
        if (mTagView == null) {
            mTagView = new TextView(this);
            mTagView.setTextColor(Color.GRAY);
            mTagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            mTagView.setText("MIMO SDK V1.3.6");
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // The label is added to android.R.id.content rather than bodyLayout, so it floats at
            // bottom centre above the whole base layout.
            params.gravity = Gravity.BOTTOM | Gravity.CENTER;
            ((FrameLayout) findViewById(android.R.id.content)).addView(mTagView, params);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from being delivered to a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // Dismissing here keeps the dialog from outliving its window.
        cancelLoadingDialog();
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent, so the layout root's own layout params are dropped and
        // bodyLayout's defaults apply.
        View contentView = getLayoutInflater().inflate(layoutResID,null);
        errorView = getLayoutInflater().inflate(R.layout.view_no_network,null);
        errorView.setVisibility(View.GONE);
        // Order matters: the error view is added after the content, so the FrameLayout draws it on
        // top when it becomes visible.
        bodyLayout.addView(contentView);
        bodyLayout.addView(errorView);
        // Retry returns early when Tools.isFastClick reports true; otherwise it hides the error
        // view and reruns initData.
        errorView.findViewById(R.id.refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Tools.isFastClick())
                    return;
                errorView.setVisibility(View.GONE);
                initData();
            }
        });
        // Binding happens before init and initView, so ButterKnife-annotated fields are already
        // filled when those run.
        ButterKnife.bind(this);
        init();
        initView();
        // Presenters are injected after initView and before initData, so initData can use them but
        // initView cannot.
        initPresenter();
        initData();
    }

    protected String setTag() {
        return getClass().getSimpleName();
    }

    protected void initPresenter() {
        // Only fields declared on the concrete runtime class are scanned, so annotated fields
        // inherited from an intermediate superclass are not injected.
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
                    // The field type must be a concrete BasePresenter subclass with a no-arg
                    // constructor. A wrong type throws ClassCastException, while instantiation
                    // failures are only printed and leave the field null.
                    BasePresenter basePresenter = (BasePresenter) fieldType.newInstance();
                    // The activity itself fills all three attach arguments; BaseFragment passes
                    // itself twice and its host activity third.
                    basePresenter.attach(this, this, this);
                    // Added as a lifecycle observer so the presenter receives this activity's
                    // lifecycle callbacks.
                    getLifecycle().addObserver(basePresenter);
                    declaredField.setAccessible(true);
                    declaredField.set(this, basePresenter);
                } catch (InstantiationException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 设置状态栏透明色
     */
    protected void fullScreen(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content draw behind the status bar, and LAYOUT_STABLE keeps the
        // insets constant while system bars change.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Android 9.0上使用全屏代码, 适配刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // layoutInDisplayCutoutMode exists only from API 28; SHORT_EDGES lets the window
            // extend into a cutout on the short edges.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    /**
     * 添加上导航栏
     */
    private void showDefaultToolbar() {
        // 添加默认toolbar
        View defaultToolbarView = getLayoutInflater().inflate(R.layout.view_base_toolbar, toolbarLayout, false);
        mToolbarLeftIcon = (ImageView) defaultToolbarView.findViewById(R.id.leftIcon);
        mToolbarTitle = (TextView) defaultToolbarView.findViewById(R.id.title);
        mToolbarRightText = (TextView) defaultToolbarView.findViewById(R.id.rightText);
        // Both toolbar listeners drop taps for which Tools.isFastClick returns true, then defer to
        // the overridable click hooks.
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
        // Clearing first means repeated calls replace the toolbar rather than stacking a second
        // one.
        toolbarLayout.removeAllViews();
        toolbarLayout.addView(defaultToolbarView);
        Tools.setFullScreenStatus(defaultToolbarView);
    }

    /**
     * 导航栏左侧icon设置成对应资源文件的id
     */
    protected void setToolbarLeftIcon(int resId) {
        // This and the other toolbar setters do nothing when showDefaultToolbar never ran, that
        // is, when isShowToolbar returned false.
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
     * 导航栏左侧图片点击，默认关闭Activity
     * 有需要可以复写
     */
    protected void onToolbarLeftIconClick() {
        // Routes through onBackPressed, so any override of that method also governs the toolbar
        // back icon.
        onBackPressed();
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

    protected void setToolbarRightText(String rightText) {
        if (mToolbarRightText != null) {
            mToolbarRightText.setText(rightText);
        }
    }

    protected void setToolbarRightTextColor(int color) {
        if (mToolbarRightText != null) {
            mToolbarRightText.setTextColor(color);
        }
    }

    /**
     * 导航栏右侧点击，默认为空
     * 有需要可以复写
     */
    protected void onToolbarRightTextClick() {

    }

    /**
     * Read once in onCreate; the activity default shows the toolbar, while BaseFragment's default
     * hides it.
     */
    protected boolean isShowToolbar(){
        return true;
    };
    /**
     * 是否显示底部版本号
     * */
    protected boolean isTagViewVisible(){
        return true;
    };

    /**
     * Replaces whatever is in the toolbar slot but does not change its visibility, so after
     * hideToolbar has run the custom view stays hidden.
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
     * Called first from setContentView, after ButterKnife binding and before initView.
     */
    protected abstract void init();


    protected abstract void initView();

    /**
     * Also rerun by the error view's retry button, so it can execute several times for one
     * instance.
     */
    protected abstract void initData();

    /**
     * POSTING delivers on the thread that posted the event, so onMsgEvent may run off the main
     * thread when events come from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(BaseEvent baseEvent) {
        onMsgEvent(baseEvent);
    }

    protected abstract void onMsgEvent(BaseEvent baseEvent);

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and sent to onBackPressed, so back handling belongs in
        // onBackPressed overrides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the initial touch-down is checked, and the event always continues to super, so the
        // tap still reaches its target.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(getCurrentFocus(), event)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * on-screen rectangle. For a field at (100,200) sized 300x50, a raw tap at (150,220) keeps the
     * keyboard, while one at (150,260) hides it. The bounds are exclusive, so a tap exactly on an
     * edge counts as outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

    /*-----------------------------------------IView-------------------------------------------------*/

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.showShort(resId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoadingDialog() {
        // Created once, tied to the lifecycle and reused; show is skipped when the dialog is
        // already visible, so repeated calls do not stack dialogs.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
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
        // The content view stays in place underneath; only the retry button hides this view again.
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public Resources getResources() {
        // Density is re-adapted through AutoSizeCompat on every resource lookup, so screen
        // adaptation applies to every caller that reads resources through this activity.
        AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
        return super.getResources();
    }

}
