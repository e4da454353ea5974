/*
 * Holds typed references to the views of the alert_dialog_privacy layout: a LinearLayout root with
 * two TextViews, privacy_cancel and privacy_dialog_agree, and a QMUISpanTouchFixTextView for
 * privacy_dialog_content. inflate builds the layout and passes it to bind, which returns an
 * instance only once all three IDs resolve and otherwise throws naming the first absent one.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class AlertDialogPrivacyBinding implements ViewBinding {
    public final TextView privacyCancel;
    public final TextView privacyDialogAgree;
    /**
     * Typed as the QMUI class rather than a plain TextView. The element with this ID must be that
     * class or a subclass, or the assignment from findViewById fails with ClassCastException.
     */
    public final QMUISpanTouchFixTextView privacyDialogContent;
    private final LinearLayout rootView;

    private AlertDialogPrivacyBinding(LinearLayout rootView, TextView privacyCancel, TextView privacyDialogAgree, QMUISpanTouchFixTextView privacyDialogContent) {
        this.rootView = rootView;
        this.privacyCancel = privacyCancel;
        this.privacyDialogAgree = privacyDialogAgree;
        this.privacyDialogContent = privacyDialogContent;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AlertDialogPrivacyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing true for z with a null viewGroup would fail at addView; the one-argument inflate
     * avoids this by passing false.
     */
    public static AlertDialogPrivacyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.alert_dialog_privacy, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AlertDialogPrivacyBinding bind(View view) {
        int missingId;
        TextView privacyCancel = view.findViewById(R.id.privacy_cancel);
        if (privacyCancel != null) {
            TextView privacyDialogAgree = view.findViewById(R.id.privacy_dialog_agree);
            if (privacyDialogAgree != null) {
                QMUISpanTouchFixTextView privacyDialogContent = view.findViewById(R.id.privacy_dialog_content);
                if (privacyDialogContent != null) {
                    return new AlertDialogPrivacyBinding((LinearLayout) view, privacyCancel, privacyDialogAgree, privacyDialogContent);
                }
                missingId = R.id.privacy_dialog_content;
            } else {
                missingId = R.id.privacy_dialog_agree;
            }
        } else {
            missingId = R.id.privacy_cancel;
        }
        // Checks run cancel, then agree, then content. For example, with agree missing, content is
        // never looked up and the message names privacy_dialog_agree.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
