/*
 * Collects the title, message, button labels and click listeners that concrete builders read when
 * create() builds a dialog. Each setter stores its values and returns the builder for chaining.
 * Nothing is validated, so unset fields stay null and reach the views as they are.
 */
package app.bratalor.com.dialog;

import android.content.Context;
import android.content.DialogInterface;

public abstract class BaseDialogBuilder {
    protected Context context;
    protected String title;
    protected String negativeText;
    /**
     * These package-level fields are read directly by the builders in this package.
     */
    String negativeText2;
    String positiveText;
    DialogInterface.OnClickListener negativeListener;
    DialogInterface.OnClickListener positiveListener;

    BaseDialogBuilder(Context context) {
        this.context = context;
    }

    public BaseDialogBuilder setNegativeButton(String negativeText2, DialogInterface.OnClickListener negativeListener) {
        this.negativeText2 = negativeText2;
        this.negativeListener = negativeListener;
        return this;
    }

    /**
     * The message is kept in negativeText, which the message and notice builders show as the
     * dialog body.
     */
    public BaseDialogBuilder setMessage(String message) {
        this.negativeText = message;
        return this;
    }

    public BaseDialogBuilder setPositiveButton(String positiveText, DialogInterface.OnClickListener positiveListener) {
        this.positiveText = positiveText;
        this.positiveListener = positiveListener;
        return this;
    }

    /**
     * Writes the same two fields as setPositiveButton, so whichever of them is called last wins.
     */
    public BaseDialogBuilder setPositiveButtonAlt(String positiveText, DialogInterface.OnClickListener positiveListener) {
        this.positiveText = positiveText;
        this.positiveListener = positiveListener;
        return this;
    }

    public BaseDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Same effect as calling setNegativeButton and then setPositiveButton.
     */
    public BaseDialogBuilder setButtons(String negativeText2, DialogInterface.OnClickListener negativeListener, String positiveText, DialogInterface.OnClickListener positiveListener) {
        this.negativeText2 = negativeText2;
        this.negativeListener = negativeListener;
        this.positiveText = positiveText;
        this.positiveListener = positiveListener;
        return this;
    }

    public abstract BaseDialog create();
}
