/*
 * Robolectric tests of MeRecyclerView paging. A 400 px list shows 100 px rows from an adapter
 * whose count follows the field rows, and the load listener counts upLoad calls. onPageLoaded(n)
 * tells the list how many items the last page brought. After the first page of 10, scrolling to
 * the end asks for page 2. After a page of only 3 no further request is made and the footer shows
 * no_more_data. The footer position just below the last row also triggers the request.
 */
package app.bratalor.com.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.bratalor.com.R;
import app.bratalor.com.view.recyclerloading.LoadListener;
import app.bratalor.com.view.recyclerloading.MeRecyclerView;

/** The paged list asks for the next page once scrolled to its end, and stops after a short page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadMoreRecyclerTest {
    /**
     * The adapter reads rows at each getItemCount call, so raising it before onPageLoaded grows
     * the list without a new adapter.
     */
    private int rows = 10;
    /**
     * JUnit builds a new instance for each test, so the count starts at zero every time.
     */
    private int nextPageRequests;

    @Test
    public void scrollingToTheEndAsksForTheNextPageUntilAShortPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MeRecyclerView list = pagedList(activity);

        // Ten 100 px rows make 1000 px in a 400 px list, so the last row is reached only by
        // scrolling.
        scrollTo(list, rows - 1);
        assertEquals(1, nextPageRequests);
        // The one request moved the list's page counter from 1 to 2.
        assertEquals(2, list.getPage());

        rows = 13;
        // 3 items is fewer than the first page of 10, which ends paging for this list.
        list.onPageLoaded(3);
        scrollTo(list, rows - 1);
        // Still 1: scrolling to row 12 after the short page asked for nothing more.
        assertEquals(1, nextPageRequests);
        TextView footer = activity.findViewById(R.id.tv_loadState);
        assertEquals(activity.getString(R.string.no_more_data), footer.getText().toString());
    }

    @Test
    public void scrollingOntoTheFooterBelowTheLastRowAsksForTheNextPage() {
        MeRecyclerView list = pagedList(Robolectric.buildActivity(Activity.class).setup().get());
        // Position rows (10) is the footer below row 9.
        scrollTo(list, rows);
        assertEquals(1, nextPageRequests);
    }

    /** A list 400 px high showing a first page of ten 100 px rows. */
    private MeRecyclerView pagedList(Activity activity) {
        MeRecyclerView list = new MeRecyclerView(activity, null);
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new Rows());
        list.setLoadListener(new LoadListener() {
            @Override
            public void downRefresh() {
            }

            @Override
            public void upLoad() {
                nextPageRequests++;
            }
        });
        // Reports a first page of 10 items, matching rows, as a page load would.
        list.onPageLoaded(10);
        return list;
    }

    /** Scrolls until the row at position (the footer at rows) is fully shown. */
    private void scrollTo(MeRecyclerView list, int position) {
        // Idling first lets pending layout run before the smooth scroll starts; the 3 s of looper
        // time that follows lets the scroll finish and any load request fire.
        shadowOf(Looper.getMainLooper()).idle();
        list.getRecyclerView().smoothScrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // A fixed 100 px height keeps the scroll distances used above exact.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return rows;
        }
    }
}
