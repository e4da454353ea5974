/*
 * Holds the common fields sent as generalConfigInfo inside each ReqParam, whose constructor fills
 * all four from the system, the app and a fixed type.
 */
package app.bratalor.com.net.report;

/**
 * 公用参数
 */
public class CommData {

    private String pid;
    private int type;
    private String version;
    private String systemVersion;
    public String getPid() {
        return pid;
    }

    public int getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    /**
     * String fields are wrapped in single quotes and type is not, so an unset pid prints as
     * pid='null'.
     */
    @Override
    public String toString() {
        return "CommData{" +
                "pid='" + pid + '\'' +
                ", type=" + type +
                ", version='" + version + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                '}';
    }
}
