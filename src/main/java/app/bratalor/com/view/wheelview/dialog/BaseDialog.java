/*
 * Builds a bottom-anchored picker dialog whose window holds a button bar above a content view
 * supplied by a subclass. Because the view tree is assembled in this constructor, a subclass's
 * createContentView runs before that subclass's own constructor body and field initialisers, so
 * any field it reads there is still at its default value. Both buttons close the dialog first and
 * then call onCancel or onConfirm.
 */
package app.bratalor.com.view.wheelview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bratalor.com.R;

/**
 * Bottom dialog of the wheel pickers: a bar with cancel and confirm above the content view.
 * createContentView runs in the constructor, so a subclass's view exists before show();
 * initData runs each time the dialog starts showing.
 */
public abstract class BaseDialog extends Dialog {
    protected Activity activity;

    public BaseDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // Must come before setContentView, since Android rejects a window feature request once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = createButton(R.string.wheel_picker_cancel, Color.parseColor("#999999"));
        // Dismissing before the callback means onCancel and onConfirm always run with the dialog
        // already closing, so they can open another dialog without stacking on this one.
        cancel.setOnClickListener(v -> {
            dismiss();
            onCancel();
        });
        TextView confirm = createButton(R.string.wheel_picker_confirm, Color.parseColor("#498627"));
        confirm.setOnClickListener(v -> {
            dismiss();
            onConfirm();
        });
        bar.addView(cancel);
        // A zero-width spacer with weight 1 takes all leftover width, pushing cancel to the left
        // edge and confirm to the right edge.
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(createContentView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Replacing the default window background removes its frame, so together with bottom
            // gravity and a match-parent layout the white panel spans the full screen width at the
            // bottom.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView createButton(int textRes, int color) {
        TextView button = new TextView(activity);
        button.setText(textRes);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Converts 15dp to pixels; for example, density 3 gives 45 px of padding on every side,
        // which also enlarges the touch target.
        int padding = (int) (activity.getResources().getDisplayMetrics().density * 15);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again after each dismiss and re-show, so initData can refresh the content
        // every time rather than once.
        initData();
    }

    protected abstract View createContentView();

    protected void initData() {
    }

    protected abstract void onCancel();

    protected abstract void onConfirm();
}
