/*
 * Builds a profile screen: a header with the user's name, avatar and pet list, over a three-page
 * ViewPager of tab fragments, with a pull-to-refresh view around them. requestPageData loads the
 * page model, fills the header through initViewData and addPets, and then either asks one or all
 * fragments to reload or ends the refresh. The fragments report scrolling through the shared
 * StickyScrollCallback, which moves the header, fades the top bar and passes the offset on to the
 * current page. EventBus messages and onResume decide when a reload happens and whether the third
 * tab is selected after the next successful response.
 */
package app.bratalor.com.activity.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.bratalor.com.LogUtil
import app.bratalor.com.R
import app.bratalor.com.activity.BaseActivity
import app.bratalor.com.activity.BaseVBActivity
import app.bratalor.com.activity.login.LoginUtil
import app.bratalor.com.analytics.StatisticsFacade
import app.bratalor.com.databinding.ActivityMineBinding
import app.bratalor.com.fragment.BaseFragment
import app.bratalor.com.image.ImageLoaderFacade
import app.bratalor.com.model.BaseModel
import app.bratalor.com.model.EventMessage
import app.bratalor.com.model.MinePageModel
import app.bratalor.com.model.MinePetInfo
import app.bratalor.com.net.request.ReqParam
import app.bratalor.com.net.retrofit.HttpManager
import app.bratalor.com.net.retrofit.HttpResultCallBack
import app.bratalor.com.router.ARouterHelper
import app.bratalor.com.view.StickyScrollCallback
import app.bratalor.com.view.tablayout.DslTabLayout
import app.bratalor.com.view.tablayout.TabLayoutBinder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

//我的
class MineActivity : BaseVBActivity<ActivityMineBinding>(), View.OnClickListener {

    /**
     * Backs the pager adapter; it is filled once by createViewPaperFragments and then reused, so
     * its order is the page order.
     */
    private val mFragmentList = ArrayList<BaseFragment>()
    /**
     * Last selected page index, kept by onPageSelected and changeTab3 and used to pick which
     * fragment reloads when validateBottom is true.
     */
    private var mCurrentPosition = 0
    /**
     * Set by message 1203 and cleared by changeTab3, which jumps to page 2 after the next
     * successful page response.
     */
    private var changeTab = false

    private lateinit var mViewPagerAdapter: ViewPagerAdapter

    /**
     * Last header offset from onScrollChanged, applied to a page when it is selected so every page
     * lines up with the header.
     */
    private var mCurrentTranslationY = 0
    private var mHeaderHeight = 0
    private var mStickyViewTop = 0
    private var mScheduleHeaderHeight = 0

    /**
     * Created in initAnimation, which initView calls first, so it exists before any scroll can use
     * it.
     */
    private lateinit var mShowAction: TranslateAnimation

    //创建一个固定判断刷新的数据
    private var refreshPageHeadData = 2
    /**
     * Equal to refreshPageHeadData only after message 1102 or 1103. It starts at 0, so onResume
     * requests nothing here until one of those messages arrives.
     */
    private var refreshStatus = 0

