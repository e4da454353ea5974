/*
 * Holds typed references to the views of the activity_web_xieyi layout: a LinearLayout root plus
 * back_img, header_layout, progressBar1, title_tv, webLayout and a WebView bound as xieYiWebView.
 * It uses the same four IDs as the activity_web binding and adds the progress bar and the WebView,
 * so both are present in any instance. inflate builds the tree and passes it to bind, which
 * verifies all six children before constructing.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWebXieyiBinding implements ViewBinding {
    public final ImageView backImg;
    public final RelativeLayout headerLayout;
    public final ProgressBar progressBar1;
    private final LinearLayout rootView;
    public final TextView titleTv;
    public final RelativeLayout webLayout;
    /**
     * Found by the ID xieYiWebView. bind searches for it last, so a missing WebView is reported
     * only after the other five views were found.
     */
    public final WebView xieYiWebView;

    private ActivityWebXieyiBinding(LinearLayout rootView, ImageView backImg, RelativeLayout headerLayout, ProgressBar progressBar1, TextView titleTv, RelativeLayout webLayout, WebView xieYiWebView) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.headerLayout = headerLayout;
        this.progressBar1 = progressBar1;
        this.titleTv = titleTv;
        this.webLayout = webLayout;
        this.xieYiWebView = xieYiWebView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityWebXieyiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, viewGroup must be non-null and receives the root through addView; inflate
     * itself never attaches because attachToRoot is false.
     */
    public static ActivityWebXieyiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_web_xieyi, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks go in the order back_img, header_layout, progressBar1, title_tv, webLayout,
     * xieYiWebView; each nested if continues only on a non-null result.
     */
    public static ActivityWebXieyiBinding bind(View view) {
        int missingId;
        ImageView backImg = view.findViewById(R.id.back_img);
        if (backImg != null) {
            RelativeLayout headerLayout = view.findViewById(R.id.header_layout);
            if (headerLayout != null) {
                ProgressBar progressBar1 = view.findViewById(R.id.progressBar1);
                if (progressBar1 != null) {
                    TextView titleTv = view.findViewById(R.id.title_tv);
                    if (titleTv != null) {
                        RelativeLayout webLayout = view.findViewById(R.id.webLayout);
                        if (webLayout != null) {
                            WebView xieYiWebView = view.findViewById(R.id.xieYiWebView);
                            if (xieYiWebView != null) {
                                return new ActivityWebXieyiBinding((LinearLayout) view, backImg, headerLayout, progressBar1, titleTv, webLayout, xieYiWebView);
                            }
                            missingId = R.id.xieYiWebView;
                        } else {
                            missingId = R.id.webLayout;
                        }
                    } else {
                        missingId = R.id.title_tv;
                    }
                } else {
                    missingId = R.id.progressBar1;
                }
            } else {
                missingId = R.id.header_layout;
            }
        } else {
            missingId = R.id.back_img;
        }
        // Example: with progressBar1 missing, missingId becomes R.id.progressBar1, title_tv and
        // the later lookups are skipped, and the NullPointerException message carries
        // progressBar1's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
