/*
 * Base class for the login flow's step fragments. It turns off the inherited page report and
 * instead reports the current page, by its runtime class name, whenever it moves to the next step.
 * toNextFragment also tells LoginOrRegisterActivity which fragment is now current and stacks the
 * new fragment over the current one.
 */
package app.bratalor.com.activity.login;

import android.os.Bundle;

import app.bratalor.com.R;
import app.bratalor.com.activity.BaseVBFragment;
import app.bratalor.com.analytics.StatisticsFacade;
import app.bratalor.com.fragment.BaseFragment;

import androidx.viewbinding.ViewBinding;

/**
 * 流程Fragment的父类
 */

public class ProcessFragment<VB extends ViewBinding> extends BaseVBFragment<VB> {

  protected void pageMD() {
    StatisticsFacade.trackPageVisit(
        getContext(),
        ProcessFragment.this.getClass().getSimpleName(),
        statisticsActionTime);
  }

  /**
   * 流程页面，跳转下一个页面
   *
   * @param fragment 目标页面
   * @param bundle   从当前页面到目标页面的参数
   */
  protected void toNextFragment(BaseFragment fragment, Bundle bundle) {
    if (activity instanceof LoginOrRegisterActivity) {
      ((LoginOrRegisterActivity) activity).setCurrentFragment(fragment, bundle);
    }
    // Reports the outgoing page before the new fragment is shown.
    pageMD();
    // Arguments are attached before the transaction runs. The add call keeps the current fragment
    // underneath, and the back stack entry lets Back pop the new fragment with the reverse slide
    // animations.
    fragment.setArguments(bundle);
    // 进出场动画资源
    activity.getSupportFragmentManager().beginTransaction()
        .setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right)
        .add(R.id.host, fragment)
        .addToBackStack(fragment.getTag())
        .commit();
  }

  @Override
  protected void MD() {
    // 禁用父类的页面统计上报
  }
}
