/*
 * Callback through which a tapped day's year, month and day are reported.
 */
package app.bratalor.com.view.calendar;

//日期变化
public interface WeekClickListener {
    void onDateSelected(int year, int month, int day);
}
