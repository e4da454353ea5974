/*
 * Holds one title and explanation pair that describes a new version. Both are given to the
 * constructor and can be changed later through the setters.
 */
package app.bratalor.com.model;

/**
 * 新版本称述:
 */
public class VersionExplain extends BaseModel {

    /**
     * This is the only constructor, so every instance is created with both strings passed in,
     * though either may be null.
     */
    public VersionExplain(String title, String explain) {
        this.title = title;
        this.explain = explain;
    }

    private String title;
    private String explain;

    public String getExplain() {
        return explain;
    }

    public String getTitle() {
        return title;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("VersionExplain{");
        sb.append("title='").append(title).append('\'');
        sb.append(", explain='").append(explain).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
