/*
 * Binds the login dialog layout, a LinearLayout root with a name field and confirm and cancel
 * buttons. The inflate overloads create the tree from login_dialog_layout and pass it to bind,
 * which finds all three children and stores them in final fields. Dialog code can then reach the
 * entered name and both buttons through this object.
 */
package app.bratalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.bratalor.com.R;

import androidx.viewbinding.ViewBinding;

public final class LoginDialogLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * 取消登陆
     */
    public final Button cancelLoginBtn;

    /**
     * 确认登陆
     */
    public final Button confirmLoginBtn;

    /**
     * 用户名
     */
    public final EditText userNameEdit;

    private LoginDialogLayoutBinding(LinearLayout rootView, Button cancelLoginBtn,
                                     Button confirmLoginBtn, EditText userNameEdit) {
        this.rootView = rootView;
        this.cancelLoginBtn = cancelLoginBtn;
        this.confirmLoginBtn = confirmLoginBtn;
        this.userNameEdit = userNameEdit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    
    /**
     * Convenience form for a tree built without a container: no parent and no attach.
     */
    public static LoginDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static LoginDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * The lookups go cancel button, confirm button, then name field, stopping at the first null.
     * If only user_name_edit is absent, both buttons are found first and the message names
     * user_name_edit. A NullPointerException, not a null return, is how a mismatched layout shows
     * up.
     */
    public static LoginDialogLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cancel_login_btn;
            Button cancelLoginBtn = rootView.findViewById(id);
            if (cancelLoginBtn == null) {
                break missingId;
            }

            id = R.id.confirm_login_btn;
            Button confirmLoginBtn = rootView.findViewById(id);
            if (confirmLoginBtn == null) {
                break missingId;
            }

            id = R.id.user_name_edit;
            EditText userNameEdit = rootView.findViewById(id);
            if (userNameEdit == null) {
                break missingId;
            }

            return new LoginDialogLayoutBinding((LinearLayout) rootView, cancelLoginBtn, confirmLoginBtn,
                    userNameEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