    @SuppressLint("SetTextI18n")
    private fun addPets(pets: List<MinePetInfo>) {
        // The container is cleared first so repeated responses replace the pet views instead of
        // adding to them.
        binding.petContainer.removeAllViews()
        if (!pets.isNullOrEmpty()) {
            for (info: MinePetInfo in pets) {
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.base_mine_pet_item, null, false)
                val avatar = view.findViewById<ImageView>(R.id.my_pet_item_avatar)
                val text = view.findViewById<TextView>(R.id.my_pet_item_name)
                ImageLoaderFacade.loadCircleImage(
                    this,
                    avatar,
                    info.petHeadImage,
                    R.drawable.pet_placeholder
                )
                // Opening a pet's details is wrapped in LoginUtil.checkLogin, while the add item
                // below is not.
                view.setOnClickListener {
                    LoginUtil.checkLogin(this) {
                        StatisticsFacade.trackClick(baseActivity as BaseActivity, "040000", "点击我的宠物", "2", "", "")
                        ARouterHelper.getInstance().setPath("/bratalor//PetInfoActivity")
                            .addParam("petId", info.petId).go(this)
                    }
                }
                text.text = info.petNickname
                binding.petContainer.addView(view)
            }
        }
        // The add item is always appended last, so an empty or null pet list still shows exactly
        // one entry.
        val view = LayoutInflater.from(this)
            .inflate(R.layout.base_mine_pet_add_item, null, false)
        view.setOnClickListener {
            StatisticsFacade.trackClick(baseActivity as BaseActivity, "040000", "点击我的宠物", "1", "", "")
            ARouterHelper.getInstance().setPath("/bratalor//AddPetActivity").go(this)
        }
        binding.petContainer.addView(view)
    }

    private fun initAnimation() {
        // Moves the view from one full height of itself above its place (-1 of its own height on
        // Y) down to its place, with no X movement, over 200 ms.
        mShowAction =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                -1f,
                Animation.RELATIVE_TO_SELF,
                0f
            )
        mShowAction.run {
            duration = 200
        }
    }

    private fun initViewData(m: MinePageModel?) {
        // A null model or a null personal info leaves every header view as it was.
        if (m != null && m.userPersonalInfoModel != null) {
            binding.userInfo.text = m.userPersonalInfoModel.userInfoExplain
            binding.userPetInfoExplain.text = m.userPersonalInfoModel.userPetInfoExplain
            if (m.userPersonalInfoModel.userInfo != null) {
                binding.myID.text = m.userPersonalInfoModel.userInfo.userIdExplain
                binding.myName.text = m.userPersonalInfoModel.userInfo.nickName
                // An empty or null headImage sets the default drawable directly. Otherwise the
                // image loader gets the same drawable as its placeholder.
                if (TextUtils.isEmpty(m.userPersonalInfoModel.userInfo.headImage)) {
                    binding.myAvatar.setImageResource(R.drawable.user_default)
                } else {
                    ImageLoaderFacade.loadCircleImage(
                        this,
                        binding.myAvatar,
                        m.userPersonalInfoModel.userInfo.headImage,
                        R.drawable.user_default
                    )
                }

                // The top bar shows the same name and avatar as the header, so both stay in step
                // when the top bar fades in.
                binding.topName.text = m.userPersonalInfoModel.userInfo.nickName
                if (TextUtils.isEmpty(m.userPersonalInfoModel.userInfo.headImage)) {
                    binding.topAvatar.setImageResource(R.drawable.user_default)
                } else {
                    ImageLoaderFacade.loadCircleImage(
                        this,
                        binding.topAvatar,
                        m.userPersonalInfoModel.userInfo.headImage,
                        R.drawable.user_default
                    )
                }
            }
            val pets = m.userPersonalInfoModel.userPetInfo
            addPets(pets)
        }
    }

    private fun createViewPaperFragments(): List<BaseFragment> {
        // Returns the cached list once it is filled, so the adapter's getCount and getItem always
        // see the same instances.
        if (mFragmentList.isNotEmpty()) {
            return mFragmentList
        }
        // After the activity is recreated, the fragment manager already holds the restored pages.
        // They are reused in its order so the adapter does not build duplicates.
        val fragmentList = supportFragmentManager.fragments
        if (!fragmentList.isNullOrEmpty()) {
            //重建fragment处理
            for (f: Fragment in fragmentList) {
                mFragmentList.add(f as MineBaseFragment<*>)
            }
        }
        // New fragments are built only when nothing was restored, giving pages 0, 1 and 2.
        if (mFragmentList.isEmpty()) {
            val f0 = ScheduleFragment()
            val f1 = CourseFragment()
            val f2 = ServiceFragment()
            mFragmentList.add(f0)
            mFragmentList.add(f1)
            mFragmentList.add(f2)
        }
        return mFragmentList
    }

    /**
     * Serves the heights measured in initView and the current page index to whatever receives
     * stickyScrollCallback, and gets scroll offsets back from it.
     */
    private val mCallback: StickyScrollCallback = object : StickyScrollCallback {
        override fun getStickyViewTop(): Int {
            return mStickyViewTop
        }

        override fun getHeaderViewHeight(): Int {
            return mHeaderHeight
        }

        override fun getScheduleHeaderViewHeight(): Int {
            return mScheduleHeaderHeight
        }

        override fun getCurrentItem(): Int =
            binding.mineViewPager.currentItem

        // The header's translationY follows scrollY directly, and the top bar fades by the
        // absolute value, so a negative offset fades it the same way.
        override fun onScrollChanged(scrollY: Int) {
            binding.headerLayout.translationY =
                scrollY.toFloat()
            mCurrentTranslationY = scrollY
            setTopLayoutAlpha(abs(scrollY))
            //分发当前滚动距离
            (mFragmentList[binding.mineViewPager.currentItem] as MineBaseFragment<*>).translationY(
                scrollY
            )
            // Pull-to-refresh is enabled only at offset 0. During a refresh, this change waits 300
            // ms and uses the scrollY seen at this call.
            if (binding.refreshView.isRefreshing) {
                binding.refreshView.postDelayed({
                    binding.refreshView.isEnabled = (scrollY == 0)
                }, 300)
            } else {
                binding.refreshView.isEnabled = (scrollY == 0)
            }
        }
    }

    /**
     * Public access to the callback above.
     */
    val stickyScrollCallback: StickyScrollCallback
        get() = mCallback

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initAnimation()
        binding.mineSettings.setOnClickListener(this)
        binding.myAvatar.setOnClickListener(this)
        binding.nameLayout.setOnClickListener(this)
        // Measuring with 0, 0 gives the header's unconstrained height before layout, so the
        // heights below are ready before any scroll event.
        binding.headerLayout.measure(0, 0)
        // Example: if the header measures 400 px, dp_26 is 26 px, dp_60 is 60 px and the last
        // header child is 50 px, then the header height is 374, the schedule height is 434 and the
        // sticky top is 374 - 100 = 274.
        mHeaderHeight =
            binding.headerLayout.measuredHeight - resources.getDimensionPixelSize(R.dimen.dp_26)
        val scheduleLayoutPadding = resources.getDimensionPixelSize(R.dimen.dp_60)
        mScheduleHeaderHeight = mHeaderHeight + scheduleLayoutPadding
        mStickyViewTop =
            mHeaderHeight - binding.headerLayout.getChildAt(binding.headerLayout.childCount - 1).measuredHeight * 2
        binding.mineViewPager.run {
            // With three pages, a limit of 3 keeps every page attached, so scrollToTranslationY
            // and requestPageData reach live fragments.
            offscreenPageLimit = 3
            mViewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
            adapter = mViewPagerAdapter
            setSlidingEnable(false)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // A newly shown page is scrolled to the header's current offset so the layout does
                // not jump on a tab switch.
                override fun onPageSelected(position: Int) {
                    mCurrentPosition = position
                    (mFragmentList[position] as MineBaseFragment<*>).scrollToTranslationY(
                        mCurrentTranslationY
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }
            })
        }
        binding.tabLayout.run {
            // Tracks only a real tab change. The label is one-based, so index 0 is sent as "1".
            setOnIndexChangListener { index: Int ->
                if (mCurrentPosition != index) {
                    StatisticsFacade.trackClick(
                        baseActivity as BaseActivity,
                        "040000",
                        "点击我的子tab",
                        (index + 1).toString(),
                        "",
                        ""
                    )
                }
            }
        }
        binding.tabLayout.run {
            // The indicator height uses the same sp_14 dimension as the selected text size, turned
            // into whole pixels.
            tabIndicator.setIndicatorHeight(resources.getDimension(R.dimen.sp_14).toInt())
            tabIndicator.setIndicatorWidth(resources.getDimension(R.dimen.tab_indicator_width).toInt())
            configTabLayoutConfig {
                textSize = resources.getDimension(R.dimen.sp_12)
                selectedTextSize = resources.getDimension(R.dimen.sp_14)
                textColor = Color.BLACK
            }
        }
        // Binding connects tab selection and pager position after both sides are configured.
        TabLayoutBinder.bind(binding.mineViewPager, binding.tabLayout)
        // A pull reloads the header and then the current page's fragment only (validateBottom
        // true, isInitTab false).
        binding.refreshView.setOnRefreshListener {
            requestPageData(true, false)
        }
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            // The avatar and the name layout open the same route and differ only in the tracked
            // value.
            R.id.my_avatar -> {
                StatisticsFacade.trackClick(baseActivity as BaseActivity, "040000", "点击我的头部信息", "1", "", "")
                ARouterHelper.getInstance().setPath("/bratalor//UserHomeActivity")
                    .go(this)
            }
            R.id.mine_settings -> {
                StatisticsFacade.trackClick(baseActivity as BaseActivity, "040000", "点击我的头部信息", "2", "", "")
                // Menu positions 0 to 4 each open one route, and any other position does nothing.
                MenuDialog(this).setOnItemClickListener { parent, view, position, id ->
                    when (position) {
                        0 -> ARouterHelper.getInstance()
                            .setPath("/bratalor//UserInfoActivity")
                            .go(this)
                        1 -> ARouterHelper.getInstance()
                            .setPath("/bratalor//OnLineServiceActivity")
                            .go(this)
                        2 -> ARouterHelper.getInstance()
                            .setPath("/bratalor//ContactUsActivity")
                            .go(this)
                        3 -> ARouterHelper.getInstance()
                            .setPath("/bratalor//AboutActivity")
                            .go(this)
                        4 -> ARouterHelper.getInstance()
                            .setPath("/bratalor//AccountActivity")
                            .go(this)
                    }
                }.show()
            }
            R.id.name_layout -> {
                StatisticsFacade.trackClick(baseActivity as BaseActivity, "040000", "点击我的头部信息", "3", "", "")
                ARouterHelper.getInstance().setPath("/bratalor//UserHomeActivity")
                    .go(this)
            }
            else -> {
            }
        }
    }

    /**
     * Runs on the main thread, so touching the pager and refresh views here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(message: EventMessage) {
        LogUtil.info("onMessageEvent", "EventMessage = ${message.message}")
        when (message.message) {
            // Message 1203 flags the tab jump and reloads. The jump itself happens in changeTab3
            // only if the response status is 1.
            1203 -> {
                changeTab = true
                requestPageData(true, false)
            }
            // Message 1101 re-selects the current page with animation, then reloads the header and
            // every fragment.
            1101 -> {
                LogUtil.info("-------mCurrent", mCurrentPosition)
                binding.mineViewPager.setCurrentItem(mCurrentPosition, true)
                requestPageData(true, true)
            }
            // Messages 1102 and 1103 load nothing now. They only mark that the next onResume
            // should reload the header.
            1102 -> {
                refreshStatus = refreshPageHeadData
            }
            1103 -> {
                refreshStatus = refreshPageHeadData
            }
            else -> {
            }
        }
    }

    @Synchronized
    private fun changeTab3() {
        LogUtil.info("-----changeRTab", changeTab)
        if (changeTab) {
            changeTab = false
            mCurrentPosition = 2
            binding.mineViewPager.setCurrentItem(2, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // The status is set to -1 after the request, so later resumes do nothing until another
        // 1102 or 1103 message.
        if (refreshStatus == refreshPageHeadData) {
            requestPageData(false, false)
            refreshStatus = -1
        }
    }

    /**
     * isInitTab takes priority over validateBottom. When neither is set, only the header is
     * reloaded.
     */
    private fun requestPageData(validateBottom: Boolean, isInitTab: Boolean) {
        refreshStart()
        val params = ReqParam(this)
        requestData(HttpManager.getHttpService().getMinePageData(params),
            object : HttpResultCallBack<MinePageModel>() {

                override fun onResponse(
                    m: MinePageModel?,
                    statusCode: Int,
                    errorMessage: String?
                ) {
                    // Only status 1 counts as success. Any other status ends the refresh and shows
                    // errorMessage as a toast.
                    if (statusCode == 1) {
                        initViewData(m)
                        // In both fragment branches the refresh spinner is left running here.
                        // refreshComplete is public and is not called in these branches.
                        if (isInitTab) {
                            for (f: BaseFragment in mFragmentList) {
                                (f as MineBaseFragment<*>).requestPageData()
                            }
                        } else if (validateBottom) {
                            LogUtil.info("----validateBottom----")
                            // Fetched through createViewPaperFragments rather than mFragmentList,
                            // so the list is filled even if the adapter has not asked for pages
                            // yet.
                            val f = createViewPaperFragments()[mCurrentPosition]
                            (f as MineBaseFragment<*>).requestPageData()
                        } else {
                            refreshComplete()
                        }
                        changeTab3()
                    } else {
                        refreshComplete()
                        showToast(errorMessage)
                    }
                }

                // A network failure runs the base failure handling, reports the error and stops
                // the spinner.
                override fun onFailure(errorType: Int, throwable: Throwable?) {
                    super.onFailure(errorType, throwable)
                    reportNetError()
                    refreshComplete()
                }
            })
    }

    private fun refreshStart() {
        binding.refreshView.isRefreshing = true
    }

    /**
     * Public, unlike refreshStart, so code outside this class can end the spinner.
     */
    fun refreshComplete() {
        binding.refreshView.isRefreshing = false
    }

    /**
     * Both alphas change linearly over 120 px. At 60 the top bar and the user info are each 0.5,
     * and from 120 on the top bar alpha is 1 or more.
     */
    private fun setTopLayoutAlpha(scrollY: Int) {
        binding.topBarLayout.alpha = scrollY / 120f
        binding.userInfoLayout.alpha = 1 - (scrollY / 120f)
        if (binding.topBarLayout.alpha >= 1) {
            // The visibility check means the slide-in runs once when the threshold is crossed, not
            // on every scroll event past it.
            if (binding.topAvatar.visibility == View.GONE) {
                binding.topAvatar.startAnimation(mShowAction)
                binding.topName.startAnimation(mShowAction)
                binding.topAvatar.visibility = View.VISIBLE
                binding.topName.visibility = View.VISIBLE
            }
        } else {
            // Below the threshold both top views are hidden at once, with no exit animation.
            if (binding.topAvatar.visibility == View.VISIBLE) {
                binding.topAvatar.visibility = View.GONE
                binding.topName.visibility = View.GONE
            }
        }
    }

    /**
     * Sends the logout request and ignores its response.
     */
    private fun requestLogout() {
        val params = ReqParam(this)
        requestData(HttpManager.getHttpService().logout(params),
            object : HttpResultCallBack<BaseModel>() {

                override fun onResponse(m: BaseModel?, statusCode: Int, errorMessage: String?) {

                }
            }
        )
    }

    /**
     * Both overrides go through createViewPaperFragments, so page count and items come from the
     * single cached list.
     */
    inner class ViewPagerAdapter(var fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return createViewPaperFragments().size
        }

        override fun getItem(position: Int): Fragment {
            return createViewPaperFragments()[position]
        }
    }
}
