package app.bratalor.com;

import app.bratalor.com.session.UserSession;

public class PrivacyChecker {

    /**
     * Unboxes the stored flag; a null value would throw NullPointerException.
     */
    public static boolean isPrivacyAccepted() {
        return UserSession.privacyAccepted.get().booleanValue();
    }
}
