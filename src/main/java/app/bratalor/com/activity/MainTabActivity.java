/*
 * Hosts the four bottom tabs in a TabHost; each tab is an embedded activity started through the
 * ActivityGroup's local activity manager. Taps on the tab layouts and EventBus messages all go
 * through setCurrentItem. That method switches the host tab, records the index and calls
 * setTabImage to swap icons and log the click, and the fourth tab is gated behind
 * LoginUtil.checkLogin. onCreate also clears the launcher badge, sets a push alias, checks for an
 * app update, fetches a public key when none is stored and asks for overlay permission, whose
 * result returns through onActivityResult.
 */
package app.bratalor.com.activity;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;

import app.bratalor.com.R;
import app.bratalor.com.activity.login.LoginUtil;
import app.bratalor.com.activity.maintab.OneTabPageActivity;
import app.bratalor.com.activity.mine.MineActivity;
import app.bratalor.com.activity.mine.more.update.InstallApk;
import app.bratalor.com.activity.mine.more.update.UpdateAppManager;
import app.bratalor.com.activity.second.myClass.FindTabClassActivity;
import app.bratalor.com.analytics.StatisticsFacade;
import app.bratalor.com.prefs.UserSession;
import app.bratalor.com.model.EventChangeUserTabMessage;
import app.bratalor.com.model.EventMessage;
import app.bratalor.com.net.ErrorUtils;
import app.bratalor.com.overlay.OverlayPermissionUtils;
import app.bratalor.com.push.PushAliasUtil;
import app.bratalor.com.util.StatusBarUtil;

