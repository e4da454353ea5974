/*
 * AppBarLayout behaviour that adjusts nested flings. onNestedPreScroll records whether the last
 * scroll step moved down. onNestedFling flips the fling velocity to match that direction and, for
 * upward flings on a RecyclerView, recomputes the consumed flag before handing off to the base
 * behaviour.
 */
package app.bratalor.com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class FlingBehavior extends AppBarLayout.Behavior {

    private boolean scrollingDown;

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type)
    {
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed)
    {
        // flip the fling direction when it disagrees with the last scroll direction
        if ((velocityY>0 && !scrollingDown)||(velocityY<0 && scrollingDown)){
            // e.g. velocityY -500 after a downward scroll becomes 500; a velocity of 0 is never
            // flipped.
            velocityY = velocityY * -1;
        }

        boolean continueScrolling = consumed;

        // For an upward fling on a RecyclerView, the consumed flag passed on depends only on
        // whether the adapter position of its first child is greater than 2.
        if (target instanceof RecyclerView && velocityY < 0)
        {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // e.g. a first visible item at adapter position 5 gives true, and position 1 gives
            // false.
            continueScrolling = childAdapterPosition > 2;
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, continueScrolling);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed)
    {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // A positive dy is a downward scroll; a dy of 0, including a purely horizontal step,
        // counts as not down.
        scrollingDown = (dy > 0) ? true : false;
    }
}
