/*
 * Carries the texts shown during a mobile verification-code check: agreement and confirmation
 * wording, a list of tip lines, an important note and a tip image. It implements Parcelable so it
 * can travel between Android components. The Parcel constructor and writeToParcel must handle the
 * five fields in the same order, and CREATOR links the two so the platform can rebuild instances.
 */
package app.bratalor.com.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MobileVerifyCodeInspectModel extends BaseModel implements Parcelable {

    private String agreementReadExplain;
    private String confirmLogofExplain;
    /**
     * May be null; writeStringList and createStringArrayList carry a null list through a Parcel as
     * null.
     */
    private List<String> contentTips;
    //重要说明
    private String importantExplain;
    private String importantTipsImg;

    /**
     * This is the only constructor, so the class has no implicit no-argument one. Instances come
     * from CREATOR or from code that can reach a protected constructor. The reads mirror
     * writeToParcel step for step; swapping two of them would put, for example, the confirmation
     * text into agreementReadExplain.
     */
    protected MobileVerifyCodeInspectModel(Parcel in) {
        agreementReadExplain = in.readString();
        confirmLogofExplain = in.readString();
        contentTips = in.createStringArrayList();
        importantExplain = in.readString();
        importantTipsImg = in.readString();
    }

    /**
     * Required by the Parcelable contract. The platform calls createFromParcel to rebuild one
     * object and newArray to allocate a typed array of the given size.
     */
    public static final Creator<MobileVerifyCodeInspectModel> CREATOR = new Creator<MobileVerifyCodeInspectModel>() {
        @Override
        public MobileVerifyCodeInspectModel createFromParcel(Parcel in) {
            return new MobileVerifyCodeInspectModel(in);
        }

        @Override
        public MobileVerifyCodeInspectModel[] newArray(int size) {
            return new MobileVerifyCodeInspectModel[size];
        }
    };

    public String getAgreementReadExplain() {
        return agreementReadExplain;
    }

    public String getConfirmLogofExplain() {
        return confirmLogofExplain;
    }

    public List<String> getContentTips() {
        return contentTips;
    }

    public String getImportantExplain() {
        return importantExplain;
    }

    public String getImportantTipsImg() {
        return importantTipsImg;
    }

    public void setAgreementReadExplain(String agreementReadExplain) {
        this.agreementReadExplain = agreementReadExplain;
    }

    public void setConfirmLogofExplain(String confirmLogofExplain) {
        this.confirmLogofExplain = confirmLogofExplain;
    }

    public void setContentTips(List<String> contentTips) {
        this.contentTips = contentTips;
    }

    public void setImportantExplain(String importantExplain) {
        this.importantExplain = importantExplain;
    }

    public void setImportantTipsImg(String importantTipsImg) {
        this.importantTipsImg = importantTipsImg;
    }


    @Override
    public String toString() {
        return "MobileVerifyCodeInspectModel{" +
                "agreementReadExplain='" + agreementReadExplain + '\'' +
                ", confirmLogofExplain='" + confirmLogofExplain + '\'' +
                ", contentTips='" + contentTips + '\'' +
                ", importantExplain='" + importantExplain + '\'' +
                ", importantTipsImg='" + importantTipsImg + '\'' +
                '}';
    }

    /**
     * Write order is the wire format. It must stay agreementReadExplain, confirmLogofExplain,
     * contentTips, importantExplain, importantTipsImg to match the constructor, and a new field
     * has to be added at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(agreementReadExplain);
        dest.writeString(confirmLogofExplain);
        dest.writeStringList(contentTips);
        dest.writeString(importantExplain);
        dest.writeString(importantTipsImg);
    }

    /**
     * Returns 0 because the object holds only strings and a string list, with no file descriptors
     * to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
