/*
 * Stores four strings, logoIcon, onlineServiceDesc, qRCodeImg and codeScanningPrompt, each read
 * and written only through plain getters and setters that store and return values unchanged.
 * Nothing validates them, and unlike most classes in this package it does not extend BaseModel, so
 * every field is null until its setter runs.
 */
package app.bratalor.com.model;

public class OnlineServiceModel {

    private String logoIcon;
    private String onlineServiceDesc;
    private String qRCodeImg;
    private String codeScanningPrompt;

    public String getCodeScanningPrompt() {
        return codeScanningPrompt;
    }

    public String getLogoIcon() {
        return logoIcon;
    }

    public String getOnlineServiceDesc() {
        return onlineServiceDesc;
    }

    /**
     * The accessors keep the field's spelling exactly, so they are getqRCodeImg and setqRCodeImg
     * rather than a capitalised form.
     */
    public String getqRCodeImg() {
        return qRCodeImg;
    }

    public void setCodeScanningPrompt(String codeScanningPrompt) {
        this.codeScanningPrompt = codeScanningPrompt;
    }

    public void setLogoIcon(String logoIcon) {
        this.logoIcon = logoIcon;
    }

    public void setOnlineServiceDesc(String onlineServiceDesc) {
        this.onlineServiceDesc = onlineServiceDesc;
    }

    public void setqRCodeImg(String qRCodeImg) {
        this.qRCodeImg = qRCodeImg;
    }

    @Override
    public String toString() {
        return "OnlineServiceModel{" +
                "logoIcon='" + logoIcon + '\'' +
                ", onlineServiceDesc='" + onlineServiceDesc + '\'' +
                ", qRCodeImg='" + qRCodeImg + '\'' +
                ", codeScanningPrompt='" + codeScanningPrompt + '\'' +
                '}';
    }
}
