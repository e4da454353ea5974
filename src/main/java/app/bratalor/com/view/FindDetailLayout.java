/*
 * LinearLayout that stores its context in a field and otherwise keeps the base inflation and
 * layout behaviour unchanged.
 */
package app.bratalor.com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FindDetailLayout extends LinearLayout {
    private Context context;
    public FindDetailLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
