/*
 * Fills a LinearLayout with one styled TextView per non-empty tag. The tag's array position cycles
 * through four color schemes. Sizes go through AutoSizeUtils in pt, except the right margin. A
 * null layout or an empty array returns early and leaves any existing tags in place. Otherwise the
 * layout is cleared first.
 */
package com.belronia.hdyk.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.belronia.hdyk.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TagsLayoutUtils {
    public static void layoutTags(Context context, LinearLayout flTags, String[] tags) {
        // Both early returns happen before removeAllViews, so tags shown earlier stay visible.
        if (flTags == null) {
            return;
        }

        if (tags == null || tags.length < 1) {
            return;
        }

        flTags.removeAllViews();

        // The index counts skipped empty entries too. For {"a", "", "b"}, "a" gets index 1 (green)
        // and "b" gets 3 (blue).
        for (int i = 0; i < tags.length; i++) {
            String tagString = tags[i];
            if (TextUtils.isEmpty(tagString)) {
                continue;
            }

            TextView tv = new TextView(context);
            tv.setText(tagString);
            tv.setMinWidth(AutoSizeUtils.pt2px(context, 30));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PT, 12);
            tv.setPadding(AutoSizeUtils.pt2px(context, 3f), AutoSizeUtils.pt2px(context, 1f), AutoSizeUtils.pt2px(context, 3f), AutoSizeUtils.pt2px(context, 1f));
            tv.setGravity(Gravity.CENTER);

            // i % 4 + 1 always falls in 1 to 4. For example, i = 5 gives 2, which is yellow.
            setTagViewColor(i % 4 + 1, tv);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, AutoSizeUtils.pt2px(context, 20f));
            params.gravity = Gravity.CENTER_VERTICAL;
            // This is 15 raw pixels, not converted with pt2px like the other sizes.
            params.rightMargin = 15;
            flTags.addView(tv, params);
        }
    }

    /**
     * Any value outside 1 to 4 leaves the TextView's default text color and background.
     */
    private static void setTagViewColor(int colorIndex, TextView tv) {
        if (colorIndex == 1) {
            tv.setTextColor(ColorUtils.getColor(R.color.color_10C07F));
            tv.setBackgroundResource(R.drawable.bg_label_green);
        } else if (colorIndex == 2) {
            tv.setTextColor(ColorUtils.getColor(R.color.color_F8B520));
            tv.setBackgroundResource(R.drawable.bg_label_yellow);
        } else if (colorIndex == 3) {
            tv.setTextColor(ColorUtils.getColor(R.color.color_41A6D5));
            tv.setBackgroundResource(R.drawable.bg_label_blue);
        } else if (colorIndex == 4) {
            tv.setTextColor(ColorUtils.getColor(R.color.color_FD685D));
            tv.setBackgroundResource(R.drawable.bg_label_red);
        }
    }
}
