/*
 * Hosts the account screens as fragments in the host container, adding an AccountManagerFragment
 * only when there is no saved state. The on-screen back button and the hardware back key both pop
 * the fragment back stack first. When nothing can be popped, the button calls finish() and the key
 * calls backUp(). pageModel is replaced with a fresh LoginOrRegisterText on every onCreate.
 */
package app.bratalor.com.activity.acount;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.bratalor.com.R;
import app.bratalor.com.account.AccountManagerFragment;
import app.bratalor.com.activity.BaseActivity;
import app.bratalor.com.model.LoginOrRegisterText;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/bratalor//AccountActivity")
public class AccountActivity extends BaseActivity {

    public LoginOrRegisterText pageModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acount);
        // On recreation the fragment manager restores the existing fragment itself, so adding here
        // again would stack a second AccountManagerFragment in the host.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.host, new AccountManagerFragment()).commit();
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回退栈中还有 fragment 就先出栈，没有的话直接关闭当前的activity
                if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
                    getSupportFragmentManager().popBackStackImmediate();
                } else {
                    finish();
                }
            }
        });

        // Created after the content and listeners, so fragments reading pageModel before onCreate
        // returns would see null.
        pageModel = new LoginOrRegisterText();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down back events are consumed; popBackStackImmediate returns false when the
        // stack is empty, which is the case that hands control to backUp().
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            //1.首先拿到这个栈中当前Fragment
            Fragment doubleCheckStackTopTagFragment = (Fragment) getSupportFragmentManager().getFragments().get(
                    getSupportFragmentManager().getFragments().size() - 1);
            //2.自定义出栈逻辑
            boolean b = getSupportFragmentManager().popBackStackImmediate();
            //3.如果栈中没有可以出栈的Fragment了就走页面的返回逻辑
            if (!b) {
                backUp();
            }
            // Returning true keeps super from also processing back, so its default finish never
            // runs on top of the pop.
            return true;

        }
        // Other keys reach super, and super's result is reported.
        return super.onKeyDown(keyCode, event);
    }
}
