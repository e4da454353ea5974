/*
 * Offers four sex choices, numbered 1 to 4, as tappable rows and sends the chosen number forward
 * or back. With fragment arguments it is a step of adding a pet: type, breed and name arrive from
 * PetNickNameFragment and go on to PetBirthdayFragment together with the sex. Without arguments it
 * edits an existing pet, preselects the sex from the intent and returns code 102. Each tap both
 * highlights its row and leaves the screen at once.
 */
package app.bratalor.com.activity.mine.pet

import android.os.Bundle
import android.view.View

import app.bratalor.com.R
import app.bratalor.com.activity.BaseVBFragment
import app.bratalor.com.databinding.FragmentPetGenderBinding

/**
 * 宠物性别
 */
class PetGenderFragment : BaseVBFragment<FragmentPetGenderBinding>(), View.OnClickListener {
    /**
     * The sex taken from the intent in the edit flow, -1 when it is unknown.
     */
    private var petSex = -1
    /**
     * These three lateinit fields are assigned only when arguments exist, and selectGender reads
     * them only under the same check, so the edit flow never touches them.
     */
    private lateinit var petBreed: String
    private lateinit var petType: String
    private lateinit var petName: String

    /**
     * Maps a sex number to its label. Values outside 1 to 4 give "无性别".
     */
    private fun getStringFromI(i: Int) = when (i) {
        1 -> "GG"
        2 -> "MM"
        3 -> "绝育GG"
        4 -> "绝育MM"
        else -> "无性别"
    }

    /**
     * The choice is highlighted before leaving. The add flow (with arguments) carries type, breed and name forward;
     * the edit flow returns code 102 and closes.
     */
    private fun selectGender(sex: Int) {
        switchSelection(sex)
        val extras = activity.intent.extras ?: Bundle()
        extras.putInt("sex", sex)
        if (arguments != null) {
            extras.putString("type", petType)
            extras.putString("breed", petBreed)
            extras.putString("name", petName)
            (activity as AddPetActivity).toNextFragment(PetBirthdayFragment(), extras)
        } else {
            activity.xBackForResult(102, extras)
            activity.finish()
        }
    }

    /**
     * Shows the selected image on the one row whose number matches sex. -1, or any value outside 1
     * to 4, leaves all four rows unselected.
     */
    private fun switchSelection(sex: Int) {
        binding.ggNo.setImageResource(if (sex == 1) R.drawable.ic_select_bg else R.drawable.pet_not_select_bg)
        binding.mmNo.setImageResource(if (sex == 2) R.drawable.ic_select_bg else R.drawable.pet_not_select_bg)
        binding.ggYes.setImageResource(if (sex == 3) R.drawable.ic_select_bg else R.drawable.pet_not_select_bg)
        binding.mmYes.setImageResource(if (sex == 4) R.drawable.ic_select_bg else R.drawable.pet_not_select_bg)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (arguments != null) {
            petBreed = requireArguments().getString("breed", "")
            petType = requireArguments().getString("type", "1")
            petName = requireArguments().getString("name", "")
        } else {
            // -1 when the intent has no "sex", which highlights nothing.
            petSex = activity.intent.getIntExtra("sex", -1)
            switchSelection(petSex)
        }
        binding.ggNoLayout.setOnClickListener(this)
        binding.ggYesLayout.setOnClickListener(this)
        binding.mmNoLayout.setOnClickListener(this)
        binding.mmYesLayout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Row-to-number mapping: gg_no is 1, mm_no is 2, gg_yes is 3 and mm_yes is 4, matching
            // the checks in switchSelection.
            R.id.gg_no_layout -> {
                selectGender(1)
            }
            R.id.gg_yes_layout -> {
                selectGender(3)
            }
            R.id.mm_no_layout -> {
                selectGender(2)
            }
            R.id.mm_yes_layout -> {
                selectGender(4)
            }
        }
    }
}
