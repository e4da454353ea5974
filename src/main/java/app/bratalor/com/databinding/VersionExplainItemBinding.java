/*
 * Wraps the version_explain_item layout, a LinearLayout with a title text and a content text, in a
 * typed holder. inflate builds the views and hands the root to bind. bind finds both texts by id
 * and throws, naming the missing id, if either is absent.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class VersionExplainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private VersionExplainItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionExplainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionExplainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from the parent without being attached to it; attaching is
    // left to addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(app.bratalor.com.R.layout.version_explain_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionExplainItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing
    int id;
    // content is checked before title, so a root lacking both reports content, and title is never
    // searched.
    missingId: {
      id = app.bratalor.com.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Both texts were found at this point; a root that is not a LinearLayout fails the cast.
      return new VersionExplainItemBinding((LinearLayout) rootView, content, title);
    }
    // The message uses the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
