/*
 * Builds HTML for a WebView. setImageTagFromStrListToWebView turns a list of image addresses into
 * img tags with a getUrlArr(i) click handler. loadRichTextForWebView wraps caller content in a
 * fixed page whose styles stretch images to full width. Empty input hides the WebView. Only the
 * rich-text path sets the view back to visible.
 */
package com.belronia.hdyk.utils;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.List;

/**
 * 这个类的目录 是为了 帮 webView 对字符串进行各种各样的加工
 */

public class WebViewStringUtils {

    /**
     * 将图片地址的列表 转成html语句，并让webView加载出来
     */
    public static void setImageTagFromStrListToWebView(WebView webView, List<String> tradeImgStrList) {

        // A null or empty list hides the view and loads nothing.
        if (tradeImgStrList == null || tradeImgStrList.size() <= 0) {
            if (webView != null) {
                webView.setVisibility(View.GONE);
            }
            return;
        }

        // JavaScript is turned on so that each image's onclick call to getUrlArr can run.
        webView.getSettings().setJavaScriptEnabled(true);

        //加载html
        StringBuilder sb = new StringBuilder();
        sb.append("<html> <div id=\"imgDiv\"");

        sb.append(" style= \"padding-left:").append(0).append("px ;")
                .append("padding-right:").append(0).append("px ;")
                .append("padding-top:").append(0).append("px ;")
                .append("padding-bottom:").append(0).append("px ; background:white\"")
                .append(";>").append(" ");

        for (int i = 0; i < tradeImgStrList.size(); i++) {
            // Each image gets its list index, so a click reports which entry was tapped. The
            // inline style positions every image at the top-left corner.
            sb.append("<img onclick=\"getUrlArr(").append(i).append(")\" style=\"position:absolute; top:0px;left:0px; width:100%\"\" ").append("").

                    append("src=\"").append(encodeAttribute(tradeImgStrList.get(i))).append("\"").append("/>").
                    append("\n");
        }

        sb.append("</html>");

        if (null != webView) {
            // The charset is given inside the MIME type, and the encoding argument is "UTF-8".
            webView.loadData(sb.toString(), "text/html;charset=UTF-8", "UTF-8");
        }


    }

    /**
     * Escapes HTML special characters in the address with TextUtils.htmlEncode. A null entry
     * becomes the literal text "null".
     */
    private static String encodeAttribute(String value) {
        return value == null ? "null" : TextUtils.htmlEncode(value);
    }

    public static void loadRichTextForWebView(String content, WebView webView) {

        if (TextUtils.isEmpty(content)) {
            if (webView != null) {
                webView.setVisibility(View.GONE);
            }
            return;
        } else {
            // Made visible here because an earlier empty call may have hidden the view.
            webView.setVisibility(View.VISIBLE);
        }
        if (null != webView) {
            // The content goes into the body without escaping, so any markup in it is rendered.
            // The style rule gives every img full width.
            String htmlData = "<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\"><html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=\"><style type=\"text/css\">body{word-wrap:break-word;font-family:Arial;padding:0 0px;} img{display: block;width: 100%;}</style></head><body>" + content + "</body></html>"; //进行网页内容排版，去掉多余的空间,适应不同的手机屏幕
            webView.loadData(htmlData, "text/html;charset=utf-8", null);
        }
    }
}
