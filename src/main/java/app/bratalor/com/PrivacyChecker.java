/*
 * Reports whether the agreement flag held in UserSession is currently true.
 */
package app.bratalor.com;

import app.bratalor.com.prefs.UserSession;

public class PrivacyChecker {

    public static boolean isPrivacyAccepted() {
        return UserSession.agreeYSAndXY.get().booleanValue();
    }
}
