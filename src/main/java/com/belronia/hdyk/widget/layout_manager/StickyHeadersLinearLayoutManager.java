/*
 * Keeps the header of the group at the top of a vertical list pinned below the top padding, with
 * the next header pushing it up. Each layout and scroll first undoes the previous pin, lets
 * LinearLayoutManager do its normal work, then pins again. A header still on screen is shifted by
 * translation and raised in Z; a header already scrolled away is fetched from the recycler as an
 * extra child. The adapter is taken on attach and on every adapter change.
 */
package com.belronia.hdyk.widget.layout_manager;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 粘性头部的LinearLayoutManager：当前分组的头部（adapter 的 isStickyHeader 为 true 的条目）
 * 固定在列表顶部，下一个头部到来时把它顶上去
 */
public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter & StickyHeaders> extends LinearLayoutManager {
    /**
     * Null when the adapter does not implement StickyHeaders, which turns pinning off.
     */
    private T mAdapter;
    /** 头部已滚出屏幕时，从 recycler 取来固定在顶部的副本 */
    private View mStickyHeader;
    /** 头部还在屏幕上、被平移固定在顶部的那个条目 */
    private View mPinnedChild;

    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        setAdapter(view.getAdapter());
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        setAdapter(newAdapter);
    }

    @SuppressWarnings("unchecked")
    private void setAdapter(RecyclerView.Adapter adapter) {
        // The cast is unchecked but follows the instanceof test, so mAdapter is either a
        // StickyHeaders adapter or null.
        mAdapter = adapter instanceof StickyHeaders ? (T) adapter : null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The pin is undone before the normal layout so that the base class never sees the extra
        // header child or a shifted one.
        clearStickyHeader(recycler);
        super.onLayoutChildren(recycler, state);
        // Pre-layout passes for animations are left unpinned; the pin is added in the real pass.
        if (!state.isPreLayout()) {
            updateStickyHeader(recycler);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Same order as layout: unpin, scroll normally, pin again at the new offset.
        clearStickyHeader(recycler);
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        updateStickyHeader(recycler);
        return scrolled;
    }

    private void clearStickyHeader(RecyclerView.Recycler recycler) {
        // The on-screen header gets its translations reset so it goes back to its normal place in
        // the list.
        if (mPinnedChild != null) {
            mPinnedChild.setTranslationY(0);
            ViewCompat.setTranslationZ(mPinnedChild, 0);
            teardown(mPinnedChild);
            mPinnedChild = null;
        }
        if (mStickyHeader != null) {
            teardown(mStickyHeader);
            // The fetched copy is not part of the normal layout, so it is removed and handed back
            // to the recycler.
            removeAndRecycleView(mStickyHeader, recycler);
            mStickyHeader = null;
        }
    }

    private void updateStickyHeader(RecyclerView.Recycler recycler) {
        // Nothing is pinned without a StickyHeaders adapter, without children, or in horizontal
        // orientation.
        if (mAdapter == null || getChildCount() == 0 || getOrientation() != VERTICAL) return;
        int firstPos = getPosition(getChildAt(0));
        int headerPos = RecyclerView.NO_POSITION;
        // The search walks back from the first visible position to the nearest header. The min
        // with itemCount - 1 keeps the first probe inside the adapter.
        for (int p = Math.min(firstPos, mAdapter.getItemCount() - 1); p >= 0; p--) {
            if (mAdapter.isStickyHeader(p)) {
                headerPos = p;
                break;
            }
        }
        // No header at or above the first visible item means nothing to pin.
        if (headerPos == RecyclerView.NO_POSITION) return;
        int parentTop = getPaddingTop();
        View header = findViewByPosition(headerPos);
        // The existing inline note covers the visible case; in the other two cases the header is
        // either off screen or partly above the top padding.
        if (header != null && getDecoratedTop(header) >= parentTop) return; // 头部完整显示，不需要固定
        if (header == null) {
            // A header scrolled off screen is bound anew and added last, so it draws over the
            // other children.
            header = recycler.getViewForPosition(headerPos);
            addView(header);
            // It was not measured by the normal layout, so it is measured here before its height
            // is read.
            measureChildWithMargins(header, 0, 0);
            mStickyHeader = header;
        } else {
            mPinnedChild = header;
        }
        int height = getDecoratedMeasuredHeight(header);
        // Without a following header, the pinned header sits right at the top padding.
        int top = parentTop;
        // 下一个头部把当前头部顶上去
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int pos = getPosition(child);
            // Only the first later header among the children is checked. With a 50 px header and
            // the next header's top at 30, top becomes -20, pushing the pinned one 20 px above the
            // padding.
            if (child != header && pos > headerPos && mAdapter.isStickyHeader(pos)) {
                top = Math.min(top, getDecoratedTop(child) - height);
                break;
            }
        }
        if (header == mStickyHeader) {
            // The fetched copy is laid out directly at the left padding, at the pinned position.
            layoutDecoratedWithMargins(header, getPaddingLeft(), top, getPaddingLeft() + getDecoratedMeasuredWidth(header), top + height);
        } else {
            // The on-screen header keeps its layout position and is shifted by translation to the
            // pinned position.
            header.setTranslationY(top - getDecoratedTop(header));
            float maxZ = 0;
            for (int i = 0; i < getChildCount(); i++) maxZ = Math.max(maxZ, ViewCompat.getZ(getChildAt(i)));
            // Setting the Z to one above the highest child draws it over every other row; its
            // elevation is subtracted because Z counts elevation plus translationZ.
            ViewCompat.setTranslationZ(header, maxZ + 1 - ViewCompat.getElevation(header));
        }
        // An optional hook lets the adapter restyle the view while it is pinned; teardown gives it
        // the matching undo.
        if (mAdapter instanceof StickyHeaders.ViewSetup) {
            ((StickyHeaders.ViewSetup) mAdapter).setupStickyHeaderView(header);
        }
    }

    private void teardown(View view) {
        if (mAdapter instanceof StickyHeaders.ViewSetup) {
            ((StickyHeaders.ViewSetup) mAdapter).teardownStickyHeaderView(view);
        }
    }
}
