/*
 * Collects a pet nickname of up to 10 characters. With fragment arguments it sits between the
 * breed and sex steps of adding a pet: it receives type and breed and passes them on with the name
 * to PetGenderFragment. Without arguments it prefills the name from the activity intent and
 * returns the new name with code 104.
 */
package app.bratalor.com.activity.mine.pet

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View

import app.bratalor.com.R
import app.bratalor.com.activity.BaseVBFragment
import app.bratalor.com.databinding.FragmentPetNicknameBinding
import app.bratalor.com.util.KeyboardUtils

/**
 * 宠物名称
 */
class PetNickNameFragment : BaseVBFragment<FragmentPetNicknameBinding>(), View.OnClickListener {
    /**
     * Set only from the intent in the edit flow.
     */
    private var nameStr: String? = null
    /**
     * Assigned only in the add flow, and read only under the same arguments check in onClick.
     */
    private lateinit var petBreed: String
    private lateinit var petType: String

    override fun initView(savedInstanceState: Bundle?) {
        if (arguments != null) {
            petBreed = requireArguments().getString("breed", "")
            petType = requireArguments().getString("type", "1")
        } else {
            // Null when the intent has no "name", which leaves the input empty.
            nameStr = activity.intent.getStringExtra("name")
            if (nameStr != null) {
                binding.input.setText(nameStr!!)
                binding.input.setSelection(nameStr!!.length)
            }
        }
        binding.input.setHint("请输入宠物昵称")
        binding.input.getEditText()?.filters = arrayOf(InputFilter.LengthFilter(10))
        binding.input.getEditText()?.requestFocus()
        binding.save.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.save -> {
                val text = binding.input.getText()
                // An empty input stays on this screen with a prompt, and nothing is forwarded or
                // returned.
                if (TextUtils.isEmpty(text)) {
                    showToast("请输入宠物昵称")
                    return
                }
                KeyboardUtils.hideKeyboard(binding.input)
                // Starting from the intent's extras keeps whatever else the caller passed
                // alongside the name.
                val extras = activity.intent.extras ?: Bundle()
                extras.putString("name", text.toString())
                if (arguments != null) {
                    extras.putString("type", petType)
                    extras.putString("breed", petBreed)
                    (activity as AddPetActivity).toNextFragment(
                        PetGenderFragment(), extras)
                } else {
                    activity.xBackForResult(104, extras)
                    activity.finish()
                }
            }
        }
    }

}
