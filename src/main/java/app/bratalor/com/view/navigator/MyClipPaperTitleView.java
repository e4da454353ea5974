package app.bratalor.com.view.navigator;

import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import app.bratalor.com.R;

/**
 * A title whose colour blends by the percent argument and whose text size switches between two
 * dimensions at once.
 */
public class MyClipPaperTitleView extends SimplePagerTitleView {
    private Context context;

    public MyClipPaperTitleView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Colour runs from the normal to the selected colour as enterPercent grows; the size is set whole, not scaled.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.tab_title_size_selected));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // The reverse blend, from the selected back to the normal colour by leavePercent.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.tab_title_size_normal));
    }
}
