/*
 * Groups a content string, a protocolText string and a list of Protocol entries, all set and read
 * through plain accessors.
 */
package app.bratalor.com.model;

import java.util.List;

public class ProtocolInfo {
    private String content;
    private List<Protocol> protocolList;
    private String protocolText;

    public String getContent() {
        return content;
    }

    /**
     * Unlike the list getters in PetInfo or PetHotType, this returns the field as it is, so it is
     * null until setProtocolList runs and callers must check before iterating.
     */
    public List<Protocol> getProtocolList() {
        return protocolList;
    }

    public String getProtocolText() {
        return protocolText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setProtocolList(List<Protocol> protocolList) {
        this.protocolList = protocolList;
    }

    public void setProtocolText(String protocolText) {
        this.protocolText = protocolText;
    }

    /**
     * Prints protocolText before protocolList rather than in declaration order, and each Protocol
     * appears through its own toString.
     */
    @Override
    public String toString() {
        return "ProtocolInfo{" +
                "content='" + content + '\'' +
                ", protocolText='" + protocolText + '\'' +
                ", protocolList=" + protocolList +
                '}';
    }
}
