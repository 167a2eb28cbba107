/*
 * Shows a QR code built from the "qrValue" string passed in the starting Intent. The screen has no
 * toolbar, and a back image closes it.
 */
package com.belronia.hdyk.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.google.zxing.WriterException;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.zhangke.qrcodeview.QRCodeUtil;

public class SignCodeActivity extends BaseActivity {

  @Override
  protected boolean isShowToolbar() {
    return false;
  }

  @Override
  protected void onMsgEvent(BaseEvent event) {

  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sign_code);
  }

  /**
   * The bitmap is set on sign_code_iv only if QRCodeUtil.createQRCode succeeds. On a
   * WriterException the stack trace is printed and the image keeps whatever the layout defines.
   */
  @Override
  protected void init() {
    ImageView signCodeIv = findViewById(R.id.sign_code_iv);
    findViewById(R.id.sign_back_iv).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    Intent intent = getIntent();
    String qrValue = intent.getStringExtra("qrValue");
    try {
      Bitmap qrBitmap = QRCodeUtil.createQRCode(qrValue);
      signCodeIv.setImageBitmap(qrBitmap);
    } catch (WriterException e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initData() {

  }
}
