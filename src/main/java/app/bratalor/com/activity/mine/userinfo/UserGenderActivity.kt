/*
 * Shows a gender picker anchored to the bottom of the screen that slides up over the caller and
 * returns the chosen label. initView sizes the window to full width and content height at the
 * bottom edge, then sends the cancel, male and female taps to onClick. Picking a gender puts its
 * label under key "gender", returns it tagged 101 and closes. Cancel and the back key close
 * without a result, and every exit pairs finish() with the slide-out animation.
 */
package app.bratalor.com.activity.mine.userinfo

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import app.bratalor.com.R
import app.bratalor.com.activity.BaseVBActivity
import app.bratalor.com.databinding.ActivityUserGenderBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/bratalor//UserGenderActivity")
class UserGenderActivity : BaseVBActivity<ActivityUserGenderBinding>(), View.OnClickListener{
    override fun initView(savedInstanceState: Bundle?) {
        // The first argument is the slide-in for this screen and the second is the exit animation
        // for the screen beneath it.
        overridePendingTransition(R.anim.slide_in_bottom,
            R.anim.hold)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        binding.genderCancel.setOnClickListener(this)
        binding.genderMale.setOnClickListener(this)
        binding.genderFemale.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
       when(v?.id){
           R.id.genderCancel -> {
               finish()
               overridePendingTransition(R.anim.hold,
                   R.anim.slide_out_bottom)
           }
           R.id.genderMale -> {
               val bundle = Bundle()
               bundle.putString("gender","男")
               // 101 is the request code UserInfoActivity matches in onActivityResult to read
               // "gender".
               xBackForResult(101,bundle)
               finish()
               overridePendingTransition(R.anim.hold,
                   R.anim.slide_out_bottom)
           }
           R.id.genderFemale -> {
               val bundle = Bundle()
               bundle.putString("gender","女")
               xBackForResult(101,bundle)
               finish()
               overridePendingTransition(R.anim.hold,
                   R.anim.slide_out_bottom)
           }
       }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes the back press on ACTION_DOWN so the custom slide-out runs instead of the
        // default back handling; other keys fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            finish()
            overridePendingTransition(R.anim.hold,
                R.anim.slide_out_bottom)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
