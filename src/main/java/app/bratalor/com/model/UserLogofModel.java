/*
 * Carries the three strings for the logout dialog: button label, body text and title. It is a
 * plain mutable holder with getters and setters, no checks, and null for any field never set.
 */
package app.bratalor.com.model;

public class UserLogofModel {
    private String buttonExplain;//###登出Dialog按钮
    private String contentExplain;//###登出Dialog文字内容
    private String titleExplain;//###登出Dialog标题

    public String getButtonExplain() {
        return buttonExplain;
    }

    public String getContentExplain() {
        return contentExplain;
    }

    public String getTitleExplain() {
        return titleExplain;
    }

    public void setButtonExplain(String buttonExplain) {
        this.buttonExplain = buttonExplain;
    }

    public void setContentExplain(String contentExplain) {
        this.contentExplain = contentExplain;
    }

    public void setTitleExplain(String titleExplain) {
        this.titleExplain = titleExplain;
    }
}
