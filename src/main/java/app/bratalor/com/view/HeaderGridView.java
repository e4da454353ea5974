/*
 * Wraps whatever adapter the grid is given in an inner adapter that puts one row of cells before
 * the real items for each added header. Headers live in a list in the order they were added. Each
 * header's view sits in a frame that measures itself at the grid's content width, so it can spread
 * across its whole row. The inner adapter maps every position below headers × columns to a header
 * row and shifts the other positions down by that count before asking the wrapped adapter. It also
 * forwards the wrapped adapter's change notifications so the grid refreshes.
 */
package app.bratalor.com.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView with full-width header rows above the items. Each header takes a whole row: its first
 * cell holds the header stretched over the grid's width and the other cells of the row stay
 * empty. Positions given to the grid's adapter views count the header cells first.
 */
public class HeaderGridView extends GridView {
    /**
     * Header rows in display order; an entry's index is its row number, which the inner adapter
     * gets as position / columns.
     */
    private final List<FixedView> headers = new ArrayList<>();
    /**
     * Null until setAdapter gets a non-null adapter; addHeaderView uses it to make a grid that is
     * already showing redraw with the new row.
     */
    private HeaderAdapter headerAdapter;

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Adds a header row; call before setAdapter or the header shows only after the next one.
     */
    public void addHeaderView(View v, Object data, boolean isSelectable) {
        FixedView header = new FixedView();
        // The grid is handed this frame, not the caller's view, so the caller's view is laid out
        // at full width inside it.
        FullWidthFrame frame = new FullWidthFrame(getContext());
        frame.addView(v);
        header.frame = frame;
        header.data = data;
        header.isSelectable = isSelectable;
        headers.add(header);
        // With no wrapper there is nothing to notify; the header shows once setAdapter builds a
        // wrapper, because the count is read from the list on every call.
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Detaches the old wrapper from the adapter it wrapped, so later changes there no longer
        // reach this grid through a discarded wrapper.
        if (headerAdapter != null) {
            headerAdapter.wrapped.unregisterDataSetObserver(headerAdapter.observer);
        }
        headerAdapter = adapter == null ? null : new HeaderAdapter(adapter);
        super.setAdapter(headerAdapter);
    }

    /**
     * Falls back to 1 when getNumColumns is zero or negative, so the header arithmetic never
     * divides by zero; each header then takes a single cell.
     */
    private int columns() {
        int n = getNumColumns();
        return n > 0 ? n : 1;
    }

    private static class FixedView {
        FullWidthFrame frame;
        Object data;
        boolean isSelectable;
    }

    /** Measures itself over the grid's whole content width, not just one cell. */
    private class FullWidthFrame extends FrameLayout {
        FullWidthFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Ignores the width the grid offers for one cell; e.g. a grid 1080 wide with 24
            // padding on each side gives 1032. The height spec passes through unchanged.
            int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft()
                    - HeaderGridView.this.getPaddingRight();
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    private class HeaderAdapter extends BaseAdapter {
        private final ListAdapter wrapped;
        private DataSetObserver observer;

        HeaderAdapter(ListAdapter wrapped) {
            this.wrapped = wrapped;
            // The observer is kept so setAdapter can unregister it later; each change of the
            // wrapped data is re-announced as a change of this adapter, whose count includes the
            // header cells.
            wrapped.registerDataSetObserver(observer = new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        /**
         * With 2 headers and 3 columns this is 6: positions 0 to 5 are header cells, and position
         * 6 is the wrapped adapter's item 0.
         */
        private int headerCells() {
            return headers.size() * columns();
        }

        @Override
        public int getCount() {
            return headerCells() + wrapped.getCount();
        }

        @Override
        public Object getItem(int position) {
            if (position < headerCells()) {
                // Only the first cell of a row carries the header's data; with 3 columns, position
                // 3 gives the second header's data and positions 4 and 5 give null.
                return position % columns() == 0 ? headers.get(position / columns()).data : null;
            }
            return wrapped.getItem(position - headerCells());
        }

        @Override
        public long getItemId(int position) {
            return position < headerCells() ? -1 : wrapped.getItemId(position - headerCells());
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            if (position < headerCells()) {
                // Filler cells are never enabled, and a header's own cell is enabled only if it
                // was added as selectable.
                return position % columns() == 0 && headers.get(position / columns()).isSelectable;
            }
            return wrapped.isEnabled(position - headerCells());
        }

        @Override
        public int getViewTypeCount() {
            return wrapped.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Header cells are never recycled: each is its own fixed view.
            return position < headerCells() ? IGNORE_ITEM_VIEW_TYPE : wrapped.getItemViewType(position - headerCells());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position < headerCells()) {
                // Integer division picks the header row; with 3 columns, positions 3, 4 and 5 all
                // belong to header 1.
                final FixedView header = headers.get(position / columns());
                if (position % columns() == 0) {
                    return header.frame;
                }
                // The rest of a header row: empty cells as tall as the header.
                View filler = new View(parent.getContext()) {
                    @Override
                    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                        // Takes its cell's width but the header frame's last measured height, so
                        // the filler cells don't shrink the row below the header.
                        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), header.frame.getMeasuredHeight());
                    }
                };
                // INVISIBLE keeps the measured space while drawing nothing.
                filler.setVisibility(INVISIBLE);
                return filler;
            }
            // Only wrapped positions reach here, so any recycled convertView comes from the
            // wrapped adapter's own view types.
            return wrapped.getView(position - headerCells(), convertView, parent);
        }
    }
}
