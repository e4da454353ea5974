/*
 * Shows a URL in the platform WebView with JavaScript enabled, a progress bar driven by load
 * progress, and a header title taken from each page when it finishes loading. The showHeader extra
 * that one starter puts in the intent is never read here. The back key walks web history before
 * the default handling, while the back image always finishes the activity.
 */
package app.bratalor.com.activity.html;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.bratalor.com.LogUtil;
import app.bratalor.com.R;
import app.bratalor.com.activity.BaseActivity;

/**
 * 用系统 WebView 展示网页
 */
public class XieYiHtmlManagerActivity extends AppCompatActivity {

    /**
     * From the "htmlUrl" extra; it is passed straight to loadUrl at the end of onCreate.
     */
    private String mHtmlUrl;

    private WebView xieYiWebView;

    /**
     * Hidden when progress reaches 100 and shown again for any lower value.
     */
    private ProgressBar pg1;

    /**
     * Set from the page title in onPageFinished, so it is only filled in after each load
     * completes.
     */
    private TextView mTitle;


    /**
     * The showHeader extra is written but this activity never reads it; the header layout is
     * always used as inflated.
     */
    public static void startActivity(BaseActivity activity, String htmlUrl, boolean showHeader) {
        Intent intent = new Intent(activity, XieYiHtmlManagerActivity.class);
        intent.putExtra("htmlUrl", htmlUrl);
        intent.putExtra("showHeader", showHeader);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_xieyi);

        mTitle = findViewById(R.id.title_tv);
        pg1 = findViewById(R.id.progressBar1);
        mHtmlUrl = getIntent().getStringExtra("htmlUrl");
        // Closes the screen directly, skipping any web history the back key would step through
        // first.
        findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LogUtil.info("mHtmlUrl" + mHtmlUrl);

        xieYiWebView = findViewById(R.id.xieYiWebView);

        WebSettings webSettings = xieYiWebView.getSettings();

        //支持js
        webSettings.setJavaScriptEnabled(true);
        try {

            xieYiWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // At 100 the bar is set to GONE; below 100 it is shown again, so
                    // pages loaded afterwards show their progress.
                    if (progress == 100) {
                        pg1.setVisibility(View.GONE);//加载完毕进度条消失
                    } else {
                        pg1.setVisibility(View.VISIBLE);
                        pg1.setProgress(progress);//更新进度
                    }
                }
            });

            // Replacing the default client also keeps link navigation inside this WebView, so the
            // back key has history to walk.
            xieYiWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView webView, String url) {
                    mTitle.setText(webView.getTitle());
                    super.onPageFinished(webView, url);
                }
            });
        } catch (Exception e) {
        }
        //加载网址
        xieYiWebView.loadUrl(mHtmlUrl);
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back navigates the WebView history first; other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && xieYiWebView != null && xieYiWebView.canGoBack()) {
            xieYiWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same intent as the three-argument starter minus the unused showHeader extra.
     */
    public static void startActivity(BaseActivity activity, String htmlUrl) {
        Intent intent = new Intent(activity, XieYiHtmlManagerActivity.class);
        intent.putExtra("htmlUrl", htmlUrl);
        activity.startActivity(intent);
    }

}
