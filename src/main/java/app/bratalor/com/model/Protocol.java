/*
 * Pairs a protocolName string with a protocolUrl string; ProtocolInfo keeps a list of these. It
 * does not extend BaseModel, and its accessors store and return values unchanged.
 */
package app.bratalor.com.model;

public class Protocol {
    private String protocolName;
    private String protocolUrl;

    public String getProtocolName() {
        return protocolName;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    @Override
    public String toString() {
        return "Protocol{" +
                "protocolName='" + protocolName + '\'' +
                ", protocolUrl='" + protocolUrl + '\'' +
                '}';
    }
}
