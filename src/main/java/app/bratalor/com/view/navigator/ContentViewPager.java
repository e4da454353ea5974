/*
 * Sizes a ViewPager to the height of one page, taken from views registered by page index in the
 * public pageViews map. setPageHeight picks the target page and reapplies the layout params, which
 * requests a new layout. onMeasure then measures that page with unlimited height and forces the
 * pager to exactly that height. setScroll(true) stops the pager from intercepting touches.
 */
package app.bratalor.com.view.navigator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class ContentViewPager extends ViewPager {

    /**
     * Last measured height of the target page, also written into the layout params by
     * setPageHeight.
     */
    public int contentHeight = 0;
    private int targetPage;
    private boolean scrollDisabled = false;
    public HashMap<Integer, View> pageViews = new LinkedHashMap<>();

    public ContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageHeight(int index){
        // The bound compares against the number of entries while onMeasure looks pages up by key,
        // so keys are expected to run from 0 upward.
        if(pageViews.size() > index){
            targetPage = index;
            // The parent must supply LinearLayout params; any other type fails this cast.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.getLayoutParams();
            if(layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, contentHeight);
            }else{
                layoutParams.height = contentHeight;
            }
            this.setLayoutParams(layoutParams);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(scrollDisabled){
            // Always false here, so touches go to the children and paging by drag does not start.
            return !scrollDisabled;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // targetPage starts at 0, so the first page's height is used until setPageHeight chooses
        // another.
        if(pageViews.size() == 0 ||  targetPage < 0){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if(pageViews.size() > targetPage) {
            View child = pageViews.get(targetPage);
            //重新测量子View的宽高 不指定测量模式
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            //拿到子View的高度
            contentHeight = child.getMeasuredHeight();
        }
        // When targetPage is out of range, the previous contentHeight is reused; it starts at 0.
        int measureSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, measureSpec);
    }

    public void setScroll(boolean disable){
        scrollDisabled = disable;
    }

}
