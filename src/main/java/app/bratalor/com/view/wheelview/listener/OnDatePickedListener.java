package app.bratalor.com.view.wheelview.listener;

/**
 * Told the date confirmed in a date picker; month is 1-based.
 */
public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
