/*
 * Lets the user type a pet breed or pick one from a list of popular breeds fetched from the
 * server, then passes the breed on. Non-null fragment arguments mark the add flow: PetTypeFragment
 * supplies the type, and the breed goes forward with it to PetNickNameFragment. Without arguments
 * the fragment reads type and breed from the activity intent and hands the result back to the
 * caller. initView fills the input and schedules the popular-breed request, and the reply builds
 * tappable labels that write into the same input that is read on save.
 */
package app.bratalor.com.activity.mine.pet

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import app.bratalor.com.R
import app.bratalor.com.activity.BaseVBFragment
import app.bratalor.com.databinding.FragmentPetBreedBinding
import app.bratalor.com.model.PetHotType
import app.bratalor.com.net.request.ReqParam
import app.bratalor.com.net.retrofit.HttpManager
import app.bratalor.com.net.retrofit.HttpResultCallBack
import app.bratalor.com.util.KeyboardUtils

/**
 * 宠物品种
 */
class PetBreedFragment : BaseVBFragment<FragmentPetBreedBinding>(), View.OnClickListener {
    /**
     * Set only when an existing breed came in through the activity intent (the edit flow).
     */
    private var breedStr: String? = null
    /**
     * Category sent as "type" in the popular-breed request. PetTypeFragment passes "1" or "2", and
     * "1" is the fallback when neither arguments nor extras carry it.
     */
    private var petType: String = "1"

    /**
     * Asks the server for the popular breeds of petType. With code 1 and a non-null body, each
     * typeList entry is inflated into its own label in hotLabelLayout. Any other reply adds
     * nothing, and a failure only closes the progress and reports the network error.
     */
    private fun requestHttp() {
        showProgress()
        val param = ReqParam(activity)
        param.put("type", petType)
        requestData(HttpManager.getHttpService().queryHotType(param), object : HttpResultCallBack<PetHotType?>() {
            override fun onFailure(statusCode: Int, throwable: Throwable?) {
                super.onFailure(statusCode, throwable)
                closeProgress()
                reportNetError()
            }

            override fun onResponse(m: PetHotType?, code: Int, message: String?) {
                closeProgress()
                if (code == 1 && m != null) {
                    for (s in m.typeList) {
                        // attachToRoot is false, so the label takes hotLabelLayout's layout params
                        // but joins it only through the explicit addView below.
                        val view = layoutInflater.inflate(R.layout.pet_breed_item_layout,
                            binding.hotLabelLayout, false) as TextView
                        view.text = s
                        view.setOnClickListener {
                            // A tap replaces whatever is typed with the label text, so the chosen
                            // breed is what save reads.
                            binding.input.setText(view.text)
                            // Moves the cursor past the copied text so further typing appends to
                            // it.
                            binding.input.setSelection(binding.input.getText().length)
                        }
                        binding.hotLabelLayout.addView(view)
                    }
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (arguments != null) {
            petType = requireArguments().getString("type", "1")
        } else {
            val extras = activity.intent.extras
            if (extras != null) {
                // Edit flow: the existing breed and type come from the intent, and the input is
                // prefilled with the breed and the cursor placed at its end.
                breedStr = extras.getString("breed", "")
                petType = extras.getString("type", "1")
                if (breedStr != null) {
                    binding.input.setText(breedStr!!)
                    binding.input.setSelection(breedStr!!.length)
                }
            }
        }
        // Caps the breed at 10 characters.
        binding.input.getEditText()?.filters = arrayOf(InputFilter.LengthFilter(10))
        binding.input.getEditText()?.requestFocus()
        binding.input.setHint("请输入宠物品种")
        binding.save.setOnClickListener(this)
        // The popular-breed request starts 300 ms after setup, so the labels appear only after
        // that delay and after the reply arrives.
        binding.root.postDelayed({ requestHttp() }, 300)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.save -> {
                val text = binding.input.getText()
                // An empty input stays on this screen with a prompt, and nothing is forwarded or
                // returned.
                if (TextUtils.isEmpty(text)) {
                    showToast("请输入宠物品种")
                    return
                }
                KeyboardUtils.hideKeyboard(binding.input)
                // Starting from the intent's extras keeps any other values the caller put there
                // alongside the new breed.
                val extras = activity.intent.extras ?: Bundle()
                extras.putString("breed", text.toString())
                // Arguments mean the add flow, so the type goes forward to the nickname
                // step. Otherwise result code 103 is returned and the activity closes.
                if (arguments != null) {
                    extras.putString("type", petType)
                    (activity as AddPetActivity).toNextFragment(
                        PetNickNameFragment(), extras)
                } else {
                    activity.xBackForResult(103, extras)
                    activity.finish()
                }
            }
        }
    }
}
