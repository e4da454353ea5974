/*
 * Checks the server for a newer version, asks the user to update, downloads the APK on a
 * background thread and installs it. checkUpdateInfo sends the current version, and
 * handleAppVersionResult turns the returned status into nothing, an alert, an optional update
 * notice or a forced one. Accepting a notice sets apkUrl, opens the progress dialog and starts
 * downloadApp. downloadApp writes to mFileName and posts progress and completion messages to
 * handler, which repaints the bar and calls installApp. The dialog's cancel button reaches the
 * download loop through isCancel, and the forced flag lives in the static isForce, so every
 * instance shares it.
 */
package app.bratalor.com.activity.mine.more.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.bratalor.com.AppInfo;
import app.bratalor.com.LogUtil;
import app.bratalor.com.activity.ActivityStore;
import app.bratalor.com.activity.BaseActivity;
import app.bratalor.com.dialog.MessageDialog;
import app.bratalor.com.dialog.NoticeDialog;
import app.bratalor.com.model.VersionInfoModel;
import app.bratalor.com.net.request.HttpResult;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpCallBack;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.utils.StorageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 更新APP管理类
 */
public class UpdateAppManager {
    private static final String FILE_SEPARATOR = "/";
    /**
     * 文件下载完成
     */
    private static final int INSTALL_TOKEN = 49;
    /**
     * 更新下载
     */
    private static final int UPDATE_TOKEN = 41;
    private Context context;
    // 下载更新Builder
    private UpdateProgressDialog.Builder mBuilder;
    // 是否强制升级
    public static boolean isForce;
    // APK下载地址
    private String apkUrl;
    // 下载进度Dialog
    private Dialog downloadDialog;
    // 保存文件的路径
    private String mFilePath;
    // 保存文件的名称
    private String mFileName;
    // 取消更新
    private boolean isCancel;
    // 当前下载的值
    private int curProgress;
    // 表示是否是后台更新
    private boolean backgroundUpdate = false;

    /**
     * 处理不同类型的消息
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The two message codes only need to differ from each other. UPDATE_TOKEN repaints
            // from the shared curProgress field, so if several updates are queued they all show
            // the latest value rather than the value when each was sent.
            switch (msg.what) {
                case UPDATE_TOKEN:
                    if (mBuilder != null) {
                        mBuilder.updateProcess(curProgress);
                    }
                    break;
                case INSTALL_TOKEN:
                    // 安装应用
                    installApp();
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    });

    /**
     * Build an instance with a specific context
     */
    public UpdateAppManager(Context context) {
        // The file sits in an autoupdate folder under the StorageUtil path. Its name is a fixed
        // prefix plus AppInfo.getVersion() plus .apk, so it is named after the running version,
        // not the one being downloaded. Because of that, each notice deletes any existing file at
        // this path before offering a new download.
        this.context = context;
        //存放路径
        this.mFilePath = StorageUtil.getStoragePath(context) + FILE_SEPARATOR + "autoupdate" + FILE_SEPARATOR;
        //下载文件保存的文件名称
        this.mFileName = mFilePath + "bratalor_" + AppInfo.getVersion() + ".apk";
    }

