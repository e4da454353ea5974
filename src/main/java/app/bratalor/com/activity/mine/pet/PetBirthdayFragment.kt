/*
 * Collects the pet's birthday as one step of the AddPetActivity flow. It receives breed, type,
 * name and sex from its arguments and passes them on, with the chosen date, to PetWeightFragment
 * through toNextFragment. birthdayStr always holds the latest wheel selection, defaulting to
 * today.
 */
package app.bratalor.com.activity.mine.pet

import android.os.Bundle
import app.bratalor.com.activity.BaseVBFragment
import app.bratalor.com.databinding.FragmentPetBirthdayBinding
import app.bratalor.com.view.calendar.CalendarUtil
import app.bratalor.com.view.wheelview.DateEntity
import app.bratalor.com.view.wheelview.formatter.DateFormatter
import app.bratalor.com.view.wheelview.widget.DateWheelLayout
import java.util.Calendar

internal class PetBirthdayFragment : BaseVBFragment<FragmentPetBirthdayBinding>() {

  private lateinit var petBreed: String
  private lateinit var petType: String
  private lateinit var petName: String
  private var petGender = 0
  /**
   * The literal is overwritten with today's date in initView before anything reads it.
   */
  private var birthdayStr = "2020-06-15"

  override fun initView(savedInstanceState: Bundle?) {
    // When arguments are null, the three lateinit strings stay unset and the save click would
    // throw UninitializedPropertyAccessException.
    if (arguments != null) {
      petBreed = requireArguments().getString("breed", "")
      petType = requireArguments().getString("type", "1")
      petName = requireArguments().getString("name", "")
      petGender = requireArguments().getInt("sex", 1)
    }

    // 获取当前年份
    val cal = Calendar.getInstance()
    val currentYear = cal[Calendar.YEAR]
    // Calendar.MONTH is zero-based, so adding 1 gives the 1–12 month used here, for example
    // January 0 → 1.
    val currentMonth = cal[Calendar.MONTH] + 1
    val currentDay = cal[Calendar.DAY_OF_MONTH]
    birthdayStr = CalendarUtil.getCurrentDayString(currentYear, currentMonth, currentDay)

    initBirthdayPicker(
        binding.datePicker, currentYear, currentMonth, currentDay
    )
    binding.datePicker.setOnDateSelectedListener { year: Int, month: Int, day: Int ->
      birthdayStr = CalendarUtil.getCurrentDayString(year, month, day)
    }

    binding.save.setOnClickListener {
      // Starts from the host activity's intent extras, so any keys already there travel to the
      // next step along with the five fields put below.
      var bundle = activity.intent.extras
      if (bundle == null) bundle = Bundle()
      bundle.putInt("sex", petGender)
      bundle.putString("type", petType)
      bundle.putString("breed", petBreed)
      bundle.putString("name", petName)
      bundle.putString("birthday", birthdayStr)
      (activity as AddPetActivity).toNextFragment(PetWeightFragment(), bundle)
    }
  }

  private fun initBirthdayPicker(
    wheelLayout: DateWheelLayout,
    year: Int,
    month: Int,
    day: Int
  ) {
    val defaultValue = DateEntity.target(year, month, day)
    val calendar = Calendar.getInstance()
    val currentYear = calendar[Calendar.YEAR]
    val currentMonth = calendar[Calendar.MONTH] + 1
    val currentDay = calendar[Calendar.DAY_OF_MONTH]
    // Allows dates from January 1 twenty years back up to today. For example, if the current year
    // is Y, the earliest selectable date is Y-20-01-01 and no future date can be chosen.
    wheelLayout.setDateRange(DateEntity.target(currentYear - 20, 1, 1),
        DateEntity.target(currentYear, currentMonth, currentDay),
        defaultValue)
    wheelLayout.setDateMode(0)
    wheelLayout.setResetWhenLinkage(false)
    wheelLayout.setDateFormatter(DateFormatter())
    wheelLayout.setDefaultValue(defaultValue)
  }
}
