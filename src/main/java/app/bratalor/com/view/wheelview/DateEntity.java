package app.bratalor.com.view.wheelview;

/**
 * A calendar date for the wheel pickers; month is 1-based.
 */
public class DateEntity {
    private final int year;
    private final int month;
    private final int day;

    private DateEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static DateEntity target(int year, int month, int day) {
        return new DateEntity(year, month, day);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * Orders dates as yyyyMMdd numbers, e.g. 2024-03-05 gives 20240305.
     */
    public int toNumberValue() {
        return year * 10000 + month * 100 + day;
    }
}
