/*
 * Shows a calendar of the user's schedule with a list of that day's courses, and an optional
 * footer link to offline courses. The selected date lives in selectYear, selectMonth (zero-based,
 * as in Calendar) and selectDay. A month change triggers a network request, while a day change
 * within the loaded month only filters the month map held in mMonthData. The calendar area holds
 * either a single-week WeekView or a full MonthView, rebuilt on each switch. initView must run
 * before any data arrives, because initPageData writes to the lateinit adapter, week view and
 * footer button.
 */
package app.bratalor.com.activity.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import app.bratalor.com.R
import app.bratalor.com.activity.html.H5ManagerActivity
import app.bratalor.com.analytics.StatisticsFacade
import app.bratalor.com.databinding.FragmentScheduleBinding
import app.bratalor.com.image.ImageLoaderFacade
import app.bratalor.com.model.ScheduleModel
import app.bratalor.com.model.SchedulePageModel
import app.bratalor.com.net.request.ReqParam
import app.bratalor.com.net.retrofit.HttpManager
import app.bratalor.com.net.retrofit.HttpResultCallBack
import app.bratalor.com.router.ARouterHelper
import app.bratalor.com.view.TextViewUtils
import app.bratalor.com.view.calendar.CalendarMonthListener
import app.bratalor.com.view.calendar.CalendarUtil
import app.bratalor.com.view.calendar.MonthView
import app.bratalor.com.view.calendar.WeekView
import app.bratalor.com.view.wheelview.ShortRangeDatePicker
import app.bratalor.com.view.wheelview.listener.OnDatePickedListener

import java.util.Calendar

import org.joda.time.DateTime

class ScheduleFragment : MineBaseFragment<FragmentScheduleBinding>(),  OnDatePickedListener {
    /**
     * Courses for the selected day only; it backs ScheduleAdapter, so every change to it must be
     * followed by notifyDataSetChanged.
     */
    private val mScheduleList: MutableList<ScheduleModel> = ArrayList()
    /**
     * Whole month of schedules from the last successful response, keyed by the
     * CalendarUtil.formatDate string of each day.
     */
    private var mMonthData: Map<String, List<ScheduleModel>> = emptyMap()
    private var selectYear = 0
    /**
     * Zero-based month, so March is 2; it gets +1 wherever it is shown, sent or used as a map key.
     */
    private var selectMonth = 0
    private var selectDay = 0
    /**
     * Last successful page response; the footer click reads its link at click time, so it always
     * follows the latest load.
     */
    var mData: SchedulePageModel? = null
    /**
     * Reassigned by every instanceWeekView call, so it always refers to the week view currently
     * shown or last shown.
     */
    private lateinit var mAdapter: ScheduleAdapter
    private lateinit var weekView: WeekView
    private lateinit var mOfflineButton: TextView
    private var offlineCourseLink: String? = null
    /**
     * True while the month view is shown instead of the week view.
     */
    private var isExpand = false

