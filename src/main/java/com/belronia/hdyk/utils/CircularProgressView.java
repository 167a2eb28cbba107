/*
 * Custom view that strokes a full grey ring and, on top of it, a green arc whose sweep is
 * proportional to the progress value. setProgress stores the value and invalidates the view. The
 * animated variant feeds intermediate values through the same setter, so every frame redraws
 * through onDraw.
 */
package com.belronia.hdyk.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度条：灰色底环上画出 progress/100 的绿色圆弧，可带动画
 */
public class CircularProgressView extends View {
    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRectF = new RectF();
    /**
     * Not clamped: onDraw uses it directly as a percentage of a full turn.
     */
    private int mProgress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6dp converted to pixels and shared by both paints, so the two rings overlap exactly.
        float width = 6 * getResources().getDisplayMetrics().density;
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(width);
        mBackPaint.setColor(Color.parseColor("#E5E5E5"));
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgPaint.setStrokeWidth(width);
        mProgPaint.setColor(Color.parseColor("#09B978"));
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    /**
     * 从当前进度以动画过渡到 progress，用时 animTime 毫秒
     */
    public void setProgress(int progress, long animTime) {
        if (animTime <= 0) {
            setProgress(progress);
            return;
        }
        // Starts from the current value. For example, going from 20 to 80 over 500 ms calls
        // setProgress with values in between, and each call redraws.
        ValueAnimator animator = ValueAnimator.ofInt(mProgress, progress);
        animator.addUpdateListener(animation -> setProgress((int) animation.getAnimatedValue()));
        animator.setDuration(animTime);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by half its width keeps the ring inside
        // the padding.
        float half = mBackPaint.getStrokeWidth() / 2;
        mRectF.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(mRectF, 0, 360, false, mBackPaint);
        // -90 starts the arc at 12 o'clock; for example, progress 25 sweeps 90 degrees clockwise
        // to 3 o'clock.
        canvas.drawArc(mRectF, -90, 360f * mProgress / 100, false, mProgPaint);
    }
}
