/*
 * Binds the item_privacy_setting layout, three TextViews under a LinearLayout root. inflate builds
 * the view and bind resolves and checks every child before the private constructor runs.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPrivacySettingBinding implements ViewBinding {
  public final TextView privacySettingItemButton;

  public final TextView privacySettingItemContent;

  public final TextView privacySettingItemTitle;

  /**
   * Returned by getRoot as a LinearLayout, so callers need no cast.
   */
  private final LinearLayout rootView;

  private ItemPrivacySettingBinding(LinearLayout rootView, TextView privacySettingItemButton,
      TextView privacySettingItemContent, TextView privacySettingItemTitle) {
    this.rootView = rootView;
    this.privacySettingItemButton = privacySettingItemButton;
    this.privacySettingItemContent = privacySettingItemContent;
    this.privacySettingItemTitle = privacySettingItemTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPrivacySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPrivacySettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root instead of parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPrivacySettingBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so on the first null result the exception below reports
    // that exact id and the remaining lookups are skipped.
    missingId: {
      id = R.id.privacy_setting_item_button;
      TextView privacySettingItemButton = rootView.findViewById(id);
      if (privacySettingItemButton == null) {
        break missingId;
      }

      id = R.id.privacy_setting_item_content;
      TextView privacySettingItemContent = rootView.findViewById(id);
      if (privacySettingItemContent == null) {
        break missingId;
      }

      id = R.id.privacy_setting_item_title;
      TextView privacySettingItemTitle = rootView.findViewById(id);
      if (privacySettingItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound view is not a LinearLayout.
      return new ItemPrivacySettingBinding((LinearLayout) rootView, privacySettingItemButton,
          privacySettingItemContent, privacySettingItemTitle);
    }
    // With only the title missing, the message ends with id/privacy_setting_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