    /**
     * The order matters: the adapter and footer are set up before initCalendarView creates
     * weekView, and both exist before requestPageData, whose result writes into all three.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.scheduleListView.setPagePosition(0)
        binding.scheduleListView.setStickyScrollCallback((activity as MineActivity).stickyScrollCallback)
        // Empty view used as the list's header placeholder, so list rows start below the sticky
        // header owned by MineActivity.
        val headerHolder = View(activity)
        binding.scheduleListView.setupHeadPlaceHolder(headerHolder)
        mAdapter = ScheduleAdapter()
        binding.scheduleListView.setAdapter(mAdapter)
        // add footer view
        val footerView = LayoutInflater.from(activity).inflate(R.layout.item_schedule_footer_view, binding.scheduleListView, false)
        mOfflineButton = footerView.findViewById(R.id.offlineCourse)
        mOfflineButton.setOnClickListener { ARouterHelper.getInstance().setPath(mData?.offlineCourseLink).go(activity) }
        binding.scheduleListView.addFooterView(footerView)
        initCalendarView()
        requestPageData()
    }

    @SuppressLint("SetTextI18n")
    private fun initCalendarView() {
        // Places the calendar just below the activity's sticky header; translationY then moves it
        // as that header scrolls.
        val layoutParams = binding.scheduleCalendar.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = (activity as MineActivity).stickyScrollCallback.headerViewHeight
        binding.scheduleCalendar.layoutParams = layoutParams
        val date: Calendar = Calendar.getInstance()
        selectYear = date.get(Calendar.YEAR)
        selectMonth = date.get(Calendar.MONTH)
        selectDay = date.get(Calendar.DAY_OF_MONTH)
        updateMonthTv(selectYear, selectMonth + 1)
        binding.container.addView(instanceWeekView())
        // Each click report passes a different fourth argument, which tells the controls apart in
        // the statistics.
        binding.expandLayout.setOnClickListener {
            StatisticsFacade.trackClick(activity,"040000","点击我的日历","2", "", "")
            switchCalendar(!isExpand)
        }
        binding.monthLayout.setOnClickListener {
            switchCalendar(false)
            StatisticsFacade.trackClick(activity,"040000","点击我的日历","1", "", "")
            val picker = ShortRangeDatePicker(activity)
            // The picker works with one-based months, hence the +1 here and the -1 in
            // onDatePicked.
            picker.setSelectedDate(selectYear, selectMonth + 1, selectDay)
            picker.setOnDatePickedListener(this)
            picker.wheelLayout.setResetWhenLinkage(false)
            picker.show()
        }
        // Any scroll state change while the month view is open collapses it back to the week view;
        // this repeats switchCalendar(false) inline but does not report a click.
        binding.scheduleListView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                if (isExpand) {
                    isExpand = false
                    binding.container.removeAllViews()
                    binding.expandTv.text = "展开"
                    binding.expandIv.setImageResource(R.drawable.calendar_expand_down)
                    binding.container.addView(instanceWeekView())
                }
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
        })
    }

    /**
     * Reloads the month that contains the current selection, with no progress dialog.
     */
    override fun requestPageData() {
        updateData(selectYear, selectMonth, selectDay, false)
    }

    /**
     * Takes a zero-based month and sends the date as the formatted year, month and day. Both
     * outcomes close the progress dialog only if this call opened it, and always tell MineActivity
     * that the refresh is done.
     */
    private fun updateData(year: Int, month: Int, day: Int, isShowProgressBar: Boolean) {
        if (isShowProgressBar) {
            showProgress()
        }
        val dateYYYYMMDD = CalendarUtil.formatDate(year, month + 1, day)
        val param = ReqParam(context)
        param.put("calendarDate", dateYYYYMMDD)
        param.put("calendarType", 1)
        val call = HttpManager.getHttpService().getSchedulePageData(param)
        requestData(call, object : HttpResultCallBack<SchedulePageModel?>() {
            override fun onFailure(statusCode: Int, throwable: Throwable) {
                super.onFailure(statusCode, throwable)
                if (isShowProgressBar) {
                    closeProgress()
                }
                (activity as MineActivity).refreshComplete()
                reportNetError()
            }

            override fun onResponse(m: SchedulePageModel?, code: Int, message: String?) {
                if (isShowProgressBar) {
                    closeProgress()
                }
                (activity as MineActivity).refreshComplete()
                // A code of 1 is handled as success; any other code shows the server's message and
                // keeps the old data on screen.
                if (code == 1) {
                    mData = m
                    initPageData(mData)
                } else {
                    showToast(message)
                }
            }
        })
    }

