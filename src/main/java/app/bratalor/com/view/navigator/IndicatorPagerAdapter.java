/*
 * Supplies MagicIndicator tab titles and a line indicator for a list of IPageIndicatorModel items
 * shown over a ContentViewPager. The navigator asks getCount for the number of tabs, getTitleView
 * for each tab and getIndicator for the underline. Tapping a title moves the pager to that index.
 * Items only grow, through addItems.
 */
package app.bratalor.com.view.navigator;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import app.bratalor.com.R;
import app.bratalor.com.model.IPageIndicatorModel;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class IndicatorPagerAdapter extends CommonNavigatorAdapter {

    private boolean darkMode;
    private Context context;
    private ArrayList<IPageIndicatorModel> items = new ArrayList<>();
    private ContentViewPager viewPager;

    public IndicatorPagerAdapter(ContentViewPager viewPager, Context context, boolean darkMode) {
        this.darkMode = darkMode;
        this.context = context;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // With a single tab no underline is drawn.
        if (items.size() == 1) {
            return null;
        }
        // Built with the constructor's context rather than the one passed in.
        MyLinePagerIndicator indicator = new MyLinePagerIndicator(this.context);
        indicator.setMode(1);
        indicator.setColors(0xff498627);
        indicator.setRoundRadius(8);
        int width = this.context.getResources().getDimensionPixelSize(R.dimen.indicator_line_width);
        indicator.setLineWidth(width);
        indicator.setLineHeight(10);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {


        MyClipPaperTitleView simplePagerTitleView = new MyClipPaperTitleView(context);
        if (darkMode) {
            simplePagerTitleView.setNormalColor(0xff999999);
            simplePagerTitleView.setSelectedColor(0xff000000);
        } else {
            simplePagerTitleView.setNormalColor(0xff999999);
            simplePagerTitleView.setSelectedColor(0xff000000);
        }
        simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // Padding is in raw pixels, 50 on each side.
        simplePagerTitleView.setPadding(50, 0, 50, 0);

        simplePagerTitleView.setText(items.get(index).getName());

        // Starting size in pixels from the week_padding dimension; MyClipPaperTitleView switches
        // between its own normal and selected sizes as the tab is entered or left.
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimensionPixelSize(R.dimen.week_padding));

        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is the tab position and is used directly as the pager item.
                viewPager.setCurrentItem(index);
            }
        });

        return simplePagerTitleView;
    }

    /**
     * Appends without notifying the navigator, so new tabs appear only after the adapter's data is
     * refreshed.
     */
    public void addItems(ArrayList<IPageIndicatorModel> models) {
        items.addAll(models);
    }
}
