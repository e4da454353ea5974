package app.bratalor.com.view.wheelview.listener;

/**
 * Told each date the wheels settle on; month is 1-based.
 */
public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
