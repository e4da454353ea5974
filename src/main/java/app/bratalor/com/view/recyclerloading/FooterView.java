/*
 * Footer row that shows one status text for paged loading: loading, no more data or retry.
 * onFinishInflate hides the row and binds statusText, so the show methods and updateState work
 * only after inflation; each show method sets the text and makes the row visible.
 */
package app.bratalor.com.view.recyclerloading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bratalor.com.R;

public class FooterView extends RelativeLayout
{
	private TextView statusText;

	public FooterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void showLoading() {
		onStateChanged(true);
		statusText.setText(R.string.loading_more);
		setVisibility(VISIBLE);
	}

	public void updateState(boolean loadFailed, int page) {
		if (loadFailed) {
			statusText.setText(R.string.click_to_load_more);
		}
		// The row is hidden only when the load did not fail and page is zero; e.g. page 0 with
		// loadFailed true shows the retry text.
		if (page == 0 && !loadFailed) {
			setVisibility(GONE);
		} else {
			setVisibility(VISIBLE);
		}
	}

	private void onStateChanged(boolean loading) {
	}

	public void showNoMore() {
		statusText.setText(R.string.no_more_data);
		setVisibility(VISIBLE);
	}

	public void showRetry() {
		statusText.setText(R.string.click_to_load_more);
		setVisibility(VISIBLE);
	}

	@Override
	protected void onFinishInflate() {
		setVisibility(GONE);
		// statusText is looked up here because the constructor runs before child views are
		// attached.
		statusText = findViewById(R.id.tv_loadState);
		statusText.setText(R.string.loading_more);
		super.onFinishInflate();
	}
}
