/*
 * Sizes and places a dialog window once its content view has been laid out. A pre-draw listener on
 * the view reads the view's height and the window's visible display frame. It clamps the height
 * when needed, sets the width and a vertical offset on the window attributes, and pins the window
 * to the top. The dialog's content view must already be set, since the listener works on that
 * window's decor view and attributes.
 */
package app.bratalor.com.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import app.bratalor.com.R;

public class DialogLayoutHelper {

    /**
     * 修改 Dialog 的大小
     */
    public static void adjustDialogSize(final Context context, final Dialog dialog, final View view) {
        final Window window = dialog.getWindow();
        if (window != null) {
            view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // 这里可以获取 view 高度，再初始化 dialog 大小
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    // The listener has just removed itself, so this sizing runs only on the first
                    // draw.
                    int viewHeight = view.getHeight();

                    Rect rect = new Rect();
                    window.getDecorView().getWindowVisibleDisplayFrame(rect);
                    WindowManager.LayoutParams params = window.getAttributes();
                    int height = rect.height();
                    int width = rect.width();
                    // Content at least as tall as the frame is cut to the frame height minus the
                    // vertical margin on both the window and the view; for example, a 1700 px view
                    // in a 1600 px frame gets 1600 minus that margin. The view's layout params are
                    // cast to FrameLayout.LayoutParams here.
                    if (viewHeight >= height) {
                        viewHeight = height -
                                context.getResources().getDimensionPixelOffset(R.dimen.dialog_margin_vertical);
                        params.height = viewHeight;
                        FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) view.getLayoutParams());
                        layoutParams.height = viewHeight;
                        view.setLayoutParams(layoutParams);
                    }
                    params.width = width - context.getResources().getDimensionPixelOffset(R.dimen.dialog_margin_horizontal);
                    // Integer division happens before the multiply: with a 1600 px frame and a 900
                    // px view, 700 / 7 = 100, times 3 gives 300, minus the offset dimension. After
                    // clamping, the free space is just the vertical margin.
                    params.y =
                            (height - viewHeight) / 7 * 3 -
                                    context.getResources().getDimensionPixelOffset(R.dimen.dialog_offset_y);
                    window.setAttributes(params);
                    // Top gravity makes params.y an offset from the top of the screen.
                    window.setGravity(Gravity.TOP);
                    view.setMinimumWidth(width - context.getResources().getDimensionPixelOffset(R.dimen.dialog_margin_horizontal));
                    // Returning true lets the current frame draw.
                    return true;
                }
            });
        }
    }
}
