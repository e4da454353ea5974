/*
 * Shows a notice dialog explaining why a permission is needed, with one button that opens the
 * system settings page for this app. The two entry points differ only in whether the dialog can be
 * dismissed with the back key or an outside tap.
 */
package app.bratalor.com.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.bratalor.com.dialog.NoticeDialog;

public class PermissionSettingsHelper {
    /**
     * Always passes false, so the user can leave the dialog only through its button.
     */
    public static void showPermissionDialog(final Activity activity, String hint) {
        showPermissionDialogCancelable(activity, hint, false);
    }

    /**
     * The dialog is built by NoticeDialog.createWithButton and shown at once. hint is passed
     * straight through as the message text.
     */
    public static void showPermissionDialogCancelable(final Activity activity, String hint, boolean cancelable) {
        Dialog mDlgCameraPermissionHint = new NoticeDialog(activity).createWithButton("使用权限", hint, "去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Open this app's system settings page so the user can grant the permission
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null));
                // Request code 888 is what the calling Activity's onActivityResult will receive
                // when the user returns from the settings page.
                activity.startActivityForResult(intent, 888);
            }
        });
        // Must be applied before show(). With false, the dialog can only be closed through its
        // button.
        mDlgCameraPermissionHint.setCancelable(cancelable);
        mDlgCameraPermissionHint.show();
    }
}
