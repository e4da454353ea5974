/*
 * Renders a course's HTML detail from MyClassDetailModel in a WebView. Every link the page tries
 * to open is sent to H5ManagerActivity instead of loading inside this view.
 */
package app.bratalor.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import app.bratalor.com.ClassDetailHandler;
import app.bratalor.com.LogUtil;
import app.bratalor.com.R;
import app.bratalor.com.activity.html.H5ManagerActivity;
import app.bratalor.com.model.ClassDetaiilOrLessonDetailMdel;
import app.bratalor.com.model.MyClassDetailModel;

public class ClassDetailFragment extends ClassDetailHandler {

    private WebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layot_my_class_detail, null);
        webView = view.findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                H5ManagerActivity.startActivity(activity, url,true);
                // Returning true marks the load as handled, so the embedded page stays where it
                // is.
                return true;
            }
        });
        return view;
    }

    @Override
    public void onDetailLoaded(ClassDetaiilOrLessonDetailMdel detail) {
        LogUtil.info("ClassDetailFragment----webView");
        MyClassDetailModel detail1 = (MyClassDetailModel) detail;
        // Needs onCreateView to have run so webView exists. The cast expects a MyClassDetailModel,
        // and the HTML is read as UTF-8 text per the MIME type.
        webView.loadData(detail1.getTopicDetailModel().getCourseDetailModel().getCourseDetail(), "text/html; charset=UTF-8", null);

    }
}
