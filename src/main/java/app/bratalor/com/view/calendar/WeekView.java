/*
 * Draws one row of seven day cells beginning at a start date and lets a tap pick one of them. The
 * constructor derives cell geometry from the screen width and dimension resources and reads
 * colours from the typed array. It then builds the gesture detector, the paints and the first
 * selection, in that order. A tap goes from the gesture detector to onDayTapped and then
 * selectDate, which notifies the WeekClickListener, stores the day and redraws. onDraw walks the
 * seven days, drawing a schedule dot for dates keyed in scheduleMap, a selected or today circle,
 * and the day number.
 */
package app.bratalor.com.view.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.bratalor.com.R;
import app.bratalor.com.model.ScheduleModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Calendar view that draws the seven days of one week, starting at a given date.
 */
@SuppressLint("ViewConstructor")
public class WeekView extends View {

    /**
     * Field initialisers run after super() returns but before the constructor body, so
     * getResources is already usable here; this is the total horizontal padding, and half of it
     * sits before the first cell.
     */
    private final int sidePadding =
            getResources().getDimensionPixelOffset(R.dimen.week_padding);
    /**
     * Width of each of the seven cells in pixels: screen width less sidePadding, divided by seven
     * with the remainder dropped; a 1080 px screen with 40 px padding gives 1040 / 7 = 148.
     */
    private final int cellWidth;
    private final int headerOffset;
    private final int circleRadius;
    /**
     * Vertical centre of the schedule dot, placed below the day circle's centre by the circle
     * radius plus a gap, so the dot sits under the circle.
     */
    private final int dotY;
    private final int dotRadius;

    /**
     * Only selectedDay is read when drawing; it is matched against each cell's day of month.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    private int selectedTextColor;
    private int selectedCircleColor;
    private int normalTextColor;
    private int todayTextColor;
    private int todayCircleColor;
    private int scheduleDotColor;
    private DateTime startDate;

    /**
     * Keys come from CalendarUtil.getDateKey with a 1-based month; only whether a key is present
     * matters here, and the lists are not read.
     */
    private Map<String, List<ScheduleModel>> scheduleMap;
    private GestureDetector gestureDetector;
    private WeekClickListener weekClickListener;
    private DisplayMetrics metrics;
    private Paint paint;
    private int textSize;

    private TextPaint textPaint;
    /**
     * todayMonth is kept 1-based so it compares directly with Joda's getMonthOfYear in drawDays.
     */
    private int todayYear;
    private int todayMonth;
    private int todayDay;

    public WeekView(Context context, TypedArray typedArray, DateTime startDate) {
        this(context, typedArray, null, startDate);
    }

    public WeekView(Context context, TypedArray typedArray, AttributeSet attrs, DateTime startDate) {
        this(context, typedArray, attrs, 0, startDate);
    }

    public WeekView(Context context, TypedArray typedArray, AttributeSet attrs, int defStyleAttr, DateTime startDate) {
        super(context, attrs, defStyleAttr);
        // Overwritten by applyAttributes, which stores the startDate argument; the selection and
        // every drawn day are relative to that argument.
        this.startDate = new DateTime();
        this.scheduleMap = new HashMap<>();
        this.cellWidth = (CalendarUtil.getScreenWidth(context) - sidePadding) / 7;
        this.headerOffset = getResources().getDimensionPixelOffset(R.dimen.week_padding);
        this.circleRadius = getResources().getDimensionPixelOffset(R.dimen.week_circle_radius);
        this.dotY = headerOffset + circleRadius + getResources().getDimensionPixelOffset(R.dimen.week_dot_gap);
        this.dotRadius = getResources().getDimensionPixelOffset(R.dimen.week_dot_radius);
        // applyAttributes must run before initSelectedWeek, which reads startDate. initPaints must
        // run before any measure pass, because onMeasure reads the metrics it sets.
        applyAttributes(typedArray, startDate);
        setupGestureDetector();
        initPaints();
        initSelectedWeek();
    }

    private void onDayTapped(int x, int y) {
        if (y > getHeight()) {
            return; // Ignore taps below the view
        }
        // Removes the left half-padding, divides by the cell width and clamps to the last cell;
        // with 148 px cells and 20 px half-padding, x = 300 gives 280 / 148 = 1, x = 1075 gives 7
        // clamped to 6, and x = 10 gives -10 / 148, which Java truncates to 0.
        final int dayPosition = Math.min(((x - sidePadding / 2) / cellWidth), 6);
        DateTime date = startDate.plusDays(dayPosition);

        int year = date.getYear();
        int month = date.getMonthOfYear() - 1; // Subtract 1 since Calendar months start at 0
        int day = date.getDayOfMonth();
        selectDate(year, month, day);
    }

