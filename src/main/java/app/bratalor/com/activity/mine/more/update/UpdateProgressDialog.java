/*
 * Shows download progress as a bar and a percentage in a dialog that back presses and outside
 * touches cannot close. The nested Builder inherits the title and negative-button settings from
 * BaseBuilder. create inflates dialog_progress, wires the views and keeps references to the bar
 * and the percent text, and updateProcess then moves both. create must run before updateProcess,
 * because those view fields stay unset until then.
 */
package app.bratalor.com.activity.mine.more.update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bratalor.com.LogUtil;
import app.bratalor.com.R;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

public class UpdateProgressDialog extends Dialog {
    public UpdateProgressDialog(Context context) {
        super(context);
    }

    public UpdateProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder extends BaseBuilder {

        private QMUIProgressBar mProgressBar;
        private TextView mPercent;

        public Builder(Context context) {
            super(context);
            this.context = context;
        }


        /**
         * 只记录视图的id，不设置内容视图
         */
        @Override
        public Builder setContentView(View v) {
            // Only the view id is logged. create always uses dialog_progress whatever view is
            // passed here, and the return type is narrowed to Builder so chained calls keep the
            // subtype.
            LogUtil.info(String.valueOf(v.getId()));
            return this;
        }

        public UpdateProgressDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The dialog uses the R.style.dialog theme. The title falls back to "提示" when it is
            // null or empty.
            final UpdateProgressDialog dialog = new UpdateProgressDialog(context, R.style.dialog);
            View layout = inflater.inflate(R.layout.dialog_progress, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // set the dialog title
            if (!TextUtils.isEmpty(title)) {
                ((TextView) layout.findViewById(R.id.title)).setText(title);
            } else {
                ((TextView) layout.findViewById(R.id.title)).setText("提示");
            }
            // set the percent text
            mPercent = layout.findViewById(R.id.percent);
            // The dialog starts at 0% with an empty bar, so the first UPDATE_TOKEN message moves
            // both forward.
            mPercent.setText("0%");
            // set the progress bar
            mProgressBar = layout.findViewById(R.id.progress_bar);
            mProgressBar.setProgress(0);
            // set the negative button
            if (negativeButtonText != null) {
                Button btnNegative = layout.findViewById(R.id.negativeButton);
                btnNegative.setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    btnNegative.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The listener receives this dialog and BUTTON_NEGATIVE, so a handler
                            // can dismiss it through the DialogInterface it is given. When no
                            // button text was set, the button is hidden and no listener is
                            // attached.
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
            }
            Window dialogWindow = dialog.getWindow();
            Rect rect = new Rect();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.CENTER);
                // 获取对话框窗体的根视图
                View dView = dialogWindow.getDecorView();
                // 获取可见区域
                dView.getWindowVisibleDisplayFrame(rect);
            }
            dialog.setContentView(layout);
            // Because the dialog cannot be cancelled, the negative button is its only way out, and
            // that button's listener must dismiss it.
            dialog.setCancelable(false);
            return dialog;
        }

        /**
         * 进度更新处理
         *
         * @param progress 要显示的进度值
         */
        public void updateProcess(int progress) {
            // For example, a progress of 37 sets the bar to 37 and the text to "37%". The value is
            // shown unchanged, so the caller keeps it within 0 to 100.
            mProgressBar.setProgress(progress);
            String percent = progress + "%";
            mPercent.setText(percent);
        }
    }
}
