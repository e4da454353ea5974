package com.xiaoe.shop.webcore.core.webview;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/**
 * Stand-in for the XiaoE web SDK's CustomX5WebView (com.xiaoe.shop.webcore, not served by any
 * registry): the Tencent X5 web view the SDK puts into the page's parent (X5 falls back to the
 * system core where no X5 core is installed).
 */
public class CustomX5WebView extends WebView {
    public CustomX5WebView(Context context) {
        super(context);
    }
}
