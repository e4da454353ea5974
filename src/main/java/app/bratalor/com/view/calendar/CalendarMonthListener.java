package app.bratalor.com.view.calendar;

/**
 * 外部点击listener
 */

public interface CalendarMonthListener {
    //去上一个月
    void onClickLastMonth(int year, int month, int selectDay);

    //去下一月
    void onClickNextMonth(int year, int month, int selectDay);

    //去当月
    void onClickThisMonth(int year, int month, int selectDay);
}
