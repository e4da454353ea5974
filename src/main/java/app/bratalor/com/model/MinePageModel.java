/*
 * Wraps one UserPersonalInfoModel object for a personal page; the field is null until set, and
 * toString prints it by delegating to that object's own toString.
 */
package app.bratalor.com.model;

public class MinePageModel extends BaseModel {
    private UserPersonalInfoModel userPersonalInfoModel;

    public UserPersonalInfoModel getUserPersonalInfoModel() {
        return userPersonalInfoModel;
    }

    public void setUserPersonalInfoModel(UserPersonalInfoModel userPersonalInfoModel) {
        this.userPersonalInfoModel = userPersonalInfoModel;
    }

    @Override
    public String toString() {
        return "MinePageModel{" +
                "userPersonalInfoModel=" + userPersonalInfoModel +
                '}';
    }
}
