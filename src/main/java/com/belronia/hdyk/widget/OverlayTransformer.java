/*
 * Stacks the ViewPager pages to the right of the current one as shrinking cards tucked behind it.
 * Pages at position 0 or to the left stay unscaled; those up to overlayCount to the right are
 * scaled, pulled back behind the current page and left partly showing; pages further right are
 * hidden.
 */
package com.belronia.hdyk.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 卡片叠加效果：当前页在最前，后面 offscreenPageLimit 张依次缩小并叠在当前页后面，
 * 每张露出 overlayWidthPx（默认页宽的6%），露出总宽不超过 maxTranslationPx（传负数为不限）
 */
public class OverlayTransformer implements ViewPager.PageTransformer {
    /**
     * Each step to the right shrinks a card by 8%: the next card is 0.92, the one after 0.84.
     */
    private static final float SCALE_STEP = 0.08f;
    private final int mOverlayCount;
    private final float mOverlayWidthPx;
    private final float mMaxTranslationPx;

    public OverlayTransformer(int overlayCount, float overlayWidthPx, float maxTranslationPx) {
        this.mOverlayCount = overlayCount;
        this.mOverlayWidthPx = overlayWidthPx;
        this.mMaxTranslationPx = maxTranslationPx;
    }

    @Override
    public void transformPage(View page, float position) {
        float width = page.getWidth();
        // The current page and pages already swiped off keep their normal scrolling movement.
        if (position <= 0) {
            // 当前页和划走的页正常移动
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
            // Pages a full width or more to the left are made invisible.
            page.setAlpha(position <= -1 ? 0 : 1);
        } else if (position <= mOverlayCount) {
            // A negative width means 6% of the page: 60 px for a 1000 px page.
            float overlay = mOverlayWidthPx < 0 ? width * 0.06f : mOverlayWidthPx;
            float shown = overlay * position;
            // A negative cap disables the limit; otherwise the total shown strip stops growing at
            // maxTranslationPx.
            if (mMaxTranslationPx >= 0) {
                shown = Math.min(shown, mMaxTranslationPx);
            }
            float scale = 1 - SCALE_STEP * position;
            page.setScaleX(scale);
            page.setScaleY(scale);
            // The pivot sits at the right edge, so scaling keeps a card's right edge in place and
            // shrinks it toward the left.
            page.setPivotX(width);
            page.setPivotY(page.getHeight() / 2f);
            // The translation cancels the page's own offset and adds back the shown strip. With
            // width 1000, position 1 and 60 px, the card moves by -940 and shows 60 px past the
            // current page's right edge.
            page.setTranslationX(-width * position + shown);
            page.setAlpha(1);
        } else {
            // Pages beyond overlayCount are hidden rather than moved.
            page.setAlpha(0);
        }
    }
}
