/*
 * Keeps one process-wide XiaoEWeb. Each call to onCreate builds a new one inside the given parent
 * view, replacing whatever an earlier screen created. Token sync reads the key and value from
 * UserSession prefs and pushes them into the web object. Logout clears the stored value and, if a
 * web object exists, syncs the emptied token and calls syncNot.
 */
package app.bratalor.com.activity.html;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bratalor.com.LogUtil;
import app.bratalor.com.R;
import app.bratalor.com.activity.BaseActivity;
import app.bratalor.com.monlibrary.prefs.StringPref;
import app.bratalor.com.prefs.UserSession;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xiaoe.shop.webcore.core.XEToken;
import com.xiaoe.shop.webcore.core.XiaoEWeb;
import com.xiaoe.shop.webcore.core.webview.CustomX5WebView;

public class SingletonXiaoWebViewManager {
    // 1. 本类产生的唯一的实例是系统内公用的：
    private final static SingletonXiaoWebViewManager mInstance
            = new SingletonXiaoWebViewManager();
    /**
     * Null until onCreate. syncToken and setBratalorWebView use it without a check, so they must
     * only be called after onCreate; userLogout does check.
     */
    private XiaoEWeb xiaoEWeb;

    /**
     * The instance is built during class initialisation, so every caller gets the same object
     * without any locking here.
     */
    public static SingletonXiaoWebViewManager getInstance() {
        return mInstance;
    }

    // 2. 将构造函数变为私有的，这样其他类没法new了：
    private SingletonXiaoWebViewManager() {

    }

    public XiaoEWeb getXiaoEWeb() {
        return xiaoEWeb;
    }

    /**
     * The -1, -1 layout params are MATCH_PARENT for both width and height, so the web fills the
     * parent view. The page starts loading as part of building it.
     */
    public void onCreate(Activity activity, ViewGroup rlView, String htmlUrl) {
        XiaoEWeb.isX5Inited(activity, true);
        // 加载网页
        xiaoEWeb = XiaoEWeb.with(activity)
                .setWebParent(rlView, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultUI()                        //使用小e默认的ui
                .useDefaultTopIndicator(activity.getResources().getColor(R.color.auth_blue))
                .buildWeb()
                .loadUrl(htmlUrl);      //loadUrl是加载网页

        LogUtil.info("webView 的类型是 = " + xiaoEWeb.getRealWebView());
    }

    public void setBratalorWebView(String stringUrl, TextView title) {
        LogUtil.info("webView 的类型是 = " + xiaoEWeb.getRealWebView());
        // 链接带 to=h5 时，用网页标题更新头部标题
        if (xiaoEWeb.getRealWebView() instanceof CustomX5WebView) {
            WebView webView = (WebView) xiaoEWeb.getRealWebView();
            Uri uri  = Uri.parse(stringUrl);
            String param = uri.getQueryParameter("to");
            if ("h5".equals(param)){
                webView.setWebViewClient(new WebViewClient(){

                    @Override
                    public void onPageFinished(WebView webView, String url) {
                        title.setText(webView.getTitle());
                        super.onPageFinished(webView, url);
                    }

                    @Override
                    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                        // At page start getTitle can still report the previous page's title;
                        // onPageFinished then writes the loaded page's title.
                        title.setText(webView.getTitle());
                        super.onPageStarted(webView, s, bitmap);
                    }
                });
            }
        }
    }

    /**
     * 把当前登录 token 同步给小e Web
     */
    public void syncToken() {
        // Reads both prefs at call time, so it pushes whatever key and value UserSession holds at
        // that moment.
        XEToken token = new XEToken(UserSession.xeTokenKey.get(), UserSession.xeTokenValue.get());
        xiaoEWeb.sync(token);
    }

    /**
     * 用户退出登录
     */
    public void userLogout(BaseActivity activity) {
        // The stored token value is cleared even when no web object exists yet. The sync with the
        // emptied value and syncNot only run when one has been built.
        XiaoEWeb.userLogout(activity);
        StringPref value = UserSession.xeTokenValue;
        value.setValue("");
        if (xiaoEWeb != null) {
            XEToken token = new XEToken(UserSession.xeTokenKey.get(), value.get());
            xiaoEWeb.sync(token);
            xiaoEWeb.syncNot();
        }
    }
}
