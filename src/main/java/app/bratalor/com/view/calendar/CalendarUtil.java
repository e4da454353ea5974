package app.bratalor.com.view.calendar;

import android.content.Context;

import java.util.Calendar;
import java.util.Locale;

import app.bratalor.com.R;

/**
 * Date strings and month arithmetic of the schedule calendar. Weeks start on Sunday.
 */
public class CalendarUtil {

    /**
     * yyyy-MM-dd with a 1-based month, e.g. (2024, 3, 5) gives "2024-03-05". This is the date the
     * server takes and the key of its schedule map.
     */
    public static String formatDate(int year, int month, int day) {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    /**
     * Key of one day in the schedule map; the same string as formatDate.
     */
    public static String getDateKey(int year, int month, int day) {
        return formatDate(year, month, day);
    }

    /**
     * The day as stored for a birthday; the same string as formatDate.
     */
    public static String getCurrentDayString(int year, int month, int day) {
        return formatDate(year, month, day);
    }

    /**
     * Number of Sunday-first week rows the month spans; month is 0-based. February 2015 (starts
     * on a Sunday, 28 days) gives 4; a 31-day month starting on Saturday gives 6.
     */
    public static int getWeekCount(int year, int month) {
        int firstColumn = getFirstDayColumn(year, month);
        int days = getMonthDays(year, month);
        return (firstColumn + days + 6) / 7;
    }

    /**
     * Column (0 = Sunday) of the 1st of the month; month is 0-based.
     */
    public static int getFirstDayColumn(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    /**
     * Days in the month; month is 0-based and may be -1 or 12 for the neighbouring years.
     */
    public static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getWeekHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.week_view_height);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
