/*
 * Draws a row of weekday labels, one per seventh of the padded width. The constructor reads a text
 * color and size from the WeekBarView styleable and the labels from a string array, then builds a
 * Paint from them, so these values are fixed after construction. onMeasure falls back to 300 by 30
 * dp when the parent only gives an upper bound, and onDraw centres each label in its cell.
 */
package app.bratalor.com.view.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import app.bratalor.com.R;

public class WeekBarView extends View{

	private DisplayMetrics metrics;
    private String[] weekDays;
	private Paint paint;
    private int textColor;
    private int textSize;

	public WeekBarView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}  
	public WeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {  
		super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
		initPaint();
	}

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WeekBarView);
        textColor = ta.getColor(0, Color.parseColor("#4588E3"));
        // The size is an integer that initPaint scales by scaledDensity, so it acts as sp; it is
        // 13 when the attribute is absent.
        textSize = ta.getInteger(1,13);
        weekDays = context.getResources().getStringArray(R.array.calendar_week);
        // Recycled after the last read from ta, since a TypedArray may not be used after recycle.
        ta.recycle();
    }

	private void initPaint() {
		metrics = getResources().getDisplayMetrics();
		paint = new Paint();
		paint.setColor(textColor);
		paint.setAntiAlias(true);
		// With scaledDensity 2, the default size of 13 becomes 26 px.
		paint.setTextSize(textSize * metrics.scaledDensity);
	}
	@Override  
	protected void onDraw(Canvas canvas) {
		int paddingLeft = getPaddingLeft();
		int paddingRight = getPaddingRight();
		int contentWidth = getWidth() - paddingLeft - paddingRight;
		int contentHeight = getHeight();
		// Integer division: a 700 px content width gives 100 px cells, and a 703 px width drops
		// the extra 3 px.
		int cellWidth = contentWidth / 7;
		for (int i = 0; i < weekDays.length; i++) {
			String text = weekDays[i];
			// x centres the text in its cell, so a 20 px label in cell 1 of a 100 px grid starts
			// at paddingLeft + 140. y subtracts half of ascent plus descent, where ascent is
			// negative, to centre the glyphs on the middle of the full height.
			canvas.drawText(text, paddingLeft + i * cellWidth + (cellWidth - (int)paint.measureText(text)) / 2, (int)(contentHeight / 2 - (paint.ascent() + paint.descent()) / 2), paint);
		}
	}  

	@Override  
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int defaultWidth = 300;  
		int defaultHeight = 30;

		int measureWidth;
		int measureHeight;

		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);


		// AT_MOST uses the default converted from dp, so 30 dp at density 2 gives 60 px; EXACTLY
		// and UNSPECIFIED take the spec size as given.
		if (heightMode == MeasureSpec.AT_MOST) {
            measureHeight = (int) (metrics.density * defaultHeight);
		} else {  
			measureHeight = heightSize;  
		}
		if (widthMode == MeasureSpec.AT_MOST) {
            measureWidth = (int) (metrics.density * defaultWidth);
		} else {  
			measureWidth = widthSize;  
		}
		setMeasuredDimension(measureWidth, measureHeight);
	}
}
