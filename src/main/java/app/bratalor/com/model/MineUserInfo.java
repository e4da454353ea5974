/*
 * Describes the user shown on a personal page by head image, nickname and an id explanation
 * string. It offers plain accessors and a toString labelled "UserInfo".
 */
package app.bratalor.com.model;

public class MineUserInfo {

    private String headImage;
    private String nickName;
    /**
     * Held as a display string, not a numeric id.
     */
    private String userIdExplain;

    public String getHeadImage() {
        return headImage;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserIdExplain() {
        return userIdExplain;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserIdExplain(String userIdExplain) {
        this.userIdExplain = userIdExplain;
    }

    /**
     * Unlike the other two fields, userIdExplain is printed without quotes, so a null value shows
     * as userIdExplain=null.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "headImage='" + headImage + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userIdExplain=" + userIdExplain +
                '}';
    }
}
