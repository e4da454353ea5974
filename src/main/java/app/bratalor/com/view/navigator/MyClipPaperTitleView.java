package app.bratalor.com.view.navigator;

import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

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
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.b(index, totalCount, enterPercent, leftToRight);
        // Colour runs from b to a_4 as enterPercent grows; the size is set whole, not scaled.
        setTextColor(net.lucode.hackware.magicindicator.e.a.a(enterPercent, b, a_4));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(2131166131));
    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.d(index, totalCount, leavePercent, leftToRight);
        // The reverse blend, from a_4 back to b by leavePercent.
        setTextColor(net.lucode.hackware.magicindicator.e.a.a(leavePercent, a_4, b));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(2131166075));
    }
}
