/*
 * Installs a downloaded APK by handing it to the system package installer through an ACTION_VIEW
 * intent. install first checks that the file exists. On Android 8.0 and later it also checks the
 * unknown-sources install permission. Without that permission it shows a notice whose button opens
 * the system settings screen, and it does not install. The file is passed to the installer as a
 * FileProvider content URI from Android 7.0 on, and as a plain file URI before that.
 */
package app.bratalor.com.activity.mine.more.update;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import app.bratalor.com.dialog.NoticeDialog;

import java.io.File;
import java.util.List;

public class InstallApk {
    private Activity context;

    public InstallApk(Activity context) {
        this.context = context;
    }

    /**
     * isForce makes the notice non-cancellable, so during a forced update the user's only choice
     * is the settings button.
     */
    private void showNotPermission(boolean isForce) {
        Dialog dialog = new NoticeDialog(context).createWithButton("使用权限", "为完成更新升级，请您允许萌拾使用安装应用权限", "去设置", (dialog1, which) -> {
            // 跳转系统安装权限设置页面
            dialog1.dismiss();
            startInstallPermissionSettingActivity();
        });
        dialog.setCancelable(!isForce);
        dialog.show();
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // The result arrives in the hosting activity's onActivityResult with request code 887.
        // Nothing in this class resumes the install, so install has to be called again once the
        // permission is granted.
        context.startActivityForResult(intent, 887);
    }

    public void install(File apkFile, boolean isForce) {
        if (!apkFile.exists()) {
            return;
        }
        // 通过Intent安装APK文件
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.O) {
            boolean hasInstallPermission = context.getPackageManager().canRequestPackageInstalls();
            if (!hasInstallPermission) {
                // 提示用户前往“安装未知应用”权限界面开启权限
                showNotPermission(isForce);
                return;
            }
        }

        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String type = "application/vnd.android.package-archive";
        // Android 7.0 and later reject file URIs in intents. The authority string must match the
        // provider declared in the manifest, and the read grant lets the installer open the
        // content URI.
        if (sdkInt >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(context, "app.bratalor.com.fileprovider", apkFile);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.setDataAndType(uri, type);
        } else {
            installIntent.setDataAndType(Uri.fromFile(apkFile), type);
        }

        // The installer is started only when some activity resolves the intent, which avoids
        // ActivityNotFoundException. If none resolves, the method returns without any feedback.
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(installIntent, 0);
        if (!resolveInfoList.isEmpty()) {
            context.startActivity(installIntent);
        }
    }
}