    /**
     * Visibility of the offline button is set before updateScheduleList runs, because the
     * empty-day layout chosen there depends on it. The day listed is whatever the select fields
     * hold when the response is handled.
     */
    fun initPageData(data: SchedulePageModel?) {
        // With no data at all, the footer link is hidden too, so only the empty-schedule view
        // remains.
        if (data == null) {
            mMonthData = emptyMap()
            weekView.setScheduleMap(mMonthData)
            mScheduleList.clear()
            mAdapter.notifyDataSetChanged()
            mOfflineButton.visibility = View.GONE
            binding.noSchedule.visibility = View.VISIBLE
            return
        }
        mOfflineButton.text = data.offlineCourseTitle
        offlineCourseLink = data.offlineCourseLink
        if (TextUtils.isEmpty(offlineCourseLink)) {
            mOfflineButton.visibility = View.GONE
        } else {
            mOfflineButton.visibility = View.VISIBLE
        }
        // A page without calendar data still keeps the footer link decided above, but lists no
        // courses.
        if (data.calendarData == null) {
            mMonthData = emptyMap()
            weekView.setScheduleMap(mMonthData)
            mScheduleList.clear()
            mAdapter.notifyDataSetChanged()
            binding.noSchedule.visibility = View.VISIBLE
        } else {
            mMonthData = data.calendarData
            weekView.setScheduleMap(mMonthData)
            updateScheduleList(selectYear, selectMonth + 1, selectDay)
        }
    }

