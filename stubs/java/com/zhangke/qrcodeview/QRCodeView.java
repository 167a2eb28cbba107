/* Stand-in for the unserved QRCodeView (com.zhangke.qrcodeview). */
package com.zhangke.qrcodeview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.Result;

/** The camera preview: there is no camera here, so the preview stays dark and never reports a code. */
public class QRCodeView extends FrameLayout {
    public interface OnQRCodeRecognitionListener {
        void onQRCodeRecognition(Result result);
    }

    private OnQRCodeRecognitionListener listener;

    public QRCodeView(Context context) {
        this(context, null);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setOnQRCodeListener(OnQRCodeRecognitionListener listener) {
        this.listener = listener;
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }
}
