package app.bratalor.com.activity.mine.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bratalor.com.R;

/** The settings pages reached from the Mine menu and the About page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    @Test
    public void versionHistoryListsTheReleaseNotes() {
        VersionExplainActivity activity = Robolectric.buildActivity(VersionExplainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getChildCount());
        assertEquals("萌拾V1.0.0", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("萌拾上线啦!\n功能还比较简单，但我们会努力做到更好!",
                ((TextView) list.getChildAt(0).findViewById(R.id.content)).getText().toString());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
