/*
 * Shows a screen where the user enters a six-digit code sent to the account's mobile number, which
 * is read from the "model" argument. As soon as the view is set up it requests a code, and the
 * resend button requests another; both go through requestRegisterAuthCode, which starts the resend
 * countdown on success. The next-step button stays disabled until exactly six characters are
 * typed. Then verifyRegisterCode checks the code with the server and, on success, passes the
 * response to AccountAlertFragment. Both requests show progress first and close it in each
 * callback branch.
 */
package app.bratalor.com.account

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.bratalor.com.activity.login.ProcessFragment
import app.bratalor.com.databinding.FragmentAuthcodeBinding
import app.bratalor.com.model.AccountManagerModel
import app.bratalor.com.model.BaseModel
import app.bratalor.com.model.MobileVerifyCodeInspectModel
import app.bratalor.com.net.request.HttpResult
import app.bratalor.com.net.request.ReqParam
import app.bratalor.com.net.retrofit.HttpManager
import app.bratalor.com.net.retrofit.HttpResultCallBack
import app.bratalor.com.util.codec.MobileEncoder
import rx.Observable

class AccountCodeFragment : ProcessFragment<FragmentAuthcodeBinding>() {
    /**
     * Set only from the "model" argument in initView; every later step reads the mobile number and
     * the screen texts from it, so it must be present before the binding is used.
     */
    private lateinit var model: AccountManagerModel

    override fun initView(savedInstanceState: Bundle?) {
        if (arguments != null) {
            requireArguments().also {
                model = it.getParcelable<AccountManagerModel>("model")!!
            }
        }
        binding.run {
            nextStep.isEnabled = false
            phoneTv.text = model.mobile
            input.setOnClickListener { }

            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Enabled only at a length of exactly 6: "12345" gives false, "123456" true,
                    // and "1234567" false again.
                    binding.nextStep.isEnabled = !TextUtils.isEmpty(s) && s?.length == 6
                }

            })
            nextStep.setOnClickListener {
                val mobile = model.mobile
                verifyRegisterCode(mobile, binding.input.text.toString())
            }

            resentCode.setOnClickListener {
                val mobile = model.mobile
                requestRegisterAuthCode(mobile)
            }
        }
        // Requests a code straight away during setup, without waiting for a tap.
        val mobile = model.mobile
        requestRegisterAuthCode(mobile)
        initViewData()
    }

    private fun initViewData() {
        binding.run {
            title.text = model.authExplain
            verifyCodeSend.text = "6位验证码已发送到"
            input.hint = model.inputCodeExplain
            resentCode.setDefaultText(model.generateCodeExplain)
            resentCode.setResendText(model.generateCodeRetryExplain)
            nextStep.text = "下一步"
        }
    }

    private fun requestRegisterAuthCode(mobile: String) {
        showProgress()
        val param = ReqParam(activity)
        param.put("mobile", MobileEncoder.encode(activity, mobile))
        requestData(
            getSendCodeRequest(param), object : HttpResultCallBack<BaseModel?>() {
                override fun onFailure(statusCode: Int, throwable: Throwable?) {
                    super.onFailure(statusCode, throwable)
                    closeProgress()
                    reportNetError()
                }

                override fun onResponse(m: BaseModel?, resultCode: Int, resultMsg: String?) {
                    closeProgress()
                    // A result code of 1 counts as success; any running timer is cancelled before
                    // startCountdown begins a new countdown.
                    if (resultCode == 1) {
                        binding.resentCode.run {
                            cancelTimer()
                            startCountdown()
                        }
                    } else {
                        // On any other code the server's message is shown as a toast and the
                        // resend button is reset.
                        showToast(resultMsg)
                        binding.resentCode.reset()
                    }
                }

            }
        )
    }

    private fun verifyRegisterCode(mobile: String, itString: String) {
        showProgress()
        val param = ReqParam(activity)
        param.put("mobile", MobileEncoder.encode(activity, mobile))
        // The code is sent as typed, next to the mobile number encoded the same way as in
        // requestRegisterAuthCode.
        param.put("verifyCode", itString)
        requestData(
            getVerifyCodeRequest(param), object : HttpResultCallBack<MobileVerifyCodeInspectModel?>() {
                override fun onFailure(statusCode: Int, throwable: Throwable?) {
                    super.onFailure(statusCode, throwable)
                    closeProgress()
                    reportNetError()
                }

                override fun onResponse(
                    m: MobileVerifyCodeInspectModel?,
                    resultCode: Int,
                    resultMsg: String?
                ) {
                    closeProgress()
                    if (resultCode == 1) {
                        // The verification response, not the account model, is passed on to
                        // AccountAlertFragment under the key "mobile".
                        Bundle().also {
                            it.putParcelable("mobile", m)
                            toNextFragment(AccountAlertFragment(), it)
                        }
                    } else {
                        // On a non-success code the server's message is shown inline in errorCode
                        // instead of as a toast.
                        binding.run {
                            errorCode.visibility = View.VISIBLE
                            errorCode.text = resultMsg
                        }
                    }
                }

            }
        )
    }

    /**
     * Both builders only create the observable for the service call; requestData receives it
     * together with the callback that handles the result.
     */
    private fun getSendCodeRequest(param: ReqParam?): Observable<HttpResult<BaseModel?>?> {
        return HttpManager.getHttpService().logofMobileSend(param)
    }

    private fun getVerifyCodeRequest(param: ReqParam): Observable<HttpResult<MobileVerifyCodeInspectModel?>?> {
        return HttpManager.getHttpService().logofMobileInspect(param)
    }
}
