/*
 * A vertical text block with a toggle label under it. When the text runs past four lines it is cut
 * to four lines with an ending ellipsis, and tapping the label switches between the full text and
 * the cut view. setContent resets to the collapsed state and decides after layout whether the
 * toggle is needed at all.
 */
package com.belronia.hdyk.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开的正文：超过 MAX_LINES 行时折叠，并显示“全文”/“收起”切换
 */
public class ExpandTextView extends LinearLayout {

    /**
     * Texts of this many lines or fewer never show the toggle.
     */
    private static final int MAX_LINES = 4;

    private final TextView contentText;
    private final TextView toggleText;
    /**
     * Reset to false by each setContent, so new content always starts collapsed.
     */
    private boolean expanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        contentText.setTextColor(Color.parseColor("#191919"));
        toggleText = new TextView(context);
        toggleText.setTextColor(Color.parseColor("#09B978"));
        toggleText.setVisibility(GONE);
        // Only reachable while the toggle is visible, because GONE views get no clicks.
        toggleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                showState();
            }
        });
        addView(contentText);
        addView(toggleText);
    }

    public void setContent(String content) {
        expanded = false;
        // Null and empty content both become an empty string.
        contentText.setText(TextUtils.isEmpty(content) ? "" : content);
        // The limit is lifted first so the line count measured below covers the whole text, not a
        // previous four-line cut.
        contentText.setMaxLines(Integer.MAX_VALUE);
        // getLineCount is only valid after layout, so the check waits for a posted run. With 6
        // lines the toggle shows and the text is cut to 4 lines labelled 全文; with 3 lines the
        // toggle stays GONE.
        contentText.post(new Runnable() {
            @Override
            public void run() {
                toggleText.setVisibility(contentText.getLineCount() > MAX_LINES ? VISIBLE : GONE);
                showState();
            }
        });
    }

    public CharSequence getContent() {
        return contentText.getText();
    }

    private void showState() {
        // With the toggle hidden no line limit is applied, so short texts keep their full height.
        if (toggleText.getVisibility() != VISIBLE) {
            return;
        }
        contentText.setMaxLines(expanded ? Integer.MAX_VALUE : MAX_LINES);
        // Ellipsize END marks the cut in collapsed mode; null removes it when expanded.
        contentText.setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
        toggleText.setText(expanded ? "收起" : "全文");
    }
}
