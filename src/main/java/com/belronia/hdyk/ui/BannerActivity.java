package com.belronia.hdyk.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.ui.base.BaseActivity;

/**
 * Loads and shows a MiMo banner ad. The fetch button destroys any earlier BannerAd, creates a new
 * one and loads it for BANNER_POS_ID, enabling the show button only when loading succeeds. The
 * show button places the ad in mContainer and passes the seek bar value as a fraction between 0
 * and 1. The seek bar is locked while an ad is shown and unlocked by the next fetch. The
 * BaseActivity hooks are left empty, and all setup happens in onCreate.
 */
public class BannerActivity extends BaseActivity {
    public static final String TAG = "AD-BannerActivity";

    private static final String BANNER_POS_ID = "YOUR_BANNER_POS_ID";
    ViewGroup mContainer;
    Button fetchBtn;
    Button showBtn;
    SeekBar mSeekBar;
    /**
     * Seek bar progress divided by 100; for example, 75 gives 0.75.
     */
    private float mSeekBarValueFloat;
    TextView mSeekBarValue;
    TextView mSettingsView;
    ViewGroup mSbContainer;


    /**
     * Null until the first fetch, then replaced on every fetch.
     */
    BannerAd mBannerAd;

    @Override
    protected void init() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner);
        mContainer = findViewById(R.id.container);
        fetchBtn = findViewById(R.id.fetchAd);
        showBtn = findViewById(R.id.showAd);
        mSeekBar = findViewById(R.id.sb);
        mSeekBarValue = findViewById(R.id.sb_value);
        mSettingsView = findViewById(R.id.toolbar_settings);
        mSbContainer = findViewById(R.id.sb_container);
        // The seek bar row stays hidden until the toolbar settings view is clicked, and nothing
        // hides it again.
        mSbContainer.setVisibility(View.GONE);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Multiplying by 1.0f first forces float division; plain progress / 100 would be
                // integer division and give 0 for every value below 100.
                mSeekBarValueFloat = 1.0f * progress / 100;
                mSeekBarValue.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mSeekBarValue.setText("100%");
        // The listener is already attached, so when this call changes the progress it runs
        // onProgressChanged and sets mSeekBarValueFloat to 1.0.
        mSeekBar.setProgress(100);
        mSeekBar.setMax(100);
        mSeekBar.setEnabled(true);
        mSettingsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSbContainer.setVisibility(View.VISIBLE);
            }
        });
        fetchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchAd();
            }
        });
        showBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAd();
            }
        });
    }

    @Override
    protected void onMsgEvent(BaseEvent baseEvent) {

    }

    private void showAd() {
        // Locking the seek bar keeps the fraction passed below fixed for the shown ad; fetchAd
        // unlocks it.
        mSeekBar.setEnabled(false);
        mBannerAd.showAd(this, mContainer, mSeekBarValueFloat, mBannerInteractionListener);
    }

    private void fetchAd() {
        mSeekBar.setEnabled(true);
        // The show button stays disabled until onBannerAdLoadSuccess, so a show cannot be
        // requested for an ad that is still loading or failed to load.
        showBtn.setEnabled(false);
        if (mBannerAd != null) {
            // The previous ad is destroyed before its reference is replaced; once replaced, it
            // could no longer be released.
            mBannerAd.destroy();
        }
        mBannerAd = new BannerAd();
        //注意广告位，不要写错，否则不能展示广告
        mBannerAd.loadAd(BANNER_POS_ID, new BannerAd.BannerLoadListener() {
            @Override
            public void onBannerAdLoadSuccess() {
                showBtn.setEnabled(true);
            }

            @Override
            public void onAdLoadFailed(int errorCode, String errorMsg) {
                // On failure the show button stays disabled and the error is only logged.
                Log.e(TAG, "errorCode " + errorCode + " errorMsg " + errorMsg);
            }
        });
    }

    private BannerAd.BannerInteractionListener mBannerInteractionListener = new BannerAd.BannerInteractionListener() {
        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            // Disabling the button once the ad is displayed means a new fetch is needed before
            // showing again.
            showBtn.setEnabled(false);
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdDismiss() {
            Log.d(TAG, "onAdDismiss");
        }

        @Override
        public void onRenderSuccess() {
            Log.d(TAG, "onRenderSuccess");
        }

        @Override
        public void onRenderFail(int errorCode, String errorMsg) {
            Log.e(TAG, "onRenderFail errorCode " + errorCode + " errorMsg " + errorMsg);
        }
    };

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            // super.onDestroy runs first. Any exception from destroy, including when no ad was
            // ever fetched, is caught and ignored.
            mBannerAd.destroy();
        } catch (Exception ex) {

        }
    }


}
