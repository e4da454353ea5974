/*
 * Holds one schedule entry: an int courseType plus nine strings, courseTag, courseProgress,
 * courseTime, courseTitle, briefText, courseLink, courseId, urlLink and backGroundImgUrl.
 * SchedulePageModel groups lists of these under string keys. All accessors store and return values
 * unchanged, and nothing validates them.
 */
package app.bratalor.com.model;

public class ScheduleModel extends BaseModel{

    /**
     * courseType is a primitive int, so an entry whose type was never set reads as 0; nothing in
     * this class interprets the number.
     */
    private int courseType;
    private String courseTag;
    private String courseProgress;
    private String courseTime;
    private String courseTitle;
    private String briefText;
    /**
     * courseLink and urlLink are separate link strings, and no rule here ties one to the other or
     * chooses between them.
     */
    private String courseLink;
    /**
     * courseId is a String, unlike the long ids in PetInfo and PictureModel, so it can hold any
     * text, including an empty string.
     */
    private String courseId;
    private String urlLink;
    private String backGroundImgUrl;




    public String getBackGroundImgUrl() {
        return backGroundImgUrl;
    }

    public String getBriefText() {
        return briefText;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseLink() {
        return courseLink;
    }

    public String getCourseProgress() {
        return courseProgress;
    }

    public String getCourseTag() {
        return courseTag;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public int getCourseType() {
        return courseType;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public void setBackGroundImgUrl(String backGroundImgUrl) {
        this.backGroundImgUrl = backGroundImgUrl;
    }

    public void setBriefText(String briefText) {
        this.briefText = briefText;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseLink(String courseLink) {
        this.courseLink = courseLink;
    }

    public void setCourseProgress(String courseProgress) {
        this.courseProgress = courseProgress;
    }

    public void setCourseTag(String courseTag) {
        this.courseTag = courseTag;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }

    /**
     * Quotes the int courseType as well, e.g. 2 prints as courseType='2', and lists every field in
     * declaration order.
     */
    @Override
    public String toString() {
        return "ScheduleModel{" +
                "courseType='" + courseType + '\'' +
                ", courseTag='" + courseTag + '\'' +
                ", courseProgress='" + courseProgress + '\'' +
                ", courseTime='" + courseTime + '\'' +
                ", courseTitle='" + courseTitle + '\'' +
                ", briefText='" + briefText + '\'' +
                ", courseLink='" + courseLink + '\'' +
                ", courseId='" + courseId + '\'' +
                ", urlLink='" + urlLink + '\'' +
                ", backGroundImgUrl='" + backGroundImgUrl + '\'' +
                '}';
    }
}
