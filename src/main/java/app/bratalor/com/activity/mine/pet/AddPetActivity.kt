/*
 * Hosts a step-by-step pet-creation flow in the R.id.fragment container. Steps after the first are
 * added through toNextFragment, which puts each on the back stack. The toolbar back button and the
 * hardware back key both pop one step and leave through backUp only when the stack is empty.
 */
package app.bratalor.com.activity.mine.pet

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import app.bratalor.com.R
import app.bratalor.com.activity.BaseVBActivity
import app.bratalor.com.databinding.ActivityAddPetBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/bratalor//AddPetActivity")
internal class AddPetActivity : BaseVBActivity<ActivityAddPetBinding>() {

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    // The first step, the pet type, outside the back stack (back from it leaves the wizard).
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction().add(R.id.fragment, PetTypeFragment()).commit()
    }
    binding.back.setOnClickListener {
      // backUp runs only when nothing was popped. The back key below follows the same rule.
      if (!supportFragmentManager.popBackStackImmediate()) {
        backUp()
      }
    }
  }

  override fun onKeyDown(
    keyCode: Int,
    event: KeyEvent
  ): Boolean {
    return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
      if (!supportFragmentManager.popBackStackImmediate()) {
        backUp()
      }
      // Returns true so the key is consumed and the default back handling does not also run.
      true
    } else {
      super.onKeyDown(keyCode, event)
    }
  }

  fun toNextFragment(
    targetFragment: Fragment,
    bundle: Bundle
  ) {
    // Arguments must be set here, before the commit, because a fragment's arguments cannot be
    // changed once it is added.
    targetFragment.arguments = bundle
    // The four animations are enter, exit, pop-enter and pop-exit, so going back plays the
    // mirrored slide.
    supportFragmentManager
        .beginTransaction()
        .setCustomAnimations(R.anim.anim_right_in, R.anim.anim_left_out, R.anim.anim_left_in, R.anim.anim_right_out)
        .replace(R.id.fragment, targetFragment)
        .addToBackStack(targetFragment.tag)
        .commit()
  }
}
