/*
 * Immutable: all four values are fixed at construction and only read back through getters. Unlike
 * model.MenuItem's string id, id here is an int.
 */
package ob;

/** A service tile of the recharge grid: its id, icon, title and the code that routes its tap. */
public class MenuItem {
    private final int id;
    private final int icon;
    private final String title;
    private final String code;

    public MenuItem(int id, int icon, String title, String code) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }
}
