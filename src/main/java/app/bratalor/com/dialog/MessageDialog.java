/*
 * Builds a non-cancelable confirmation dialog with an optional title, a message and two buttons.
 * Callers use createWithButtons or fill a MessageDialogBuilder and call create(). create()
 * inflates the confirm layout, fills it from the builder's fields and attaches a window animation.
 * Button taps go back through the builder, which calls the matching listener or else dismisses.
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

public class MessageDialog extends BaseDialog {

    public MessageDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Builds a separate MessageDialog through a new builder that uses this dialog's context; the
     * result can be null.
     */
    public MessageDialog createWithButtons(String title, String message, String negativeText2, DialogInterface.OnClickListener negativeListener, String positiveText, DialogInterface.OnClickListener positiveListener) {
        MessageDialogBuilder builder = new MessageDialogBuilder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setButtons(negativeText2, negativeListener, positiveText, positiveListener);
        return builder.create();
    }

    public static class MessageDialogBuilder extends BaseDialogBuilder {
        public MessageDialogBuilder(Context context) {
            super(context);
        }

        @Override
        public MessageDialog create() {
            // Returns null when there is no context or inflater, so callers must check before
            // showing.
            if (context == null) return null;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater == null) return null;

            MessageDialog dialog = new MessageDialog(context, R.style.dialog);
            View layout = inflater.inflate(R.layout.dialog_confirm, null);

            TextView tv_title = layout.findViewById(R.id.confirm_dialog_title);
            TextView tv_cancel = layout.findViewById(R.id.confirm_dialog_left_button);
            TextView tv_sure = layout.findViewById(R.id.confirm_dialog_right_button);
            TextView tv_content = layout.findViewById(R.id.confirm_dialog_content);

            // The title passes through TextViewUtils.setTextOrHide, and the body comes from
            // negativeText, which setMessage fills.
            TextViewUtils.setTextOrHide(tv_title, this.title);
            tv_content.setText(negativeText);
            tv_cancel.setText(negativeText2);
            // The handlers read the builder's listener fields at tap time, so changing a listener
            // on this builder after create() also changes what an existing dialog does.
            tv_cancel.setOnClickListener((v) -> onNegativeClick(dialog, v));
            tv_sure.setText(positiveText);
            tv_sure.setOnClickListener((v) -> onPositiveClick(dialog, v));

            dialog.setContentView(layout);
            // The back key cannot close the dialog; only the buttons do.
            dialog.setCancelable(false);

            // getWindow can return null, so the animation is set only when a window exists.
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.dialog_animation);
            }
            return dialog;
        }

        /**
         * With a listener set, the dialog stays open unless that listener dismisses it.
         */
        private void onNegativeClick(MessageDialog dialog, View v) {
            if (negativeListener != null) {
                negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            } else {
                dialog.dismiss();
            }
        }

        private void onPositiveClick(MessageDialog dialog, View v) {
            if (positiveListener != null) {
                positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            } else {
                dialog.dismiss();
            }

        }
    }

    /**
     * Themed constructor that create() uses with R.style.dialog.
     */
    public MessageDialog(Context context, int themeResID) {
        super(context, themeResID);
        this.context = context;
    }


}
