/*
 * Holds the data for a new-version prompt: tip text, update and cancel button labels, a download
 * URL and an integer status. All values are stored as given, with no validation and no
 * interpretation in this class.
 */
package app.bratalor.com.model;

/**
 * 新版本提示信息
 */
public class VersionInfoModel extends BaseModel {

    private String cancelButton;

    private String downUrl;

    /**
     * A primitive int, so a status that was never set reads as 0.
     */
    private int status;

    private String tips;

    private String updateButton;

    public String getCancelButton() {
        return cancelButton;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getTips() {
        return tips;
    }

    public String getUpdateButton() {
        return updateButton;
    }

    public void setCancelButton(String cancelButton) {
        this.cancelButton = cancelButton;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setUpdateButton(String updateButton) {
        this.updateButton = updateButton;
    }

    @Override
    public String toString() {
        // The printed prefix is CheckUpdateModel rather than this class's name, so log lines for
        // these objects start with that label.
        final StringBuilder sb = new StringBuilder("CheckUpdateModel{");
        sb.append("status=").append(status);
        sb.append(", cancelButton='").append(cancelButton).append('\'');
        sb.append(", downUrl='").append(downUrl).append('\'');
        sb.append(", tips='").append(tips).append('\'');
        sb.append(", updateButton='").append(updateButton).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
