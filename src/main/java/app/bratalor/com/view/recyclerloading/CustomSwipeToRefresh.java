/*
 * Swipe-to-refresh container that stops intercepting touches once a gesture has moved sideways
 * farther than the system touch slop, so child views keep horizontal drags. The down position and
 * drag flag are reset on each ACTION_DOWN and read by later ACTION_MOVE events of the same
 * gesture.
 */
package app.bratalor.com.view.recyclerloading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeToRefresh extends SwipeRefreshLayout
{
	private float downX;

	private int touchSlop;

	private boolean isDragging;

	public CustomSwipeToRefresh(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				downX = event.getX();
				isDragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				float curX = event.getX();
				final float xDiff = Math.abs(curX - downX);
				// Once isDragging is set it stays true until the next ACTION_DOWN, so interception
				// is refused for the rest of the gesture even if the finger drifts back; e.g. with
				// slop 8, moving from x=100 to x=110 gives xDiff 10 and stops interception.
				if (isDragging || xDiff > touchSlop) {
					isDragging = true;
					return false;
				}
		}
		return super.onInterceptTouchEvent(event);
	}
}
