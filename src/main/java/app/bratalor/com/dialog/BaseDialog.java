/*
 * Dialog base that keeps its construction Context in a protected field for subclasses and builders
 * to reuse.
 */
package app.bratalor.com.dialog;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    protected Context context;
    public BaseDialog(Context context) {
        super(context);
        this.context=context;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }
}
