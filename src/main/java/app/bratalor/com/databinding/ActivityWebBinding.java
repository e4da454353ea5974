/*
 * Holds typed references to the views of the activity_web layout: a LinearLayout root plus
 * back_img, header_layout, title_tv and webLayout. The Java names differ from the snake_case IDs:
 * backImg maps to back_img, headerLayout to header_layout and titleTv to title_tv. inflate creates
 * the tree and delegates to bind, which checks each ID in turn and throws on the first absent one.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWebBinding implements ViewBinding {
    public final ImageView backImg;
    public final RelativeLayout headerLayout;
    private final LinearLayout rootView;
    public final TextView titleTv;
    public final RelativeLayout webLayout;

    private ActivityWebBinding(LinearLayout rootView, ImageView backImg, RelativeLayout headerLayout, TextView titleTv, RelativeLayout webLayout) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.headerLayout = headerLayout;
        this.titleTv = titleTv;
        this.webLayout = webLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityWebBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, inflate returns this layout's root. When z is true the root is
        // added to viewGroup before bind runs, so a bind failure leaves it attached.
        View inflate = layoutInflater.inflate(R.layout.activity_web, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks run in the order back_img, header_layout, title_tv, webLayout, and the returned
     * instance holds all four as non-null; view must be a LinearLayout to pass the final cast.
     */
    public static ActivityWebBinding bind(View view) {
        int missingId;
        ImageView backImg = view.findViewById(R.id.back_img);
        if (backImg != null) {
            RelativeLayout headerLayout = view.findViewById(R.id.header_layout);
            if (headerLayout != null) {
                TextView titleTv = view.findViewById(R.id.title_tv);
                if (titleTv != null) {
                    RelativeLayout webLayout = view.findViewById(R.id.webLayout);
                    if (webLayout != null) {
                        return new ActivityWebBinding((LinearLayout) view, backImg, headerLayout, titleTv, webLayout);
                    }
                    missingId = R.id.webLayout;
                } else {
                    missingId = R.id.title_tv;
                }
            } else {
                missingId = R.id.header_layout;
            }
        } else {
            missingId = R.id.back_img;
        }
        // Example: if title_tv is absent, missingId is R.id.title_tv and webLayout is never
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
