/*
 * Fetches the course page data and fills three sections from it: subscribed courses, a
 * learning-center grid and one recommended course. It shows an empty-state view when all three are
 * hidden. initView links the scroll view to the host MineActivity's sticky-header callback and
 * then requests data. The response callback ends the activity's refresh and, on code 1, runs
 * initPageData. initPageData must run the three section initializers before its empty-state check,
 * because that check reads the visibilities they set. Every cast of activity to MineActivity
 * assumes the fragment is hosted there.
 */
package app.bratalor.com.activity.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.bratalor.com.R
import app.bratalor.com.analytics.StatisticsFacade
import app.bratalor.com.databinding.FragmentCourseBinding
import app.bratalor.com.image.ImageLoaderFacade
import app.bratalor.com.model.CoursePageModel
import app.bratalor.com.model.LearningItem
import app.bratalor.com.net.request.ReqParam
import app.bratalor.com.net.retrofit.HttpManager
import app.bratalor.com.net.retrofit.HttpResultCallBack
import app.bratalor.com.router.ARouterHelper
import kotlin.math.ceil

class CourseFragment : MineBaseFragment<FragmentCourseBinding>() {

    private fun initLearnCenterData(m: CoursePageModel) {
        // An empty list hides both title and grid, which initPageData later reads as this section
        // being absent.
        if (m.learningCenterModel.isEmpty()) {
            binding.learnCenterTitle.visibility = View.GONE
            binding.learnCenterGrid.visibility = View.GONE
        } else {
            binding.learnCenterTitle.visibility = View.VISIBLE
            binding.learnCenterGrid.visibility = View.VISIBLE
            binding.learnCenterTitle.text = m.learningCenterTag
            val learningCenterModel = m.learningCenterModel
            binding.learnCenterGrid.adapter = LearnCenterAdapter(learningCenterModel)
            // The grid height is set explicitly so every row shows. For example, 5 items give
            // ceil(5/4) = 2 rows, so the height is twice center_item_height.
            val params = binding.learnCenterGrid.layoutParams as LinearLayout.LayoutParams
            // four items per row, each row one item height tall
            params.height = ceil(m.learningCenterModel.size.toDouble() / 4).toInt() * resources.getDimensionPixelSize(R.dimen.center_item_height)
            binding.learnCenterGrid.layoutParams = params
        }
    }

    private fun initMyCourseData(m: CoursePageModel) {
        if (m.courseSubscribeModel.isEmpty()) {
            binding.myCourseTitle.visibility = View.GONE
            binding.myCourseScrollView.visibility = View.GONE
        } else {
            binding.myCourseTitle.visibility = View.VISIBLE
            binding.myCourseScrollView.visibility = View.VISIBLE
            binding.myCourseTitle.text = m.courseSubscribeTag
            // Old rows are cleared first, so a repeated request replaces the list instead of
            // appending duplicates.
            binding.myCourseContainer.removeAllViews()
            for ((i, courseSubscribeModel) in m.courseSubscribeModel.withIndex()) {
                // Null entries are skipped but still advance i, so the tracked position is the
                // entry's index in the full list.
                if (courseSubscribeModel != null) {
                    val view = layoutInflater.inflate(R.layout.item_course, binding.myCourseContainer, false)
                    val icon = view.findViewById<ImageView>(R.id.icon)
                    val offlineCourseIcon = view.findViewById<ImageView>(R.id.offlineCourseIcon)
                    val title = view.findViewById<TextView>(R.id.title)
                    val subTitle = view.findViewById<TextView>(R.id.subTitle)
                    ImageLoaderFacade.loadRoundedImage(activity, icon,
                            courseSubscribeModel.imgUrl,
                            R.drawable.default_course,
                            resources.getDimension(R.dimen.dimen_8dp),
                            true, true, true, true)
                    // The offline icon is loaded only when a value is present; otherwise the
                    // inflated view is left as it is.
                    if (!TextUtils.isEmpty(courseSubscribeModel.offlineCourseIcon)) {
                        ImageLoaderFacade.loadImage(activity, offlineCourseIcon, courseSubscribeModel.offlineCourseIcon)
                    }
                    title.text = courseSubscribeModel.title
                    subTitle.text = courseSubscribeModel.subTitle
                    view.setOnClickListener {
                        // The tracked position is 1-based: the first entry reports "1".
                        StatisticsFacade.trackClick(activity, "040000", "点击我的课程", (i + 1).toString(), "", "")
                        // goodsType 1 opens the class detail page by goodsId. Type 2 follows its
                        // own link only when it is non-empty. Any other type is only tracked.
                        if (courseSubscribeModel.goodsType == 1) {
                            ARouterHelper.getInstance().setPath("/bratalor//ClassDetailActivity").addParam("goodsId", courseSubscribeModel.goodsId).go(activity)
                        } else if (courseSubscribeModel.goodsType == 2) {
                            if (!TextUtils.isEmpty(courseSubscribeModel.offlineCourseLink)) {
                                ARouterHelper.getInstance().setPath(courseSubscribeModel.offlineCourseLink).go(activity)
                            }
                        }
                    }
                    binding.myCourseContainer.addView(view)
                }
            }
        }
    }

    private fun initPageData(m: CoursePageModel?) {
        // A null model returns early and leaves every view as it was.
        if (m == null)
            return
        // The order matters, because the check below reads the visibility each initializer has
        // just set.
        initMyCourseData(m)
        initLearnCenterData(m)
        initRecommendCourseData(m)
        // The empty-state view appears only when the course list, the recommended course and the
        // learning grid are all hidden.
        if (binding.myCourseScrollView.visibility == View.GONE
                && binding.hotCourseLayout.visibility == View.GONE
                && binding.learnCenterGrid.visibility == View.GONE) {
            binding.noCourse.visibility = View.VISIBLE
        } else {
            binding.noCourse.visibility = View.GONE
        }
    }