    /**
     * Height is one dp_35 row per week of the selected month; for example, a month spanning 5
     * weeks gives 5 × dp_35. The schedule map is given only at creation, so a later load does not
     * reach an open month view.
     */
    private fun instanceMonthView(): MonthView {
        val view = MonthView(mContext, null, selectYear, selectMonth + 1)
        val lp =  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelOffset(R.dimen.dp_35) * CalendarUtil.getWeekCount(selectYear, selectMonth))
        view.layoutParams = lp
        view.setDate(selectYear, selectMonth, selectDay)
        view.setScheduleMap(mMonthData)
        view.setOnDateClickListener(object : CalendarMonthListener {
            // Clicks on previous month, next month and this month are all handled by clickMonth;
            // only clicks in this month are reported to statistics.
            override fun onClickLastMonth(year: Int, month: Int, day: Int) {
                clickMonth(year, month, day)
            }

            override fun onClickNextMonth(year: Int, month: Int, day: Int) {
                clickMonth(year, month, day)
            }

            override fun onClickThisMonth(year: Int, month: Int, day: Int) {
                StatisticsFacade.trackClick(activity,"040000","点击我的日历","3", "", "")
                clickMonth(year, month, day)
            }
        })
        return view
    }

    @SuppressLint("SetTextI18n")
    private fun instanceWeekView(): WeekView {
        val time = DateTime(selectYear, selectMonth + 1, selectDay, 0, 0)
        var dayOfWeek = time.dayOfWeek
        if (dayOfWeek == 7) {
            dayOfWeek = 0
        }
        weekView = WeekView(mContext, null, time.minusDays(dayOfWeek))
        val lp =  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CalendarUtil.getWeekHeight(mContext))
        weekView.layoutParams = lp
        weekView.setSelectedDate(selectYear, selectMonth + 1, selectDay)
        weekView.setScheduleMap(mMonthData)
        // The code treats the month from this callback as zero-based: it compares it with
        // selectMonth and passes it to updateData unchanged. The select fields are updated only
        // after the list refresh or request starts.
        weekView.setOnWeekClickListener { year, month, day ->
            StatisticsFacade.trackClick(activity,"040000","点击我的日历","3", "", "")
            updateMonthTv(year, month + 1)
            // Same month: filter the map already loaded; another month, for a week that crosses a
            // month boundary, needs a fresh request with a progress dialog.
            if (selectYear == year && selectMonth == month) {
                updateScheduleList(year, month + 1, day)
            } else {
                updateData(year, month, day, true)
            }
            selectYear = year
            selectMonth = month
            selectDay = day
        }
        return weekView
    }

    private fun updateMonthTv(year: Int, month: Int) {
        binding.monthTv.text = "${year}年${month}月"
    }

    /**
     * Takes a one-based month, matching the keys built by formatDate. A day with no entries yields
     * an empty list rather than a failure.
     */
    private fun updateScheduleList(year: Int, month: Int, day: Int) {
        val dateKey = CalendarUtil.formatDate(year, month, day)
        mScheduleList.clear()
        mMonthData[dateKey]?.let { mScheduleList.addAll(it) }
        mAdapter.notifyDataSetChanged()
        if (mScheduleList.isEmpty()) {
            // On an empty day with a footer link, the empty view is hidden and the link is pushed
            // down by dp_195; with courses, it sits dp_160 below the list top.
            if (mOfflineButton.visibility == View.VISIBLE) {
                binding.noSchedule.visibility = View.GONE
                resetFooterMargin(activity.resources.getDimensionPixelSize(R.dimen.dp_195))
            } else {
                binding.noSchedule.visibility = View.VISIBLE
            }
        } else {
            binding.noSchedule.visibility = View.GONE
            resetFooterMargin(activity.resources.getDimensionPixelSize(R.dimen.dp_160))
        }
    }

    /**
     * The cast requires the footer button's parent in item_schedule_footer_view to be a
     * LinearLayout.
     */
    private fun resetFooterMargin(margin: Int) {
        val layoutParams = mOfflineButton.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = margin
        mOfflineButton.layoutParams = layoutParams
    }

    @SuppressLint("SetTextI18n")
    private fun clickMonth(year: Int, month: Int, day: Int) {
        selectDay = day
        updateMonthTv(year, month + 1)
        if (selectYear != year || selectMonth != month) {
            selectYear = year
            selectMonth = month
            updateData(selectYear, selectMonth, selectDay, true)
        } else {
            selectYear = year
            selectMonth = month
            updateScheduleList(selectYear, selectMonth + 1, selectDay)
        }
        switchCalendar(false)
    }

    /**
     * 月日滚轮选择回调
     */
    @SuppressLint("SetTextI18n")
    override fun onDatePicked(year: Int, month: Int, day: Int) {
        // Incoming month is one-based; it is compared with and stored as zero-based. The week view
        // is rebuilt because the picked date may lie in another week, unlike a week-view click.
        if (selectYear != year || selectMonth != month - 1) {
            updateData(year, month - 1, day, true)
        } else {
            updateScheduleList(year, month, day)
        }
        selectYear = year
        selectMonth = month - 1
        selectDay = day
        binding.container.removeAllViews()
        binding.container.addView(instanceWeekView())
        updateMonthTv(year, month)
    }

    /**
     * Does nothing if the requested state is already current. Otherwise it empties the container
     * and inflates a new week or month view around the current selection, so each view is built
     * from the selection and mMonthData as they are at that moment.
     */
    private fun switchCalendar(isExpand: Boolean) {
        if (this.isExpand == isExpand) return
        this.isExpand = isExpand
        binding.container.removeAllViews()
        if (!this.isExpand) {
            binding.expandTv.text = "展开"
            binding.expandIv.setImageResource(R.drawable.calendar_expand_down)
            binding.container.addView(instanceWeekView())
        } else {
            binding.expandTv.text = "收起"
            binding.expandIv.setImageResource(R.drawable.calendar_expand_up)
            binding.container.addView(instanceMonthView())
        }
    }

    /**
     * Moves the calendar with the sticky header offset given by the host activity.
     */
    override fun translationY(offset: Int) {
        binding.scheduleCalendar.translationY = offset.toFloat()
    }

    /**
     * Scrolls the list to the offset given by the host activity.
     */
    override fun scrollToTranslationY(translationY: Int) {
        binding.scheduleListView.scrollToOffset(translationY)
    }

    /**
     * Adapter over mScheduleList, reading it on each call, so it reflects the list as it is when
     * the ListView asks.
     */
    inner class ScheduleAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return mScheduleList.size
        }

        override fun getItem(position: Int): Any {
            return mScheduleList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses recycled rows through the ViewHolder stored in the view tag; every field is reset
         * on each bind, so a reused row shows none of its old content.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            var holder: ViewHolder
            var view: View
            if (convertView == null) {
                holder = ViewHolder()
                view = layoutInflater.inflate(R.layout.schedule_list_item, parent, false)
                holder.courseTag = view.findViewById(R.id.course_tag)
                holder.courseDate = view.findViewById(R.id.course_date)
                holder.courseTitle = view.findViewById(R.id.course_title)
                holder.briefText = view.findViewById(R.id.brief_text)
                holder.courseTime = view.findViewById(R.id.course_time)
                holder.icon = view.findViewById(R.id.icon)
                view.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
                view = convertView
            }
            val schedule = mScheduleList[position]
            TextViewUtils.setTextOrHide(holder.courseTag, schedule.courseTag)
            // Progress is shown with the part before the first slash emphasised by
            // setLeftRightText, and hidden when empty.
            if (TextUtils.isEmpty(schedule.courseProgress)) {
                holder.courseDate.visibility = View.GONE
            } else {
                holder.courseDate.visibility = View.VISIBLE
                setLeftRightText(holder.courseDate, schedule.courseProgress)
            }
            TextViewUtils.setTextOrHide(holder.courseTime, schedule.courseTime)
            holder.courseTitle.text = schedule.courseTitle
            holder.briefText.text = schedule.briefText
            // The listener is set again on every bind, so a recycled row opens the schedule it now
            // shows. Course type 2 opens the lesson screen by course id; any other type opens its
            // web link, and does nothing if the link is empty.
            view.setOnClickListener {
                StatisticsFacade.trackClick(activity,"040000","点击我的日历","4", schedule.courseType.toString(), "")
                if (schedule.courseType == 2) {
                    ARouterHelper.getInstance().setPath("/bratalor//ClassLessonActivity")
                            .addParam("goodsId", schedule.courseId)
                            .go(activity)
                } else {
                    if (!TextUtils.isEmpty(schedule.urlLink)) {
                        H5ManagerActivity.startActivity(activity, schedule.urlLink)
                    }
                }
            }
            // Without an image URL, the row falls back to the banner drawable, so a recycled row
            // never keeps a previous course's image.
            if (!TextUtils.isEmpty(schedule.backGroundImgUrl)) {
                ImageLoaderFacade.loadImage(activity, holder.icon, schedule.backGroundImgUrl)
            } else {
                ImageLoaderFacade.loadResource(holder.icon, R.drawable.banner)
            }
            return view
        }

        /**
         * Styles the text before the first slash as black, bold and dp_15. For "3/12", only "3" is
         * styled. With no slash, indexOf gives -1, which becomes 0, so the span range is empty and
         * nothing is styled.
         */
        private fun setLeftRightText(textView: TextView, text: String) {
            val ssb = SpannableStringBuilder()
            ssb.append(text)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#000000"))
            val sizeSpan = AbsoluteSizeSpan(activity.resources.getDimensionPixelSize(R.dimen.dp_15))
            val styleSpan = StyleSpan(Typeface.BOLD)
            val index = text.indexOf("/").coerceAtLeast(0)
            ssb.setSpan(colorSpan, 0, index, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            ssb.setSpan(sizeSpan, 0, index, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            ssb.setSpan(styleSpan, 0, index, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            textView.text = ssb
        }

        /**
         * Row views looked up once when a row is inflated, then reused through the row's tag.
         */
        inner class ViewHolder {
            lateinit var courseTag: TextView
            lateinit var courseDate: TextView
            lateinit var courseTitle: TextView
            lateinit var briefText: TextView
            lateinit var courseTime: TextView
            lateinit var icon: ImageView
        }
    }
}
