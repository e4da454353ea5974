/*
 * Builds a non-cancelable notice dialog with an optional title, a message and one button. Callers
 * use createWithButton or fill a NoticeDialogBuilder and call create(). create() inflates the
 * single-button layout, fills it from the builder's fields and sets a window animation. A tap on
 * the button calls the positive listener, or dismisses the dialog when there is none.
 */
package app.bratalor.com.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.bratalor.com.R;
import app.bratalor.com.view.TextViewUtils;

public class NoticeDialog extends BaseDialog {

    public NoticeDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The button label and listener go through setPositiveButtonAlt, and the result is a new
     * dialog, or null when create() bails out.
     */
    public NoticeDialog createWithButton(String title, String message, String sure, DialogInterface.OnClickListener listener) {
        NoticeDialogBuilder builder = new NoticeDialogBuilder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButtonAlt(sure, listener);
        return builder.create();
    }


    public static class NoticeDialogBuilder extends BaseDialogBuilder {
        public NoticeDialogBuilder(Context context) {
            super(context);
        }

        @Override
        public NoticeDialog create() {
            if (context == null) return null;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater == null) return null;
            NoticeDialog dialog = new NoticeDialog(context, R.style.dialog);
            // The layout has only one button, so the builder's negative label and listener are
            // never read.
            View layout = inflater.inflate(R.layout.dialog_single_button, null);

            TextView tv_title = layout.findViewById(R.id.dialog_title);
            TextView tv_sure = layout.findViewById(R.id.dialog_button);
            TextView tv_content = layout.findViewById(R.id.dialog_content);

            TextViewUtils.setTextOrHide(tv_title, this.title);
            tv_content.setText(negativeText);

            tv_sure.setText(positiveText);
            // The handler reads positiveListener at tap time, so setting it again on this builder
            // affects dialogs it has already built.
            tv_sure.setOnClickListener((v) -> onButtonClick(dialog, v));

            dialog.setContentView(layout);

            // The back key cannot close the notice, so the button is the only way out.
            dialog.setCancelable(false);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.dialog_animation);
            }
            return dialog;
        }

        /**
         * With a listener set, dismissing is left to that listener; otherwise the tap just
         * dismisses.
         */
        private void onButtonClick(NoticeDialog dialog, View v) {
            if (positiveListener != null) {
                positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            } else {
                dialog.dismiss();
            }
        }
    }

    public NoticeDialog(Context context, int themeResID) {
        super(context, themeResID);
        this.context = context;
    }


}
