/*
 * A ViewGroup that places children left to right and starts a new row when the next child would
 * pass the right padding edge. An Adapter supplies the children. setAdapter and notifyDataChanged
 * both rebuild every child view from it, and onMeasure and onLayout apply the same wrapping rule
 * so the measured height matches the rows actually laid out.
 */
package com.belronia.hdyk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子View从左到右排列，一行放不下时换行；内容由 Adapter 提供
 */
public class XFlowLayout extends ViewGroup {
    /**
     * Null until setAdapter is called; fillViews then adds no children.
     */
    private Adapter mAdapter;

    public XFlowLayout(Context context) {
        super(context);
    }

    public XFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        // The back link lets the adapter's notifyDataChanged rebuild this layout.
        adapter.mLayout = this;
        fillViews();
    }

    /**
     * Removes every child and asks the adapter for a new view per position, so old item views are
     * not reused.
     */
    private void fillViews() {
        removeAllViews();
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            addView(mAdapter.getItemViewByPos(i));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width available to children, inside the horizontal padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit, children never wrap and all sit on one line.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0, lineHeight = 0, usedWidth = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Children are measured against the parent's own specs, with no width or height
            // counted as already used.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            // The cast relies on the layout param overrides below, which give every child
            // MarginLayoutParams.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row wraps only if it already holds a child, so a child wider than maxWidth still
            // gets a row to itself. With maxWidth 300 and three 120 px children, the third makes
            // 360 > 300 and moves to a second row.
            if (!unbounded && lineWidth > 0 && lineWidth + w > maxWidth) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            // The widest row decides the wanted width.
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last row is added here because the loop only adds a row's height when the next row
        // starts.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size within an AT_MOST or EXACTLY limit of the parent.
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit in this view's own coordinates, inside the right padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrapping rule as onMeasure: x past the left padding plays the role of lineWidth
            // > 0.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // The margins are outside the child's bounds, so the child is placed inside them.
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * Children added without params get wrap_content MarginLayoutParams, which the margin casts
     * above need.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * XML children get margins read from their layout attributes.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Existing margins are copied; other params are wrapped with zero margins.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Any other params type is rejected and converted by generateLayoutParams, so no child
        // without margins reaches the casts.
        return p instanceof MarginLayoutParams;
    }

    /**
     * 流式布局的数据适配器
     */
    public abstract static class Adapter {
        /**
         * Set by XFlowLayout.setAdapter; null while the adapter is not attached to a layout.
         */
        private XFlowLayout mLayout;

        public abstract int getItemCount();

        public abstract View getItemViewByPos(int pos);

        /**
         * 数据变化后重新生成子View
         */
        public void notifyDataChanged() {
            // Calling before setAdapter does nothing.
            if (mLayout != null) {
                mLayout.fillViews();
            }
        }
    }
}