    private void drawTodayCircle(Canvas canvas, int dayPosition) {
        final int offset = cellWidth * dayPosition + (sidePadding / 2);
        paint.setColor(todayCircleColor);
        canvas.drawCircle(offset + (cellWidth / 2f), headerOffset, circleRadius, paint);
    }

    private void drawScheduleDot(Canvas canvas, int dayY, int dayPosition) {
        paint.setColor(scheduleDotColor);
        // Centre of the cell, the half-padding plus the cell start plus half a cell, computed in
        // floats so the half pixel is kept.
        final float offset = (float) (dayPosition * cellWidth + sidePadding / 2.0F + cellWidth * 0.5);
        canvas.drawCircle(offset, dayY, dotRadius, paint);
    }

    private void drawSelectedCircle(Canvas canvas, int dayPosition) {
        final int offset = cellWidth * dayPosition + (sidePadding / 2);
        paint.setColor(selectedCircleColor);
        canvas.drawCircle(offset + (cellWidth / 2f), headerOffset, circleRadius, paint);
    }

    private void drawDays(Canvas canvas) {
        for (int i = 0; i < 7; i++) {
            // i % 7 equals i here, since i stays below 7.
            final int dayPosition = i % 7;
            DateTime date = startDate.plusDays(i);
            int day = date.getDayOfMonth();
            int month = date.getMonthOfYear();
            String dayString = String.valueOf(day);
            // Baseline of the day number, the same for every cell.
            final int rowY = headerOffset + getResources().getDimensionPixelOffset(R.dimen.week_day_baseline);
            final String dateString =
                    CalendarUtil.getDateKey(date.getYear(), date.getMonthOfYear(), day);
            // A dot is drawn for any date whose key is present, even if its list is empty.
            if (scheduleMap.containsKey(dateString)) {
                drawScheduleDot(canvas, dotY, dayPosition);
            }
            if (dayString.equals(String.valueOf(selectedDay))) {
                drawSelectedCircle(canvas, dayPosition);
            } else {
                // Today's circle is drawn only when the cell is not selected. The year check uses
                // the cell's year.
                if (dayString.equals(String.valueOf(todayDay)) && todayMonth == month && todayYear == date.getYear()) {
                    drawTodayCircle(canvas, dayPosition);
                }
            }
            // Recreates both paints for each cell, which also drops the colour left on paint by
            // the circle and dot helpers; the text colour is set again just below.
            initPaints();
            // Today's text colour and label take precedence over the selected colour, even when
            // today is also the selected cell.
            if (dayString.equals(String.valueOf(todayDay)) && todayMonth == month && todayYear == date.getYear()) {
                textPaint.setColor(todayTextColor);
                dayString = "今";
            } else if (day == selectedDay) {
                textPaint.setColor(selectedTextColor);
            } else {
                textPaint.setColor(normalTextColor);
            }
            final int offset = cellWidth * i;
            // Centres the text in its cell by measuring with paint, which has the same size as
            // textPaint; a 40 px label in a 148 px cell at i = 2 starts at 296 + 54 = 350, and the
            // half-padding is added when drawn.
            int xStart = (int) (offset + (cellWidth - paint.measureText(dayString)) / 2f);
            canvas.drawText(dayString, xStart + (sidePadding / 2), rowY, textPaint);
        }
    }

    /**
     * Typed-array colours are used when an array is passed, otherwise fixed defaults; today's
     * colours are fixed either way.
     */
    private void applyAttributes(TypedArray typedArray, DateTime startDate) {
        if (typedArray != null) {
            selectedTextColor = typedArray.getColor(9,
                    Color.parseColor("#FFFFFF"));
            selectedCircleColor = typedArray.getColor(7,
                    Color.parseColor("#4A4B5C"));
            normalTextColor = typedArray.getColor(6,
                    Color.parseColor("#575471"));
            scheduleDotColor = typedArray.getColor(3,
                    Color.parseColor("#498627"));
            // textSize is in scaled units and is multiplied by scaledDensity in initPaints.
            textSize = typedArray.getInteger(2, 16);
        } else {
            textSize = 16;
            selectedTextColor = Color.parseColor("#FFFFFF");
            selectedCircleColor = Color.parseColor("#498627");
            normalTextColor = Color.parseColor("#575471");
            scheduleDotColor = Color.parseColor("#498627");
        }
        todayTextColor = Color.parseColor("#FFFFFF");
        todayCircleColor = Color.parseColor("#66498627");
        this.startDate = startDate;
    }