    /**
     * 文件下载线程
     */
    private void downloadApp() {
        // The connection and file writes run on a new thread because network I/O is not allowed on
        // the main thread. Progress and install requests go back through handler.
        new Thread(() -> {
            long updateTotalSize = 0;
            HttpURLConnection c = null;
            FileOutputStream fos = null;
            InputStream is = null;
            try {
                URL url = new URL(apkUrl);
                c = (HttpURLConnection) url.openConnection();
                // getContentLength returns -1 when the server sends no length. A totalSize of 0 or
                // less below therefore means the size is unknown, which turns off progress
                // reporting and the early-completion check.
                c.connect();
                // 获取文件大小
                long totalSize = c.getContentLength();
                // 创建输入流
                is = c.getInputStream();

                File file = new File(mFilePath);
                if (!file.exists()) {
                    file.mkdir();
                }
                File apkFile = new File(mFileName);
                fos = new FileOutputStream(apkFile);
                int count;
                boolean cancelled = false;
                byte[] buffer = new byte[1024];
                while ((count = is.read(buffer)) != -1) {
                    // isCancel is checked after each read, so a cancel takes effect once the next
                    // chunk of up to 1024 bytes arrives. The flag is reset here so a later
                    // download is not stopped at once. cancelled keeps the unknown-size branch
                    // below from installing a partial file.
                    if (isCancel) {
                        isCancel = false;
                        cancelled = true;
                        break;
                    }
                    fos.write(buffer, 0, count);
                    updateTotalSize += count;
                    if (totalSize > 0) {
                        // For example, 512000 of 1024000 bytes gives 50.0, which the cast turns
                        // into 50.
                        curProgress = (int) (updateTotalSize * 100.0F / totalSize);
                        LogUtil.info("update", "download app progress is " + curProgress);
                        handler.sendEmptyMessage(UPDATE_TOKEN);
                    }
                    // 下载完成且不是后台更新时,关闭dialog并安装
                    if (totalSize > 0 && updateTotalSize >= totalSize && !backgroundUpdate) {
                        // Once the byte count reaches the declared length, the loop stops and the
                        // install is requested without waiting for end of stream. When
                        // backgroundUpdate is set, the loop instead reads to end of stream and
                        // neither dismisses the dialog nor installs.
                        downloadDialog.dismiss();
                        handler.sendEmptyMessage(INSTALL_TOKEN);
                        break;
                    }
                }
                fos.flush();
                // 文件大小未知时,读取结束即下载完成
                if (totalSize <= 0 && !cancelled && !backgroundUpdate) {
                    // With no declared length, reaching the end of the stream is the only sign of
                    // completion, so the install is requested here unless the user cancelled.
                    downloadDialog.dismiss();
                    handler.sendEmptyMessage(INSTALL_TOKEN);
                }
            } catch (Exception e) {
                LogUtil.error(e);
                // On any failure the partial file is deleted, so installApp is never handed a
                // truncated APK. Dismissing the dialog and showing the alert are posted to
                // handler's thread because they touch views.
                new File(mFileName).delete();
                handler.post(() -> {
                    if (downloadDialog != null) {
                        downloadDialog.dismiss();
                    }
                    showAlertDialog("下载失败");
                });
            } finally {
                // Each resource is closed in its own try, so a failure closing one still lets the
                // others close.
                if (null != fos) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        LogUtil.error(e);
                    }
                }
                if (null != is) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        LogUtil.error(e);
                    }
                }
                if (null != c) {
                    c.disconnect();
                }
            }
        }).start();
    }

    /**
     * 安装应用
     */
    private void installApp() {
        // context is cast to Activity, so installation needs a manager built with an Activity.
        // isForce decides whether the permission notice can be dismissed.
        File file = new File(mFileName);
        InstallApk installApk = new InstallApk((Activity) context);
        installApk.install(file, isForce);
    }

    /**
     * 显示下载进度对话框
     */
    private void showDownloadDialog(boolean flag) {
        // A new builder is created on each call, so mBuilder and updateProcess always target the
        // views of the dialog now on screen.
        mBuilder = new UpdateProgressDialog.Builder(context);
        mBuilder.setTitle("下载进度");
        mBuilder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
            // Setting isCancel only stops the loop at its next chunk. When flag is true,
            // cancelling also closes all activities through ActivityStore.finishAll.
            isCancel = true;
            if (flag) {
                //  finish activity
                ActivityStore.finishAll();
            }
        });
        downloadDialog = mBuilder.create();
        downloadDialog.show();
        // 下载应用
        downloadApp();
    }

    /**
     * 显示版本更新通知
     */
    private void showForceNoticeDialog(boolean flag, String tips, String updateButton, String downUrl) {
        // The forced notice offers only the update button, with no cancel choice. isForce is
        // stored here for the later install-permission notice. Any existing file at mFileName is
        // deleted, so an earlier download is not reused.
        isForce = flag;
        try {
            File file = new File(mFileName);
            if (file.exists()) {
                file.delete();
            }
            Dialog builder = new NoticeDialog(context).createWithButton("版本升级", tips, updateButton, (dialog, which) -> {
                dialog.dismiss();
                apkUrl = downUrl;
                backgroundUpdate = false;
                showDownloadDialog(flag);
            });
            builder.show();
        } catch (RuntimeException e) {
            LogUtil.error(e);
        }
    }

    /**
     * 显示版本更新通知
     */
    private void showNoticeDialog(boolean flag, String tips, String abort, String updateButton, String downUrl) {
        // The optional notice adds an abort button. Aborting finishes all activities only when
        // flag is true, and handleAppVersionResult passes false, so there aborting just closes the
        // dialog.
        isForce = flag;
        try {
            File file = new File(mFileName);
            if (file.exists()) {
                file.delete();
            }
            new MessageDialog(context).createWithButtons("版本升级", tips, abort, (dialog, which) -> {
                // 取消
                dialog.dismiss();
                if (flag) {
                    // 结束Activity
                    ActivityStore.finishAll();
                }
            }, updateButton, (dialog, which) -> {
                dialog.dismiss();
                apkUrl = downUrl;
                backgroundUpdate = false;
                showDownloadDialog(flag);
            }).show();
        } catch (RuntimeException e) {
            LogUtil.error(e);
        }
    }


    /**
     * 检查应用更新信息
     */
    public void checkUpdateInfo(boolean showDialog) {
        // The progress indicator is shown only when the context is a BaseActivity, and both
        // callbacks close it under the same check.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showProgress();
        }
        ReqParam param = new ReqParam(context);
        param.put("version", AppInfo.getVersion());
        // Retrofit delivers enqueue callbacks on the Android main thread, which is why the dialogs
        // further down can be shown directly from them.
        HttpManager.getHttpService().checkUpdate(param).enqueue(new HttpCallBack<VersionInfoModel>() {
            @Override
            public void onFailure(Call<HttpResult<VersionInfoModel>> call, Throwable t) {
                LogUtil.warn(t.getMessage());
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).closeProgress();
                }
            }

            @Override
            public void onResponse(Call<HttpResult<VersionInfoModel>> call, Response<HttpResult<VersionInfoModel>> response) {
                super.onResponse(call, response);
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).closeProgress();
                }
                // Each guard returns silently. A non-2xx response, an empty body, a result code
                // other than 1 or a missing VersionInfoModel all end the check with nothing shown.
                if (!response.isSuccessful()) {
                    return;
                }
                HttpResult<VersionInfoModel> httpResult = response.body();
                if (httpResult == null) {
                    return;
                }
                if (httpResult.getCode() != 1) {
                    return;
                }
                VersionInfoModel versionInfo = httpResult.getBody();
                if (versionInfo == null) {
                    return;
                }
                handleAppVersionResult(versionInfo, showDialog);
            }
        });
    }

    /**
     * 获取文件的本地存储路径
     *
     * @return 文件的本地存储路径
     */
    public String getFileName() {
        return mFileName;
    }


    /**
     * 检查当前app版本信息
     */
    public void handleAppVersionResult(VersionInfoModel versionInfo, boolean showDialog) {
        try {
            // Status 1 shows the tips only when showDialog is true, 2 offers an optional update
            // and 3 forces one. Any other value does nothing, and a RuntimeException from the
            // model or the dialogs is logged, not thrown.
            switch (versionInfo.getStatus()) {
                case 1:
                    if (showDialog) {
                        showAlertDialog(versionInfo.getTips());
                    }
                    break;
                case 2:
                    showNoticeDialog(false, versionInfo.getTips(), versionInfo.getCancelButton(), versionInfo.getUpdateButton(), versionInfo.getDownUrl());
                    break;
                case 3:
                    showForceNoticeDialog(true, versionInfo.getTips(), versionInfo.getUpdateButton(), versionInfo.getDownUrl());
                    break;
            }
        } catch (RuntimeException e) {
            LogUtil.error(e);
        }
    }

    /**
     * 显示提示框
     */
    protected void showAlertDialog(String msg) {
        // The alert has an empty title, and its single button only dismisses it.
        new NoticeDialog(context).createWithButton("", msg, "确定", (dialog, which) -> dialog.dismiss()).show();
    }

}
