/*
 * A CountDownTimer that forwards each tick's remaining milliseconds and the final finish to
 * optional listeners. Listeners can be set or replaced at any time; one left unset is skipped.
 */
package com.belronia.hdyk.utils;

import android.os.CountDownTimer;

/**
 * 倒计时：每隔 countDownInterval 毫秒回调剩余毫秒数，结束时回调结束
 */
public class PeterTimeCountRefresh extends CountDownTimer {
    /**
     * Null until set; onTick checks before calling it.
     */
    private OnTimerProgressListener mProgressListener;
    /**
     * Null until set; onFinish checks before calling it.
     */
    private OnTimerFinishListener mFinishListener;

    /**
     * Both values are in milliseconds; the countdown starts only when the inherited start() is
     * called.
     */
    public PeterTimeCountRefresh(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setOnTimerProgressListener(OnTimerProgressListener listener) {
        mProgressListener = listener;
    }

    public void setOnTimerFinishListener(OnTimerFinishListener listener) {
        mFinishListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Ticks before a listener is set are simply dropped.
        if (mProgressListener != null) {
            mProgressListener.onTimerProgress(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (mFinishListener != null) {
            mFinishListener.onTimerFinish();
        }
    }

    public interface OnTimerProgressListener {
        /**
         * time is the remaining milliseconds, not the elapsed time.
         */
        void onTimerProgress(long time);
    }

    public interface OnTimerFinishListener {
        void onTimerFinish();
    }
}
