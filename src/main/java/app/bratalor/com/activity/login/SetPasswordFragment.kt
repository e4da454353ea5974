/*
 * Collects a new password twice, either to register or to reset a password, as picked by the
 * "isRegister" argument. Every edit in either field runs switchButtonEnable, which enables the
 * next button only when both fields hold 8 or more characters. A tap on next checks that the two
 * entries match and, when registering, that the agreement is accepted, showing AgreementDialog if
 * it is not. It then calls registerComplete, which sends the encoded phone number and password to
 * the endpoint chosen by getSubmitRequest. isRegister, isChecked and phoneNum are set in initView
 * before any listener can fire, and the listeners read them later.
 */
package app.bratalor.com.activity.login

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.bratalor.com.LogUtil
import app.bratalor.com.R
import app.bratalor.com.analytics.StatisticsFacade
import app.bratalor.com.databinding.FragmentSetPasswordBinding
import app.bratalor.com.model.LoginResult
import app.bratalor.com.net.request.HttpResult
import app.bratalor.com.net.request.ReqParam
import app.bratalor.com.net.retrofit.HttpManager
import app.bratalor.com.net.retrofit.HttpResultCallBack
import app.bratalor.com.util.codec.MobileEncoder
import app.bratalor.com.router.ARouterHelper
import app.bratalor.com.view.ProtocolTextHelper
import rx.Observable

class SetPasswordFragment : ProcessFragment<FragmentSetPasswordBinding>(), TextWatcher {
    /**
     * Whether the agreement counts as accepted. initView sets it false for registration and true
     * for reset, so the reset flow never shows the dialog. The checkbox toggles it, and confirming
     * the dialog sets it true.
     */
    private var isChecked = false

    /**
     * Assigned only when arguments are present, so the fragment needs arguments before
     * registerComplete reads this field.
     */
    private lateinit var phoneNum: String

    /**
     * 密码是否可见
     */
    private var passwordVisible = false

    /**
     * 再次输入密码是否可见
     */
    private var passwordVisible2 = false

    /**
     * Stays false when there are no arguments, but becomes true when arguments exist and lack the
     * "isRegister" key, because of the default passed to getBoolean.
     */
    private var isRegister = false

    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    /**
     * Both inputs share this watcher, so a change in either field re-checks the button state.
     */
    override fun afterTextChanged(editable: Editable) {
        switchButtonEnable()
    }

    /**
     * Both endpoints take the same ReqParam and return the same result type, so registerComplete
     * does not need to know which flow it is in.
     */
    private fun getSubmitRequest(param: ReqParam): Observable<HttpResult<LoginResult?>> {
        return if (isRegister) {
            HttpManager.getHttpService().register(param)
        } else {
            HttpManager.getHttpService().resetPassword(param)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            phoneNum = getString("phoneNum", "")
            isRegister = getBoolean("isRegister", true)
        }

        // The hints set here are replaced by the pageModel texts when initViewData runs at the end
        // of initView.
        if (isRegister) {
            binding.agreementLayout.visibility = View.VISIBLE
            binding.input.hint = "请输入登录密码"
            binding.inputRepeat.hint = "确认密码"
            isChecked = false
        } else {
            binding.agreementLayout.visibility = View.GONE
            binding.input.hint = "请输入新密码"
            binding.inputRepeat.hint = "确认密码"
            isChecked = true
        }
        // Starts disabled because both fields are empty, and afterTextChanged enables it later.
        binding.nextStep.isEnabled = false
        // The fourth argument tells which control was tapped: "1" for the first field, "2" for the
        // repeat field and "3" for next. The event id and name depend on the flow.
        binding.input.setOnClickListener {
            if (isRegister) {
                StatisticsFacade.trackClick(
                    activity,
                    "050004",
                    "设置密码",
                    "1",
                    "",
                    ""
                )
            } else {
                StatisticsFacade.trackClick(
                    activity,
                    "050006",
                    "忘记密码设置密码",
                    "1",
                    "",
                    ""
                )
            }
        }
        binding.inputRepeat.setOnClickListener {
            if (isRegister) {
                StatisticsFacade.trackClick(
                    activity,
                    "050004",
                    "设置密码",
                    "2",
                    "",
                    ""
                )
            } else {
                StatisticsFacade.trackClick(
                    activity,
                    "050006",
                    "忘记密码设置密码",
                    "2",
                    "",
                    ""
                )
            }
        }
        binding.input.addTextChangedListener(this)
        binding.inputRepeat.addTextChangedListener(this)
        binding.nextStep.setOnClickListener {

            if (isRegister) {
                StatisticsFacade.trackClick(
                    activity,
                    "050004",
                    "设置密码",
                    "3",
                    "",
                    ""
                )
            } else {
                StatisticsFacade.trackClick(
                    activity,
                    "050006",
                    "忘记密码设置密码",
                    "3",
                    "",
                    ""
                )
            }

            val password = binding.input.text.toString()
            val password2 = binding.inputRepeat.text.toString()

            // An exact string comparison. On a mismatch, errorHint is shown and nothing is sent.
            // Lengths need no check here because the button is only enabled when both fields hold
            // at least 8 characters.
            if (password == password2) {
                binding.errorHint.visibility = View.INVISIBLE
                // Only reachable as false in the register flow, because reset starts with
                // isChecked true.
                if (!isChecked) {
                    StatisticsFacade.trackClick(
                        activity,
                        "050004",
                        "设置密码",
                        "6",
                        "",
                        ""
                    )
                    // The cast requires the host activity to be LoginOrRegisterActivity, or a
                    // ClassCastException is thrown.
                    val pageModel = (activity as LoginOrRegisterActivity).pageModel
                    AgreementDialog.Builder(activity, this)
                        .setTitle(pageModel.loginTipsTitle)
                        .setContent(pageModel.loginTipsAgreement)
                        .setButtonText(pageModel.loginTipsButton)
                        .setProtocolInfo(pageModel.protocolInfo)
                        .setOnClickListener { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                            StatisticsFacade.trackClick(
                                activity,
                                "050004",
                                "设置密码",
                                "7",
                                "",
                                ""
                            )
                            // Confirming the dialog also ticks the checkbox, so later taps on next
                            // skip the dialog and submit directly.
                            isChecked = true
                            binding.agreementCheckbox.setImageResource(R.drawable.ic_blue_checkbox_selected)
                            registerComplete()
                        }
                        .create()
                        .show()
                } else {
                    registerComplete()
                }
            } else {
                binding.errorHint.visibility = View.VISIBLE
                LogUtil.info("pwd1 is not equals pwd2")
            }
        }
        binding.agreementCheckbox.setOnClickListener {
            StatisticsFacade.trackClick(
                activity,
                "050004",
                "设置密码",
                "4",
                "",
                ""
            )
            // The image is set for the state the flag is about to take. For example, when
            // isChecked is false, the selected image is shown and the flag then becomes true.
            if (isChecked) {
                binding.agreementCheckbox.setImageResource(R.drawable.ic_blue_checkbox_unselected)
            } else {
                binding.agreementCheckbox.setImageResource(R.drawable.ic_blue_checkbox_selected)
            }
            isChecked = !isChecked
        }
        // PasswordTransformationMethod masks the characters and HideReturnsTransformationMethod
        // shows them as plain text. The icon follows the new state.
        binding.passwordVisible.setOnClickListener {
            if (passwordVisible) {
                passwordVisible = false
                binding.input.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.passwordVisible.setImageResource(R.drawable.ic_login_invisible)
            } else {
                passwordVisible = true
                binding.input.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.passwordVisible.setImageResource(R.drawable.ic_login_visible)
            }
        }
        binding.passwordVisible2.setOnClickListener {
            if (passwordVisible2) {
                passwordVisible2 = false
                binding.inputRepeat.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.passwordVisible2.setImageResource(R.drawable.ic_login_invisible)
            } else {
                passwordVisible2 = true
                binding.inputRepeat.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.passwordVisible2.setImageResource(R.drawable.ic_login_visible)
            }
        }

        initViewData()
    }

