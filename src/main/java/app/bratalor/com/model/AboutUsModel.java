/*
 * Holds fifteen strings for an about-us screen, each behind a plain getter and setter, plus a
 * toString that prints them all. Nothing here validates or fills in defaults: each field stays
 * null until its setter runs, and each getter returns whatever was stored last. Unlike
 * AccountManagerModel, it does not extend BaseModel or implement Parcelable, so it cannot be put
 * into an Intent or Bundle as a Parcelable.
 */
package app.bratalor.com.model;

public class AboutUsModel {
    /**
     * toString prints the fields in this declaration order, not in the alphabetical order used by
     * the accessors below.
     */
    private String versionDesc;
    private String newVersionUpdateDesc;
    private String privacyPolicy;
    private String userAgreement;
    /**
     * agreementUrl and privacyPolicyUrl are kept as raw strings and never parsed here, so a
     * malformed address only shows up where it is opened.
     */
    private String agreementUrl;
    private String privacyPolicyUrl;
    private String latestVersionDesc;
    private String checkVersionDesc;
    private String newVersionDesc;
    private String newVersionCancelDesc;
    private String aboutUsDesc;
    private String aboutBratalor;
    private String goodEvaluationDesc;
    private String gotItDesc;
    private String logoIcon;

    /**
     * Getters return the stored value unchanged, including null, so any code that shows these
     * texts must handle a missing value itself.
     */
    public String getAboutBratalor() {
        return aboutBratalor;
    }

    public String getAboutUsDesc() {
        return aboutUsDesc;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public String getCheckVersionDesc() {
        return checkVersionDesc;
    }

    public String getGoodEvaluationDesc() {
        return goodEvaluationDesc;
    }

    public String getGotItDesc() {
        return gotItDesc;
    }

    public String getLatestVersionDesc() {
        return latestVersionDesc;
    }

    public String getLogoIcon() {
        return logoIcon;
    }

    public String getNewVersionCancelDesc() {
        return newVersionCancelDesc;
    }

    public String getNewVersionDesc() {
        return newVersionDesc;
    }

    public String getNewVersionUpdateDesc() {
        return newVersionUpdateDesc;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    /**
     * Setters overwrite the field without checks: passing null clears it, and an empty string is
     * stored as given.
     */
    public void setAboutBratalor(String aboutBratalor) {
        this.aboutBratalor = aboutBratalor;
    }

    public void setAboutUsDesc(String aboutUsDesc) {
        this.aboutUsDesc = aboutUsDesc;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public void setCheckVersionDesc(String checkVersionDesc) {
        this.checkVersionDesc = checkVersionDesc;
    }

    public void setGoodEvaluationDesc(String goodEvaluationDesc) {
        this.goodEvaluationDesc = goodEvaluationDesc;
    }

    public void setGotItDesc(String gotItDesc) {
        this.gotItDesc = gotItDesc;
    }

    public void setLatestVersionDesc(String latestVersionDesc) {
        this.latestVersionDesc = latestVersionDesc;
    }

    public void setLogoIcon(String logoIcon) {
        this.logoIcon = logoIcon;
    }

    public void setNewVersionCancelDesc(String newVersionCancelDesc) {
        this.newVersionCancelDesc = newVersionCancelDesc;
    }

    public void setNewVersionDesc(String newVersionDesc) {
        this.newVersionDesc = newVersionDesc;
    }

    public void setNewVersionUpdateDesc(String newVersionUpdateDesc) {
        this.newVersionUpdateDesc = newVersionUpdateDesc;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    @Override
    public String toString() {
        // Builds one line with every value in single quotes. An unset field prints as
        // versionDesc='null', so the output cannot tell a null from the literal text null.
        return "AboutUsModel{" +
                "versionDesc='" + versionDesc + '\'' +
                ", newVersionUpdateDesc='" + newVersionUpdateDesc + '\'' +
                ", privacyPolicy='" + privacyPolicy + '\'' +
                ", userAgreement='" + userAgreement + '\'' +
                ", agreementUrl='" + agreementUrl + '\'' +
                ", privacyPolicyUrl='" + privacyPolicyUrl + '\'' +
                ", latestVersionDesc='" + latestVersionDesc + '\'' +
                ", checkVersionDesc='" + checkVersionDesc + '\'' +
                ", newVersionDesc='" + newVersionDesc + '\'' +
                ", newVersionCancelDesc='" + newVersionCancelDesc + '\'' +
                ", aboutUsDesc='" + aboutUsDesc + '\'' +
                ", aboutBratalor='" + aboutBratalor + '\'' +
                ", goodEvaluationDesc='" + goodEvaluationDesc + '\'' +
                ", gotItDesc='" + gotItDesc + '\'' +
                ", logoIcon='" + logoIcon + '\'' +
                '}';
    }
}
