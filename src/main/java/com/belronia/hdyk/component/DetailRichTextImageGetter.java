package com.belronia.hdyk.component;

import android.content.Context;
import android.widget.TextView;

/**
 * 详情富文本（门店、教练、课程介绍）中的 &lt;img&gt;：与 RichTextImageGetter 相同，先返回空图占位，
 * Glide 下载完成后按 TextView 宽度缩放并刷新文字
 */
public class DetailRichTextImageGetter extends RichTextImageGetter {

    public DetailRichTextImageGetter(Context context, TextView textView) {
        super(context, textView);
    }
}
