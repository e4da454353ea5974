/*
 * Robolectric tests of the wheel date dialogs. A date is preselected, show() attaches a listener
 * that fills an int[3] and opens the dialog, and one wheel is dragged by a single item. Tapping 确定
 * then hands the shown date to the listener. wheels() collects the NumberWheelView children of the
 * wheel layout in child order, and the tests use index 1 as the month wheel. Months in this
 * listener are 1-based, unlike the calendar views.
 */
package app.bratalor.com.view;

import static app.bratalor.com.activity.mine.SignedIn.clickText;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.bratalor.com.view.wheelview.BaseDatePicker;
import app.bratalor.com.view.wheelview.LongRangeDatePicker;
import app.bratalor.com.view.wheelview.ShortRangeDatePicker;
import app.bratalor.com.view.wheelview.widget.NumberWheelView;

/** The wheel date pickers: turning a wheel and confirming hands the shown date to the listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatePickerTest {

    @Test
    public void draggingTheMonthWheelPicksTheNextMonth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LongRangeDatePicker picker = new LongRangeDatePicker(activity);
        // Turned off before a date is selected; the expected arrays assume the year and day wheels
        // keep their values when the month wheel turns.
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.setSelectedDate(2000, 5, 15);
        int[] picked = show(picker);

        // Dragging up by one item moves the month wheel from 5 to 6, and day 15 exists in June, so
        // 2000/6/15 is expected.
        dragByItems(wheels(picker).get(1), 1);
        clickText(picker.getWindow().getDecorView(), "确定");

        assertArrayEquals(new int[]{2000, 6, 15}, picked);
    }

    @Test
    public void anotherYearKeepsTheDayInsideItsMonth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int thisYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        ShortRangeDatePicker picker = new ShortRangeDatePicker(activity);
        picker.getWheelLayout().setResetWhenLinkage(false);
        // Next year is chosen by the test; 31 January is the day that cannot carry over into
        // February.
        picker.setSelectedDate(thisYear + 1, 1, 31);
        int[] picked = show(picker);

        // one month on: January 31st has no match in February
        dragByItems(wheels(picker).get(1), 1);
        clickText(picker.getWindow().getDecorView(), "确定");

        // GregorianCalendar months are 0-based, so 1 is February, and getActualMaximum gives 29 in
        // a leap year and 28 otherwise: the day the picker must clamp to.
        int february = new java.util.GregorianCalendar(thisYear + 1, 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        assertArrayEquals(new int[]{thisYear + 1, 2, february}, picked);
    }

    private static int[] show(BaseDatePicker picker) {
        // The listener fills this same array, so the caller sees the values written at confirm
        // time; it stays all zero if the listener never fires.
        int[] picked = new int[3];
        picker.setOnDatePickedListener((year, month, day) -> {
            picked[0] = year;
            picked[1] = month;
            picked[2] = day;
        });
        picker.show();
        shadowOf(Looper.getMainLooper()).idle();
        return picked;
    }

    /**
     * Only NumberWheelView children are kept, so other views in the layout do not shift the
     * indices the tests use.
     */
    private static List<NumberWheelView> wheels(BaseDatePicker picker) {
        List<NumberWheelView> wheels = new ArrayList<>();
        ViewGroup layout = picker.getWheelLayout();
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof NumberWheelView) {
                wheels.add((NumberWheelView) layout.getChildAt(i));
            }
        }
        return wheels;
    }

    /** A slow drag upwards by whole items, so the wheel settles without a fling. */
    private static void dragByItems(View wheel, int items) {
        // 40 dp per item: at Robolectric's default density of 1 one item is 40 px, so a one-item
        // drag moves from y = 300 to 260.
        float itemHeight = 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        float y = 300;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        // The move spans 1000 ms, and UP comes another 1000 ms later at the same point, so the
        // finger is at rest when released.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 50, y - items * itemHeight, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 50, y - items * itemHeight, 0));
    }
}
