/*
 * Keeps the splash image on screen for a delay, then asks for privacy consent if none is stored.
 * Next it asks for phone-state permission if no IMEI is cached, and finally opens MainTabActivity
 * and closes itself. The delayed step runs through countDownRunnable. onStop cancels it and
 * onRestart posts it again unless it has already started, so a splash sent to the background waits
 * again instead of moving on out of sight.
 */
package app.bratalor.com.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.bratalor.com.BratalorApplication;
import app.bratalor.com.PrivacyChecker;
import app.bratalor.com.R;
import app.bratalor.com.analytics.StatisticsFacade;
import app.bratalor.com.dialog.AgreementDialog;
import app.bratalor.com.prefs.UserSession;

import cn.jiguang.api.utils.JCollectionAuth;

public class SplashActivity extends BaseActivity {
    /**
     * Links the request made in checkImei to the result delivered to onRequestPermissionsResult.
     */
    private final int PERMISSION_REQUEST_CODE = 10;
    private View splashImage;
    /**
     * Set once the delayed runnable fires, so onRestart never posts it a second time after the
     * dialog or permission prompt has appeared.
     */
    private boolean countDownStarted;
    private final Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            countDownStarted = true;
            startCountDown();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        splashImage = findViewById(R.id.iv_startImg);
        // The privacy check starts 2000 ms after the screen is shown, so the splash image stays on
        // screen at least that long.
        splashImage.postDelayed(countDownRunnable, 2000);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!countDownStarted) {
            splashImage.postDelayed(countDownRunnable, 2000);
        }
    }

    @Override
    protected void onStop() {
        splashImage.removeCallbacks(countDownRunnable);
        super.onStop();
    }

    private void startCountDown() {
        // Without stored consent, declining closes the screen. Agreeing turns on JCollectionAuth,
        // records consent and starts the SDKs before continuing.
        if (!PrivacyChecker.isPrivacyAccepted()) {
            // The first button closes the splash screen and the second records consent; either
            // choice dismisses the dialog first.
            new AgreementDialog(this).createWithButtons("不同意并退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            }, "同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    JCollectionAuth.setAuth(SplashActivity.this, true);
                    UserSession.agreeYSAndXY.setValue(Boolean.TRUE);
                    // With consent stored before this launch, the application has started them.
                    BratalorApplication.getInstance().initSdk();
                    checkImei();
                }
            }).show();
        } else {
            checkImei();
        }
    }

    private void checkImei() {
        // A cached IMEI skips the permission prompt entirely and goes straight on to the main
        // screen.
        if (!TextUtils.isEmpty(UserSession.imeiCache.get())) {
            startHolidayActivity();
            return;
        }
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_CODE);
        } else {
            startHolidayActivity();
        }
    }

    /**
     * Records the page-view event with the current time first. finish then removes the splash from
     * the back stack, so Back from the main screen does not return here.
     */
    private void startHolidayActivity() {
        StatisticsFacade.trackPageView(this, "000001", System.currentTimeMillis());
        startActivity(new Intent(this, MainTabActivity.class));
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The main screen opens for this request whether the permission was granted or denied,
        // since grantResults is never read.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            startHolidayActivity();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
