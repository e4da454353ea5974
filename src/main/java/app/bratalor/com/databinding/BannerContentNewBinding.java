/*
 * Wraps the banner_content_new layout, whose RelativeLayout root must contain a CycleViewPager
 * with the ID pagerBanner. inflate creates the tree, optionally adds it to a parent and hands it
 * to bind, which returns a binding or throws.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.bratalor.com.R;
import app.bratalor.com.view.banner.CycleViewPager;

import androidx.viewbinding.ViewBinding;

public final class BannerContentNewBinding implements ViewBinding {
    public final CycleViewPager pagerBanner;
    private final RelativeLayout rootView;

    private BannerContentNewBinding(RelativeLayout rootView, CycleViewPager pagerBanner) {
        this.rootView = rootView;
        this.pagerBanner = pagerBanner;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static BannerContentNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BannerContentNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.banner_content_new, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * With only one required child there is no missingId variable: a missing pagerBanner goes
     * straight to the throw, and a root that is not a RelativeLayout fails the cast.
     */
    public static BannerContentNewBinding bind(View view) {
        CycleViewPager pagerBanner = view.findViewById(R.id.pagerBanner);
        if (pagerBanner != null) {
            return new BannerContentNewBinding((RelativeLayout) view, pagerBanner);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pagerBanner)));
    }
}
