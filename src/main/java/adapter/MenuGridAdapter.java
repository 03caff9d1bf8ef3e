/*
 * Fills a grid with one cell per list item, showing the item's icon resource above its title text.
 * getView reads every item through iconOf and titleOf. A subclass can pass any list through the
 * protected constructor and override only those two methods. The public constructor's list must
 * hold model.MenuItem, because the default methods cast to it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rrechargeapp.R;

import java.util.List;

import model.MenuItem;

/** Grid of tiles, each cell its icon above its title. */
public class MenuGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<?> items;

    /**
     * The type argument is not kept, and the list is passed on as it is.
     */
    public MenuGridAdapter(Context context, List<MenuItem> items, String type) {
        this(context, (List<?>) items);
    }

    protected MenuGridAdapter(Context context, List<?> items) {
        this.context = context;
        this.items = items;
    }

    protected int iconOf(Object item) {
        return ((MenuItem) item).getIcon();
    }

    protected String titleOf(Object item) {
        return ((MenuItem) item).getTitle();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell still shows its previous item, which is why both the icon and the title
        // are set again on every call.
        View cell = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.grid_menu_item, parent, false);
        ((ImageView) cell.findViewById(R.id.menu_icon)).setImageResource(iconOf(items.get(position)));
        ((TextView) cell.findViewById(R.id.menu_title)).setText(titleOf(items.get(position)));
        return cell;
    }
}
