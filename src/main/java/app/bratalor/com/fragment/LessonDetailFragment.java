/*
 * Renders a lesson's HTML detail from ClassLessonDetailModel in a WebView when onDetailLoaded is
 * called. onCreateView must have run first so that webView exists.
 */
package app.bratalor.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.bratalor.com.ClassDetailHandler;
import app.bratalor.com.LogUtil;
import app.bratalor.com.R;
import app.bratalor.com.model.ClassDetaiilOrLessonDetailMdel;
import app.bratalor.com.model.ClassLessonDetailModel;

public class LessonDetailFragment extends ClassDetailHandler {


    WebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layot_my_class_detail, null);
        webView = view.findViewById(R.id.web_view);
        return view;
    }

    @Override
    public void onDetailLoaded(ClassDetaiilOrLessonDetailMdel mdel) {


        LogUtil.info("课节详情-详情");
        ClassLessonDetailModel model = (ClassLessonDetailModel) mdel;
        // The charset in the MIME type makes the WebView read the string as UTF-8 text. No
        // WebViewClient is set here, so links are not redirected to H5ManagerActivity.
        webView.loadData(model.getClassDetailModel().getDetail(), "text/html; charset=UTF-8", null);

    }

}
