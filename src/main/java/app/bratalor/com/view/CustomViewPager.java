/*
 * ViewPager whose swipe handling can be switched off: when slidingEnabled is false, both touch
 * methods return false without calling the base class, so the pager neither intercepts nor
 * consumes touches.
 */
package app.bratalor.com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    private boolean slidingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return slidingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return slidingEnabled && super.onTouchEvent(event);
    }

    public void setSlidingEnable(boolean slidingEnable) {
        this.slidingEnabled = slidingEnable;
    }
}
