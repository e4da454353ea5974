/*
 * Binds layout_contact_us to twelve typed fields under a LinearLayout root: two ImageViews, two
 * LinearLayouts and eight TextViews. inflate produces the tree and hands its root to bind. bind
 * resolves each id in order and builds the instance through the private constructor only if none
 * is missing; otherwise it throws, naming the first missing id.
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

public final class LayoutContactUsBinding implements ViewBinding {
  /**
   * Resolved from R.id.back by searching only this root's subtree, so sharing the id with other
   * layouts causes no clash.
   */
  public final ImageView back;

  public final TextView onlineTitle;

  public final TextView phoneTitle;

  public final LinearLayout serviceCallLayout;

  public final LinearLayout serviceOnLineLayout;

  public final TextView shopAddress;

  public final TextView shopAddressTitle;

  public final ImageView shopImage;

  public final TextView shopPhone;

  public final TextView shopPhoneTitle;

  public final TextView shopTitle;

  public final TextView titleTv;

  /**
   * Returned unchanged by getRoot with its LinearLayout type.
   */
  private final LinearLayout rootView;

  private LayoutContactUsBinding(LinearLayout rootView, ImageView back, TextView onlineTitle,
      TextView phoneTitle, LinearLayout serviceCallLayout, LinearLayout serviceOnLineLayout,
      TextView shopAddress, TextView shopAddressTitle, ImageView shopImage, TextView shopPhone,
      TextView shopPhoneTitle, TextView shopTitle, TextView titleTv) {
    this.rootView = rootView;
    this.back = back;
    this.onlineTitle = onlineTitle;
    this.phoneTitle = phoneTitle;
    this.serviceCallLayout = serviceCallLayout;
    this.serviceOnLineLayout = serviceOnLineLayout;
    this.shopAddress = shopAddress;
    this.shopAddressTitle = shopAddressTitle;
    this.shopImage = shopImage;
    this.shopPhone = shopPhone;
    this.shopPhoneTitle = shopPhoneTitle;
    this.shopTitle = shopTitle;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no container layout params and is left for the caller to
   * attach.
   */
  public static LayoutContactUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutContactUsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false to inflate keeps root as the layout's own view instead of parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutContactUsBinding bind(View rootView) {
    int id;
    // Each step assigns id before calling findViewById, so after a break id still holds the id
    // that returned null; for example, a missing shop_image leaves id equal to R.id.shop_image,
    // and shop_phone onward are never checked.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.online_title;
      TextView onlineTitle = rootView.findViewById(id);
      if (onlineTitle == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = rootView.findViewById(id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.service_call_layout;
      LinearLayout serviceCallLayout = rootView.findViewById(id);
      if (serviceCallLayout == null) {
        break missingId;
      }

      id = R.id.service_on_line_layout;
      LinearLayout serviceOnLineLayout = rootView.findViewById(id);
      if (serviceOnLineLayout == null) {
        break missingId;
      }

      id = R.id.shop_address;
      TextView shopAddress = rootView.findViewById(id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shop_address_title;
      TextView shopAddressTitle = rootView.findViewById(id);
      if (shopAddressTitle == null) {
        break missingId;
      }

      id = R.id.shop_image;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shop_phone;
      TextView shopPhone = rootView.findViewById(id);
      if (shopPhone == null) {
        break missingId;
      }

      id = R.id.shop_phone_title;
      TextView shopPhoneTitle = rootView.findViewById(id);
      if (shopPhoneTitle == null) {
        break missingId;
      }

      id = R.id.shop_title;
      TextView shopTitle = rootView.findViewById(id);
      if (shopTitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new LayoutContactUsBinding((LinearLayout) rootView, back, onlineTitle, phoneTitle,
          serviceCallLayout, serviceOnLineLayout, shopAddress, shopAddressTitle, shopImage,
          shopPhone, shopPhoneTitle, shopTitle, titleTv);
    }
    // getResourceName renders the failed id as package:id/name, so the message ends with, for
    // example, id/shop_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
