/*
 * Wraps the view_web layout, a LinearLayout holding one WebView, so callers reach the web view
 * through a typed field. inflate builds the tree and bind checks that the WebView is present
 * before returning the holder.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class ViewWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webLayout;

  private ViewWebBinding(@NonNull LinearLayout rootView, @NonNull WebView webLayout) {
    this.rootView = rootView;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attaching happens separately, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing
    int id;
    // With a single required child, any failure reports web_layout.
    missingId: {
      id = R.id.web_layout;
      WebView webLayout = rootView.findViewById(id);
      if (webLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and fails on any other root type.
      return new ViewWebBinding((LinearLayout) rootView, webLayout);
    }
    // The thrown message carries the resource name of web_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
