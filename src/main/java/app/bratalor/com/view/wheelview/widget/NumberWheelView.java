package app.bratalor.com.view.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of the integers from min to max.
 */
public class NumberWheelView extends WheelView {

    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fills the wheel with min..max and selects value (clamped into the range).
     */
    public void setRange(int min, int max, int value) {
        List<Integer> numbers = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            numbers.add(i);
        }
        setData(numbers, Math.max(0, value - min));
    }

    public int getCurrentNumber() {
        return (Integer) getCurrentItem();
    }
}
