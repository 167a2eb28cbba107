/*
 * An ImageView that clips its drawn content to a rectangle whose four corners each have their own
 * radius. The radii come from XML attributes (defaulting to 0) or from the constructor that takes
 * four floats. onDraw builds the rounded path over the full view bounds on every draw.
 */
package com.belronia.hdyk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.belronia.hdyk.R;

public class CustomRoundImageView extends ImageView {
    private float topLeft;// 左上角圆角半径
    private float topRight;// 右上角圆角半径
    private float bottomLeft;// 底部左角圆角半径
    private float bottomRight;// 底部右角圆角半径


    public CustomRoundImageView(Context context) {
        this(context, null);
    }

    /**
     * Radii are taken clockwise from top-left. They replace the attribute values, which are 0 here
     * because no attributes are passed.
     */
    public CustomRoundImageView(Context context, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this(context, null);
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImageView, defStyleAttr, 0);
        // getDimensionPixelSize rounds to whole pixels, and a missing attribute gives 0, which
        // leaves that corner square.
        topLeft = ta.getDimensionPixelSize(R.styleable.CustomRoundImageView_top_left, 0);
        topRight = ta.getDimensionPixelSize(R.styleable.CustomRoundImageView_top_right, 0);
        bottomRight = ta.getDimensionPixelSize(R.styleable.CustomRoundImageView_bottom_right, 0);
        bottomLeft = ta.getDimensionPixelSize(R.styleable.CustomRoundImageView_bottom_left, 0);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        // The radii array holds x and y pairs clockwise from top-left, and each corner uses one
        // value for both, so every corner is a circular arc.
        RectF rectF = new RectF(0, 0, w, h);
        // 分别设置 左上、右上、右下、左下的四个圆角半径
        float[] floats = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        // 设置圆角
        path.addRoundRect(rectF, floats, Path.Direction.CW);// CW是顺时针，CCW是逆时针
        // Clipping before super.onDraw keeps the image inside the path; the background is drawn
        // before onDraw and stays unclipped.
        canvas.clipPath(path);
        super.onDraw(canvas);

    }
}
