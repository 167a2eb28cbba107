package com.belronia.hdyk.component;

/**
 * 验证码重发倒计时：与 android.os.CountDownTimer 同一用法（start / cancel / onTick / onFinish）
 */
public abstract class CountDownTimer extends android.os.CountDownTimer {

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
