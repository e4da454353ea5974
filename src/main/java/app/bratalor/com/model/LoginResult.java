/*
 * Holds the identifiers for a signed-in user: a string id and a numeric long id. Plain setters
 * fill them, plain getters read them, and toString prints both.
 */
package app.bratalor.com.model;

public class LoginResult extends BaseModel {

    private String xeUserId;
    /**
     * A primitive long, so it reads 0 until setAppUserId is called and can never be null.
     */
    private long appUserId;

    public long getAppUserId() {
        return appUserId;
    }

    public String getXeUserId() {
        return xeUserId;
    }

    public void setAppUserId(long appUserId) {
        this.appUserId = appUserId;
    }

    public void setXeUserId(String xeUserId) {
        this.xeUserId = xeUserId;
    }

    @Override
    public String toString() {
        return "LoginResult{" +
                "xeUserId='" + xeUserId + '\'' +
                ", appUserId=" + appUserId +
                '}';
    }
}
