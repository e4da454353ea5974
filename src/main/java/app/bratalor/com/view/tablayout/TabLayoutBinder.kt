package app.bratalor.com.view.tablayout

import androidx.viewpager.widget.ViewPager

/**
 * Keeps a DslTabLayout and a ViewPager on the same index: a tab tap turns the page, and a page
 * change selects the tab.
 */
object TabLayoutBinder {
    @JvmStatic
    fun bind(viewPager: ViewPager, tabLayout: DslTabLayout) {
        tabLayout.pagerSync = { index ->
            if (viewPager.currentItem != index) {
                viewPager.currentItem = index
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabLayout.setCurrentItem(position)
            }
        })
        tabLayout.setCurrentItem(viewPager.currentItem)
    }
}
