/*
 * Implements the navigator's indicator callbacks. It receives the titles' position data, then on
 * each scroll step blends the line's left edge, right edge and colour between the current title
 * and the next by the scroll fraction. Each title's edges depend on the mode, as computed by left
 * and right. The result is kept in lineRect and only drawn by onDraw. The rectangle stays empty,
 * and nothing shows, until a scroll or selection callback arrives after the position data.
 */
package app.bratalor.com.view.navigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rounded line at the bottom of the tab navigator that slides from title to title as the pager
 * scrolls. Mode 0 spans the whole title, 1 the title's text, 2 a fixed line width centred under
 * the title.
 */
public class MyLinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    /**
     * Defaults to 3 dp in pixels; the line sits at the very bottom of the view.
     */
    private float lineHeight;
    /**
     * Only read in MODE_EXACTLY.
     */
    private float lineWidth;
    private float roundRadius;
    /**
     * While empty, onPageScrolled never sets the paint's colour.
     */
    private List<Integer> colors = new ArrayList<>();
    /**
     * Empty until onPositionDataProvide runs; until then onPageScrolled returns without moving the
     * line.
     */
    private List<PositionData> positions = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();

    public MyLinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** One colour, or one per title blended while scrolling. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    private float left(PositionData data) {
        if (mode == MODE_WRAP_CONTENT) {
            return data.mContentLeft;
        }
        if (mode == MODE_EXACTLY) {
            return data.horizontalCenter() - lineWidth / 2;
        }
        // Any mode value other than the two above uses the title's full edges.
        return data.mLeft;
    }

    private float right(PositionData data) {
        if (mode == MODE_WRAP_CONTENT) {
            return data.mContentRight;
        }
        if (mode == MODE_EXACTLY) {
            return data.horizontalCenter() + lineWidth / 2;
        }
        return data.mRight;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) {
            return;
        }
        // Clamps both indices, so on the last title, or a position past the data, both ends are
        // the last title and the line stays still.
        int current = Math.min(position, positions.size() - 1);
        int next = Math.min(position + 1, positions.size() - 1);
        PositionData from = positions.get(current);
        PositionData to = positions.get(next);
        if (!colors.isEmpty()) {
            // Colours repeat by index when there are fewer of them than titles; a single colour is
            // used for every page.
            int fromColor = colors.get(current % colors.size());
            int toColor = colors.get(next % colors.size());
            // The scroll fraction blends the two colours, as it does the edges below.
            paint.setColor(ArgbEvaluatorHolder.eval(positionOffset, fromColor, toColor));
        }
        // A linear blend: a left edge going from 0 to 200 at offset 0.25 gives 50.
        lineRect.left = left(from) + (left(to) - left(from)) * positionOffset;
        lineRect.right = right(from) + (right(to) - right(from)) * positionOffset;
        // Reads the view's current height, so the rectangle is placed correctly only once the view
        // has been laid out.
        lineRect.top = getHeight() - lineHeight;
        lineRect.bottom = getHeight();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Offset 0 puts the line exactly under the selected title, with that title's colour.
        onPageScrolled(position, 0, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // The list itself is kept; the line moves to the new data on the next scroll or selection
        // callback.
        positions = dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
