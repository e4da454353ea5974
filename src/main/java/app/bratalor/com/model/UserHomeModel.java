/*
 * Holds six strings, headImage, nickName, userIdExplain, userDays, dailyMessage and
 * dailyMessageData, with plain accessors that store and return values unchanged. All of them are
 * kept as text, including userDays, so nothing here parses any number it may carry.
 */
package app.bratalor.com.model;

public class UserHomeModel extends BaseModel {

    private String headImage;
    private String nickName;
    private String userIdExplain;
    private String userDays;
    /**
     * dailyMessage and dailyMessageData are separate fields, and nothing in this class ties one to
     * the other.
     */
    private String dailyMessage;
    private String dailyMessageData;

    public String getDailyMessage() {
        return dailyMessage;
    }

    public String getDailyMessageData() {
        return dailyMessageData;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserDays() {
        return userDays;
    }

    public String getUserIdExplain() {
        return userIdExplain;
    }

    public void setDailyMessage(String dailyMessage) {
        this.dailyMessage = dailyMessage;
    }

    public void setDailyMessageData(String dailyMessageData) {
        this.dailyMessageData = dailyMessageData;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserDays(String userDays) {
        this.userDays = userDays;
    }

    public void setUserIdExplain(String userIdExplain) {
        this.userIdExplain = userIdExplain;
    }

    /**
     * Prints the fields in declaration order, each quoted, so unset fields show as 'null'.
     */
    @Override
    public String toString() {
        return "UserHomeModel{" +
                "headImage='" + headImage + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userIdExplain='" + userIdExplain + '\'' +
                ", userDays='" + userDays + '\'' +
                ", dailyMessage='" + dailyMessage + '\'' +
                ", dailyMessageData='" + dailyMessageData + '\'' +
                '}';
    }
}
