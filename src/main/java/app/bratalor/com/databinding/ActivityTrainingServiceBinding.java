/*
 * Binds the activity_training_service layout, a LinearLayout root with seven required children:
 * two ImageViews, two RelativeLayouts, a TextView, a RecyclerView and a CustomSwipeToRefresh.
 * inflate builds the tree and passes its root to bind. bind resolves the seven children by ID in a
 * fixed order and either returns a holder of final references or throws for the first one missing.
 * Callers take getRoot for the content view and reach each child through the public fields.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.recyclerloading.CustomSwipeToRefresh;

public final class ActivityTrainingServiceBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView alertClose;
    public final RelativeLayout alertTopLayout;
    public final TextView alertTv;
    public final RelativeLayout errorPageView;
    public final RecyclerView recyclerViewLoadingView;
    public final CustomSwipeToRefresh refershDepositInvestRecord;
    public final ImageView tonglingImg;

    private ActivityTrainingServiceBinding(LinearLayout rootView, ImageView alertClose,
                                           RelativeLayout alertTopLayout, TextView alertTv, RelativeLayout errorPageView,
                                           RecyclerView recyclerViewLoadingView, CustomSwipeToRefresh refershDepositInvestRecord,
                                           ImageView tonglingImg) {
        this.rootView = rootView;
        this.alertClose = alertClose;
        this.alertTopLayout = alertTopLayout;
        this.alertTv = alertTv;
        this.errorPageView = errorPageView;
        this.recyclerViewLoadingView = recyclerViewLoadingView;
        this.refershDepositInvestRecord = refershDepositInvestRecord;
        this.tonglingImg = tonglingImg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTrainingServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives the parent only for layout parameters, and addView then attaches the
     * root when asked. addView throws NullPointerException if attachToParent is true while parent
     * is null.
     */
    public static ActivityTrainingServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_training_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTrainingServiceBinding bind(View rootView) {
        int id;
        // Lookups run in field order and id is set before each one, so a break leaves the failing
        // ID. With the first four children present and recyclerViewLoadingView absent, the message
        // names recyclerViewLoadingView and the last two children are not searched.
        missingId: {
            id = R.id.alertClose;
            ImageView alertClose = rootView.findViewById(id);
            if (alertClose == null) {
                break missingId;
            }

            id = R.id.alertTopLayout;
            RelativeLayout alertTopLayout = rootView.findViewById(id);
            if (alertTopLayout == null) {
                break missingId;
            }

            id = R.id.alertTv;
            TextView alertTv = rootView.findViewById(id);
            if (alertTv == null) {
                break missingId;
            }

            id = R.id.errorPageView;
            RelativeLayout errorPageView = rootView.findViewById(id);
            if (errorPageView == null) {
                break missingId;
            }

            id = R.id.recyclerViewLoadingView;
            RecyclerView recyclerViewLoadingView = rootView.findViewById(id);
            if (recyclerViewLoadingView == null) {
                break missingId;
            }

            id = R.id.refershDepositInvestRecord;
            // The found view is assigned to CustomSwipeToRefresh without a check on its class. A
            // view of another type under this ID would fail with ClassCastException at this
            // assignment instead of taking the missing-ID path.
            CustomSwipeToRefresh refershDepositInvestRecord = rootView.findViewById(id);
            if (refershDepositInvestRecord == null) {
                break missingId;
            }

            id = R.id.tonglingImg;
            ImageView tonglingImg = rootView.findViewById(id);
            if (tonglingImg == null) {
                break missingId;
            }

            // The root cast happens last, after all seven children are found, so a root of the
            // wrong type shows up as ClassCastException only once every ID is present.
            return new ActivityTrainingServiceBinding((LinearLayout) rootView, alertClose, alertTopLayout,
                    alertTv, errorPageView, recyclerViewLoadingView, refershDepositInvestRecord, tonglingImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
