/*
 * An immutable holder that MenuGridAdapter reads for icon and title.
 */
package model;

/** A dashboard tile: its icon, its title and the id that the tap switch dispatches on. */
public class MenuItem {
    /**
     * A drawable resource id, which MenuGridAdapter passes to ImageView.setImageResource.
     */
    private final int icon;
    private final String title;
    private final String id;

    public MenuItem(int position, int icon, String title, String id) {
        this.icon = icon;
        this.title = title;
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
