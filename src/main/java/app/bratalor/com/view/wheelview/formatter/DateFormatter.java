package app.bratalor.com.view.wheelview.formatter;

import java.util.Locale;

/**
 * Text of the year, month and day wheel items: the year in full, month and day with two digits.
 */
public class DateFormatter {

    public String formatYear(int year) {
        return String.valueOf(year);
    }

    public String formatMonth(int month) {
        return String.format(Locale.US, "%02d", month);
    }

    public String formatDay(int day) {
        return String.format(Locale.US, "%02d", day);
    }
}
