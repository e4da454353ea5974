/*
 * Subclasses the JPush common service without adding or overriding any behaviour.
 */
package app.bratalor.com.receiver;

import cn.jpush.android.service.JCommonService;

public class UserService extends JCommonService {

}
