/*
 * Holds eight strings, title, briefTex, imgUrl, courseTitle, courseType, courseTypeDesc,
 * courseBriefTex and goodsId, plus a list of courseBriefText items. The single string
 * courseBriefTex and the list courseBriefTexs are separate fields, and nothing keeps them in step.
 * Only the list is created on demand, so every string getter returns null until its setter runs.
 */
package app.bratalor.com.model;

import java.util.ArrayList;
import java.util.List;

public class RecommendCourseModel extends BaseModel {

    private String title;
    private String briefTex;
    private String imgUrl;
    private String courseTitle;
    private String courseType;
    private String courseTypeDesc;
    private String courseBriefTex;
    private String goodsId;

    /**
     * The element type is written courseBriefText in lower case; this plural list field is
     * distinct from the String field courseBriefTex above.
     */
    private List<courseBriefText> courseBriefTexs;

    public String getBriefTex() {
        return briefTex;
    }

    public String getCourseBriefTex() {
        return courseBriefTex;
    }

    public List<courseBriefText> getCourseBriefTexs() {
        // The created empty list is stored in the field, so callers get a live list that is never
        // null, and items they add are kept in this object.
        if(courseBriefTexs == null){
            courseBriefTexs = new ArrayList<>();
        }
        return courseBriefTexs;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getCourseTypeDesc() {
        return courseTypeDesc;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setBriefTex(String briefTex) {
        this.briefTex = briefTex;
    }

    public void setCourseBriefTex(String courseBriefTex) {
        this.courseBriefTex = courseBriefTex;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through
     * getCourseBriefTexs; passing null only resets the list to empty on the next read.
     */
    public void setCourseBriefTexs(List<courseBriefText> courseBriefTexs) {
        this.courseBriefTexs = courseBriefTexs;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setCourseTypeDesc(String courseTypeDesc) {
        this.courseTypeDesc = courseTypeDesc;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Wraps the list in single quotes like a string, e.g. courseBriefTexs='[]' for an empty list,
     * and prints 'null' when no list was set and the getter never ran.
     */
    @Override
    public String toString() {
        return "RecommendCourseModel{" +
                "title='" + title + '\'' +
                ", briefTex='" + briefTex + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", courseTitle='" + courseTitle + '\'' +
                ", courseType='" + courseType + '\'' +
                ", courseTypeDesc='" + courseTypeDesc + '\'' +
                ", courseBriefTex='" + courseBriefTex + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", courseBriefTexs='" + courseBriefTexs + '\'' +
                '}';
    }
}
