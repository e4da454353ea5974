/*
 * Carries the label text of one indicator tab.
 */
package app.bratalor.com.model;

/**
 * 页面指示器 标签
 */
public class IPageIndicatorModel {
    private String name;

    public IPageIndicatorModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
