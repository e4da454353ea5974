/*
 * Draws one month as a grid of rows × 7 cells and turns taps into dates. The row count is fixed at
 * construction. Each cell's date is found by offsetting from the 1st by the cell's index less the
 * 1st's column, and dateAt does this for both drawing and tapping. Selection changes through
 * setDate or through a tap on a day of this month. The schedule map, keyed by
 * CalendarUtil.getDateKey strings with a 1-based month, decides which days get a dot. Sizes come
 * from dimension resources; colours start from built-in defaults, and some can be overridden from
 * the typed array.
 */
package app.bratalor.com.view.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bratalor.com.R;
import app.bratalor.com.model.ScheduleModel;

/**
 * Month grid beside WeekView: one row per week (Sunday first), with the trailing days of the
 * previous month and the leading days of the next one in a lighter colour. Tapping a day reports
 * it to the CalendarMonthListener with a 0-based month; days with schedule items get a dot.
 */
@SuppressLint("ViewConstructor")
public class MonthView extends View {
    private final int year;
    /** 0-based, like Calendar.MONTH. */
    private final int month;
    /**
     * Between 4 and 6: (firstColumn + days + 6) / 7 is 4 for a 28-day month starting on Sunday and
     * 6 for a 31-day month starting on Saturday. The view's height is split evenly among these
     * rows.
     */
    private final int rows;
    /**
     * Total horizontal padding of the grid, half on each side; the cells share the remaining
     * width.
     */
    private final int sidePadding;
    private final int circleRadius;
    private final int dotGap;
    private final int dotRadius;
    /**
     * All three stay 0 until setDate runs, and no cell has day 0, so no day is selected at first.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private int normalTextColor;
    private int otherMonthTextColor;
    private int selectedTextColor;
    private int selectedCircleColor;
    private int todayCircleColor;
    private int scheduleDotColor;
    /**
     * Only its keys are read here, to decide which days get a dot; setScheduleMap replaces null
     * with an empty map so this is never null.
     */
    private Map<String, List<ScheduleModel>> scheduleMap = new HashMap<>();
    private CalendarMonthListener listener;
    /**
     * One paint serves circles, dots and text, so each draw step sets its colour first.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
    private final GestureDetector gestureDetector;

    /**
     * month is 1-based here. A null typedArray gives the built-in colours.
     */
    public MonthView(Context context, TypedArray typedArray, int year, int month) {
        super(context);
        this.year = year;
        // Stored 0-based so it can go straight to Calendar; it must be set before rows, which is
        // computed from it.
        this.month = month - 1;
        this.rows = CalendarUtil.getWeekCount(year, this.month);
        sidePadding = getResources().getDimensionPixelOffset(R.dimen.week_padding);
        circleRadius = getResources().getDimensionPixelOffset(R.dimen.week_circle_radius);
        dotGap = getResources().getDimensionPixelOffset(R.dimen.week_dot_gap);
        dotRadius = getResources().getDimensionPixelOffset(R.dimen.week_dot_radius);
        normalTextColor = Color.parseColor("#575471");
        otherMonthTextColor = Color.parseColor("#C8C7D0");
        selectedTextColor = Color.parseColor("#FFFFFF");
        selectedCircleColor = Color.parseColor("#498627");
        todayCircleColor = Color.parseColor("#66498627");
        scheduleDotColor = Color.parseColor("#498627");
        // Only four colours can be overridden, each read by index from the typed array; the
        // other-month and today colours always keep their defaults.
        if (typedArray != null) {
            selectedTextColor = typedArray.getColor(9, selectedTextColor);
            selectedCircleColor = typedArray.getColor(7, selectedCircleColor);
            normalTextColor = typedArray.getColor(6, normalTextColor);
            scheduleDotColor = typedArray.getColor(3, scheduleDotColor);
        }
        // 16 scaled pixels, so the day numbers follow the user's font scale.
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event makes the view receive the rest of the gesture; without
                // it the tap would never be recognised.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onDayTapped((int) e.getX(), (int) e.getY());
                return true;
            }
        });
    }

    /**
     * Selects a day; month is 0-based.
     */
    public void setDate(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        invalidate();
    }

    public void setScheduleMap(Map<String, List<ScheduleModel>> scheduleMap) {
        this.scheduleMap = scheduleMap != null ? scheduleMap : new HashMap<>();
        invalidate();
    }

    public void setOnDateClickListener(CalendarMonthListener listener) {
        this.listener = listener;
    }

    private int cellWidth() {
        // Integer division: width 725 with padding 20 gives (705) / 7 = 100 per cell, and the 5
        // leftover pixels go unused at the right.
        return (getWidth() - sidePadding) / 7;
    }

    private int rowHeight() {
        return getHeight() / rows;
    }

    /**
     * The date in a grid cell as {year, 0-based month, day}; cells before the 1st belong to the
     * previous month and cells after the last day to the next.
     */
    private int[] dateAt(int row, int column) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        // Calendar rolls over into the neighbouring months. March 2024 starts on a Friday (column
        // 5), so row 0 column 0 adds -5 days and gives Feb 25, and row 4 column 6 adds 29 days and
        // gives March 30.
        calendar.add(Calendar.DAY_OF_MONTH, row * 7 + column - CalendarUtil.getFirstDayColumn(year, month));
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)};
    }

    private void onDayTapped(int x, int y) {
        // Ignores taps before layout, when a zero cell size would divide by zero, and taps above
        // or below the view.
        if (cellWidth() <= 0 || rowHeight() <= 0 || y < 0 || y >= getHeight()) {
            return;
        }
        // Subtracts the left half-padding, then clamps, so taps in the side padding land on the
        // edge columns; with cell width 100 and padding 20, x 15 gives column 0, and x 715 gives
        // 7, which is clamped to 6.
        int column = Math.max(0, Math.min((x - sidePadding / 2) / cellWidth(), 6));
        int row = Math.min(y / rowHeight(), rows - 1);
        int[] date = dateAt(row, column);
        // With no listener a tap does nothing, and the day is not selected either.
        if (listener == null) {
            return;
        }
        // Comparing year*12 + month keeps the year boundary right: December 2023 is 24287 and
        // January 2024 is 24288, so tapping a December day in January's grid calls
        // onClickLastMonth.
        int compared = Integer.compare(date[0] * 12 + date[1], year * 12 + month);
        if (compared < 0) {
            listener.onClickLastMonth(date[0], date[1], date[2]);
        } else if (compared > 0) {
            listener.onClickNextMonth(date[0], date[1], date[2]);
        } else {
            // Only days of this month are selected here; for neighbouring days the listener
            // decides what happens.
            setDate(date[0], date[1], date[2]);
            listener.onClickThisMonth(date[0], date[1], date[2]);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cellWidth = cellWidth();
        int rowHeight = rowHeight();
        Calendar today = Calendar.getInstance();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The circle shrinks when the row is too low for it and the dot below it.
        float radius = Math.min(circleRadius, rowHeight / 2f - dotGap - 2 * dotRadius);
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < 7; column++) {
                int[] date = dateAt(row, column);
                boolean thisMonth = date[1] == month;
                float cx = sidePadding / 2f + cellWidth * column + cellWidth / 2f;
                float cy = rowHeight * row + rowHeight / 2f;
                // A neighbouring month's day is never shown as selected, even when it matches the
                // stored date.
                boolean selected = thisMonth && date[0] == selectedYear && date[1] == selectedMonth && date[2] == selectedDay;
                boolean isToday = date[0] == today.get(Calendar.YEAR) && date[1] == today.get(Calendar.MONTH)
                        && date[2] == today.get(Calendar.DAY_OF_MONTH);
                if (selected) {
                    paint.setColor(selectedCircleColor);
                    canvas.drawCircle(cx, cy, radius, paint);
                } else if (isToday && thisMonth) {
                    paint.setColor(todayCircleColor);
                    canvas.drawCircle(cx, cy, radius, paint);
                }
                // The map keys use a 1-based month, hence the +1 on the 0-based date[1].
                if (thisMonth && scheduleMap.containsKey(CalendarUtil.getDateKey(date[0], date[1] + 1, date[2]))) {
                    paint.setColor(scheduleDotColor);
                    // The dot's centre is dotGap below the circle's bottom edge.
                    canvas.drawCircle(cx, cy + radius + dotGap, dotRadius, paint);
                }
                paint.setColor(selected ? selectedTextColor : thisMonth ? normalTextColor : otherMonthTextColor);
                // Adds half of ascent plus descent back to cy (ascent is negative), which centres
                // the digits vertically on the circle.
                canvas.drawText(String.valueOf(date[2]), cx, cy - (metrics.ascent + metrics.descent) / 2, paint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
