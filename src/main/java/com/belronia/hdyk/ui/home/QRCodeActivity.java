/*
 * Scans a QR code with the camera and hands its text to CDKeyExchangeActivity under the "key"
 * bundle entry. The handoff goes through a login check, and the scanner closes after the first
 * result. The camera preview runs only between onResume and onPause.
 */
package com.belronia.hdyk.ui.home;

import android.os.Bundle;

import com.google.zxing.Result;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.mine.CDKeyExchangeActivity;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.zhangke.qrcodeview.QRCodeView;

public class QRCodeActivity extends BaseActivity {

    QRCodeView qrCodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        // Looked up directly rather than through ButterKnife, so no binding class is involved
        // here.
        qrCodeView = (QRCodeView)findViewById(R.id.qr_code_view);
        qrCodeView.setOnQRCodeListener(new QRCodeView.OnQRCodeRecognitionListener() {
            @Override
            public void onQRCodeRecognition(Result zxingResult) {
                Bundle bundle = new Bundle();
                bundle.putString("key", zxingResult.getText());
                // checkLoginIfNotSkipLogin is given the target screen and the bundle, so the
                // scanned text travels with that navigation request.
                PublicSkipUtils.checkLoginIfNotSkipLogin(bundle, CDKeyExchangeActivity.class);
                // Closing after the first result stops further recognition callbacks.
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting the preview here restarts the camera each time the screen returns to the
        // foreground.
        qrCodeView.startPreview();
    }

    @Override
    protected void onPause() {
        // Stopped before super.onPause so the camera is released while the activity is still fully
        // paused-in-progress.
        qrCodeView.stopPreview();
        super.onPause();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onMsgEvent(BaseEvent baseEvent) {

    }
}
