/*
 * Takes a pet weight with at most three integer digits and one decimal, then either creates the
 * pet or returns the value. With fragment arguments it is the last step of adding a pet: type,
 * name, breed, sex and birthday from the earlier steps are sent to the server with the weight. A
 * successful reply opens the avatar screen for the new pet id. Without arguments it prefills the
 * weight from the intent and returns it with code 101. A text watcher trims the input as it is
 * typed, so the value read on save already fits the format.
 */
package app.bratalor.com.activity.mine.pet

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import app.bratalor.com.R
import app.bratalor.com.activity.BaseVBFragment
import app.bratalor.com.databinding.FragmentPetWeightBinding
import app.bratalor.com.prefs.UserSession
import app.bratalor.com.model.EventMessage
import app.bratalor.com.model.PetInfo
import app.bratalor.com.net.request.ReqParam
import app.bratalor.com.net.retrofit.HttpManager
import app.bratalor.com.net.retrofit.HttpResultCallBack
import app.bratalor.com.util.KeyboardUtils
import app.bratalor.com.router.ARouterHelper

import org.greenrobot.eventbus.EventBus

/**
 * 宠物体重
 */
class PetWeightFragment : BaseVBFragment<FragmentPetWeightBinding>(), View.OnClickListener {
    /**
     * The weight taken from the intent when editing.
     */
    private var weightStr: String? = null
    private var petType: String? = null
    private var petName: String? = null
    private var petBreed: String? = null
    /**
     * Sex number 1 to 4 from the gender step; it is 1 when the arguments lack it.
     */
    private var petGender = 0
    private var petBirthday: String? = null

    /**
     * Posts every collected field plus the typed weight. The server message is toasted for any
     * reply. Only code 1 broadcasts EventMessage(1103) on the default EventBus, routes to
     * PetAvatarActivity with the returned petId and closes this activity. A failure closes the
     * progress and reports the network error.
     */
    private fun addPetInfo() {
        showProgress()
        val param = ReqParam(activity)
        param.put("userId", UserSession.getUserId())
        param.put("type", petType)
        param.put("name", petName)
        param.put("breed", petBreed)
        param.put("sex", petGender)
        param.put("birthday", petBirthday)
        param.put("weight", binding.input.text.toString())
        requestData(HttpManager.getHttpService().updatePetInfo(param), object : HttpResultCallBack<PetInfo?>() {
            override fun onFailure(statusCode: Int, throwable: Throwable?) {
                super.onFailure(statusCode, throwable)
                closeProgress()
                reportNetError()
            }

            override fun onResponse(m: PetInfo?, code: Int, message: String?) {
                closeProgress()
                showToast(message)
                if (code == 1) {
                    EventBus.getDefault().post(EventMessage(1103))
                    ARouterHelper.getInstance().setPath("/bratalor//PetAvatarActivity")
                        .addParam("petId", m?.petId).go(activity)
                    activity.finish()
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (arguments != null) {
            petBreed = requireArguments().getString("breed", "")
            petType = requireArguments().getString("type", "1")
            petName = requireArguments().getString("name", "")
            petBirthday = requireArguments().getString("birthday", "")
            petGender = requireArguments().getInt("sex", 1)
        } else {
            // The input is prefilled only when "weight" is a non-empty string, and the cursor then
            // goes to its end.
            weightStr = activity.intent.getStringExtra("weight")
            if (!TextUtils.isEmpty(weightStr)) {
                binding.input.setText(weightStr)
                binding.input.setSelection(binding.input.text.length)
            }
        }
        binding.input.requestFocus()
        binding.save.setOnClickListener(this)
        // 体重输入：整数部分最多三位，小数最多一位
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each change made to the Editable here calls this watcher again. Every branch
            // therefore makes one change and returns, and the next pass checks the result.
            // Example: pasting "12345" gives "1235", then "123".
            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    val s = p0.toString()
                    if (s.contains(".")) {
                        val position = s.indexOf(".")
                        if (position < 0) {
                            return
                        }
                        if (s.startsWith(".")) {
                            // A leading dot gets a zero in front, so ".5" becomes "0.5".
                            if (position == 0) {
                                p0.insert(0, "0")
                                return
                            }
                        }
                        // A leading zero is dropped when the dot lies beyond index 1, so "05.2"
                        // becomes "5.2", while "0.5" is kept.
                        if (s.startsWith("0") && s.length > 1) {
                            //0之后有除.之外的其他字符
                            if (position == -1 || position > 1) {
                                p0.delete(0, 1)
                                return
                            }
                        }
                        // At most three digits are kept before the dot: "1234.5" becomes "123.5".
                        if (position > 3) {
                            p0.delete(3, 4)
                            return
                        }
                        // Counts the characters after the dot and removes the second decimal.
                        // Example: "12.34" has position 2 and digits 2, so index 4 is deleted and
                        // "12.3" remains.
                        val digits = s.length - 1 - position
                        if (digits > 1) {
                            p0.delete(position + 2, position + 3)
                        }
                    } else {
                        // Without a dot, the integer part is cut to three digits by removing the
                        // fourth character, so "1234" becomes "123".
                        if (s.length > 3) {
                            p0.delete(3, 4)
                        }
                    }
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.save -> {
                val text = binding.input.text
                if (TextUtils.isEmpty(text)) {
                    showToast("请输入宠物体重")
                    return
                }
                // Rejects zero, as in "0" or "0.0", so only positive weights go on.
                if (text.toString().toFloat() <= 0) {
                    showToast("请正确输入宠物体重")
                    return
                }
                KeyboardUtils.hideKeyboard(binding.input)
                val extras = activity.intent.extras
                // The weight goes back under "petWeight", not under the "weight" key used to
                // prefill the input.
                extras?.putString("petWeight", text.toString())
                // The add flow (with arguments) submits a new pet and finishes once the reply is
                // handled. Editing returns code 101 with the weight under "petWeight".
                if (arguments != null) {
                    addPetInfo()
                } else {
                    activity.xBackForResult(101, extras)
                    activity.finish()
                }
            }
        }
    }
}
