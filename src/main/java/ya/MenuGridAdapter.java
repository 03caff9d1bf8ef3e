/*
 * Adapts a list of MenuItem entries for the base grid adapter, giving each cell its icon and title
 * by casting the base class's untyped item back to MenuItem.
 */
package ya;

import android.content.Context;

import java.util.List;

import ob.MenuItem;

/** The recharge grid's adapter: the dashboard's grid cells, for service tiles. */
public class MenuGridAdapter extends adapter.MenuGridAdapter {

    public MenuGridAdapter(Context context, List<MenuItem> items, String type) {
        super(context, items);
    }

    @Override
    protected int iconOf(Object item) {
        return ((MenuItem) item).getIcon();
    }

    @Override
    protected String titleOf(Object item) {
        return ((MenuItem) item).getTitle();
    }
}
