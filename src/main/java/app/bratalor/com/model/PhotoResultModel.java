/*
 * Holds four independent strings, url, originalUrl, imageKey and img, each with a plain getter and
 * setter. Nothing links or validates them, and any of them may be null.
 */
package app.bratalor.com.model;

public class PhotoResultModel extends BaseModel {
    private String url;

    private String originalUrl;
    private String imageKey;
    private String img;


    public String getImageKey() {
        return imageKey;
    }

    public String getImg() {
        return img;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Prints the fields in declaration order, each in single quotes, so an unset value appears as
     * 'null'.
     */
    @Override
    public String toString() {
        return "PhotoResultModel{" +
                "url='" + url + '\'' +
                ", originalUrl='" + originalUrl + '\'' +
                ", imageKey='" + imageKey + '\'' +
                ", img='" + img + '\'' +
                '}';
    }
}
