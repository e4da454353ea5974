/*
 * Holds five strings for one detail entry: a title, content, an avatar image URL, a main image URL
 * and a nickname. Each has a plain getter and setter, and there are no defaults, so unset values
 * are null. It extends BaseModel and implements no serialization of its own.
 */
package app.bratalor.com.model;

public class FindDetailModel extends  BaseModel{
    private String  content;
    private String  headImgUrl;
    private String  imgUrl;
    private String  nickName;
    private String  title;

    public String getContent() {
        return content;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints title first, although it is declared last, and then the rest in declaration
        // order. Unset values appear as 'null'.
        return "FindDetailModel{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", nickName='" + nickName + '\'' +
                '}';
    }
}
