package app.bratalor.com.permission;

import androidx.fragment.app.FragmentActivity;

public class PermissionRequester {
    private static PermissionRequester instance;

    public static PermissionRequester getInstance() {
        if (instance == null) {
            instance = new PermissionRequester();
        }
        return instance;
    }

    /**
     * 请求权限
     *
     * @param activity       FragmentActivity对象
     * @param permissionCall 授权回调
     * @param permissions    请求的权限数组
     */
    public void requestPermissions(FragmentActivity activity, PermissionCallback permissionCall, String... permissions) {
        // A fresh RxPermissions is bound to the given activity on every call; nothing is cached
        // across calls.
        com.tbruyelle.rxpermissions3.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions3.RxPermissions(activity);
        rxPermissions
                .requestEach(permissions)
                .subscribe(permission -> {
                    // Exactly one callback runs per emitted result: onGrant when granted, else
                    // onDenied when a rationale may be shown, else makeHintDialog.
                    if (permission.granted) {
                        permissionCall.onGrant();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        permissionCall.onDenied();
                    } else {
                        permissionCall.makeHintDialog();
                    }
                });
    }

    /**
     * The caller handles all three outcomes, and only one is invoked per result.
     */
    public interface PermissionCallback {
        void onGrant();

        void onDenied();

        void makeHintDialog();
    }
}
