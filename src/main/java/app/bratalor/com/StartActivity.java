/*
 * Activity overriding only the two-argument onCreate, which Android calls just for activities that
 * persist across reboots.
 */
package app.bratalor.com;

import android.app.Activity;
import android.os.Bundle;
import android.os.PersistableBundle;

public class StartActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle outPersistentState) {
        super.onCreate(savedInstanceState, outPersistentState);

    }
}