import java.io.File;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTabActivity extends ActivityGroup implements View.OnClickListener {
    private RelativeLayout mTab1Rl;
    private RelativeLayout mTab2Rl;
    private RelativeLayout mTab3Rl;
    private RelativeLayout mTab4Rl;
    private ImageView mTab1;
    private ImageView mTab2;
    private ImageView mTab3;
    private ImageView mTab4;
    private TabHost mTabHost;
    /**
     * Starts at 0, so initTab opens tab1; after that it holds the last index stored by a tab
     * switch.
     */
    private int defaultPageOrCurrentPage = 0;

    /**
     * The tab name serves both as the tag that setCurrentTabByTag looks up and as the indicator
     * label.
     */
    private void addTab(String tabName, Class cls) {
        mTabHost.addTab(mTabHost.newTabSpec(tabName).setIndicator(tabName)
                .setContent(new Intent(this, cls)));
    }

    private void initTab() {
        mTabHost = findViewById(android.R.id.tabhost);
        mTabHost.setup();
        // TabHost only accepts Intent content after setup is given a LocalActivityManager; without
        // this call, the addTab calls below throw.
        mTabHost.setup(this.getLocalActivityManager());
        this.mTab1Rl = findViewById(R.id.tab_rl_one);
        this.mTab2Rl = findViewById(R.id.tab_rl_two);
        this.mTab3Rl = findViewById(R.id.tab_rl_three);
        this.mTab4Rl = findViewById(R.id.tab_rl_four);
        this.mTab1 = findViewById(R.id.mTab1);
        mTab1Rl.setOnClickListener(this);
        this.mTab2 = findViewById(R.id.mTab2);
        mTab2Rl.setOnClickListener(this);
        this.mTab3 = findViewById(R.id.mTab3);
        this.mTab3Rl.setOnClickListener(this);
        this.mTab4Rl.setOnClickListener(this);
        this.mTab4 = findViewById(R.id.mTab4);
        // These tags must match the ones used in setCurrentItem and onMessageEvent.
        addTab("tab1", OneTabPageActivity.class);
        addTab("tab2", FindTabClassActivity.class);
        addTab("tab3", TrainingServiceActivity.class);
        addTab("tab4", MineActivity.class);
        // Runs after all four tabs exist, because setCurrentTabByTag searches only the tabs
        // already added.
        setCurrentItem(defaultPageOrCurrentPage);
    }

    /**
     * Each index shows exactly one selected icon; an index outside 0 to 3 matches no case and
     * leaves the icons and analytics untouched. The click is logged here, so switches made in
     * code, including the first one in initTab, are logged as well.
     */
    private void setTabImage(int position) {
        switch (position) {
            case 0:
                StatisticsFacade.trackClick(this, "060000", "点击底tab", "0", "", "");
                mTab1.setImageResource(R.drawable.tab_home_selected);
                mTab2.setImageResource(R.drawable.tab_class_normal);
                mTab3.setImageResource(R.drawable.tab_mall_normal);
                mTab4.setImageResource(R.drawable.tab_mine_normal);
                break;
            case 1:
                StatisticsFacade.trackClick(this, "060000", "点击底tab", "1", "", "");
                mTab1.setImageResource(R.drawable.tab_home_normal);
                mTab2.setImageResource(R.drawable.tab_class_selected);
                mTab3.setImageResource(R.drawable.tab_mall_normal);
                mTab4.setImageResource(R.drawable.tab_mine_normal);
                break;
            case 2:
                StatisticsFacade.trackClick(this, "060000", "点击底tab", "2", "", "");
                mTab1.setImageResource(R.drawable.tab_home_normal);
                mTab2.setImageResource(R.drawable.tab_class_normal);
                mTab3.setImageResource(R.drawable.tab_mall_selected);
                mTab4.setImageResource(R.drawable.tab_mine_normal);
                break;
            case 3:
                StatisticsFacade.trackClick(this, "060000", "点击底tab", "3", "", "");
                mTab1.setImageResource(R.drawable.tab_home_normal);
                mTab2.setImageResource(R.drawable.tab_class_normal);
                mTab3.setImageResource(R.drawable.tab_mall_normal);
                mTab4.setImageResource(R.drawable.tab_mine_selected);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 887 installs the file named by UpdateAppManager and passes along its static
        // isForce flag.
        if (requestCode == 887) {
            //安装下载好的更新包
            File apkFile = new File(new UpdateAppManager(this).getFileName());
            new InstallApk(this).install(apkFile, UpdateAppManager.isForce);
        } else if (requestCode == 100) {
            //悬浮窗权限返回
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    OverlayPermissionUtils.handleOverlayGranted();
                }
            }

        }

    }

    @Override
    public void onClick(View v) {
        // Each tab layout maps to its index; the fourth also passes through the login check in
        // setCurrentItem.
        switch (v.getId()) {
            case R.id.tab_rl_one:
                setCurrentItem(0);
                break;
            case R.id.tab_rl_two:
                setCurrentItem(1);
                break;
            case R.id.tab_rl_three:
                setCurrentItem(2);
                break;
            case R.id.tab_rl_four:
                setCurrentItem(3);
                break;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);
        initTab();
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarColor(this, true, R.color.status_bar);
        try {
            // removeCountOrThrow throws when the launcher has no badge support; the exception is
            // only logged, so startup continues.
            ShortcutBadger.removeCountOrThrow(getApplicationContext());
        } catch (ShortcutBadgeException e) {
            e.printStackTrace();
        }
        // The millisecond clock is narrowed to int, which keeps only its low 32 bits.
        PushAliasUtil.setPushAlias(this, (int) System.currentTimeMillis());
        new UpdateAppManager(MainTabActivity.this).checkUpdateInfo(false);
        // The key is requested only when the stored one is empty, so later launches reuse the
        // saved key.
        if (TextUtils.isEmpty(UserSession.publicKeyNew.get())) {
            ErrorUtils.getPublicKey(MainTabActivity.this);//获取秘钥
        }

        OverlayPermissionUtils.requestOverlayPermission(this);


    }

    @Override
    public void onDestroy() {
        //销毁所有浮窗
        OverlayPermissionUtils.dismissOverlayWindow();
        // As in BaseActivity, this clears sticky events on the whole default bus.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void setCurrentItem(int position) {
        // Cases 0 to 2 switch immediately; any value outside 0 to 3 does nothing.
        switch (position) {
            case 0:
                mTabHost.setCurrentTabByTag("tab1");
                defaultPageOrCurrentPage = position;
                setTabImage(position);
                break;
            case 1:
                mTabHost.setCurrentTabByTag("tab2");
                defaultPageOrCurrentPage = position;
                setTabImage(position);
                break;
            case 2:
                mTabHost.setCurrentTabByTag("tab3");
                defaultPageOrCurrentPage = position;
                setTabImage(position);
                break;
            case 3:
                // The switch happens only if checkLogin runs this callback; otherwise both the
                // shown tab and defaultPageOrCurrentPage stay as they were. After a switch,
                // EventMessage 1101 is posted for other subscribers.
                LoginUtil.checkLogin(this, () -> {
                    mTabHost.setCurrentTabByTag("tab4");
                    defaultPageOrCurrentPage = position;
                    setTabImage(position);
                    EventBus.getDefault().post(new EventMessage(1101));
                });
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        // Codes 1001 and 1002 jump to the first and fourth tab; any other code acts only when obj
        // carries an EventChangeUserTabMessage.
        int eventType = msg.message;
        switch (eventType) {
            case 1001:
                setCurrentItem(0);
                break;
            case 1002:
                setCurrentItem(3);
                break;
            default:
                if (msg.obj instanceof EventChangeUserTabMessage) {
                    EventChangeUserTabMessage changeTabMessage = (EventChangeUserTabMessage) msg.obj;
                    // After the login check, the host always shows tab4. The carried value picks
                    // the highlighted icon and is stored as the current page, and EventMessage
                    // 1203 is posted only when that value is 3.
                    LoginUtil.checkLogin(this, () -> {
                        mTabHost.setCurrentTabByTag("tab4");
                        defaultPageOrCurrentPage = changeTabMessage.message;
                        setTabImage(changeTabMessage.message);
                        if (changeTabMessage.message == 3)
                            EventBus.getDefault().post(new EventMessage(1203));
                    });
                }
        }

    }
}
