/*
 * Hosts one edit screen for a single pet field, picked by the intent's "action" code: 101
 * nickname, 102 breed, 103 sex, 104 birthday and 105 weight, with 101 when no code is given. The
 * fragments are added without arguments, so each one reads its current value from this activity's
 * intent and returns its result through xBackForResult.
 */
package app.bratalor.com.activity.mine.pet

import android.os.Bundle

import androidx.fragment.app.add
import androidx.fragment.app.commit

import app.bratalor.com.R
import app.bratalor.com.activity.BaseVBActivity
import app.bratalor.com.databinding.ActivityPetUpdateBinding

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 宠物信息
 */
@Route(path = "/bratalor//PetUpdateActivity")
class PetUpdateActivity : BaseVBActivity<ActivityPetUpdateBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // that was already added, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                // An action code outside 101 to 105 matches no branch and leaves the container
                // empty.
                when (intent?.getIntExtra("action", 101)) {
                    101 -> {
                        add<PetNickNameFragment>(R.id.fragmentContainerView)
                    }
                    102 -> {
                        add<PetBreedFragment>(R.id.fragmentContainerView)
                    }
                    103 -> {
                        add<PetGenderFragment>(R.id.fragmentContainerView)
                    }
                    104 -> {
                        add<PetBirthdayFragment>(R.id.fragmentContainerView)
                    }
                    105 -> {
                        add<PetWeightFragment>(R.id.fragmentContainerView)
                    }
                }
            }
        }
        binding.back.setOnClickListener { backUp() }
    }

}
