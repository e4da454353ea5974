/*
 * Base for screens that pair a MagicIndicator tab bar with a ContentViewPager of pages. Subclasses
 * set mViewPager and mTabProductIndicator, call bindViewPaper to reset the two lists, and fill
 * them through createBarName and createFragment. They finish with setPageAdapter and setIndicator,
 * which read the lists by position, so titles and pages must be in the same order. appBar fades
 * the toolbar as the app bar collapses, and the page listener tracks the selected page in
 * mDefaultCurrentPage and forwards it to viewPagerSelected.
 */
package app.bratalor.com.activity.second.myClass;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.bratalor.com.ClassDetailHandler;
import app.bratalor.com.LogUtil;
import app.bratalor.com.R;
import app.bratalor.com.activity.BaseActivity;
import app.bratalor.com.model.IPageIndicatorModel;
import app.bratalor.com.view.navigator.ContentViewPager;
import app.bratalor.com.view.navigator.IndicatorPagerAdapter;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Description:公用导航栏
 */
public abstract class IndicatorActivity extends BaseActivity {

    /**
     * Each entry is used both as a ClassDetailHandler, to push data to it, and as the Fragment the
     * adapter returns.
     */
    protected List<ClassDetailHandler> mListFragments = new ArrayList<>();
    protected MagicIndicator mTabProductIndicator;
    /**
     * Updated only by onPageSelected; subclasses read it to restore the tab after rebuilding.
     */
    protected int mDefaultCurrentPage;
    protected PagerAdapter mPageAdapter;
    protected ContentViewPager mViewPager;
    protected ArrayList<IPageIndicatorModel> mIPageIndicatorModelArray;
    protected CommonNavigator mCommonNavigator;
    protected IndicatorPagerAdapter mCollapsedAdapter;
    private Toolbar mTitleBarLayout;
    private MyPagerOnPageChangeListener mPageChangeListener;
    protected abstract void createBarName();

    protected abstract void createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void appBar() {
        mTitleBarLayout=findViewById(R.id.mTitleBarLayout);
        AppBarLayout appBarLayout = findViewById(R.id.mAppBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener(){
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is zero or negative while collapsing, so its absolute value gives the
                // pixels scrolled.
                i = Math.abs(i);
                // The background keeps white RGB and scales only the resource color's alpha by the
                // scrolled fraction. For example, with a range of 200 and 50 px scrolled, it gets
                // a quarter of that alpha.
                mTitleBarLayout.setBackgroundColor(changeAlpha(getResources().getColor(R.color.frame_bg_color), Math.abs(i * 1f / appBarLayout.getTotalScrollRange())));
                // The title alpha dips to zero at halfway and rises back to one at full collapse.
                // With a range of 200, half is 100, so 50 px gives (100-50)/100 = 0.5 and 150 px
                // gives (150-100)/100 = 0.5. At exactly half neither branch runs, and the last
                // alpha stays.
                if (i < appBarLayout.getTotalScrollRange() / 2) {
                    mTitleBarLayout.setAlpha((appBarLayout.getTotalScrollRange() / 2 - i * 1f) / (appBarLayout.getTotalScrollRange() / 2));
                } else if (i > appBarLayout.getTotalScrollRange() / 2) {
                    float t = (i - appBarLayout.getTotalScrollRange() / 2) * 1f / (appBarLayout.getTotalScrollRange() / 2);
                    mTitleBarLayout.setAlpha(t);
                }
            }
        });
    }

    /**
     * Only the alpha of color is used. The result is white with that alpha times fraction,
     * truncated to an int.
     */
    public int changeAlpha(int color, float fraction) {
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, 255, 255, 255);
    }

    /**
     * 页面切换监听
     *
     */
    private class MyPagerOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int position, float v, int i1) {
            LogUtil.info("position = " + position);
        }

        @Override
        public void onPageSelected(int position) {
            // Stored before the hook runs, so overrides of viewPagerSelected already see the new
            // page.
            mDefaultCurrentPage = position;
            mViewPager.setPageHeight(position);
            viewPagerSelected(position);
            LogUtil.warn("MyPagerOnPageChangeListener.onPageSelected");
        }

    }

    /**
     * Hook for subclasses; it does nothing by default.
     */
    public void viewPagerSelected(int value) {

    }

    /**
     * 重置Fragment与导航栏数据列表
     */
    protected void bindViewPaper() {
        // Creates new lists rather than clearing the old ones, so the lists must be filled after
        // this call and before setPageAdapter.
        mListFragments = new ArrayList<ClassDetailHandler>();
        mIPageIndicatorModelArray = new ArrayList<IPageIndicatorModel>();
    }

    /**
     * 设置ViewPager适配器
     */
    protected void setPageAdapter() {
        // Removes the previous listener so that repeated calls, such as one per reload, do not
        // stack listeners that all fire on each page change.
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new MyPagerOnPageChangeListener();
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        mViewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.page_margin));
        // A new adapter per call makes the pager read the current list and its size rather than
        // the old ones.
        mPageAdapter = new PagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPageAdapter);
    }

    /**
     * 设置导航指示器
     */
    protected void setIndicator() {
        if (mCommonNavigator == null) {
            mCommonNavigator = new CommonNavigator(this);
            // The navigator is built once and reused; later calls only replace its adapter.
            mCommonNavigator.setSkimOver(true);
        }
        mCommonNavigator.setBackgroundColor(Color.TRANSPARENT);
        mCollapsedAdapter = new IndicatorPagerAdapter(mViewPager, this, true);
        mCollapsedAdapter.addItems(mIPageIndicatorModelArray);
        mCommonNavigator.setAdapter(mCollapsedAdapter);
        mTabProductIndicator.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(mTabProductIndicator, mViewPager);
        // The last of these two calls marks tab 0 as selected in the tab bar.
        mTabProductIndicator.onPageSelected(mViewPager.getCurrentItem());
        mTabProductIndicator.onPageSelected(0);
    }

    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mListFragments.get(position);
        }

        @Override
        public int getCount() {
            return mListFragments.size();
        }

        @Override
        public long getItemId(int position) {
            // Using the fragment's hash code as the id means a rebuilt list gets new ids.
            // FragmentPagerAdapter then asks for the new fragments instead of reattaching ones it
            // cached for the same position.
            return mListFragments.get(position).hashCode();
        }
    }

}
