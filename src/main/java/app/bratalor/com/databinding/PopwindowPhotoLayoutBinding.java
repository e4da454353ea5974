/*
 * Holds references to the popwindow_photo_layout, whose root is a RelativeLayout holding a
 * LinearLayout with three TextViews. inflate creates the tree, adds it to the parent only when
 * asked, and passes the root to bind. bind resolves the four children by id in a fixed order and
 * throws, naming the first missing id, before any holder exists.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class PopwindowPhotoLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout popLayout;

  public final TextView tvAlbum;

  public final TextView tvCamera;

  public final TextView tvCanel;

  private PopwindowPhotoLayoutBinding(RelativeLayout rootView, LinearLayout popLayout,
      TextView tvAlbum, TextView tvCamera, TextView tvCanel) {
    this.rootView = rootView;
    this.popLayout = popLayout;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCanel = tvCanel;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopwindowPhotoLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopwindowPhotoLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's RelativeLayout root. When
    // attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.popwindow_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopwindowPhotoLayoutBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order is pop_layout, tv_album, tv_camera, tv_canel. If tv_camera is missing, popLayout and
      // tvAlbum are found and then dropped, and the exception names tv_camera.
      id = R.id.pop_layout;
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_canel;
      TextView tvCanel = rootView.findViewById(id);
      if (tvCanel == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new PopwindowPhotoLayoutBinding((RelativeLayout) rootView, popLayout, tvAlbum,
          tvCamera, tvCanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
