/*
 * Plain mutable pair of strings, course content and course time, with getters, setters and a
 * toString that quotes both values; unset fields print as null.
 */
package app.bratalor.com.model;

public class courseBriefText {
    private String courseContent;

    private String courseTime;

    public String getCourseContent() {
        return courseContent;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public void setCourseContent(String courseContent) {
        this.courseContent = courseContent;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("courseBriefText{");
        sb.append("courseContent='").append(courseContent).append('\'');
        sb.append(", courseTime='").append(courseTime).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