    /**
     * Called last in initView, so these server-driven texts win over the hints set earlier.
     */
    private fun initViewData() {
        val pageModel = (activity as LoginOrRegisterActivity).pageModel
        if (isRegister) {
            binding.title.text = pageModel.registerPwdTitle
            binding.input.hint = pageModel.loginInputPwdTip
            binding.inputRepeat.hint = pageModel.pwdResetInputConfirm
        } else {
            binding.title.text = pageModel.pwdResetTitle
            binding.input.hint = pageModel.pwdResetInput
            binding.inputRepeat.hint = pageModel.pwdResetInputConfirm
        }
        binding.nextStep.text = pageModel.pwdResetConfirmButton
        ProtocolTextHelper.bindProtocolText(
            activity,
            binding.agreement,
            pageModel.protocolInfo,
            this
        )
    }

    /**
     * 提交新密码（注册或重置密码）
     */
    private fun registerComplete() {
        // The progress indicator is closed in both onFailure and onResponse.
        showProgress()
        val password = binding.input.text.toString()

        val param = ReqParam(activity)
        // The phone number and the password are each passed through MobileEncoder.encode with the
        // activity before they are put in the request.
        param.put("mobile", MobileEncoder.encode(activity, phoneNum))
        param.put("passwd", MobileEncoder.encode(activity, password))
        requestData(getSubmitRequest(param), object : HttpResultCallBack<LoginResult?>() {
            override fun onFailure(statusCode: Int, throwable: Throwable) {
                super.onFailure(statusCode, throwable)
                closeProgress()
                reportNetError()
            }

            override fun onResponse(m: LoginResult?, code: Int, message: String) {
                closeProgress()
                showToast(message)
                // The server message is shown as a toast whatever the code is, but navigation
                // happens only when the code is 1.
                if (code == 1) {
                    pageMD()
                    if (isRegister) {
                        // If the result is null, the request still succeeds, but LoginUtil is not
                        // called and the fragment stays on screen.
                        m?.run {
                            LoginUtil.registerOrLoginSuccess(activity, appUserId)
                        }
                    } else {
                        // After a reset, the login screen opens with the phone number, and this
                        // activity finishes so that back does not return here.
                        ARouterHelper.getInstance()
                            .setPath("/bratalor//LoginOrRegisterActivity")
                            .addParam("phoneNum", phoneNum)
                            .go(activity)
                        activity.finish()
                    }
                }
            }
        })
    }

    /**
     * Example: "abcdefgh" (8 characters) with "abc" leaves the button disabled. Once both fields
     * hold 8 or more characters, it is enabled. Matching is checked only on click.
     */
    private fun switchButtonEnable() {
        val str1 = binding.input.text
        val str2 = binding.inputRepeat.text
        binding.nextStep.isEnabled = !TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2) && str1.length > 7 && str2.length > 7
    }
}
