/*
 * Binds layout_about to sixteen typed fields under a LinearLayout root: two ImageViews, six
 * LinearLayouts and eight TextViews. Either inflate overload builds the tree and forwards the root
 * to bind. bind resolves every id in turn and constructs the binding only if all sixteen are
 * present, so a caller gets either a fully populated instance or an exception.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutAboutBinding implements ViewBinding {
  /**
   * Resolved from R.id.back within this layout's root only, so the same id used in another layout
   * does not interfere.
   */
  public final ImageView back;

  public final TextView checkUpdate;

  public final LinearLayout commentLayout;

  public final TextView commentTv;

  public final ImageView logoIcon;

  public final LinearLayout privacyAgreementLayout;

  public final TextView privacyPolicy;

  public final LinearLayout privacySettingLayout;

  public final TextView privacyTitle;

  public final LinearLayout releaseLayout;

  public final TextView titleTv;

  public final LinearLayout updateLayout;

  public final TextView updateState;

  public final TextView userAgreement;

  public final LinearLayout userAgreementLayout;

  public final TextView versionExplain;

  /**
   * Exposed by getRoot with its LinearLayout type kept, so callers need no cast.
   */
  private final LinearLayout rootView;

  private LayoutAboutBinding(LinearLayout rootView, ImageView back, TextView checkUpdate,
      LinearLayout commentLayout, TextView commentTv, ImageView logoIcon,
      LinearLayout privacyAgreementLayout, TextView privacyPolicy, LinearLayout privacySettingLayout,
      TextView privacyTitle, LinearLayout releaseLayout, TextView titleTv,
      LinearLayout updateLayout, TextView updateState, TextView userAgreement,
      LinearLayout userAgreementLayout, TextView versionExplain) {
    this.rootView = rootView;
    this.back = back;
    this.checkUpdate = checkUpdate;
    this.commentLayout = commentLayout;
    this.commentTv = commentTv;
    this.logoIcon = logoIcon;
    this.privacyAgreementLayout = privacyAgreementLayout;
    this.privacyPolicy = privacyPolicy;
    this.privacySettingLayout = privacySettingLayout;
    this.privacyTitle = privacyTitle;
    this.releaseLayout = releaseLayout;
    this.titleTv = titleTv;
    this.updateLayout = updateLayout;
    this.updateState = updateState;
    this.userAgreement = userAgreement;
    this.userAgreementLayout = userAgreementLayout;
    this.versionExplain = versionExplain;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container layout params until the caller adds it
   * somewhere.
   */
  public static LayoutAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent; addView then
    // attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAboutBinding bind(View rootView) {
    int id;
    // Lookups run in alphabetical order of id name, which also matches the constructor parameters.
    // id holds the id under test, so only the first absent view in that order is reported; if both
    // comment_tv and title_tv are missing, only comment_tv appears in the message.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check_update;
      TextView checkUpdate = rootView.findViewById(id);
      if (checkUpdate == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.logo_icon;
      ImageView logoIcon = rootView.findViewById(id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_layout;
      LinearLayout privacyAgreementLayout = rootView.findViewById(id);
      if (privacyAgreementLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacy_setting_layout;
      LinearLayout privacySettingLayout = rootView.findViewById(id);
      if (privacySettingLayout == null) {
        break missingId;
      }

      id = R.id.privacy_title;
      TextView privacyTitle = rootView.findViewById(id);
      if (privacyTitle == null) {
        break missingId;
      }

      id = R.id.release_layout;
      LinearLayout releaseLayout = rootView.findViewById(id);
      if (releaseLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.update_layout;
      LinearLayout updateLayout = rootView.findViewById(id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.update_state;
      TextView updateState = rootView.findViewById(id);
      if (updateState == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_agreement_layout;
      LinearLayout userAgreementLayout = rootView.findViewById(id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.version_explain;
      TextView versionExplain = rootView.findViewById(id);
      if (versionExplain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child lookup has passed.
      return new LayoutAboutBinding((LinearLayout) rootView, back, checkUpdate, commentLayout,
          commentTv, logoIcon, privacyAgreementLayout, privacyPolicy, privacySettingLayout,
          privacyTitle, releaseLayout, titleTv, updateLayout, updateState, userAgreement,
          userAgreementLayout, versionExplain);
    }
    // getResourceName yields the package:id/name form of the failed id, for example ending in
    // id/version_explain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
