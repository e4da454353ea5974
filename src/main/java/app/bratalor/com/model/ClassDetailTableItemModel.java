/*
 * Holds four strings for one timetable entry: count, date, title and type. Each has a plain getter
 * and setter, and nothing is converted or given a default.
 */
package app.bratalor.com.model;

/**
 * 课表的模型
 */
public class ClassDetailTableItemModel extends BaseModel{
    /**
     * classCount is stored as text, so any arithmetic must first parse it and handle null or
     * non-numeric values.
     */
    private String classCount;
    private String classDate;// 上课时间
    private String classTitle;
    private String classType;

    public String getClassCount() {
        return classCount;
    }

    public String getClassDate() {
        return classDate;
    }

    public String getClassTitle() {
        return classTitle;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassCount(String classCount) {
        this.classCount = classCount;
    }

    public void setClassDate(String classDate) {
        this.classDate = classDate;
    }

    public void setClassTitle(String classTitle) {
        this.classTitle = classTitle;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }
}
