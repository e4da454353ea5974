/*
 * Gates actions behind the stored login state and closes the login flow. Each of the three check
 * methods runs the callback at once when UserSession reports a logged-in user. Otherwise it opens
 * the login-or-register screen in one of three ways: plainly, for a result with request code 2001,
 * or with a "path" to open afterwards. registerOrLoginSuccess is the matching exit. It stores the
 * user id and posts an event, then returns result 2002, opens the saved path or opens
 * MainTabActivity, and finishes the activity.
 */
package app.bratalor.com.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.bratalor.com.activity.MainTabActivity;
import app.bratalor.com.callback.Callback;
import app.bratalor.com.model.EventMessage;
import app.bratalor.com.router.ARouterHelper;
import app.bratalor.com.prefs.UserSession;

import org.greenrobot.eventbus.EventBus;

public class LoginUtil {

  /**
   * 检查是否登录，并处理登录
   */
  public static void checkLogin(Context context, Callback callback) {
    // A null callback stops here, so no login screen is shown either.
    if (callback == null) {
      return;
    }

    // callback不为空
    if (UserSession.isLoggedIn()) {
      // 已经登录
      callback.call();
    } else {
      // The context must be an Activity; anything else fails the cast with ClassCastException.
      ARouterHelper.getInstance()
          .setPath("/bratalor//LoginOrRegisterActivity")
          .go((Activity) context);
    }
  }

  /**
   * 检查登录，如果未登录，跳转到继续登录，登录成功并返回
   */
  public static void checkLoginForResult(Context context, Callback callback) {
    if (callback == null) {
      return;
    }

    if (UserSession.isLoggedIn()) {
      // 已经登录
      callback.call();
    } else {
      // registerOrLoginSuccess checks this same "loginForResult" extra to return a result instead
      // of navigating.
      ARouterHelper.getInstance()
          .setPath("/bratalor//LoginOrRegisterActivity")
          .addParam("loginForResult", Boolean.TRUE)
          .goForResult((Activity) context, 2001);
    }
  }

  public static void checkLoginToNextPage(
      Context context, String nextPagePath, Bundle bundle, Callback callback) {
    if (callback == null) {
      return;
    }
    if (UserSession.isLoggedIn()) {
      // 已经登录
      callback.call();
    } else {
      if (bundle == null) {
        bundle = new Bundle();
      }
      // When the caller passes a bundle, "path" is written into that bundle;
      // registerOrLoginSuccess later reads "path" and forwards the whole bundle to that page.
      bundle.putString("path", nextPagePath);

      // 未登录，先去登录，登录成功后跳转到path
      ARouterHelper.getInstance()
          .setPath("/bratalor//LoginOrRegisterActivity")
          .setBundle(bundle)
          .go((Activity) context);
    }
  }

  /**
   * 针对登录或注册成功后的处理
   */
  public static void registerOrLoginSuccess(Activity activity, long uid) {
    // 保存个人信息
    UserSession.setUserId(uid);
    EventBus.getDefault().post(new EventMessage(1000));

    Bundle bundle = activity.getIntent().getExtras();
    // The for-result branch takes priority over any "path" in the same extras.
    if (bundle != null
        && bundle.getBoolean("loginForResult", false)) {
      // 有值，说明是登录流程，返回给调用者
      Intent data = new Intent();
      data.putExtras(new Bundle());
      activity.setResult(2002, data);
    } else {
      if (bundle != null && !TextUtils.isEmpty(bundle.getString("path"))) {
        String nextPagePath = bundle.getString("path");
        // 登录成功，如果传过来有NextPagePath，就跳转
        ARouterHelper.getInstance()
            .setPath(nextPagePath)
            .setBundle(bundle)
            .go(activity);
      } else {
        // 没有值，跳转主页
        activity.startActivity(new Intent(activity, MainTabActivity.class));
        EventBus.getDefault().post(new EventMessage(1002));
      }
    }

    // Every branch ends here, so the activity closes whether it returned a result or started
    // another screen.
    activity.finish();
  }
}
