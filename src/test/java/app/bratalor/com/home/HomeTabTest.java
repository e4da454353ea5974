/*
 * Drives the home screens against a BackendServer started from the seed file in setUp and released
 * in tearDown. Covered are the tabs and message badge, the recommend feed with its banner
 * carousel, cards and second page, a feed item's detail, the comment input window, the two message
 * lists, and the error page with retry. Screens load asynchronously, so checks wait on visible
 * conditions with waitFor and settle the main thread with idle. Taps are checked through the
 * Intent the activity tried to start, read with nextStarted; the next screen is then built from
 * that same Intent so its extras decide what it loads.
 */
package app.bratalor.com.home;

import static app.bratalor.com.activity.mine.SignedIn.idle;
import static app.bratalor.com.activity.mine.SignedIn.nextStarted;
import static app.bratalor.com.activity.mine.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.bratalor.com.R;
import app.bratalor.com.activity.maintab.OneTabPageActivity;
import app.bratalor.com.activity.mine.SignedIn;
import app.bratalor.com.activity.second.FindDetailActivity;
import app.bratalor.com.activity.second.FindDetailInputActivity;
import app.bratalor.com.activity.second.message.MessageActivity;
import app.bratalor.com.activity.second.message.MessageClassDetailActivity;
import app.bratalor.com.activity.second.message.MessageDetailActivity;
import backend.BackendServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home tab, recommend list, find detail, comment input and messages against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.serve("stubs/backend/seed.json");
    }

    @After
    public void tearDown() {
        SignedIn.reset(server);
    }

    @Test
    public void homeTabShowsSeededTabsAndBadgeAndIconOpensMessages() {
        OneTabPageActivity home = Robolectric.setupActivity(OneTabPageActivity.class);
        ViewPager pager = home.findViewById(R.id.contentViewPager_viewpager);
        // A count of two means both seeded tabs have arrived; reading the indicator earlier could
        // find no titles.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("推荐", "发现"), texts(home.findViewById(R.id.tab_product_indicator)));
        // Visible here because no message list has been opened yet; the messages test shows the
        // badge going once both lists are opened.
        assertEquals(View.VISIBLE, home.findViewById(R.id.main_page_message_info_img).getVisibility());

        home.findViewById(R.id.main_page_message).performClick();
        assertEquals(MessageActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void recommendPageShowsBannersCardsFeedAndLoadsPage2() {
        OneTabPageActivity home = Robolectric.setupActivity(OneTabPageActivity.class);
        RecyclerView list = feed(home);
        // Position 0 of the feed is the header holding the banner carousel and the card row.
        View header = list.getLayoutManager().findViewByPosition(0);
        assertEquals(View.VISIBLE, header.findViewById(R.id.iv_push_banner).getVisibility());
        RecyclerView cards = header.findViewById(R.id.rv_recommend);
        assertEquals(3, cards.getAdapter().getItemCount());
        // The first of the three card items is the add-class entry.
        assertEquals(R.id.ll_add_class, cards.getLayoutManager().findViewByPosition(0).getId());
        assertEquals("训犬师小王", this.<TextView>row(list, 1, R.id.tv_nick_name).getText().toString());

        // the second banner is a web page: its own target opens, not the first banner's
        ViewPager carousel = first(header.findViewById(R.id.iv_push_banner), ViewPager.class);
        ((View) carousel.getAdapter().instantiateItem(carousel, 2)).performClick();
        Intent web = nextStarted(home);
        assertEquals("app.bratalor.com.activity.html.H5ManagerActivity", web.getComponent().getClassName());
        // The expected address is built with the port of the running server.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/pages/activity.html", web.getStringExtra("htmlUrl"));

        // Scrolling to the last item triggers the next page; page 2 adds two rows, taking the data
        // count from 11 to 13.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> dataCount(list) == 13);
        // Position 12 is the last data row, bound from page 2.
        list.scrollToPosition(12);
        idle();
        assertEquals("萌宠医生", this.<TextView>row(list, 12, R.id.tv_nick_name).getText().toString());
        // back at the top the rebound carousel still has its 2 banners (+ the 2 wrap-around pages)
        list.scrollToPosition(0);
        idle();
        header = list.getLayoutManager().findViewByPosition(0);
        // The header is looked up again because the earlier view may have been recycled while
        // scrolling. A count of 4 (2 banners plus 2 wrap-around pages) shows the rebind did not
        // add the banners a second time.
        assertEquals(4, first(header.findViewById(R.id.iv_push_banner), ViewPager.class).getAdapter().getCount());
    }

    @Test
    public void feedRowOpensFindDetailOfThatItemAndItsInputBar() {
        OneTabPageActivity home = Robolectric.setupActivity(OneTabPageActivity.class);
        RecyclerView list = feed(home);
        list.scrollToPosition(2);
        idle();
        // Position 2 is the second feed row, because position 0 is the header; its Intent must
        // carry item id f2.
        row(list, 2, R.id.ll_top).performClick();
        Intent intent = nextStarted(home);
        assertEquals(FindDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("f2", intent.getStringExtra("goodsId"));

        // Built from the captured Intent, so the detail screen loads item f2.
        FindDetailActivity detail = Robolectric.buildActivity(FindDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.diary_title_tv);
        // The title is filled only after the detail request returns.
        waitFor(() -> title.getText().length() > 0);
        assertEquals("幼犬疫苗时间表", title.getText().toString());
        assertEquals("萌宠医生", ((TextView) detail.findViewById(R.id.user_name_tv)).getText().toString());

        detail.findViewById(R.id.input_lay).performClick();
        assertEquals(FindDetailInputActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    }

    @Test
    public void commentInputIsABottomWindowWithKeyboardUpAndSendTakesTheText() {
        FindDetailInputActivity input = Robolectric.setupActivity(FindDetailInputActivity.class);
        WindowManager.LayoutParams window = input.getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM, window.gravity);
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
                window.softInputMode);
        InputMethodManager ime = (InputMethodManager) input.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(ime).isSoftInputVisible());

        EditText edit = input.findViewById(R.id.edit_tv);
        edit.setText("学到了");
        // Sending hides the keyboard but leaves the typed text in the field.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertFalse(shadowOf(ime).isSoftInputVisible());
        assertEquals("学到了", edit.getText().toString());
    }

    @Test
    public void messageListRowsOpenNoticeAndCourseReminderLists() {
        MessageActivity messages = Robolectric.setupActivity(MessageActivity.class);
        ViewGroup rows = messages.findViewById(R.id.message_layout);
        // Two rows: the notice list first, then the course reminder list.
        waitFor(() -> rows.getChildCount() == 2);
        View notice = rows.getChildAt(0);
        assertEquals("系统通知", ((TextView) notice.findViewById(R.id.message_title)).getText().toString());
        assertEquals("2024-05-20 09:00", ((TextView) notice.findViewById(R.id.date)).getText().toString());
        assertEquals("新版本上线", ((TextView) notice.findViewById(R.id.message_text)).getText().toString());
        // message_read is shown on the notice row before that list is opened.
        assertEquals(View.VISIBLE, notice.findViewById(R.id.message_read).getVisibility());

        notice.findViewById(R.id.layout).performClick();
        Intent intent = nextStarted(messages);
        assertEquals(MessageDetailActivity.class.getName(), intent.getComponent().getClassName());
        RecyclerView notices = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get().findViewById(R.id.recycler_view);
        waitFor(() -> dataCount(notices) == 2);
        assertEquals("欢迎加入爱宠之家", this.<TextView>row(notices, 0, R.id.item_title).getText().toString());

        // Row 1 opens the course reminder list.
        rows.getChildAt(1).findViewById(R.id.layout).performClick();
        intent = nextStarted(messages);
        assertEquals(MessageClassDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity course = Robolectric.buildActivity(MessageClassDetailActivity.class, intent).setup().get();
        assertEquals("课程提醒", ((TextView) course.findViewById(R.id.title)).getText().toString());
        RecyclerView reminders = course.findViewById(R.id.recycler_view);
        waitFor(() -> dataCount(reminders) == 1);
        assertEquals("开营直播即将开始", this.<TextView>row(reminders, 0, R.id.item_title).getText().toString());

        // both lists read: the home badge goes
        OneTabPageActivity home = Robolectric.setupActivity(OneTabPageActivity.class);
        ViewPager pager = home.findViewById(R.id.contentViewPager_viewpager);
        // The adapter appears once the home data has loaded, so the badge is not checked too
        // early.
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(View.GONE, home.findViewById(R.id.main_page_message_info_img).getVisibility());
    }

    @Test
    public void homeTabShowsErrorPageWithServerDownAndTapRetries() throws Exception {
        // The port is kept so that the restarted server listens where the app already sends its
        // requests.
        int port = server.getPort();
        server.stop();
        OneTabPageActivity home = Robolectric.setupActivity(OneTabPageActivity.class);
        View error = home.findViewById(R.id.error_page_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);

        // Restarted on the saved port with the same seed; tapping the error page must retry and
        // fill the pager.
        server = BackendServer.start(port, "stubs/backend/seed.json");
        error.performClick();
        ViewPager pager = home.findViewById(R.id.contentViewPager_viewpager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals(View.GONE, error.getVisibility());
    }

    // ---- helpers

    /** The recommend page's list once page 1 (header + 10 rows) is shown. */
    private static RecyclerView feed(Activity home) {
        // Also waits for position 1 to be laid out, so callers can read the first feed row
        // straight away.
        RecyclerView list = home.findViewById(R.id.recycler_view);
        waitFor(() -> dataCount(list) == 11 && list.getLayoutManager().findViewByPosition(1) != null);
        return list;
    }

    /**
     * Returns 0 until an adapter is set, so waitFor conditions can run before the list is ready;
     * otherwise it uses LoadMoreAdapter's getDataCount, not getItemCount.
     */
    private static int dataCount(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((app.bratalor.com.view.recyclerloading.LoadMoreAdapter) list.getAdapter()).getDataCount();
    }

    /**
     * Returns the row itself when its id matches, otherwise the matching child. The row must
     * already be laid out, or findViewByPosition returns null and this throws. The cast to V is
     * unchecked, so the caller chooses the type.
     */
    private <V extends View> V row(RecyclerView list, int position, int id) {
        View row = list.getLayoutManager().findViewByPosition(position);
        return row.getId() == id ? (V) row : row.findViewById(id);
    }

    /**
     * Depth-first search: returns view itself if it matches, otherwise the first match among its
     * descendants in child order, or null when there is none.
     */
    private static <V extends View> V first(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Collects the texts of all TextViews under view, depth first in child order; here it reads
     * the tab titles of the indicator.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
