/*
 * Bundles four strings, title, content, buttonText and permission, that are all supplied at once
 * to the constructor. Because an explicit constructor is declared, Java gives no no-argument one,
 * so every instance starts with all four values; the setters can still replace any of them later.
 */
package app.bratalor.com.model;

public class PermissionModel extends BaseModel {

    /**
     * Stores the arguments as given, with no null or empty checks, in the order title, content,
     * buttonText, permission; swapping two of these same-typed arguments compiles without error.
     */
    public PermissionModel(String title, String content, String buttonText, String permission){
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        this.permission = permission;
    }

    private String title;
    private String content;
    private String buttonText;
    private String permission;

    public String getButtonText() {
        return buttonText;
    }

    public String getContent() {
        return content;
    }

    public String getPermission() {
        return permission;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "PermissionModel{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", buttonText='" + buttonText + '\'' +
                ", permission='" + permission + '\'' +
                '}';
    }
}
