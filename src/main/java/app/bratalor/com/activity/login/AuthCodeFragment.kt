/*
 * Drives the verification-code step for both registration and password reset, chosen by the
 * isRegister flag read from the fragment arguments. On entry it asks the server to send a code to
 * the encoded phone number, and a success starts the resend countdown. The next button is enabled
 * only for a six-character input, which it submits for verification. Response code 1 moves on to
 * SetPasswordFragment with the same number and flag, other codes show the server message under the
 * input, and the activity's shared pageModel text is applied last.
 */
package app.bratalor.com.activity.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.bratalor.com.analytics.StatisticsFacade
import app.bratalor.com.databinding.FragmentAuthcodeBinding
import app.bratalor.com.model.BaseModel
import app.bratalor.com.net.request.HttpResult
import app.bratalor.com.net.request.ReqParam
import app.bratalor.com.net.retrofit.HttpManager
import app.bratalor.com.net.retrofit.HttpResultCallBack
import app.bratalor.com.util.codec.MobileEncoder
import rx.Observable

class AuthCodeFragment : ProcessFragment<FragmentAuthcodeBinding>() {
    private lateinit var phoneNum: String
    private var isRegister = false

    /**
     * Picks the register or password-reset send endpoint by isRegister, so the flag must be read
     * from the arguments before the first call.
     */
    private fun getSendCodeRequest(param: ReqParam): Observable<HttpResult<BaseModel?>?> {
        return if (isRegister) {
            HttpManager.getHttpService().sendRegisterCode(param)
        } else {
            HttpManager.getHttpService().sendForgetPasswordCode(param)
        }
    }

    private fun getVerifyCodeRequest(param: ReqParam): Observable<HttpResult<BaseModel?>?>{
        if (isRegister) {
            return HttpManager.getHttpService().verifyRegisterCode(param)
        } else {
            return HttpManager.getHttpService().verifyForgetPasswordCode(param)
        }
    }

    private fun initViewData() {
        val pageModel = (activity as LoginOrRegisterActivity).pageModel
        if (isRegister) {
            binding.title.setText(pageModel.verifyCodeTitle)
        } else {
            binding.title.setText(pageModel.pwdResetCodeTitle)
        }
        binding.verifyCodeSend.setText(pageModel.verifyCodeSend)
        binding.input.setHint(pageModel.verifyCodeInput)
        binding.resentCode.setDefaultText(pageModel.verifyCodeAgainSend)
        binding.resentCode.setResendText(pageModel.verifyCodeAgainSend)
        binding.nextStep.setText(pageModel.nextButton)
    }

    /**
     * The first send in initView and the resend button both use this. On code 1, cancelTimer runs
     * before startCountdown so any earlier timer is stopped first. Any other code shows the
     * message and resets the resend view.
     */
    private fun requestRegisterAuthCode(phoneNum: String) {
        showProgress()
        val param = ReqParam(activity)
        param.put("mobile", MobileEncoder.encode(activity, phoneNum))
        requestData(getSendCodeRequest(param), object : HttpResultCallBack<BaseModel?>() {
            override fun onFailure(
                statusCode: Int,
                throwable: Throwable?
            ) {
                super.onFailure(statusCode, throwable)
                closeProgress()
                // A network failure only clears the progress and reports the error, so the resend
                // view keeps its current state.
                reportNetError()
            }

            override fun onResponse(
                m: BaseModel?,
                code: Int,
                message: String?
            ) {
                closeProgress()
                if (code == 1) {
                    binding.resentCode.cancelTimer()
                    binding.resentCode.startCountdown()
                } else {
                    showToast(message)
                    binding.resentCode.reset()
                }
            }
        } )
    }

    private fun verifyRegisterCode(phoneNum: String, verifyCode: String) {
        showProgress()
        val param = ReqParam(
            activity
        )
        param.put("mobile", MobileEncoder.encode(activity, phoneNum))
        param.put("verifyCode", verifyCode)
        requestData(getVerifyCodeRequest(param), object : HttpResultCallBack<BaseModel?>() {
            override fun onFailure(statusCode: Int, throwable: Throwable?) {
                super.onFailure(statusCode, throwable)
                closeProgress()
                reportNetError()
            }

            override fun onResponse(m: BaseModel?, code: Int, message: String?) {
                closeProgress()
                if (code == 1) {
                    val bundle = Bundle()
                    // This reads the field rather than the parameter. Both hold the same number
                    // because the only caller passes the field.
                    bundle.putString("phoneNum", this@AuthCodeFragment.phoneNum)
                    bundle.putBoolean("isRegister", isRegister)
                    toNextFragment(SetPasswordFragment(), bundle)
                } else {
                    // A failed verification keeps the user on this page, with the server message
                    // shown in errorCode.
                    binding.errorCode.visibility = View.VISIBLE
                    binding.errorCode.text = message
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (arguments != null) {
            // Missing keys default to an empty number and to the password-reset flow.
            phoneNum = requireArguments().getString("phoneNum", "")
            isRegister = requireArguments().getBoolean("isRegister", false)
        }
        // initViewData replaces these literal titles when it runs at the end of this method.
        if (isRegister) {
            binding.title.text = "输入验证码"
        } else {
            binding.title.text = "找回密码"
        }
        binding.nextStep.isEnabled = false
        binding.phoneTv.text = phoneNum
        binding.input.setOnClickListener{
            if (isRegister) {
                StatisticsFacade.trackClick(activity, "050002", "输入注册验证码", "1", "", "")
            } else {
                StatisticsFacade.trackClick(activity, "050005", "忘记密码验证码", "2", "", "")
            }
        }
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only exactly six characters enable the button. For example, "12345" and
                // "1234567" both leave it disabled.
                binding.nextStep.isEnabled = !TextUtils.isEmpty(s) && s?.length == 6
            }
        })
        binding.nextStep.setOnClickListener {
            if (isRegister) {
                StatisticsFacade.trackClick(activity, "050002", "输入注册验证码", "3", "", "")
            } else {
                StatisticsFacade.trackClick(activity, "050005", "忘记密码验证码", "3", "", "")
            }
            verifyRegisterCode(
                phoneNum,
                binding.input.text.toString()
            )
        }
        binding.resentCode.setOnClickListener {
            if (isRegister) {
                StatisticsFacade.trackClick(activity, "050002", "输入注册验证码", "2", "", "")
            } else {
                StatisticsFacade.trackClick(activity, "050005", "忘记密码验证码", "1", "", "")
            }
            requestRegisterAuthCode(
                phoneNum
            )
        }
        // A code is requested as soon as the page opens, before the pageModel text is applied. The
        // resend button calls the same method.
        requestRegisterAuthCode(phoneNum)
        initViewData()
    }
}
