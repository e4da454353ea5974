/*
 * Wraps the webview layout, a NestedScrollView whose child tree holds a WebView, in a typed
 * holder. inflate builds the tree and passes it to bind, which finds the WebView by id and throws,
 * naming the id, if it is absent.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class WebviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final WebView mySmallWebView;

  @NonNull
  public final NestedScrollView roomView;

  private WebviewBinding(@NonNull NestedScrollView rootView, @NonNull WebView mySmallWebView,
      @NonNull NestedScrollView roomView) {
    this.rootView = rootView;
    this.mySmallWebView = mySmallWebView;
    this.roomView = roomView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root takes its layout params from the parent without being attached, and attaching is
    // done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing
    int id;
    missingId: {
      // The web view is the only child that can be missing, so any exception here names
      // my_small_web_view.
      id = R.id.my_small_web_view;
      WebView mySmallWebView = rootView.findViewById(id);
      if (mySmallWebView == null) {
        break missingId;
      }

      // roomView is the root itself rather than a found child, so it never triggers the
      // missing-view path; getRoot and roomView return the same scroll view.
      NestedScrollView roomView = (NestedScrollView) rootView;

      return new WebviewBinding((NestedScrollView) rootView, mySmallWebView, roomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
