/*
 * Runs the login and registration flow as a stack of fragments in one container, starting from
 * LoginFragment. The toolbar back button and the hardware back key both record a page visit for
 * the topmost fragment and then pop the back stack. When nothing is left to pop, the toolbar
 * closes the screen while the key calls backUp. setCurrentFragment stores a fragment and its
 * bundle, which the toolbar handler reads after a pop to pick the click event it reports. WeChat
 * login codes that arrive on the event bus go on to WechatLoginHelper.
 */
package app.bratalor.com.activity.login

import android.os.Bundle
import android.view.KeyEvent
import app.bratalor.com.LogUtil
import app.bratalor.com.R
import app.bratalor.com.activity.BaseVBActivity
import app.bratalor.com.analytics.StatisticsFacade
import app.bratalor.com.databinding.ActivityLoginBinding
import app.bratalor.com.fragment.BaseFragment
import app.bratalor.com.model.EventMessage
import app.bratalor.com.model.LoginOrRegisterText
import com.alibaba.android.arouter.facade.annotation.Route
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/bratalor//LoginOrRegisterActivity")
class LoginOrRegisterActivity() : BaseVBActivity<ActivityLoginBinding>(){

    /**
     * Last fragment passed to setCurrentFragment. While it is null, a successful pop reports no
     * step-specific click.
     */
    private var currentFragment : BaseFragment?= null

    /**
     * Shared page texts. PasswordFragment reads them for its title, hint, buttons and agreement
     * dialog.
     */
    var pageModel = LoginOrRegisterText()

    /**
     * Assigned only in setCurrentFragment. Its "isRegister" flag separates the registration path
     * from the password-reset path.
     */
    lateinit var bundle: Bundle
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The first step; ProcessFragment.toNextFragment adds the later ones into the same container
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.host, LoginFragment()).commit()
        }
        binding.back.setOnClickListener {
            // The last entry in the fragments list is taken as the visible page. Its visit is
            // tracked with statisticsActionTime before the pop, so the time is charged to the page
            // being left.
            val fragment = this.supportFragmentManager.fragments[this.supportFragmentManager.fragments.size - 1]
            if (fragment != null) {
                StatisticsFacade.trackPageVisit(this, fragment.javaClass.simpleName, statisticsActionTime)
            }
            // Nothing left to pop: leave the login flow
            if (!supportFragmentManager.popBackStackImmediate()) {
                StatisticsFacade.trackClick(
                    this,
                    "050001",
                    "\u767b\u5f55\u6ce8\u518c",
                    "3",
                    "",
                    "")
                finish()
            } else {
                // This runs after the pop, but currentFragment changes only through
                // setCurrentFragment, so it still names the last fragment passed there.
                if (currentFragment is AuthCodeFragment) {
                    // If isRegister is true, the registration event code is used; otherwise the
                    // forgot-password code is used. SetPasswordFragment below makes the same
                    // choice.
                    if (bundle.getBoolean("isRegister")) StatisticsFacade.trackClick(this, "050002", "\u8f93\u5165\u6ce8\u518c\u9a8c\u8bc1\u7801", "4", "", "") else StatisticsFacade.trackClick(this, "050005", "\u5fd8\u8bb0\u5bc6\u7801\u9a8c\u8bc1\u7801", "4", "", "")
                } else if (currentFragment is SetPasswordFragment) {
                    if (bundle.getBoolean("isRegister")) StatisticsFacade.trackClick(this, "050004", "\u8bbe\u7f6e\u5bc6\u7801", "5", "", "") else StatisticsFacade.trackClick(this, "050006", "\u5fd8\u8bb0\u5bc6\u7801\u8bbe\u7f6e\u5bc6\u7801", "4", "", "")
                } else if (currentFragment is PasswordFragment) {
                    StatisticsFacade.trackClick(this, "050003", "\u8f93\u5165\u767b\u5f55\u5bc6\u7801", "5", "", "")
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so starting the WeChat login from here runs on the UI thread.
     * Messages of any other type are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(message: EventMessage) {
        LogUtil.info("onMessageEvent", "EventMessage = " + message.message)
        val obj = message.obj
        if (obj is WXAppLoginInfoBean) {
            val bean = obj
            WechatLoginHelper.getInstance().requestWeChatLogin(this, bean.code)
        }
    }

    fun setCurrentFragment(targetFragment : BaseFragment, bundle: Bundle) {
        currentFragment = targetFragment
        this.bundle = bundle
    }

    /**
     * Only a back-key press is consumed (it returns true); every other key goes to super. Unlike
     * the toolbar handler, this one tracks no step-specific click.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        var isHandle = true
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            val fragment = this.supportFragmentManager.fragments[this.supportFragmentManager.fragments.size - 1]
            if (fragment != null) {
                StatisticsFacade.trackPageVisit(this, fragment.javaClass.simpleName, statisticsActionTime)
            }
            if (!supportFragmentManager.popBackStackImmediate()) {
                backUp()
            }
        } else {
            isHandle = super.onKeyDown(keyCode, event)
        }
        return isHandle
    }
}
