/*
 * One learning-center entry filled from server data; the fields have getters but no setters.
 */
package app.bratalor.com.model;

/**
 * 学习中心 条目
 */
public class LearningItem {
    private String title;
    private String iconUrl;
    private int type;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
