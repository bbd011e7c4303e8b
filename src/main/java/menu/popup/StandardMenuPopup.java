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
 * Single-use popup: once dismissed, p stays true and show throws, so a new instance is needed to
 * show the menu again.
 */
public final class StandardMenuPopup extends u_2 implements PopupWindow.OnDismissListener, View.OnKeyListener {
    public final int g;
    public final Context b;
    public View l;
    public final boolean e;
    public final MenuBuilder c;
    public final MenuAdapter d;
    public final MenuPopupWindow h;
    public MenuPresenter.Callback n_3;
    public ViewTreeObserver o;
    public View m;
    public boolean q;
    public final int f;
    public int r;
    public boolean p;
    public int s;
    public final d_2 i = new d_2(1, this);
    public final K4.n_2 j = new K4.n_2(3, this);

    @Override
    public final void a(MenuBuilder menu, boolean allMenusAreClosing) {
        // Close events for any other menu are ignored.
        if (menu != this.c) {
            return;
        }
        dismiss();
        if (this.n_3 != null) {
            this.n_3.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final boolean b() {
        // Counts as showing only until onDismiss sets p, even if the window still reports showing.
        return !this.p && this.h.isShowing();
    }

    @Override
    public final void c() {
        // Clears the cached width so the next show measures again.
        this.q = false;
        MenuAdapter adapter = this.d;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final ListView d() {
        return h.getListView();
    }

    @Override
    public final void dismiss() {
        if (b()) {
            h.dismiss();
        }
    }

    @Override
    public final boolean g(SubMenuBuilder subMenu) {
        if (subMenu.hasVisibleItems()) {
            MenuPopupHelper subMenuPopup = new MenuPopupHelper(b, subMenu, m, e, g);
            MenuPresenter.Callback presenterCallback = this.n_3;
            MenuPopupHelper innerCallbackTarget = subMenuPopup;
            if (innerCallbackTarget != null) {
                innerCallbackTarget.setPresenterCallback(presenterCallback);
            }
            boolean iconSpacing = u_2.t(subMenu);
            MenuPopupHelper innerPopup = subMenuPopup;
            if (innerPopup != null) {
                innerPopup.setForceShowIcon(iconSpacing);
            }
            // The dismiss listener moves to the submenu and is cleared here, so this popup's
            // onDismiss no longer calls it.
            subMenuPopup.setOnDismissListener(k);
            k = null;
            c.close(false);
            ListPopupWindow listPopup = h;
            int horizontalOffset = listPopup.getHorizontalOffset();
            int verticalOffset = listPopup.getVerticalOffset();
            // Right-aligned anchors open the submenu from the anchor's right edge
            if ((Gravity.getAbsoluteGravity(s, l.getLayoutDirection()) & 7) == 5) {
                horizontalOffset += l.getWidth();
            }
            // A submenu that is not yet showing needs an anchor; without one, nothing opens and
            // false is returned.
            if (!subMenuPopup.isShowing()) {
                if (!subMenuPopup.tryShow(horizontalOffset, verticalOffset)) {
                    return false;
                }
            }
            MenuPresenter.Callback callback = this.n_3;
            if (callback != null) {
                callback.onOpenSubMenu(subMenu);
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean h() {
        return false;
    }

    @Override
    public final void i(MenuPresenter.Callback callback) {
        this.n_3 = callback;
    }

    @Override
    public final void k(MenuBuilder menu) {
    }

    @Override
    public final void m(View view) {
        this.l = view;
    }

    @Override
    public final void n(boolean z) {
        this.d.setForceShowIcon(z);
    }

    @Override
    public final void o(int gravity) {
        this.s = gravity;
    }

    @Override
    public final void onDismiss() {
        this.p = true;
        this.c.close(true);
        if (this.o != null) {
            // The stored observer may have died since show; a fresh one from the same view is used
            // to remove the listener.
            if (!this.o.isAlive()) {
                this.o = this.m.getViewTreeObserver();
            }
            this.o.removeGlobalOnLayoutListener(this.i);
            this.o = null;
        }
        this.m.removeOnAttachStateChangeListener(this.j);
        if (this.k != null) {
            PopupWindow.OnDismissListener listener = this.k;
            listener.onDismiss();
        }
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only one key and action dismiss the popup; all other keys are left unhandled.
        if (event.getAction() != 1 || keyCode != 82) {
            return false;
        }
        dismiss();
        return true;
    }

    @Override
    public final void p(int horizontalOffset) {
        this.h.setHorizontalOffset(horizontalOffset);
    }

    @Override
    public final void q(PopupWindow.OnDismissListener listener) {
        this.k = listener;
    }

    @Override
    public final void r(boolean showTitle) {
        this.t = showTitle;
    }

    @Override
    public final void s(int verticalOffset) {
        this.h.setVerticalOffset(verticalOffset);
    }

    @Override
    public final void show() {
        if (b()) {
            return;
        }
        if (!this.p) {
            View view = this.l;
            if (view != null) {
                this.m = view;
                ListPopupWindow listPopup = this.h;
                listPopup.setOnDismissListener(this);
                listPopup.setOnItemClickListener(this);
                listPopup.setModal(true);
                View view2 = this.m;
                // The layout listener is added only when no observer is held, so it is not
                // registered twice.
                boolean firstObserver = this.o == null;
                this.o = view2.getViewTreeObserver();
                if (firstObserver) {
                    this.o.addOnGlobalLayoutListener(this.i);
                }
                view2.addOnAttachStateChangeListener(this.j);
                listPopup.setAnchorView(view2);
                listPopup.setDropDownGravity(this.s);
                // Width is measured once from the adapter and f, then reused until c clears q.
                if (!this.q) {
                    this.r = u_2.l(this.d, this.b, this.f);
                    this.q = true;
                }
                listPopup.setContentWidth(this.r);
                listPopup.setInputMethodMode(2);
                Rect rect = this.a;
                // The rect is copied, so later changes to a do not move the shown popup.
                listPopup.setEpicenterBounds(rect != null ? new Rect(rect) : null);
                // The list view is used right after this first show; the header and adapter are
                // set before the second show.
                listPopup.show();
                listPopup.getListView().setOnKeyListener(this);
                // Optional non-clickable header showing the menu title
                if (this.t) {
                    MenuBuilder menu = this.c;
                    if (menu.getHeaderTitle() != null) {
                        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(this.b).inflate(R.layout.abc_popup_menu_header_item_layout, listPopup.getListView(), false);
                        TextView textView = frameLayout.findViewById(android.R.id.title);
                        if (textView != null) {
                            textView.setText(menu.getHeaderTitle());
                        }
                        // The header is disabled and added as not selectable, so tapping it does
                        // nothing.
                        frameLayout.setEnabled(false);
                        listPopup.getListView().addHeaderView(frameLayout, (Object) null, false);
                    }
                }
                listPopup.setAdapter(this.d);
                listPopup.show();
                return;
            }
        }
        // Reached when no anchor is set or the popup was already dismissed.
        throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
    }

    public PopupWindow.OnDismissListener k;
    public boolean t;

    public StandardMenuPopup(int defStyleAttr, Context context, View anchorView, MenuBuilder menu, boolean overflowOnly) {
        this.s = 0;
        this.b = context;
        this.c = menu;
        this.e = overflowOnly;
        this.d = new MenuAdapter(menu, LayoutInflater.from(context), overflowOnly, R.layout.abc_popup_menu_item_layout);
        this.g = defStyleAttr;
        Resources resources = context.getResources();
        // The width limit is half the screen width or the dimension, whichever is larger; for
        // example, 1080 px wide gives at least 540.
        this.f = Math.max(resources.getDisplayMetrics().widthPixels / 2, resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
        this.l = anchorView;
        this.h = new MenuPopupWindow(context, (AttributeSet) null, defStyleAttr, 0);
        // Registers with the menu only after all fields are assigned.
        menu.addMenuPresenter(this, context);
    }
}
