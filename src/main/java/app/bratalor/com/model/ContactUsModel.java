/*
 * Holds thirteen strings for a contact-us screen, each behind a plain getter and setter, plus a
 * toString that prints them all. Several names pair a value with a matching Desc field, such as
 * contactNumber with contactNumberDesc, shopAdress with shopAdressDesc and shopPhone with
 * shopPhoneDesc. The class does not link the two halves of a pair, so each must be set on its own.
 * It does not extend BaseModel and is not Parcelable.
 */
package app.bratalor.com.model;

public class ContactUsModel {
    private String contactNumberDesc;
    private String callDesc;
    private String shopDesc;
    private String shopAdress;
    /**
     * contactNumber and shopPhone are kept as plain strings with no format check, so any dialling
     * code receives exactly what was stored, including null.
     */
    private String contactNumber;
    /**
     * shopImg is only stored here. It is never loaded or validated, so a bad value only shows up
     * where it is displayed.
     */
    private String shopImg;
    private String shopPhone;
    private String contactUsDesc;
    private String cancelCallDesc;
    private String doCallDesc;
    private String shopAdressDesc;
    private String shopPhoneDesc;
    private String onlineServiceDesc;

    /**
     * Getters are in alphabetical order and return the stored reference unchanged; an unset field
     * comes back as null, not as an empty string.
     */
    public String getCallDesc() {
        return callDesc;
    }

    public String getCancelCallDesc() {
        return cancelCallDesc;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContactNumberDesc() {
        return contactNumberDesc;
    }

    public String getContactUsDesc() {
        return contactUsDesc;
    }

    public String getDoCallDesc() {
        return doCallDesc;
    }

    public String getOnlineServiceDesc() {
        return onlineServiceDesc;
    }

    public String getShopAdress() {
        return shopAdress;
    }

    public String getShopAdressDesc() {
        return shopAdressDesc;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public String getShopPhoneDesc() {
        return shopPhoneDesc;
    }

    /**
     * Setters replace the field without any check, so setting null clears a value that was set
     * before.
     */
    public void setCallDesc(String callDesc) {
        this.callDesc = callDesc;
    }

    public void setCancelCallDesc(String cancelCallDesc) {
        this.cancelCallDesc = cancelCallDesc;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setContactNumberDesc(String contactNumberDesc) {
        this.contactNumberDesc = contactNumberDesc;
    }

    public void setContactUsDesc(String contactUsDesc) {
        this.contactUsDesc = contactUsDesc;
    }

    public void setDoCallDesc(String doCallDesc) {
        this.doCallDesc = doCallDesc;
    }

    public void setOnlineServiceDesc(String onlineServiceDesc) {
        this.onlineServiceDesc = onlineServiceDesc;
    }

    public void setShopAdress(String shopAdress) {
        this.shopAdress = shopAdress;
    }

    public void setShopAdressDesc(String shopAdressDesc) {
        this.shopAdressDesc = shopAdressDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public void setShopPhoneDesc(String shopPhoneDesc) {
        this.shopPhoneDesc = shopPhoneDesc;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, each in single quotes, with unset values shown
        // as 'null'. Because contactNumber and shopPhone are included, any log of this output also
        // contains those numbers.
        return "ContactUsModel{" +
                "contactNumberDesc='" + contactNumberDesc + '\'' +
                ", callDesc='" + callDesc + '\'' +
                ", shopDesc='" + shopDesc + '\'' +
                ", shopAdress='" + shopAdress + '\'' +
                ", contactNumber='" + contactNumber + '\'' +
                ", shopImg='" + shopImg + '\'' +
                ", shopPhone='" + shopPhone + '\'' +
                ", contactUsDesc='" + contactUsDesc + '\'' +
                ", cancelCallDesc='" + cancelCallDesc + '\'' +
                ", doCallDesc='" + doCallDesc + '\'' +
                ", shopAdressDesc='" + shopAdressDesc + '\'' +
                ", shopPhoneDesc='" + shopPhoneDesc + '\'' +
                ", onlineServiceDesc='" + onlineServiceDesc + '\'' +
                '}';
    }
}
