/*
 * Shows the two app dialog types on a plain activity and checks their title, content and button
 * texts, and what their buttons do. Each listener appends a marker plus whether it received the
 * expected button constant, so a single string comparison checks both the order of the taps and
 * which button each one was.
 */
package app.bratalor.com.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.bratalor.com.R;

/** The app's confirm and notice dialogs show their texts and hand button taps to the listeners. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogsTest {
    /**
     * JUnit creates a new instance per test, so each test gets its own activity and an empty
     * clicks buffer.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final StringBuilder clicks = new StringBuilder();

    @Test
    public void messageDialogShowsItsTextsAndRunsBothButtons() {
        MessageDialog dialog = new MessageDialog(activity).createWithButtons("提示", "确定要退出登录吗？",
                "取消", (d, which) -> clicks.append("cancel ").append(which == DialogInterface.BUTTON_NEGATIVE).append(';'),
                "退出", (d, which) -> {
                    clicks.append("sure ").append(which == DialogInterface.BUTTON_POSITIVE).append(';');
                    d.dismiss();
                });
        dialog.show();
        // Runs the queued main-thread work so the dialog's views are in place before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("提示", text(dialog, R.id.confirm_dialog_title));
        assertEquals("确定要退出登录吗？", text(dialog, R.id.confirm_dialog_content));
        assertEquals("取消", text(dialog, R.id.confirm_dialog_left_button));
        dialog.findViewById(R.id.confirm_dialog_left_button).performClick();
        // The cancel listener does not dismiss, so the dialog is still showing after the left
        // button.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm_dialog_right_button).performClick();

        // Left button then right, each reporting the expected DialogInterface button constant.
        assertEquals("cancel true;sure true;", clicks.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noticeDialogWithoutTitleOrListenerHidesTheTitleAndClosesOnItsButton() {
        // With a null title and a null listener, the title view must be GONE and the button alone
        // must close the dialog.
        NoticeDialog dialog = new NoticeDialog(activity).createWithButton(null, "已是最新版本", "知道了", null);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_title).getVisibility());
        assertEquals("已是最新版本", text(dialog, R.id.dialog_content));
        assertEquals("知道了", text(dialog, R.id.dialog_button));
        dialog.findViewById(R.id.dialog_button).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Asserts the view is visible before returning its text, so every text check also checks
     * visibility.
     */
    private static String text(android.app.Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
        return view.getText().toString();
    }
}
