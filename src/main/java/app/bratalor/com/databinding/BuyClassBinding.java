/*
 * Holds typed references to the buy_class layout: a RelativeLayout root and fourteen child views.
 * These are the ImageView back, the Button buyClassBt, a NetworkImgView, three RelativeLayouts,
 * two TextViews and six FitTextViews. inflate builds the tree and hands it to bind, which resolves
 * the IDs one at a time and calls the private constructor only when all are present; otherwise it
 * throws naming the first missing ID. The root is a RelativeLayout rather than a LinearLayout, so
 * bind casts to that type.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bratalor.com.R;
import app.bratalor.com.view.FitTextView;
import app.bratalor.com.view.banner.NetworkImgView;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and assigned once, so after bind returns the references cannot be
 * redirected; they point into the single tree given to bind.
 */
public final class BuyClassBinding implements ViewBinding {
    public final ImageView back;
    public final Button buyClassBt;
    public final FitTextView buyClassCountTv;
    public final FitTextView buyClassCurrentPriceTv;
    public final FitTextView buyClassDaoLeTv;
    public final NetworkImgView buyClassIconImg;
    public final RelativeLayout buyClassInfoLayout;
    public final TextView buyClassTitleTv;
    public final FitTextView buyClassTotalPriceTv;
    public final RelativeLayout buyLayout;
    public final FitTextView priceTv;
    /**
     * Root of the inflated tree, returned by getRoot as a RelativeLayout; it is the same object as
     * the view passed to bind.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout titleLayout;
    public final TextView titleTv;
    public final FitTextView totalTv;

    /**
     * Parameters come in the same order that bind looks the views up, with the root first. Keep
     * that order: several neighbouring parameters share the FitTextView type, so a swap would
     * still compile and silently mix up fields.
     */
    private BuyClassBinding(RelativeLayout rootView, ImageView back, Button buyClassBt, FitTextView buyClassCountTv, FitTextView buyClassCurrentPriceTv, FitTextView buyClassDaoLeTv, NetworkImgView buyClassIconImg, RelativeLayout buyClassInfoLayout, TextView buyClassTitleTv, FitTextView buyClassTotalPriceTv, RelativeLayout buyLayout, FitTextView priceTv, RelativeLayout titleLayout, TextView titleTv, FitTextView totalTv) {
        this.rootView = rootView;
        this.back = back;
        this.buyClassBt = buyClassBt;
        this.buyClassCountTv = buyClassCountTv;
        this.buyClassCurrentPriceTv = buyClassCurrentPriceTv;
        this.buyClassDaoLeTv = buyClassDaoLeTv;
        this.buyClassIconImg = buyClassIconImg;
        this.buyClassInfoLayout = buyClassInfoLayout;
        this.buyClassTitleTv = buyClassTitleTv;
        this.buyClassTotalPriceTv = buyClassTotalPriceTv;
        this.buyLayout = buyLayout;
        this.priceTv = priceTv;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
        this.totalTv = totalTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static BuyClassBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z chooses whether the root is added to viewGroup, and it requires a non-null viewGroup when
     * true.
     */
    public static BuyClassBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so inflate returns the layout root itself; viewGroup, if given,
        // only provides layout parameters.
        View inflate = layoutInflater.inflate(R.layout.buy_class, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Runs after addView, so when a required ID is missing the exception is thrown with the
        // root already attached to viewGroup.
        return bind(inflate);
    }

    /**
     * Looks up fourteen IDs in the order the constructor takes them. The field titleTv is looked
     * up by the ID title_tv, the only field whose name differs from its ID.
     */
    public static BuyClassBinding bind(View view) {
        // Assigned only by the else-branch of the first failed check, and read only by the throw.
        int missingId;
        ImageView back = view.findViewById(R.id.back);
        if (back != null) {
            Button buyClassBt = view.findViewById(R.id.buyClassBt);
            if (buyClassBt != null) {
                FitTextView buyClassCountTv = view.findViewById(R.id.buyClassCountTv);
                if (buyClassCountTv != null) {
                    FitTextView buyClassCurrentPriceTv = view.findViewById(R.id.buyClassCurrentPriceTv);
                    if (buyClassCurrentPriceTv != null) {
                        FitTextView buyClassDaoLeTv = view.findViewById(R.id.buyClassDaoLeTv);
                        if (buyClassDaoLeTv != null) {
                            NetworkImgView buyClassIconImg = view.findViewById(R.id.buyClassIconImg);
                            if (buyClassIconImg != null) {
                                RelativeLayout buyClassInfoLayout = view.findViewById(R.id.buyClassInfoLayout);
                                if (buyClassInfoLayout != null) {
                                    TextView buyClassTitleTv = view.findViewById(R.id.buyClassTitleTv);
                                    if (buyClassTitleTv != null) {
                                        FitTextView buyClassTotalPriceTv = view.findViewById(R.id.buyClassTotalPriceTv);
                                        if (buyClassTotalPriceTv != null) {
                                            RelativeLayout buyLayout = view.findViewById(R.id.buyLayout);
                                            if (buyLayout != null) {
                                                FitTextView priceTv = view.findViewById(R.id.priceTv);
                                                if (priceTv != null) {
                                                    RelativeLayout titleLayout = view.findViewById(R.id.titleLayout);
                                                    if (titleLayout != null) {
                                                        TextView titleTv = view.findViewById(R.id.title_tv);
                                                        if (titleTv != null) {
                                                            FitTextView totalTv = view.findViewById(R.id.totalTv);
                                                            if (totalTv != null) {
                                                                // All fourteen lookups succeeded. The cast requires
                                                                // view itself to be a RelativeLayout; otherwise a
                                                                // ClassCastException is thrown instead of the
                                                                // missing-view error.
                                                                return new BuyClassBinding((RelativeLayout) view, back, buyClassBt, buyClassCountTv, buyClassCurrentPriceTv, buyClassDaoLeTv, buyClassIconImg, buyClassInfoLayout, buyClassTitleTv, buyClassTotalPriceTv, buyLayout, priceTv, titleLayout, titleTv, totalTv);
                                                            }
                                                            // Reached when totalTv, the last lookup, is absent;
                                                            // each enclosing else records the ID of its own
                                                            // check.
                                                            missingId = R.id.totalTv;
                                                        } else {
                                                            missingId = R.id.title_tv;
                                                        }
                                                    } else {
                                                        missingId = R.id.titleLayout;
                                                    }
                                                } else {
                                                    missingId = R.id.priceTv;
                                                }
                                            } else {
                                                missingId = R.id.buyLayout;
                                            }
                                        } else {
                                            missingId = R.id.buyClassTotalPriceTv;
                                        }
                                    } else {
                                        missingId = R.id.buyClassTitleTv;
                                    }
                                } else {
                                    missingId = R.id.buyClassInfoLayout;
                                }
                            } else {
                                missingId = R.id.buyClassIconImg;
                            }
                        } else {
                            missingId = R.id.buyClassDaoLeTv;
                        }
                    } else {
                        missingId = R.id.buyClassCurrentPriceTv;
                    }
                } else {
                    missingId = R.id.buyClassCountTv;
                }
            } else {
                missingId = R.id.buyClassBt;
            }
        } else {
            missingId = R.id.back;
        }
        // Example: back, buyClassBt and buyClassCountTv are found but buyClassCurrentPriceTv is
        // absent, so missingId becomes R.id.buyClassCurrentPriceTv. The ten lookups after it never
        // run, and the message carries that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
