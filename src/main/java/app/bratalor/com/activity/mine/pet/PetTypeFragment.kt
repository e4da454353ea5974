/*
 * Acts as the first step of adding a pet. Choosing dog or cat marks the matching radio image and
 * immediately opens PetBreedFragment with type "1" or "2".
 */
package app.bratalor.com.activity.mine.pet

import android.os.Bundle
import android.view.View

import app.bratalor.com.R
import app.bratalor.com.activity.BaseVBFragment
import app.bratalor.com.databinding.FragmentPetTypeBinding

/**
 * 宠物分类
 */
class PetTypeFragment : BaseVBFragment<FragmentPetTypeBinding>(), View.OnClickListener {

    private fun changeSelect(i: Int) {
        binding.dogRadio.setImageResource(if (i == 1) R.drawable.ic_radio_selected else R.drawable.ic_radio_normal)
        binding.catRadio.setImageResource(if (i == 2) R.drawable.ic_radio_selected else R.drawable.ic_radio_normal)
        // This fresh bundle becomes the breed fragment's arguments. Their presence is what makes
        // the following fragments treat the run as the add flow rather than an edit.
        val bundle = Bundle()
        bundle.putString("type", i.toString())
        (activity as AddPetActivity).toNextFragment(PetBreedFragment(), bundle)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.dogLayout.setOnClickListener(this)
        binding.catLayout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dog_layout -> {
                changeSelect(1)
            }
            R.id.cat_layout -> {
                changeSelect(2)
            }
        }
    }

}
