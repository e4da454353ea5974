package com.xiaoe.shop.webcore.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xiaoe.shop.webcore.core.bridge.JsBridgeListener;
import com.xiaoe.shop.webcore.core.bridge.JsCallbackResponse;
import com.xiaoe.shop.webcore.core.webview.CustomX5WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the XiaoE shop web SDK's XiaoEWeb (com.xiaoe.shop.webcore, not served by any
 * registry), written from the app's calls: puts a Tencent X5 web view into the given parent, loads
 * and reloads pages, keeps the synced shop token as a cookie on the page's host, and hands the
 * page's JS bridge calls ({@code window.xeJsBridge.call(actionType, data)}) to the app's
 * {@link JsBridgeListener} on the main thread.
 */
public class XiaoEWeb {
    public enum WebViewType { X5 }

    /** Name under which the page reaches the bridge. */
    public static final String JS_BRIDGE_NAME = "xeJsBridge";
    private static final int FILE_CHOOSER_REQUEST = 0x5845;

    private static String appId;
    private static String clientId;
    private static WebViewType webViewType;
    /** The token last synced; applies to every web until logout. */
    private static XEToken syncedToken;
    /** Origins the token cookie was written on, with the cookie name written there. */
    private static final Map<String, String> tokenCookies = new HashMap<>();

    private final Activity activity;
    private final CustomX5WebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private JsBridgeListener jsBridgeListener;
    private ValueCallback<Uri[]> fileCallback;
    private String lastUrl;

    /** Remembers the shop's app id and client id and the web core; X5 preloads its core. */
    public static void init(Context context, String appId, String clientId, WebViewType type) {
        XiaoEWeb.appId = appId;
        XiaoEWeb.clientId = clientId;
        XiaoEWeb.webViewType = type;
        isX5Inited(context, type == WebViewType.X5);
    }

    /** Whether the X5 core is loaded; when not and preInit is set, starts loading the local core. */
    public static boolean isX5Inited(Context context, boolean preInit) {
        boolean inited = QbSdk.isTbsCoreInited();
        if (!inited && preInit) {
            QbSdk.preInit(context.getApplicationContext());
        }
        return inited;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Forgets the synced token and removes its cookies. */
    public static void userLogout(Context context) {
        syncedToken = null;
        clearTokenCookies();
    }

    private XiaoEWeb(Builder builder) {
        activity = builder.activity;
        webView = new CustomX5WebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    writeTokenCookie(url);
                    return false;
                }
                // tel:, mailto:, app schemes: handed to whatever handles them
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException ignored) {
                }
                return true;
            }
        });
        webView.addJavascriptInterface(new JsBridge(), JS_BRIDGE_NAME);
        builder.parent.addView(webView, builder.layoutParams);
        ProgressBar indicator = null;
        if (builder.indicatorColor != null) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            builder.parent.addView(indicator, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        if (builder.defaultUi) {
            final ProgressBar topIndicator = indicator;
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    if (topIndicator != null) {
                        topIndicator.setProgress(progress);
                        topIndicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
                    }
                }

                @Override
                public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                    fileCallback = callback;
                    try {
                        activity.startActivityForResult(params.createIntent(), FILE_CHOOSER_REQUEST);
                    } catch (ActivityNotFoundException e) {
                        fileCallback = null;
                        callback.onReceiveValue(null);
                    }
                    return true;
                }
            });
        }
    }

    public XiaoEWeb loadUrl(String url) {
        lastUrl = url;
        writeTokenCookie(url);
        webView.loadUrl(url);
        return this;
    }

    public void reload() {
        writeTokenCookie(currentUrl());
        webView.reload();
    }

    public View getRealWebView() {
        return webView;
    }

    public void setJsBridgeListener(JsBridgeListener listener) {
        jsBridgeListener = listener;
    }

    /** Keeps the token for the pages and writes it as a cookie on the current page's host. */
    public void sync(XEToken token) {
        syncedToken = token;
        writeTokenCookie(currentUrl());
    }

    /** The user is not logged in: the token and its cookies go. */
    public void syncNot() {
        syncedToken = null;
        clearTokenCookies();
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void handlerBack() {
        webView.goBack();
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        jsBridgeListener = null;
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.destroy();
    }

    /** Delivers the file picked for a page's file input. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST || fileCallback == null) {
            return;
        }
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        fileCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
        fileCallback = null;
    }

    private String currentUrl() {
        String url = webView.getUrl();
        return url != null ? url : lastUrl;
    }

    private static String originOf(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || TextUtils.isEmpty(uri.getHost())) {
            return null;
        }
        return uri.getScheme() + "://" + uri.getHost();
    }

    private static void writeTokenCookie(String url) {
        String origin = originOf(url);
        if (origin == null || syncedToken == null || TextUtils.isEmpty(syncedToken.getTokenKey())) {
            return;
        }
        String value = syncedToken.getTokenValue() == null ? "" : syncedToken.getTokenValue();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(origin, syncedToken.getTokenKey() + "=" + value + "; path=/");
        cookieManager.flush();
        tokenCookies.put(origin, syncedToken.getTokenKey());
    }

    private static void clearTokenCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        for (Map.Entry<String, String> cookie : tokenCookies.entrySet()) {
            cookieManager.setCookie(cookie.getKey(), cookie.getValue() + "=; path=/; expires=Thu, 01 Jan 1970 00:00:00 GMT");
        }
        cookieManager.flush();
        tokenCookies.clear();
    }

    /** The object the page calls: {@code xeJsBridge.call(actionType, data)}. */
    public final class JsBridge {
        @JavascriptInterface
        public void call(final int actionType, final String data) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (jsBridgeListener != null) {
                        jsBridgeListener.onJsInteract(actionType, new JsCallbackResponse(data));
                    }
                }
            });
        }
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean defaultUi;
        private Integer indicatorColor;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** Progress on the top indicator and file inputs through the system picker. */
        public Builder useDefaultUI() {
            defaultUi = true;
            return this;
        }

        public Builder useDefaultTopIndicator(int color) {
            indicatorColor = color;
            return this;
        }

        public XiaoEWeb buildWeb() {
            return new XiaoEWeb(this);
        }
    }
}
