/*
 * Holds one user's profile as plain mutable data: birthday, email, head image, name and sex as
 * strings, each with a companion string field carrying the Title suffix, plus a numeric user id.
 * Every getter and setter passes values straight through with no checks, so any value, null
 * included, is stored as given, and toString renders all eleven fields for logging.
 */
package app.bratalor.com.model;

public class UserInfo extends BaseModel {

    private String birthday;

    private String birthdayTitle;

    private String email;

    private String emailTitle;

    private String headImage;

    private String headImageTitle;

    private String name;

    private String nameTitle;

    private String sex;

    private String sexTitle;

    /**
     * A primitive long, so an instance whose id was never set reports 0 rather than null.
     */
    private long userId;

    public String getBirthday() {
        return birthday;
    }

    public String getBirthdayTitle() {
        return birthdayTitle;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailTitle() {
        return emailTitle;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getHeadImageTitle() {
        return headImageTitle;
    }

    public String getName() {
        return name;
    }

    public String getNameTitle() {
        return nameTitle;
    }

    public String getSex() {
        return sex;
    }

    public String getSexTitle() {
        return sexTitle;
    }

    public long getUserId() {
        return userId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBirthdayTitle(String birthdayTitle) {
        this.birthdayTitle = birthdayTitle;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailTitle(String emailTitle) {
        this.emailTitle = emailTitle;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setHeadImageTitle(String headImageTitle) {
        this.headImageTitle = headImageTitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameTitle(String nameTitle) {
        this.nameTitle = nameTitle;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSexTitle(String sexTitle) {
        this.sexTitle = sexTitle;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Appends the fields in declaration order; StringBuilder.append writes a null field as the
        // text null, so unset strings show as 'null' inside the quotes.
        StringBuilder sb = new StringBuilder();
        sb.append("UserInfo{");
        sb.append("birthday='").append(birthday).append('\'');
        sb.append(", birthdayTitle='").append(birthdayTitle).append('\'');
        sb.append(", email='").append(email).append('\'');
        sb.append(", emailTitle='").append(emailTitle).append('\'');
        sb.append(", headImage='").append(headImage).append('\'');
        sb.append(", headImageTitle='").append(headImageTitle).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", nameTitle='").append(nameTitle).append('\'');
        sb.append(", sex='").append(sex).append('\'');
        sb.append(", sexTitle='").append(sexTitle).append('\'');
        // userId is quoted like the strings even though it is a long, so an id of 42 prints as
        // userId='42'.
        sb.append(", userId='").append(userId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
