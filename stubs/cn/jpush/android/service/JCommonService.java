/* Stand-in for JPush's JCommonService: the base of the app's push service; JPush's servers drive it, so it binds nothing here. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
