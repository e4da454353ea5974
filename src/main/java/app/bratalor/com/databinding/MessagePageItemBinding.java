/*
 * Holds typed references to the views of the message_page_item layout: a LinearLayout root holding
 * a RelativeLayout, two ImageViews and three TextViews. The inflate overloads build the view tree
 * and pass its root to bind, which finds each child by id and builds the holder. Callers then read
 * the public final fields instead of calling findViewById themselves. Every reference is fixed
 * when the holder is built.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;

public final class MessagePageItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout messageAlertRl;

  public final ImageView messagePageAlertImg;

  public final TextView messagePageAlertInfoTv;

  public final TextView messagePageAlertTimeTv;

  public final TextView messagePageAlertTitleTv;

  public final ImageView messagePageIconImg;

  /**
   * Private, so holders come only from bind, which has already checked every reference for null.
   */
  private MessagePageItemBinding(LinearLayout rootView,
      RelativeLayout messageAlertRl, ImageView messagePageAlertImg,
      TextView messagePageAlertInfoTv, TextView messagePageAlertTimeTv,
      TextView messagePageAlertTitleTv, ImageView messagePageIconImg) {
    this.rootView = rootView;
    this.messageAlertRl = messageAlertRl;
    this.messagePageAlertImg = messagePageAlertImg;
    this.messagePageAlertInfoTv = messagePageAlertInfoTv;
    this.messagePageAlertTimeTv = messagePageAlertTimeTv;
    this.messagePageAlertTitleTv = messagePageAlertTitleTv;
    this.messagePageIconImg = messagePageIconImg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MessagePageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessagePageItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root rather than the parent,
    // which bind needs. The parent still supplies layout params, and attaching is done by hand
    // just after. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.message_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing id. rootView must be a
   * LinearLayout, otherwise the cast at construction throws ClassCastException.
   */
  public static MessagePageItemBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.message_alert_rl;
      RelativeLayout messageAlertRl = rootView.findViewById(id);
      if (messageAlertRl == null) {
        break missingId;
      }

      id = R.id.message_page_alert_img;
      ImageView messagePageAlertImg = rootView.findViewById(id);
      if (messagePageAlertImg == null) {
        break missingId;
      }

      id = R.id.message_page_alert_info_tv;
      TextView messagePageAlertInfoTv = rootView.findViewById(id);
      if (messagePageAlertInfoTv == null) {
        break missingId;
      }

      id = R.id.message_page_alert_time_tv;
      TextView messagePageAlertTimeTv = rootView.findViewById(id);
      if (messagePageAlertTimeTv == null) {
        break missingId;
      }

      id = R.id.message_page_alert_title_tv;
      TextView messagePageAlertTitleTv = rootView.findViewById(id);
      if (messagePageAlertTitleTv == null) {
        break missingId;
      }

      id = R.id.message_page_icon_img;
      ImageView messagePageIconImg = rootView.findViewById(id);
      if (messagePageIconImg == null) {
        break missingId;
      }

      return new MessagePageItemBinding((LinearLayout) rootView, messageAlertRl,
          messagePageAlertImg, messagePageAlertInfoTv, messagePageAlertTimeTv,
          messagePageAlertTitleTv, messagePageIconImg);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if
    // message_page_alert_time_tv is absent, the three earlier views were found and then discarded,
    // and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
