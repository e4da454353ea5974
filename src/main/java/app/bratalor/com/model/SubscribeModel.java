/*
 * Holds six strings, imgUrl, title, subTitle, goodsId, offlineCourseIcon and offlineCourseLink,
 * plus one int, goodsType. Each has a plain getter and setter with no checks, so every string is
 * null until set.
 */
package app.bratalor.com.model;

public class SubscribeModel extends BaseModel {

    private String imgUrl;
    private String title;
    private String subTitle;
    /**
     * goodsId is a String while goodsType is a primitive int, so an unset goodsType reads as 0 and
     * cannot be told apart from an explicit 0.
     */
    private String goodsId;
    private int goodsType;
    /**
     * offlineCourseIcon and offlineCourseLink are independent fields; setting one neither requires
     * nor updates the other.
     */
    private String offlineCourseIcon;
    private String offlineCourseLink;


    public String getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getOfflineCourseIcon() {
        return offlineCourseIcon;
    }

    public String getOfflineCourseLink() {
        return offlineCourseLink;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOfflineCourseIcon(String offlineCourseIcon) {
        this.offlineCourseIcon = offlineCourseIcon;
    }

    public void setOfflineCourseLink(String offlineCourseLink) {
        this.offlineCourseLink = offlineCourseLink;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Quotes every string field but prints the int goodsType without quotes, e.g. goodsType=3,
     * while unset strings show as 'null'.
     */
    @Override
    public String toString() {
        return "SubscribeModel{" +
                "imgUrl='" + imgUrl + '\'' +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", goodsType=" + goodsType +
                ", offlineCourseIcon='" + offlineCourseIcon + '\'' +
                ", offlineCourseLink='" + offlineCourseLink + '\'' +
                '}';
    }
}
