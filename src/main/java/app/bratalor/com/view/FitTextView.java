/*
 * Text view that trims the empty space the font metrics leave above the first line and below the
 * last. After the normal measure, adjustFit cuts the text at layout line ends and compares the
 * edge lines' glyph bounds with the font's top and bottom. It then moves the top padding and
 * shortens the measured height; setText triggers one extra measure.
 */
package app.bratalor.com.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class FitTextView extends AppCompatTextView {
    /**
     * The initializer runs after the superclass constructor, so a setText made during construction
     * does not leave this true.
     */
    private boolean pendingMeasure = false;

    public FitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 将文本分行
     */
    private String[] getLinesText() {
        String[] lines = new String[getLineCount()];
        String text = getText().toString();
        Layout layout = getLayout();
        int startPos = 0;
        int endPos;

        for (int i = 0; i < getLineCount(); i++) {
            endPos = layout.getLineEnd(i);
            lines[i] = text.substring(startPos, endPos);
            startPos = endPos;
        }
        return lines;
    }

    /**
     * 调整去除字体上下边框，使View truly fit text.
     */
    private void adjustFit(int widthMeasureSpec, int heightMeasureSpec) {
        // Expects at least one laid-out line; without a layout getLineCount is 0 and there is no
        // first line.
        String[] linesText = getLinesText();
        TextPaint textPaint = getPaint();
        Rect firstLineRect = new Rect();
        Rect lastLineRect = new Rect();
        String firstLine = linesText[0];
        textPaint.getTextBounds(firstLine, 0, firstLine.length(), firstLineRect);

        // fontMetrics: paint.descent() - paint.ascent() == paint.getFontMetricsInt().bottom - paint.getFontMetricsInt().top
        Paint.FontMetricsInt fontMetricsInt = new Paint.FontMetricsInt();
        textPaint.getFontMetricsInt(fontMetricsInt);

        // Both values are negative offsets from the baseline; e.g. top -30 and glyph top -22 give
        // -8, pulling the text up 8 px.
        int paddingTop = fontMetricsInt.top - firstLineRect.top;
        setPadding(getPaddingLeft(), paddingTop + getTopPaddingOffset(), getPaddingRight(), getPaddingBottom());

        String lastLine = linesText[linesText.length - 1];
        textPaint.getTextBounds(lastLine, 0, lastLine.length(), lastLineRect);

        int measuredHeight = getMeasuredHeight() - (fontMetricsInt.bottom - lastLineRect.bottom);
        setMeasuredDimension(getMeasuredWidth(), measuredHeight);

        // Cleared before re-measuring so the nested onMeasure call does not measure yet again.
        if (pendingMeasure) {
            pendingMeasure = false;
            measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        adjustFit(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        pendingMeasure = true;
    }
}
