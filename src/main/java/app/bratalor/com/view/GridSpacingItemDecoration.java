/*
 * Supplies RecyclerView item spacing in three ways chosen by layoutManagerType: 0 for a
 * single-column vertical list, 1 for a GridLayoutManager and 2 for a StaggeredGridLayoutManager.
 * getItemOffsets dispatches on that type, and for the two grid types it first refreshes the shared
 * spanCount field from the layout manager, which setGridOffsets then reads. Any other type leaves
 * the offsets untouched.
 */
package app.bratalor.com.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Item decoration whose spacing rules depend on the layout-manager type given at construction.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int leftOffset;
    private int itemOffset;
    private int spacing;
    private int spanCount;
    private int headerCount;
    private int layoutManagerType;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int leftOffset, int itemOffset, int headerCount, int layoutManagerType) {
        this.leftOffset = leftOffset;
        this.itemOffset = itemOffset;
        this.headerCount = headerCount;
        this.layoutManagerType = layoutManagerType;
    }

    public GridSpacingItemDecoration(int spacing, int headerCount, boolean includeEdge, int layoutManagerType) {
        this.spacing = spacing;
        this.headerCount = headerCount;
        this.includeEdge = includeEdge;
        this.layoutManagerType = layoutManagerType;
    }

    /**
     * Uses no header rows and turns on outer-edge spacing.
     */
    public GridSpacingItemDecoration(int spacing, int layoutManagerType) {
        this(spacing, 0, true, layoutManagerType);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (layoutManagerType) {
            case 0:
                setVerticalOffsets(outRect, view, parent, state);
                break;
            case 1:
                // The cast means type 1 requires a GridLayoutManager, or it throws
                // ClassCastException; spanCount is re-read on each call so span changes are picked
                // up.
                GridLayoutManager gridLayoutManager = ((GridLayoutManager) parent.getLayoutManager());
                spanCount = gridLayoutManager.getSpanCount();
                setGridOffsets(outRect, view, parent, state);
                break;
            case 2:
                StaggeredGridLayoutManager staggeredGridLayoutManager = ((StaggeredGridLayoutManager) parent.getLayoutManager());
                spanCount = staggeredGridLayoutManager.getSpanCount();
                setGridOffsets(outRect, view, parent, state);
                break;
            default:
                break;
        }
    }

    /**
     * Every item gets side and bottom spacing, but only layout position 0 gets top spacing, so
     * adjacent items are separated by one spacing rather than two.
     */
    private void setVerticalOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = spacing;
        } else {
            outRect.top = 0;
        }


    }

    /**
     * Splits spacing across columns with integer division so every column ends up about the same
     * width.
     */
    private void setGridOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerCount;
        // Adapter positions below headerCount are headers, and they get no offset.
        if (headerCount != 0 && position < 0) {
            return;
        }
        // Column index within the row, counted after the header rows are skipped.
        int column = position % spanCount;
        if (includeEdge) { // 是否加外边距
            // Example with spacing 10 and 3 spans: columns 0, 1, 2 get left 10, 7, 4 and right 3,
            // 6, 10, so the outer edges get a full spacing.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets top spacing; every row gets bottom spacing.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Example with spacing 10 and 3 spans: left 0, 3, 6 and right 7, 4, 0, so the outer
            // edges get nothing.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Each row but the first gets top spacing, which acts as the gap between rows.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }

    }
}
