/*
 * Swipe-to-refresh layout that stops intercepting a gesture once it moves sideways beyond the
 * touch slop, leaving horizontal drags to its children.
 */
package app.bratalor.com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeToRefresh extends SwipeRefreshLayout {


    private int touchSlop;
    private float downX;
    private boolean hasMoved;

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        //获取TouchSlop值
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录按下时的值
                downX = ev.getX();
                hasMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                //计算横向偏移
                float dx = Math.abs(ev.getX() - downX);
                //超过touchslop值 认为是拖动操作
                if (hasMoved || dx > touchSlop) {
                    hasMoved = true;
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
