/*
 * Shows a looping, auto-advancing image banner built on CycleViewPager. setBanners pads the list
 * with an extra entry at each end, installs BannerPagerAdapter over it and posts autoScrollTask on
 * a Handler with a 5000 ms delay. The pager's touch listener stops the task during a gesture.
 * PageChangeListener restarts the delay whenever scrolling goes idle and tracks currentPosition.
 * Image loading and click handling are handed to the caller's BannerListener.
 */
package app.bratalor.com.view.banner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.bratalor.com.R;
import app.bratalor.com.model.HomePageRecommendModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义图片轮播View
 * 支持循环切换
 */
public class ImageCycleViewNew extends LinearLayout {
    private List<HomePageRecommendModel.BannerModel> banners;// 轮播图数据

    private CycleViewPager pager = null;
    /**
     * Index in the padded list; 1 is the first page after the leading padding entry.
     */
    private int currentPosition = 1; // 当前图片的索引
    /**
     * Created on the constructing thread, so autoScrollTask runs on that thread's looper, normally
     * the UI thread.
     */
    private Handler handler = new Handler();
    private Context context;

    public ImageCycleViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        banners = new ArrayList<>();
        // The inflated layout must contain a CycleViewPager with id pagerBanner.
        LayoutInflater.from(context).inflate(R.layout.banner_content_new, this);
        pager = findViewById(R.id.pagerBanner);
        // CycleViewPager wraps this listener, so it also sees the selections caused by the pager's
        // edge jumps.
        pager.setOnPageChangeListener(new PageChangeListener());
        pager.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // Any action other than UP or CANCEL pauses auto-scroll. UP and CANCEL restart it.
                // Returning false lets the pager still handle the gesture.
                if (arg1.getAction() != MotionEvent.ACTION_UP && arg1.getAction() != MotionEvent.ACTION_CANCEL) {
                    stopAutoScroll();
                }
                else{
                    startAutoScroll();
                }
                return false;
            }
        });
    }

    /**
     * The list must be non-empty, since get(0) is called on it, and it is changed in place, so the
     * caller's list grows by two entries.
     */
    private void setupBanners(List<HomePageRecommendModel.BannerModel> banners, BannerListener listener) {
        // 在末尾追加第一项
        banners.add(banners.get(0));
        // 在开头插入当前的最后一项
        banners.add(0, banners.get(banners.size() - 1));
        // After the two inserts both ends hold the first item, because the copy appended first is
        // the last entry when the front insert reads it: [A, B, C] becomes [A, A, B, C, A].
        this.banners = banners;
        pager.setAdapter(new BannerPagerAdapter(context, listener));
        // A limit equal to the padded size keeps every built page attached, so pages are not
        // destroyed while swiping.
        pager.setOffscreenPageLimit(banners.size());
        pager.setCurrentItem(currentPosition);
        startAutoScroll();
    }

    private Runnable autoScrollTask = new Runnable() {
        public void run() {
            // Advances one page per run. With five padded entries, moving onto page 4 lets
            // CycleViewPager jump to page 1 once idle, and onPageSelected then resets
            // currentPosition to 1. The check below only wraps a counter that has gone past
            // banners.size().
            currentPosition++;
            if (currentPosition == banners.size() + 1) {
                currentPosition = 1;
            }
            pager.setCurrentItem(currentPosition);
        }
    };

    /**
     * 开始翻页
     */
    private void startAutoScroll() {
        // Cancelling first keeps at most one pending run, since both the touch listener and the
        // idle callback call this.
        stopAutoScroll();
        // Runs once after 5000 ms; the next run is scheduled by the idle callback after the page
        // has settled.
        handler.postDelayed(autoScrollTask, 5000);
    }

    /**
     * 停止翻页
     */
    private void stopAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
    }

    public void setBanners(List<HomePageRecommendModel.BannerModel> banners, BannerListener listener) {
        setupBanners(banners, listener);
    }

    private class BannerPagerAdapter extends PagerAdapter {

        private Context context;
        private BannerListener listener;
        /**
         * Views removed by destroyItem, reused first-in-first-out by instantiateItem.
         */
        private ArrayList<NetworkImgView> recycledViews;

        public BannerPagerAdapter(Context context, BannerListener listener) {
            this.context = context;
            this.listener = listener;
            recycledViews = new ArrayList<>();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            NetworkImgView view = (NetworkImgView) object;
            container.removeView(view);
            recycledViews.add(view);
        }

        @Override
        public int getCount() {
            // Reads the outer padded list, so the count includes both padding entries.
            return banners.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The position arrives already mapped by CycleViewPager's wrapper, so the padding
            // pages read the entries that wrapper picked.
            final HomePageRecommendModel.BannerModel bannerModel = banners.get(position);
            String url = bannerModel.getImgUrl();
            NetworkImgView view;
            if (recycledViews.isEmpty()) {
                view = new NetworkImgView(context);
                // New views fill the pager; MATRIX scale draws the image through the view's image
                // matrix, which starts as identity.
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.FILL_PARENT));
                view.setScaleType(ImageView.ScaleType.MATRIX);
            } else {
                view = recycledViews.remove(0);
            }
            // A reused view gets a new listener that replaces the one from its previous page; the
            // position it reports is the padded index.
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    if (listener != null) {
                        listener.onBannerClick(banners.get(position), position, arg0);
                    }
                }
            });
            container.addView(view);
            if (listener != null) {
                // Loading is left to the listener; without one a new view stays empty and a reused
                // one keeps its previous image.
                listener.loadImage(url, view);
            }
            return view;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Items are the views themselves, since instantiateItem returns the view.
            return arg0 == arg1;
        }
    }

    private final class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int pos) {
            switch (pos) {
                case 1:// 手势滑动中
                    break;
                case 2:// 界面切换中
                    break;
                case 0:// 滑动结束，即切换完毕或者加载完毕
                    // Restarting on every idle state counts the 5000 ms delay from the moment the
                    // last page settled, including after a drag.
                    startAutoScroll();
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            
        }

        @Override
        public void onPageSelected(int pos) {

            // Position 0 is not stored, so currentPosition keeps its earlier value until the jump
            // from page 0 selects the page before the trailing padding entry.
            if(pos == 0 || pos == (banners.size() + 1)){
                // do nothing
            }
            else{
                currentPosition = pos;
            }
        }
    }


    /**
     * 轮播图片状态监听
     */
    public interface BannerListener {
        /**
         * 单击图片事件
         *
         * @param imageView 被点击的ImageView
         */
        void onBannerClick(HomePageRecommendModel.BannerModel bannerModel, int position, View imageView);

        /**
         * 加载图片资源
         */
        void loadImage(String imageURL, NetworkImgView imageView);
    }
}
