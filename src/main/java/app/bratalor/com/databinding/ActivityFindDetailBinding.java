/*
 * Binds the activity_find_detail layout, whose root is a FrameLayout, to eighteen required child
 * views. These include a WebView, a NestedScrollView and a FindDetailLayout from the app's own
 * view package. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * every child by id and stops at the first absent one, throwing a NullPointerException that
 * carries its resource name. Only when every lookup succeeds does it build the immutable holder
 * through the private constructor, so each public field a caller reads is a live view inside
 * getRoot's tree.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.bratalor.com.R;
import app.bratalor.com.view.FindDetailLayout;

public final class ActivityFindDetailBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot and passed as the first constructor argument.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button buttonSendMessageBt;

  /**
   * Typed as the app's FindDetailLayout, so bind requires the view under contentLLLayout to be of
   * that class or a subclass.
   */
  @NonNull
  public final FindDetailLayout contentLLLayout;

  @NonNull
  public final TextView diaryTitleTv;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * The WebView and the NestedScrollView below are bound like any other child; bind only finds
   * them and sets no content or scrolling.
   */
  @NonNull
  public final WebView mySmallWebView;

  @NonNull
  public final NestedScrollView roomView;

  @NonNull
  public final ImageView shareCountImg;

  @NonNull
  public final TextView shareCountTv;

  @NonNull
  public final ImageView shareZhanImg;

  @NonNull
  public final TextView shareZhanTv;

  @NonNull
  public final ImageView topAvatar;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView topName;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView yinYingLineImg;

  /**
   * Private, so bind is the only way to create an instance. Because bind checks each view first,
   * none of the eighteen fields or the root can be null.
   */
  private ActivityFindDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull Button buttonSendMessageBt, @NonNull FindDetailLayout contentLLLayout,
      @NonNull TextView diaryTitleTv, @NonNull RelativeLayout headerLayout,
      @NonNull WebView mySmallWebView, @NonNull NestedScrollView roomView,
      @NonNull ImageView shareCountImg, @NonNull TextView shareCountTv,
      @NonNull ImageView shareZhanImg, @NonNull TextView shareZhanTv, @NonNull ImageView topAvatar,
      @NonNull RelativeLayout topBarLayout, @NonNull ImageView topImage, @NonNull TextView topName,
      @NonNull ImageView userIcon, @NonNull TextView userNameTv, @NonNull ImageView yinYingLineImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.buttonSendMessageBt = buttonSendMessageBt;
    this.contentLLLayout = contentLLLayout;
    this.diaryTitleTv = diaryTitleTv;
    this.headerLayout = headerLayout;
    this.mySmallWebView = mySmallWebView;
    this.roomView = roomView;
    this.shareCountImg = shareCountImg;
    this.shareCountTv = shareCountTv;
    this.shareZhanImg = shareZhanImg;
    this.shareZhanTv = shareZhanTv;
    this.topAvatar = topAvatar;
    this.topBarLayout = topBarLayout;
    this.topImage = topImage;
    this.topName = topName;
    this.userIcon = userIcon;
    this.userNameTv = userNameTv;
    this.yinYingLineImg = yinYingLineImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attach set to false.
    // addView runs afterwards only when attachToParent is true, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_find_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the ids' names, ignoring case. Each one stores its id first,
    // so if several views are missing, id names only the earliest in this sequence when the block
    // is left.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.buttonSendMessageBt;
      Button buttonSendMessageBt = rootView.findViewById(id);
      if (buttonSendMessageBt == null) {
        break missingId;
      }

      // The generic findViewById result is assigned to FindDetailLayout here. A plain view under
      // this id would throw ClassCastException instead of reaching the null check.
      id = R.id.contentLLLayout;
      FindDetailLayout contentLLLayout = rootView.findViewById(id);
      if (contentLLLayout == null) {
        break missingId;
      }

      id = R.id.diaryTitleTv;
      TextView diaryTitleTv = rootView.findViewById(id);
      if (diaryTitleTv == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.mySmallWebView;
      WebView mySmallWebView = rootView.findViewById(id);
      if (mySmallWebView == null) {
        break missingId;
      }

      id = R.id.roomView;
      NestedScrollView roomView = rootView.findViewById(id);
      if (roomView == null) {
        break missingId;
      }

      id = R.id.shareCountImg;
      ImageView shareCountImg = rootView.findViewById(id);
      if (shareCountImg == null) {
        break missingId;
      }

      id = R.id.shareCountTv;
      TextView shareCountTv = rootView.findViewById(id);
      if (shareCountTv == null) {
        break missingId;
      }

      id = R.id.shareZhanImg;
      ImageView shareZhanImg = rootView.findViewById(id);
      if (shareZhanImg == null) {
        break missingId;
      }

      id = R.id.shareZhanTv;
      TextView shareZhanTv = rootView.findViewById(id);
      if (shareZhanTv == null) {
        break missingId;
      }

      id = R.id.top_avatar;
      ImageView topAvatar = rootView.findViewById(id);
      if (topAvatar == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_name;
      TextView topName = rootView.findViewById(id);
      if (topName == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.yinYingLineImg;
      ImageView yinYingLineImg = rootView.findViewById(id);
      if (yinYingLineImg == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException
      // unless the root is a FrameLayout.
      return new ActivityFindDetailBinding((FrameLayout) rootView, backImg, buttonSendMessageBt,
          contentLLLayout, diaryTitleTv, headerLayout, mySmallWebView, roomView, shareCountImg,
          shareCountTv, shareZhanImg, shareZhanTv, topAvatar, topBarLayout, topImage, topName,
          userIcon, userNameTv, yinYingLineImg);
    }
    // If, for example, userIcon and top_name were both absent, only top_name is reported, because
    // it is looked up earlier. Its name then appears in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
