package app.bratalor.com.view.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import app.bratalor.com.R;
import app.bratalor.com.view.wheelview.DateEntity;
import app.bratalor.com.view.wheelview.formatter.DateFormatter;
import app.bratalor.com.view.wheelview.listener.OnDateSelectedListener;

/**
 * Year, month and day wheels kept inside a date range: the months offered depend on the year and
 * the days on the year and month. Months are 1-based.
 */
public class DateWheelLayout extends LinearLayout {
    private final NumberWheelView yearWheel;
    private final NumberWheelView monthWheel;
    private final NumberWheelView dayWheel;
    private final TextView yearLabel;
    private final TextView dayLabel;
    private DateEntity startValue;
    private DateEntity endValue;
    /**
     * When true, a new year selects the first month and day it offers; when false the month and
     * day stay where they were, moved into the new range if needed.
     */
    private boolean resetWhenLinkage = true;
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        yearWheel = new NumberWheelView(context);
        monthWheel = new NumberWheelView(context);
        dayWheel = new NumberWheelView(context);
        yearLabel = addWheel(yearWheel, R.string.wheel_picker_year);
        addWheel(monthWheel, R.string.wheel_picker_month);
        dayLabel = addWheel(dayWheel, R.string.wheel_picker_day);
        yearWheel.setOnWheelChangedListener((view, position) -> {
            fillMonths(resetWhenLinkage ? 0 : getSelectedMonth());
            notifySelected();
        });
        monthWheel.setOnWheelChangedListener((view, position) -> {
            fillDays(resetWhenLinkage ? 0 : getSelectedDay());
            notifySelected();
        });
        dayWheel.setOnWheelChangedListener((view, position) -> notifySelected());
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        setDateRange(DateEntity.target(year - 10, 1, 1), DateEntity.target(year + 10, 12, 31), null);
    }

    private TextView addWheel(NumberWheelView wheel, int labelRes) {
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView label = new TextView(getContext());
        label.setText(labelRes);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return label;
    }

    /**
     * Offers only dates from start to end and selects defaultValue, or today when it is null; a
     * date outside the range is moved to the nearest end.
     */
    public void setDateRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        startValue = start;
        endValue = end;
        if (defaultValue == null) {
            Calendar today = Calendar.getInstance();
            defaultValue = DateEntity.target(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
                    today.get(Calendar.DAY_OF_MONTH));
        }
        setDefaultValue(defaultValue);
    }

    public void setDefaultValue(DateEntity value) {
        DateEntity date = value;
        if (date.toNumberValue() < startValue.toNumberValue()) {
            date = startValue;
        } else if (date.toNumberValue() > endValue.toNumberValue()) {
            date = endValue;
        }
        yearWheel.setRange(startValue.getYear(), endValue.getYear(), date.getYear());
        fillMonths(date.getMonth());
        fillDays(date.getDay());
    }

    /** Months allowed in the selected year, selecting month (or the first when it is 0). */
    private void fillMonths(int month) {
        int year = getSelectedYear();
        int min = year == startValue.getYear() ? startValue.getMonth() : 1;
        int max = year == endValue.getYear() ? endValue.getMonth() : 12;
        monthWheel.setRange(min, max, Math.max(min, Math.min(month, max)));
        fillDays(resetWhenLinkage ? 0 : getSelectedDayOrZero());
    }

    /** Days allowed in the selected year and month, selecting day (or the first when it is 0). */
    private void fillDays(int day) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int min = 1;
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == startValue.getYear() && month == startValue.getMonth()) {
            min = startValue.getDay();
        }
        if (year == endValue.getYear() && month == endValue.getMonth()) {
            max = endValue.getDay();
        }
        dayWheel.setRange(min, max, Math.max(min, Math.min(day, max)));
    }

    private int getSelectedDayOrZero() {
        return dayWheel.getCurrentItem() == null ? 0 : getSelectedDay();
    }

    private void notifySelected() {
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    /**
     * 0 shows year, month and day; 1 year and month; 2 month and day.
     */
    public void setDateMode(int dateMode) {
        int yearVisibility = dateMode == 2 ? View.GONE : View.VISIBLE;
        int dayVisibility = dateMode == 1 ? View.GONE : View.VISIBLE;
        yearWheel.setVisibility(yearVisibility);
        yearLabel.setVisibility(yearVisibility);
        dayWheel.setVisibility(dayVisibility);
        dayLabel.setVisibility(dayVisibility);
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public void setDateFormatter(final DateFormatter formatter) {
        yearWheel.setFormatter(item -> formatter.formatYear((Integer) item));
        monthWheel.setFormatter(item -> formatter.formatMonth((Integer) item));
        dayWheel.setFormatter(item -> formatter.formatDay((Integer) item));
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
    }

    public int getSelectedYear() {
        return yearWheel.getCurrentNumber();
    }

    public int getSelectedMonth() {
        return monthWheel.getCurrentNumber();
    }

    public int getSelectedDay() {
        return dayWheel.getCurrentNumber();
    }
}
