/*
 * Holds three strings, appToken and a pair named xeTokenKey and xeTokenValue. It does not extend
 * BaseModel, and its accessors store and return values with no checks.
 */
package app.bratalor.com.model;

public class UserAuthInfo {

    private String appToken;
    /**
     * The key and the value are set separately, so nothing here keeps them in step, and a caller
     * can set one and leave the other null.
     */
    private String xeTokenKey;
    private String xeTokenValue;


    public String getAppToken() {
        return appToken;
    }

    public String getXeTokenKey() {
        return xeTokenKey;
    }

    public String getXeTokenValue() {
        return xeTokenValue;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setXeTokenKey(String xeTokenKey) {
        this.xeTokenKey = xeTokenKey;
    }

    public void setXeTokenValue(String xeTokenValue) {
        this.xeTokenValue = xeTokenValue;
    }

    /**
     * Prints the three fields in declaration order, each in single quotes.
     */
    @Override
    public String toString() {
        return "UserAuthInfo{" +
                "appToken='" + appToken + '\'' +
                ", xeTokenKey='" + xeTokenKey + '\'' +
                ", xeTokenValue='" + xeTokenValue + '\'' +
                '}';
    }
}