    private fun initRecommendCourseData(m: CoursePageModel) {
        val recommendCourseModel = m.recommendCourseModel
        if (recommendCourseModel != null) {
            binding.hotTitle.text = m.recommendCourseTag
            binding.hotCourseTitle.text = recommendCourseModel.title
            binding.hotCourseContent.text = recommendCourseModel.briefTex
            binding.classTitle.text = recommendCourseModel.courseTitle
            binding.classType.text = recommendCourseModel.courseTypeDesc
            // Brief rows are cleared before they are re-added, for the same reason as the course
            // list.
            binding.hotCourseFirstContainer.removeAllViews()
            ImageLoaderFacade.loadRoundedImage(activity, binding.hotCourseBackImg,
                    recommendCourseModel.imgUrl,
                    R.drawable.bg_recommond_course,
                    activity.resources.getDimension(R.dimen.dimen_8dp),
                    true, true, true, true)
            for (courseBriefTex in recommendCourseModel.courseBriefTexs) {
                val view = layoutInflater.inflate(R.layout.item_hot_course_first, binding.hotCourseFirstContainer, false)
                val content = view.findViewById<TextView>(R.id.content)
                val time = view.findViewById<TextView>(R.id.time)
                content.text = courseBriefTex.courseContent
                time.text = courseBriefTex.courseTime
                binding.hotCourseFirstContainer.addView(view)
            }
            // The listener is replaced on each call, so it always uses the latest recommended
            // course's goodsId.
            binding.joinHotCourse.setOnClickListener {
                ARouterHelper.getInstance().setPath("/bratalor//ClassDetailActivity").addParam("goodsId", recommendCourseModel.goodsId).go(activity)
            }
            binding.hotCourseLayout.visibility = View.VISIBLE
            binding.hotTitle.visibility = View.VISIBLE
        } else {
            binding.hotCourseLayout.visibility = View.GONE
            binding.hotTitle.visibility = View.GONE
        }
    }

    /**
     * Adapter for the learning-center grid, with one cell per LearningItem; the item id is simply
     * the position.
     */
    inner class LearnCenterAdapter(val data: List<LearningItem>) : BaseAdapter() {

        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(position: Int): Any {
            return data[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var m: MyViewHolder?
            var convertView = convertView
            // This is the view-holder pattern: a fresh view gets a holder stored in its tag, and a
            // recycled view reads the holder back from its tag.
            if (convertView == null) {
                m = MyViewHolder()
                convertView = layoutInflater.inflate(R.layout.item_center, parent, false)
                m.imageView = convertView!!.findViewById(R.id.learnItemIcon)
                m.title = convertView.findViewById(R.id.learnItemText)
                convertView.tag = m
            } else {
                m = convertView.tag as MyViewHolder
            }
            m.title.text = data[position].title
            ImageLoaderFacade.loadImageWithPlaceholder(activity, m.imageView, data[position].iconUrl, R.drawable.default_share)
            // The click listener is set on every bind, so a recycled view always acts on its
            // current position.
            convertView.setOnClickListener {
                StatisticsFacade.trackClick(activity, "040000", "点击学习中心", (position + 1).toString(), "", data[position].title)
                // Types 1 and 2 open fixed routes. Any other type follows its url and does nothing
                // when the url is empty.
                if (data[position].type == 1) {
                    ARouterHelper.getInstance().setPath("/bratalor//MyTaskActivity")
                            .go(activity)
                } else if (data[position].type == 2) {
                    ARouterHelper.getInstance().setPath("/bratalor//MyExaminationActivity")
                            .go(activity)
                } else {
                    if (TextUtils.isEmpty(data[position].url)) {
                        return@setOnClickListener
                    }
                    ARouterHelper.getInstance().setPath(data[position].url).go(activity)
                }
            }
            return convertView!!
        }

        /**
         * Both fields are assigned right after inflation, before any bind reads them.
         */
        inner class MyViewHolder {
            lateinit var title: TextView
            lateinit var imageView: ImageView
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // stickyViewTop is read once, when the view is initialised.
        val stickyViewTop = (activity as MineActivity).stickyScrollCallback.stickyViewTop
        binding.courseScroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val scroll = if (scrollY <= stickyViewTop) {
                scrollY
            } else {
                stickyViewTop
            }
            (activity as MineActivity).stickyScrollCallback.onScrollChanged(-scroll)
        }

        requestPageData()
    }

    override fun requestPageData() {
        val param = ReqParam(context)
        requestData(HttpManager.getHttpService().getCoursePageData(param),
                object : HttpResultCallBack<CoursePageModel>() {
                    // A failure still ends the activity's refresh before the network error is
                    // reported.
                    override fun onFailure(statusCode: Int, throwable: Throwable) {
                        super.onFailure(statusCode, throwable)
                        (activity as MineActivity).refreshComplete()
                        reportNetError()
                    }

                    override fun onResponse(m: CoursePageModel?, code: Int, message: String?) {
                        (activity as MineActivity).refreshComplete()
                        // Only code 1 counts as success. Any other code shows the server message
                        // and leaves the page unchanged.
                        if (code == 1) {
                            initPageData(m)
                        } else {
                            showToast(message)
                        }
                    }
                })
    }

    override fun scrollToTranslationY(translationY: Int) {
        // translationY arrives as a negative offset, so -80 scrolls to y = 80. When the scroll
        // lands at the top, the callback is explicitly given 0.
        binding.courseScroll.scrollTo(0, -translationY)
        if (binding.courseScroll.scrollY == 0) {
            (activity as MineActivity).stickyScrollCallback.onScrollChanged(0)
        }
    }
}
