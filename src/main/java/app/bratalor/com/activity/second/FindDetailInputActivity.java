/*
 * Shows a comment input window pinned to the bottom of the screen at full width and wrapped
 * height, and forces the soft keyboard open for its text field as soon as it is created. Touches
 * outside the window do not finish it. Pressing the keyboard's send action hides the keyboard and
 * logs the entered text. The static helpers show or hide the keyboard for any EditText through
 * InputMethodManager.
 */
package app.bratalor.com.activity.second;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bratalor.com.LogUtil;
import app.bratalor.com.R;
import app.bratalor.com.activity.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/bratalor//FindDetailInputActivity")
public class FindDetailInputActivity extends BaseActivity {

    private EditText editTv;
    /**
     * A self-reference used as the Context for the keyboard helpers inside the editor listener.
     */
    private FindDetailInputActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_detail_input_layout);
        this.activity = this;
        RelativeLayout layout = findViewById(R.id.root_layout);
        Window window = getWindow();
        // Called after setContentView so the window uses bottom-sheet sizing instead of the
        // default size of the dialog-style window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        setFinishOnTouchOutside(false);
        editTv = findViewById(R.id.edit_tv);
        editTv.setFocusable(true);
        editTv.setImeOptions(EditorInfo.IME_ACTION_SEND);
        editTv.setOnEditorActionListener(mWriteListeber);
        FindDetailInputActivity.showSoftInput(activity, editTv);
    }

    /**
     * Any RuntimeException from the input method service is logged rather than propagated, and a
     * null manager or field makes the call do nothing.
     */
    public static void closeSoftInput(Context context, EditText edit) {
        try {
            InputMethodManager manager = ((InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE));
            if (manager != null && edit != null)
                manager.hideSoftInputFromWindow(
                        edit.getWindowToken(), 0);
        } catch (RuntimeException e) {
            LogUtil.error(e);
        }
    }

    public static void showSoftInput(Context context, EditText edit) {
        InputMethodManager manager = ((InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE));
        if (manager != null && edit != null) {
            // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, for example by
            // closeSoftInput.
            manager.showSoftInput(edit, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 监听弹出输入框的建Listener
     */
    private TextView.OnEditorActionListener mWriteListeber = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the send action, set through setImeOptions in onCreate, is handled; other
            // actions are ignored.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                closeSoftInput(activity, editTv);
                String comment = v.getText().toString();
                closeSoftInput(activity, editTv);
                LogUtil.info("------输入框的内容是：" + comment);
            }
            // Returning false lets the default editor-action handling run as well.
            return false;
        }
    };


    /**
     * Accepts only a FindDetailActivity as the caller, and passes no extras.
     */
    public static void startActivity(FindDetailActivity ac) {
        ac.startActivity(new Intent(ac, FindDetailInputActivity.class));
    }

}
