/*
 * Robolectric tests of the schedule calendars: each view is measured and laid out at screen width,
 * tapped with a DOWN/UP pair at a computed cell centre, and the listener's year/month/day is
 * appended to a string. The tests take a column to be (screen width minus week_padding) / 7 and a
 * row to be the height divided by the rows shown. Months come back 0-based, so March is reported
 * as 2.
 */
package app.bratalor.com.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.bratalor.com.view.calendar.CalendarMonthListener;
import app.bratalor.com.view.calendar.MonthView;
import app.bratalor.com.view.calendar.WeekView;

/** The schedule calendars report the day tapped, with a 0-based month. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarViewsTest {
    /**
     * Screen width and week_padding are read from the app's resources; the tap coordinates in both
     * tests are derived from them.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final int width = context.getResources().getDisplayMetrics().widthPixels;
    private final int padding = context.getResources().getDimensionPixelOffset(app.bratalor.com.R.dimen.week_padding);

    @Test
    public void weekViewReportsTheTappedDay() {
        // the week of Sunday 3 March 2024
        WeekView week = new WeekView(context, null, new DateTime(2024, 3, 3, 0, 0));
        StringBuilder selected = new StringBuilder();
        week.setOnWeekClickListener((year, month, day) -> selected.append(year).append('/').append(month).append('/').append(day));
        // With a height of 150 the single week row is 150 px, so y = 50 falls inside it.
        layout(week, 150);

        int cell = (width - padding) / 7;
        // x = 2.5 cells is the centre of column 2; the week runs from Sunday 3 March, so the
        // columns are 3, 4 and 5 and the tap picks day 5.
        tap(week, cell * 2 + cell / 2, 50);

        // Day 5 of March is reported with month 2, because months are 0-based.
        assertEquals("2024/2/5", selected.toString());
    }

    @Test
    public void monthViewReportsDaysOfThisAndTheNeighbouringMonths() {
        // March 2024 starts on a Friday and spans six week rows
        MonthView month = new MonthView(context, null, 2024, 3);
        StringBuilder calls = new StringBuilder();
        month.setOnDateClickListener(new CalendarMonthListener() {
            @Override
            public void onClickLastMonth(int year, int m, int day) {
                calls.append("last ").append(year).append('/').append(m).append('/').append(day).append(';');
            }

            @Override
            public void onClickNextMonth(int year, int m, int day) {
                calls.append("next ").append(year).append('/').append(m).append('/').append(day).append(';');
            }

            @Override
            public void onClickThisMonth(int year, int m, int day) {
                calls.append("this ").append(year).append('/').append(m).append('/').append(day).append(';');
            }
        });
        // 600 px over six rows makes each row 100 px high, so y = 50, 150 and 550 fall in rows 0,
        // 1 and 5.
        layout(month, 600);

        int cell = (width - padding) / 7;
        // Row 0 starts on Sunday 25 February, because 1 March is a Friday, so this tap lands in
        // the previous month.
        tap(month, padding / 2 + cell / 2, 50);              // row 0, Sunday
        // Row 1 starts on Sunday 3 March, so Tuesday is 5 March.
        tap(month, padding / 2 + cell * 2 + cell / 2, 150);  // row 1, Tuesday
        // Row 5 starts on Sunday 31 March (25 February plus 35 days in a leap year), so Saturday
        // is 6 April, a next-month day.
        tap(month, padding / 2 + cell * 6 + cell / 2, 550);  // row 5, Saturday

        // Each callback reports a 0-based month: February is 1, March 2 and April 3.
        assertEquals("last 2024/1/25;this 2024/2/5;next 2024/3/6;", calls.toString());
    }

    /**
     * EXACTLY specs fix the view's size whatever its onMeasure would choose, and layout then
     * places it at the origin, so the cell arithmetic above matches the view.
     */
    private static void layout(View view, int height) {
        int w = view.getResources().getDisplayMetrics().widthPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, height);
    }

    /**
     * Both events share downTime t, and UP comes 50 ms later at the same point, which gives a
     * short tap with no movement.
     */
    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
