/*
 * Gathers a page of schedule data: an offline-course order number, title and link, plus a map from
 * string keys to lists of ScheduleModel entries. It does not extend BaseModel, and its accessors
 * return fields exactly as they were set.
 */
package app.bratalor.com.model;

import java.util.List;
import java.util.Map;

public class SchedulePageModel {

    /**
     * offlineCourseOrder is a primitive long, so it reads as 0 when never set.
     */
    private long offlineCourseOrder;
    private String offlineCourseTitle;
    private String offlineCourseLink;
    /**
     * The map is stored and returned as given, so it is null until setCalendarData runs; since
     * nothing checks it, a key may map to an empty or null list.
     */
    private Map<String, List<ScheduleModel>> calendarData;


    public Map<String, List<ScheduleModel>> getCalendarData() {
        return calendarData;
    }

    public String getOfflineCourseLink() {
        return offlineCourseLink;
    }

    public long getOfflineCourseOrder() {
        return offlineCourseOrder;
    }

    public String getOfflineCourseTitle() {
        return offlineCourseTitle;
    }

    public void setCalendarData(Map<String, List<ScheduleModel>> calendarData) {
        this.calendarData = calendarData;
    }

    public void setOfflineCourseLink(String offlineCourseLink) {
        this.offlineCourseLink = offlineCourseLink;
    }

    public void setOfflineCourseOrder(long offlineCourseOrder) {
        this.offlineCourseOrder = offlineCourseOrder;
    }

    public void setOfflineCourseTitle(String offlineCourseTitle) {
        this.offlineCourseTitle = offlineCourseTitle;
    }

    /**
     * The map prints through its own toString, which calls each ScheduleModel's toString, so the
     * output grows with every entry.
     */
    @Override
    public String toString() {

        return "SchedulePageModel{" +
                "offlineCourseOrder=" + offlineCourseOrder +
                ", offlineCourseTitle='" + offlineCourseTitle + '\'' +
                ", offlineCourseLink='" + offlineCourseLink + '\'' +
                ", calendarData=" + calendarData +
                '}';
    }
}
