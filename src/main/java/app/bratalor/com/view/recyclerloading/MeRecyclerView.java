/*
 * Compound view combining a swipe-refresh container and a RecyclerView with paged loading.
 * setAdapter wraps the caller's adapter in LoadMoreAdapter and must run before scrolling,
 * refreshing or onPageLoaded, because those use the wrapper. setLayoutManager supplies the
 * LinearLayoutManager used to track the last fully visible row. A pull-down or beginRefresh resets
 * paging and calls downRefresh, and reaching the end while idle calls upLoad. The host reports
 * each page's size through onPageLoaded, which advances the page counter, decides whether more
 * pages exist and stops the spinner after the first page.
 */
package app.bratalor.com.view.recyclerloading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bratalor.com.LogUtil;
import app.bratalor.com.R;

public class MeRecyclerView extends LinearLayout implements SwipeRefreshLayout.OnRefreshListener {

	private RecyclerView recyclerView;
	private CustomSwipeToRefresh swipeRefresh;
	private RecyclerView.LayoutManager layoutManager;
	private LoadMoreAdapter adapter;
	/**
	 * Page to request next, starting at 1; onPageLoaded increments it and reset sets it back to 1.
	 */
	private int page = 1;
	/**
	 * Updated on every scroll; stays at its default of 0 unless the layout manager is a
	 * LinearLayoutManager.
	 */
	private int lastVisibleItem;
	private boolean isNoMore;
	/**
	 * Blocks a second upLoad while one is outstanding; cleared by onPageLoaded or reset.
	 */
	private boolean isLoadingMore;
	/**
	 * Passed to the adapter as the footer visibility flag.
	 */
	private boolean pendingLoad;
	private LoadListener loadListener;
	private RefreshHeaderListener refreshListener;
	private boolean includeHeader;
	private Context context;

	public MeRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	public MeRecyclerView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.context = context;
		initViews();
	}

	/**
	 * Marks loading and shows the footer before upLoad is called, so the scroll listener cannot
	 * start a second load.
	 */
	private void startLoadMore() {
		isLoadingMore = true;
		pendingLoad = true;
		adapter.setFooterVisible(pendingLoad);
	}

	private void setEmptyState(boolean emptyState) {
		adapter.setEmpty(emptyState);
	}

	public int getPage() { return page; }

	public RecyclerView getRecyclerView() { return recyclerView; }

	protected void initViews() {
		super.onFinishInflate();
		LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, this, true);
		recyclerView = findViewById(R.id.recycler_view);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				int totalItemCount = adapter.getDataCount();
				LogUtil.info("totalCount = "+totalItemCount);
				// A header row counts as one extra position, so the end test compares against the
				// data count plus one.
				if (includeHeader) {
					totalItemCount += 1;
				}

				LogUtil.info("newState == RecyclerView.SCROLL_STATE_IDLE = "+(newState == RecyclerView.SCROLL_STATE_IDLE)+"/totalCount"+
						totalItemCount+"/ isNoMore = "+isNoMore+"/   isLoadingMore=" +isLoadingMore + " / lastVisibleItem=" +lastVisibleItem);
				// Asks for more only when idle, on the last row or the footer below it, with more
				// pages expected and no load in flight.
				if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= totalItemCount- 1 && !isNoMore && !isLoadingMore) {

					// start loading more
					LogUtil.info("---滚动加载更多---");
					startLoadMore();

					if (loadListener != null) {
						loadListener.upLoad();
					}

				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

				if (layoutManager instanceof LinearLayoutManager) {
					// findLastCompletelyVisibleItemPosition returns -1 when no row is fully
					// visible.
					lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
				}
			}
		});
		swipeRefresh = findViewById(R.id.swipe_refresh);
		swipeRefresh.setOnRefreshListener(this);
	}

	public void refreshData() { adapter.notifyDataSetChanged(); }

	/**
	 * Returns to page 1, clears the loading flags, clears the no-more state and hides the footer
	 * before a fresh request.
	 */
	public void reset() {
		page = 1;
		isNoMore = false;
		isLoadingMore = false;
		pendingLoad = false;
		adapter.setNoMore(isNoMore);
		adapter.setFooterVisible(pendingLoad);
	}

	/**
	 * setRefreshing does not fire OnRefreshListener, so onRefresh is called directly after showing
	 * the spinner.
	 */
	public void beginRefresh() {
		swipeRefresh.setRefreshing(true);
		if (refreshListener != null) {
			refreshListener.onRefreshing(true);
		}
		onRefresh();
	}

	@Override
	public void onRefresh() {
		// Paging is reset only when a load listener exists.
		if (loadListener != null) {
			reset();
			loadListener.downRefresh();
		}
		if (refreshListener != null) {
			refreshListener.onRefreshing(false);
		}
	}

	public void onPageLoaded(int size) {
		// A page of fewer than ten items is taken as the last one; e.g. size 7 sets isNoMore,
		// while size 10 allows another request.
		this.isNoMore = size < 10;
		adapter.setNoMore(isNoMore);

		// Only the first page decides the empty state and stops the refresh spinner.
		if (page == 1) {
			setEmptyState(adapter.getDataCount() <= 0);
			swipeRefresh.setRefreshing(false);
		}
		isLoadingMore = false;
		pendingLoad = true;
		adapter.setFooterVisible(pendingLoad);
		page++;
	}

	public void setAdapter(RecyclerView.Adapter adapter) {
		// The wrapper starts with the current pendingLoad and isNoMore values as its footer
		// visibility and no-more state.
		this.adapter = new LoadMoreAdapter(adapter, context, pendingLoad,isNoMore);
		recyclerView.setAdapter(this.adapter);
	}

	public void setIncludeHeader(boolean includeHeader) {
		this.includeHeader = includeHeader;
	}

	public void setLayoutManager(LinearLayoutManager layoutManager) {
		this.layoutManager = layoutManager;
		recyclerView.setLayoutManager(layoutManager);
	}

	public void setLoadListener(LoadListener loadListener) {
		this.loadListener = loadListener;
	}

	public void setRefreshHeader(RefreshHeaderListener listener) {
		this.refreshListener = listener;
	}
}
