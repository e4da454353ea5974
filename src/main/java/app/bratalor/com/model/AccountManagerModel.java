/*
 * Carries nine strings for an account-management screen and can be sent through a Parcel.
 * writeToParcel writes the strings in a fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR is the hook Android uses to rebuild instances and arrays from a Parcel.
 * BaseModel declares no fields, so the superclass adds nothing to the parcel.
 */
package app.bratalor.com.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountManagerModel  extends BaseModel implements Parcelable {
    private String generateCodeExplain;
    private String authExplain;
    private String accountManageExplain;
    private String generateCodeRetryExplain;
    private String inputCodeExplain;
    private String logofAccountExplain;
    private String logoutExplain;
    private String mobile;
    private String mobileExplain;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Swapping two lines here, or
     * adding a field on only one side, would shift every later value into the wrong field, with no
     * error raised. This is the only constructor, so there is no no-argument way to build one in
     * this class.
     */
    protected AccountManagerModel(Parcel in) {
        generateCodeExplain = in.readString();
        authExplain = in.readString();
        accountManageExplain = in.readString();
        generateCodeRetryExplain = in.readString();
        inputCodeExplain = in.readString();
        logofAccountExplain = in.readString();
        logoutExplain = in.readString();
        mobile = in.readString();
        mobileExplain = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one object. newArray only allocates the array, so
     * newArray(3) returns three null slots for the framework to fill.
     */
    public static final Creator<AccountManagerModel> CREATOR = new Creator<AccountManagerModel>() {
        @Override
        public AccountManagerModel createFromParcel(Parcel in) {
            return new AccountManagerModel(in);
        }

        @Override
        public AccountManagerModel[] newArray(int size) {
            return new AccountManagerModel[size];
        }
    };

    public String getAccountManageExplain() {
        return accountManageExplain;
    }

    public String getAuthExplain() {
        return authExplain;
    }

    public String getGenerateCodeExplain() {
        return generateCodeExplain;
    }

    public String getGenerateCodeRetryExplain() {
        return generateCodeRetryExplain;
    }

    public String getInputCodeExplain() {
        return inputCodeExplain;
    }

    public String getLogofAccountExplain() {
        return logofAccountExplain;
    }

    public String getLogoutExplain() {
        return logoutExplain;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileExplain() {
        return mobileExplain;
    }

    public void setAccountManageExplain(String accountManageExplain) {
        this.accountManageExplain = accountManageExplain;
    }

    public void setAuthExplain(String authExplain) {
        this.authExplain = authExplain;
    }

    public void setGenerateCodeExplain(String generateCodeExplain) {
        this.generateCodeExplain = generateCodeExplain;
    }

    public void setGenerateCodeRetryExplain(String generateCodeRetryExplain) {
        this.generateCodeRetryExplain = generateCodeRetryExplain;
    }

    public void setInputCodeExplain(String inputCodeExplain) {
        this.inputCodeExplain = inputCodeExplain;
    }

    public void setLogofAccountExplain(String logofAccountExplain) {
        this.logofAccountExplain = logofAccountExplain;
    }

    public void setLogoutExplain(String logoutExplain) {
        this.logoutExplain = logoutExplain;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileExplain(String mobileExplain) {
        this.mobileExplain = mobileExplain;
    }

    /**
     * Lists the nine fields in declaration order, and null values print as 'null'. mobile is
     * included, so anything that logs this output also records the stored number.
     */
    @Override
    public String toString() {
        return "AccountManagerModel{" +
                "generateCodeExplain='" + generateCodeExplain + '\'' +
                ", authExplain='" + authExplain + '\'' +
                ", accountManageExplain='" + accountManageExplain + '\'' +
                ", generateCodeRetryExplain='" + generateCodeRetryExplain + '\'' +
                ", inputCodeExplain='" + inputCodeExplain + '\'' +
                ", logofAccountExplain='" + logofAccountExplain + '\'' +
                ", logoutExplain='" + logoutExplain + '\'' +
                ", mobile='" + mobile + '\'' +
                ", mobileExplain='" + mobileExplain + '\'' +
                '}';
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used, and the write order must stay aligned with the Parcel
     * constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(generateCodeExplain);
        dest.writeString(authExplain);
        dest.writeString(accountManageExplain);
        dest.writeString(generateCodeRetryExplain);
        dest.writeString(inputCodeExplain);
        dest.writeString(logofAccountExplain);
        dest.writeString(logoutExplain);
        dest.writeString(mobile);
        dest.writeString(mobileExplain);
    }
}
