/*
 * Wraps another RecyclerView adapter and adds one footer row after its items, or replaces all rows
 * with a single empty-state position. Item count, view types and binding are routed through the
 * flags hasFooter, isEmpty, isNoMore and loadFailed. The footer position gets a FooterViewHolder,
 * and every other position goes to the wrapped adapter with its index unchanged. The setters
 * change a flag and notify the RecyclerView so the footer is rebound.
 */
package app.bratalor.com.view.recyclerloading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bratalor.com.R;

public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private String TAG = LoadMoreAdapter.class.getSimpleName();

	// use to inflate footer view
	private LayoutInflater inflater;
	/**
	 * A null wrapped adapter makes the item count zero.
	 */
	private RecyclerView.Adapter wrappedAdapter;
	private boolean hasFooter;
	private boolean isNoMore;
	private boolean loadFailed;
	private Context context;
	private final int TYPE_FOOTER = 100;
	private final int TYPE_EXTRA = 101;
	private final int TYPE_EMPTY = 102;
	private boolean isEmpty = false;

	public LoadMoreAdapter(RecyclerView.Adapter wrappedAdapter, Context context, boolean hasFooter, boolean isNoMore) {
		this.wrappedAdapter = wrappedAdapter;
		this.context = context;
		this.isNoMore = isNoMore;
		this.hasFooter = hasFooter;
		inflater = LayoutInflater.from(context);
	}

	public int getDataCount() {
		return wrappedAdapter == null ? 0 : wrappedAdapter.getItemCount();
	}

	public void setEmpty(boolean emptyState) {
		isEmpty = emptyState;
		notifyDataSetChanged();
	}

	public void setNoMore(boolean noMore) {
		this.loadFailed = false;
		this.isNoMore = noMore;
		notifyDataSetChanged();
	}

	public void setFooterVisible(boolean visible) {
		this.hasFooter = visible;
		loadFailed = false;
		// Only the last position is notified, which is the footer when hasFooter is true.
		notifyItemChanged(getItemCount() - 1);
	}

	@Override
	public int getItemCount() {

		if (wrappedAdapter == null) {
			return 0;
		}

		// In the empty state there is exactly one row, whatever the wrapped count or footer flag.
		if (isEmpty) {
			return 1;
		}

		int itemCount = wrappedAdapter.getItemCount();

		if (hasFooter) {
			itemCount++;
		}
		return itemCount;
	}

	@Override
	public int getItemViewType(int position) {

		if (isEmpty) {
			return TYPE_EMPTY;
		}

		// The footer is the final position; e.g. 5 wrapped items plus the footer give a count of
		// 6, so position 5 is the footer.
		if (hasFooter && ((position + 1) == getItemCount())) {
			return TYPE_FOOTER;
		}

		return wrappedAdapter.getItemViewType(position);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		if (holder instanceof FooterViewHolder) {
			FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
			if (isNoMore) { // didn't permit load more
				// The page passed is the data count divided by ten with integer division, e.g. 25
				// items gives 2; the text set here is then replaced by the no-more text.
				footerViewHolder.footer.updateState(true, getDataCount() / 10);
				footerViewHolder.footer.showNoMore();
			} else {
				if (loadFailed) {
					footerViewHolder.footer.showRetry();
				} else {
					footerViewHolder.footer.showLoading();
				}
			}

		} else {
			wrappedAdapter.onBindViewHolder(holder, position);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		RecyclerView.ViewHolder viewHolder;

		switch (viewType) {
			case TYPE_FOOTER:
				View v = inflater.inflate(R.layout.load_more, parent, false);
				viewHolder = new FooterViewHolder(v);
				break;
			default:
				viewHolder = wrappedAdapter.onCreateViewHolder(parent, viewType);
				break;
		}
		return viewHolder;
	}

	static class FooterViewHolder extends RecyclerView.ViewHolder {
		private FooterView footer;

		FooterViewHolder(final View view) {
			super(view);
			// The FooterView is found by id inside the inflated load_more layout.
			footer = view.findViewById(R.id.load_more_footer);
		}
	}
}
