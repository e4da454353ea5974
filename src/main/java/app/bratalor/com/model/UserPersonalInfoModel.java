/*
 * Groups a user's own info and a list of pet info, each with an accompanying explain string, into
 * one mutable holder. Getters and setters pass values straight through, except the pet list
 * getter, which creates an empty list when none is set.
 */
package app.bratalor.com.model;

import java.util.ArrayList;
import java.util.List;

public class UserPersonalInfoModel {

    private String userInfoExplain;

    private String userPetInfoExplain;

    private MineUserInfo userInfo;

    private List<MinePetInfo> userPetInfo;

    public String getUserInfoExplain() {
        return userInfoExplain;
    }

    public MineUserInfo getUserInfo() {
        return userInfo;
    }

    public List<MinePetInfo> getUserPetInfo() {
        // A null list is replaced by a new empty ArrayList and kept, so callers can iterate or add
        // without a null check; setUserPetInfo(null) brings this back into play.
        if (userPetInfo ==null){
            userPetInfo = new ArrayList<>();
        }
        return userPetInfo;
    }

    public String getUserPetInfoExplain() {
        return userPetInfoExplain;
    }

    public void setUserInfo(MineUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserInfoExplain(String userInfoExplain) {
        this.userInfoExplain = userInfoExplain;
    }

    public void setUserPetInfo(List<MinePetInfo> userPetInfo) {
        this.userPetInfo = userPetInfo;
    }

    public void setUserPetInfoExplain(String userPetInfoExplain) {
        this.userPetInfoExplain = userPetInfoExplain;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserPersonalInfoModel{");
        sb.append("userInfoExplain=").append(userInfoExplain);
        sb.append("userPetInfoExplain=").append(userPetInfoExplain);
        sb.append("userInfo=").append(userInfo);
        // Reads the field directly instead of calling the getter, so an unset list prints as null
        // and no empty list is created.
        sb.append(", userPetInfo=").append(userPetInfo);
        sb.append('}');
        return sb.toString();
    }


}