    private void setupGestureDetector() {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                return true; // Needed to make onSingleTapUp and onScroll work
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onDayTapped((int) e.getX(), (int) e.getY());
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
    }

    /**
     * Called from the constructor and again for every drawn cell; it also refreshes metrics, which
     * onMeasure depends on.
     */
    private void initPaints() {
        metrics = getResources().getDisplayMetrics();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize * metrics.scaledDensity);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize * metrics.scaledDensity);
    }

    private void initSelectedWeek() {
        Calendar calendar = Calendar.getInstance();
        todayDay = calendar.get(Calendar.DATE);
        todayYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added to line up with Joda's 1-based months.
        todayMonth = calendar.get(Calendar.MONTH) + 1;
        DateTime endDate = startDate.plusDays(7);
        //今天是否在开始日期，结束日期之间
        boolean isContains = (startDate.getMillis() <= System.currentTimeMillis()) && (endDate.getMillis() > System.currentTimeMillis());
        // For a week starting on the 28th of one month, endDate falls in the next month; if today
        // is the 2nd, then 2 < 28 places it in endDate's month, while the 30th stays in
        // startDate's month. Months are passed 0-based.
        if(isContains) {
            //startDate和endDate不是同一月
            if (startDate.getMonthOfYear() != endDate.getMonthOfYear()) {
                //今天的日期数是否小于开始日期的日期数
                if(todayDay < startDate.getDayOfMonth()) {
                    //选中今天所处endDate的月份
                    setSelectedDate(endDate.getYear(), endDate.getMonthOfYear() - 1, todayDay);
                } else {
                    //选中今天所处startDate的月份
                    setSelectedDate(startDate.getYear(), startDate.getMonthOfYear() - 1, todayDay);
                }
            } else {
                //startDate和endDate是同一月，那就是选中今天所处的月份
                setSelectedDate(startDate.getYear(), startDate.getMonthOfYear() - 1, todayDay);
            }
        } else {
            //先设置startDate.getDayOfMonth()天为选中日期
            setSelectedDate(startDate.getYear(), startDate.getMonthOfYear() - 1, startDate.getDayOfMonth());
        }
    }

    /**
     * The listener receives month unchanged, which is 0-based when it comes from onDayTapped,
     * while the stored field gets month + 1; the redraw then reflects the new selectedDay.
     */
    public void selectDate(int year, int month, int day) {
        if (weekClickListener != null) {
            weekClickListener.onDateSelected(year, month, day);
        }

        setSelectedDate(year, month + 1, day);
        invalidate();
    }

    /**
     * Only stores the values and requests no redraw, so callers other than selectDate must
     * invalidate themselves if needed.
     */
    public void setSelectedDate(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    /**
     * A non-null map is kept by reference, so later changes by the caller show on the next draw;
     * null clears the current entries, removing all dots.
     */
    public void setScheduleMap(Map<String, List<ScheduleModel>> scheduleMap) {
        if (scheduleMap != null) {
            this.scheduleMap = scheduleMap;
        } else if (this.scheduleMap != null) {
            this.scheduleMap.clear();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawDays(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize;
        if (heightMode == MeasureSpec.AT_MOST) {
            // metrics is set by initPaints during construction. With densityDpi 480 this asks for
            // 96,000 px, capped at the offered height.
            heightSize = Math.min(metrics.densityDpi * 200, height);
        } else {
            heightSize = height;
        }

        // A width bounded by AT_MOST takes the smaller of densityDpi * 300 and the offered size;
        // EXACTLY and UNSPECIFIED take the spec size as is.
        int defaultSize = metrics.densityDpi * 300;
        int w = widthSize;
        if (widthMode == MeasureSpec.AT_MOST){
            w = Math.min(defaultSize, widthSize);
        }else {
            w = widthSize;
        }

        setMeasuredDimension(w, heightSize);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every event goes to the detector; onDown returning true keeps it receiving the rest of
        // the gesture, so taps are recognised.
        return gestureDetector.onTouchEvent(ev);
    }

    /**
     * Only one listener is held; a later call replaces it, and null stops notifications.
     */
    public void setOnWeekClickListener(WeekClickListener weekClickListener) {
        this.weekClickListener = weekClickListener;
    }

}
