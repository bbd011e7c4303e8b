/*
 * Abstract base for a menu shown as a popup list, acting both as a MenuPresenter and as a
 * ShowableListMenu and handling item clicks itself. Subclasses supply the abstract setters and the
 * showing of the list, while the presenter callbacks here are no-ops or fixed answers. The two
 * static helpers serve subclasses when they lay out the list: whether items keep room for an icon,
 * and how wide the list should be.
 */
package menu.popup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.ShowableListMenu;

/**
 * Base of a menu shown in a popup list (appcompat keeps its own MenuPopup package-private): a
 * MenuPresenter and a ShowableListMenu with the setters a popup implements.
 */
public abstract class MenuPopup implements MenuPresenter, ShowableListMenu, AdapterView.OnItemClickListener {
    public Rect epicenterBounds;

    public abstract void addMenu(MenuBuilder menu);

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int horizontalOffset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int verticalOffset);

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
    }

    @Override
    public MenuView getMenuView(ViewGroup root) {
        // Asking for a MenuView always fails with UnsupportedOperationException, so this presenter
        // cannot be attached to a host that builds its views through getMenuView.
        throw new UnsupportedOperationException("MenuPopups manage their own views");
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        // Returning false means this presenter handles no action-view expansion or collapse.
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public int getId() {
        // A fixed id of 0 together with a null saved state means nothing is saved or restored for
        // this presenter.
        return 0;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
    }

    /**
     * A click runs the item's action on the adapter's menu; a submenu opened from here keeps the
     * menu open.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list may wrap the menu adapter in a HeaderViewListAdapter. The item is then fetched
        // from the outer adapter, whose positions count the headers, while the menu is taken from
        // the wrapped adapter. Any other inner adapter than MenuAdapter fails the cast with
        // ClassCastException.
        ListAdapter outerAdapter = (ListAdapter) parent.getAdapter();
        ListAdapter adapter = outerAdapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) outerAdapter).getWrappedAdapter() : outerAdapter;
        ((MenuAdapter) adapter).getAdapterMenu().performItemAction((MenuItem) outerAdapter.getItem(position), this, 4);
    }

    /**
     * True when some visible item has an icon, so that items without one keep the icon's space.
     */
    public static boolean shouldPreserveIconSpacing(MenuBuilder menu) {
        // Stops at the first visible item with an icon; an empty menu, or one whose icons sit only
        // on hidden items, gives false.
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Width of the widest item view, measured unconstrained, but at most maxWidth.
     */
    public static int measureIndividualMenuWidth(ListAdapter adapter, Context context, int maxWidth) {
        // Widths are measured with an UNSPECIFIED spec. One item view is reused as convertView
        // while the view type stays the same, and dropped when the type changes, so getView never
        // gets a view of the wrong type. For widths 120 and 300 with maxWidth 250 the loop returns
        // 250 at the second item; for 120 and 180 it gives 180. An empty adapter gives 0.
        int width = 0;
        View itemView = null;
        int itemType = 0;
        FrameLayout parent = new FrameLayout(context);
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int index = 0; index < adapter.getCount(); index++) {
            int type = adapter.getItemViewType(index);
            if (type != itemType) {
                itemType = type;
                itemView = null;
            }
            itemView = adapter.getView(index, itemView, parent);
            itemView.measure(spec, spec);
            int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth >= maxWidth) {
                return maxWidth;
            }
            width = Math.max(width, itemWidth);
        }
        return width;
    }
}
