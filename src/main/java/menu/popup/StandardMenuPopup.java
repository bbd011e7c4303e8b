/*
 * Presents a MenuBuilder as a modal drop-down list anchored to a view, and registers itself as
 * that menu's presenter when constructed. show wires the window listeners, hooks layout and
 * attach-state listeners onto the anchor, applies a cached content width, optionally adds a title
 * row, and shows the window. When the window closes, onDismiss closes the menu, unhooks the anchor
 * listeners and calls the outer dismiss listener. Choosing a submenu hands it to a separate
 * MenuPopupHelper at this popup's offsets and closes this popup.
 */
package menu.popup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.MenuPopupWindow;
import com.torteren.cleaner.R;

/**
 * Single-use popup: once dismissed, wasDismissed stays true and show throws, so a new instance is
 * needed to show the menu again.
 */
public final class StandardMenuPopup extends MenuPopup implements PopupWindow.OnDismissListener, View.OnKeyListener {
    /**
     * Style attribute for this window, reused for each submenu popup so that they match.
     */
    public final int popupStyleAttr;
    public final Context context;
    /**
     * Anchor for the next show; a null anchor at that point throws.
     */
    public View anchorView;
    public final boolean overflowOnly;
    public final MenuBuilder menu;
    public final MenuAdapter adapter;
    public final MenuPopupWindow popupWindow;
    /**
     * Receives close and submenu-open events, and is also handed to each submenu popup.
     */
    public MenuPresenter.Callback presenterCallback;
    /**
     * Observer holding globalLayoutListener; it is null until show registers the listener and
     * again after onDismiss removes it.
     */
    public ViewTreeObserver treeObserver;
    /**
     * Anchor captured at show. Listener removal and submenu anchoring use it, so a later
     * setAnchorView does not affect a popup already shown.
     */
    public View shownAnchorView;
    public boolean hasContentWidth;
    /**
     * Upper bound for the measured content width, fixed in the constructor.
     */
    public final int popupMaxWidth;
    public int contentWidth;
    /**
     * Set only by onDismiss and never cleared.
     */
    public boolean wasDismissed;
    /**
     * Raw gravity; its horizontal part decides whether submenus shift right by the anchor width.
     */
    public int dropDownGravity;
    /**
     * Added to the anchor's view tree observer in show and removed in onDismiss.
     */
    public final AnchorLayoutListener globalLayoutListener = new AnchorLayoutListener(1, this);
    public final K4.AnchorAttachListener attachStateChangeListener = new K4.AnchorAttachListener(3, this);

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Close events for other menus are ignored; this popup's own menu dismisses it before the
        // callback is told.
        if (menu != this.menu) {
            return;
        }
        dismiss();
        if (this.presenterCallback != null) {
            this.presenterCallback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final boolean isShowing() {
        // Counts as showing only until onDismiss sets wasDismissed, even if the window still reports
        // showing.
        return !this.wasDismissed && this.popupWindow.isShowing();
    }

    @Override
    public final void updateMenuView(boolean cleared) {
        // Forces the next show to remeasure, while a window already showing keeps its width.
        this.hasContentWidth = false;
        MenuAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final ListView getListView() {
        return popupWindow.getListView();
    }

    @Override
    public final void dismiss() {
        // After onDismiss this does nothing; otherwise closing the window triggers onDismiss
        // through the listener set in show.
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // A submenu with no visible items is declined by returning false.
        if (subMenu.hasVisibleItems()) {
            // The submenu opens from the anchor captured at show, with this popup's style and
            // overflow flag.
            MenuPopupHelper subMenuPopup = new MenuPopupHelper(context, subMenu, shownAnchorView, overflowOnly, popupStyleAttr);
            MenuPresenter.Callback presenterCallback = this.presenterCallback;
            MenuPopupHelper innerCallbackTarget = subMenuPopup;
            if (innerCallbackTarget != null) {
                innerCallbackTarget.setPresenterCallback(presenterCallback);
            }
            boolean iconSpacing = MenuPopup.shouldPreserveIconSpacing(subMenu);
            MenuPopupHelper innerPopup = subMenuPopup;
            if (innerPopup != null) {
                innerPopup.setForceShowIcon(iconSpacing);
            }
            // The outer dismiss listener moves to the submenu and is cleared here, so it fires
            // when the submenu closes rather than when this popup does.
            subMenuPopup.setOnDismissListener(onDismissListener);
            onDismissListener = null;
            // Closing this menu notifies its presenters, this one included, so this popup
            // dismisses through onCloseMenu before the submenu appears.
            menu.close(false);
            ListPopupWindow listPopup = popupWindow;
            int horizontalOffset = listPopup.getHorizontalOffset();
            int verticalOffset = listPopup.getVerticalOffset();
            // Right-aligned anchors open the submenu from the anchor's right edge
            if ((Gravity.getAbsoluteGravity(dropDownGravity, anchorView.getLayoutDirection()) & 7) == 5) {
                // For example, a 200-px-wide anchor with a horizontal offset of 0 places the
                // submenu at offset 200.
                horizontalOffset += anchorView.getWidth();
            }
            if (!subMenuPopup.isShowing()) {
                // If the submenu cannot be shown, false is returned and the callback never learns
                // of it.
                if (!subMenuPopup.tryShow(horizontalOffset, verticalOffset)) {
                    return false;
                }
            }
            MenuPresenter.Callback callback = this.presenterCallback;
            if (callback != null) {
                callback.onOpenSubMenu(subMenu);
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void setCallback(MenuPresenter.Callback callback) {
        this.presenterCallback = callback;
    }

    /**
     * Only the menu given to the constructor is shown; extra menus are ignored.
     */
    @Override
    public final void addMenu(MenuBuilder menu) {
    }

    @Override
    public final void setAnchorView(View view) {
        this.anchorView = view;
    }

    @Override
    public final void setForceShowIcon(boolean z) {
        this.adapter.setForceShowIcon(z);
    }

    @Override
    public final void setGravity(int gravity) {
        this.dropDownGravity = gravity;
    }

    @Override
    public final void onDismiss() {
        // Set before closing the menu, because menu.close calls onCloseMenu on this presenter.
        // That path reaches dismiss, which then sees isShowing false and does not dismiss the
        // window a second time.
        this.wasDismissed = true;
        this.menu.close(true);
        if (this.treeObserver != null) {
            // A dead observer is replaced with the anchor's current one, so the listener is
            // removed from a live observer.
            if (!this.treeObserver.isAlive()) {
                this.treeObserver = this.shownAnchorView.getViewTreeObserver();
            }
            this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
            this.treeObserver = null;
        }
        // shownAnchorView is set by show, which must have run before any window dismissal reaches
        // this line.
        this.shownAnchorView.removeOnAttachStateChangeListener(this.attachStateChangeListener);
        if (this.onDismissListener != null) {
            PopupWindow.OnDismissListener listener = this.onDismissListener;
            listener.onDismiss();
        }
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the single action and key-code pair checked here is consumed; every other key event
        // returns false so the list can handle it.
        if (event.getAction() != 1 || keyCode != 82) {
            return false;
        }
        dismiss();
        return true;
    }

    @Override
    public final void setHorizontalOffset(int horizontalOffset) {
        this.popupWindow.setHorizontalOffset(horizontalOffset);
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override
    public final void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    public final void setVerticalOffset(int verticalOffset) {
        this.popupWindow.setVerticalOffset(verticalOffset);
    }

    @Override
    public final void show() {
        if (isShowing()) {
            return;
        }
        if (!this.wasDismissed) {
            View view = this.anchorView;
            if (view != null) {
                this.shownAnchorView = view;
                ListPopupWindow listPopup = this.popupWindow;
                listPopup.setOnDismissListener(this);
                listPopup.setOnItemClickListener(this);
                listPopup.setModal(true);
                View view2 = this.shownAnchorView;
                // The layout listener is added only when no observer is recorded, so it is never
                // registered twice.
                boolean firstObserver = this.treeObserver == null;
                this.treeObserver = view2.getViewTreeObserver();
                if (firstObserver) {
                    this.treeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
                }
                view2.addOnAttachStateChangeListener(this.attachStateChangeListener);
                listPopup.setAnchorView(view2);
                listPopup.setDropDownGravity(this.dropDownGravity);
                // Width is measured once from the adapter and popupMaxWidth, then reused until
                // updateMenuView clears hasContentWidth.
                if (!this.hasContentWidth) {
                    this.contentWidth = MenuPopup.measureIndividualMenuWidth(this.adapter, this.context, this.popupMaxWidth);
                    this.hasContentWidth = true;
                }
                listPopup.setContentWidth(this.contentWidth);
                listPopup.setInputMethodMode(2);
                Rect rect = this.epicenterBounds;
                // The rect is copied, so later changes to epicenterBounds do not move the shown
                // popup.
                listPopup.setEpicenterBounds(rect != null ? new Rect(rect) : null);
                // This first show creates the list view that the key listener and the header below
                // need.
                listPopup.show();
                listPopup.getListView().setOnKeyListener(this);
                // Optional non-clickable header showing the menu title
                if (this.showTitle) {
                    MenuBuilder menu = this.menu;
                    if (menu.getHeaderTitle() != null) {
                        // Inflated against the list for its layout params but not attached;
                        // addHeaderView attaches it.
                        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(this.context).inflate(R.layout.abc_popup_menu_header_item_layout, listPopup.getListView(), false);
                        TextView textView = frameLayout.findViewById(android.R.id.title);
                        if (textView != null) {
                            textView.setText(menu.getHeaderTitle());
                        }
                        // The header is disabled and added as non-selectable, so it cannot be
                        // picked as a menu item.
                        frameLayout.setEnabled(false);
                        listPopup.getListView().addHeaderView(frameLayout, (Object) null, false);
                    }
                }
                listPopup.setAdapter(this.adapter);
                // Showing again applies the adapter and header to the window that is already
                // visible.
                listPopup.show();
                return;
            }
        }
        throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
    }

    /**
     * Outer dismiss listener, which onSubMenuSelected moves to a submenu popup and then clears
     * here.
     */
    public PopupWindow.OnDismissListener onDismissListener;
    /**
     * When true and the menu has a header title, show adds a title row.
     */
    public boolean showTitle;

    public StandardMenuPopup(int defStyleAttr, Context context, View anchorView, MenuBuilder menu, boolean overflowOnly) {
        this.dropDownGravity = 0;
        this.context = context;
        this.menu = menu;
        this.overflowOnly = overflowOnly;
        this.adapter = new MenuAdapter(menu, LayoutInflater.from(context), overflowOnly, R.layout.abc_popup_menu_item_layout);
        this.popupStyleAttr = defStyleAttr;
        Resources resources = context.getResources();
        // For example, a 1080-px-wide display and a 600-px dimension give max(540, 600) = 600.
        this.popupMaxWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2, resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
        this.anchorView = anchorView;
        this.popupWindow = new MenuPopupWindow(context, (AttributeSet) null, defStyleAttr, 0);
        // Registering as a presenter routes the menu's close and update calls to onCloseMenu and
        // updateMenuView.
        menu.addMenuPresenter(this, context);
    }
}
