/*
 * Holds the data for a course page: three tag strings, two lists and one RecommendCourseModel. The
 * two list getters create lazily: on the first call with a null field, they store a new empty
 * ArrayList and return it. A caller can therefore add items to the returned list and they stay in
 * the model. The recommend model has no such default and may come back null.
 */
package app.bratalor.com.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程页面 模型
 */
public class CoursePageModel {
    private String courseSubscribeTag;
    private String recommendCourseTag;
    private String learningCenterTag;

    private List<SubscribeModel> courseSubscribeModel;
    private List<LearningItem> learningCenterModel;
    private RecommendCourseModel recommendCourseModel;


    /**
     * This getter never returns null. If setCourseSubscribeModel(null) is called, the next get
     * replaces the null with a fresh empty list, and anything added to the earlier list is no
     * longer reachable here.
     */
    public List<SubscribeModel> getCourseSubscribeModel() {

        if (courseSubscribeModel == null) {
            courseSubscribeModel = new ArrayList<>();
        }
        return courseSubscribeModel;
    }

    public String getCourseSubscribeTag() {
        return courseSubscribeTag;
    }

    /**
     * Uses the same lazy rule as getCourseSubscribeModel: the first call on a null field stores an
     * empty list, so later calls return that same list object.
     */
    public List<LearningItem> getLearningCenterModel() {
        if (learningCenterModel == null) {
            learningCenterModel = new ArrayList<>();
        }
        return learningCenterModel;
    }

    public String getLearningCenterTag() {
        return learningCenterTag;
    }

    /**
     * There is no default here, so callers must handle null when the response had no
     * recommendation block.
     */
    public RecommendCourseModel getRecommendCourseModel() {
        return recommendCourseModel;
    }

    public String getRecommendCourseTag() {
        return recommendCourseTag;
    }

    public void setCourseSubscribeModel(List<SubscribeModel> courseSubscribeModel) {
        this.courseSubscribeModel = courseSubscribeModel;
    }

    public void setCourseSubscribeTag(String courseSubscribeTag) {
        this.courseSubscribeTag = courseSubscribeTag;
    }

    public void setLearningCenterModel(List<LearningItem> learningCenterModel) {
        this.learningCenterModel = learningCenterModel;
    }

    public void setLearningCenterTag(String learningCenterTag) {
        this.learningCenterTag = learningCenterTag;
    }

    public void setRecommendCourseModel(RecommendCourseModel recommendCourseModel) {
        this.recommendCourseModel = recommendCourseModel;
    }

    public void setRecommendCourseTag(String recommendCourseTag) {
        this.recommendCourseTag = recommendCourseTag;
    }

    @Override
    public String toString() {
        // Reads the fields directly instead of through the lazy getters. A list that was never set
        // and never read therefore prints as null rather than [].
        return "CoursePageModel{" +
                "courseSubscribeTag='" + courseSubscribeTag + '\'' +
                ", recommendCourseTag='" + recommendCourseTag + '\'' +
                ", learningCenterTag='" + learningCenterTag + '\'' +
                ", courseSubscribeModel=" + courseSubscribeModel +
                ", learningCenterModel=" + learningCenterModel +
                ", recommendCourseModel=" + recommendCourseModel +
                '}';
    }
}
