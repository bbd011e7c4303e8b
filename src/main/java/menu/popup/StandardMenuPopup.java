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
import android.widget.PopupWindow;
import android.widget.TextView;

import o.D0_2;
import o.J0_2;
import o.r0_2;

/**
 * Single-use popup: once dismissed, p stays true and show throws, so a new instance is needed to
 * show the menu again.
 */
public final class StandardMenuPopup extends u_2 implements PopupWindow.OnDismissListener, View.OnKeyListener {
    public final int g;
    public final Context b;
    public View l;
    public final boolean e;
    public final m_2 c;
    public final j d;
    public final J0_2 h;
    public y_2 n_3;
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
    public final void a(m_2 menu, boolean allMenusAreClosing) {
        // Close events for any other menu are ignored.
        if (menu != this.c) {
            return;
        }
        dismiss();
        if (this.n_3 != null) {
            this.n_3.a(menu, allMenusAreClosing);
        }
    }

    @Override
    public final boolean b() {
        // Counts as showing only until onDismiss sets p, even if the window still reports showing.
        return !this.p && this.h.z.isShowing();
    }

    @Override
    public final void c() {
        // Clears the cached width so the next show measures again.
        this.q = false;
        j adapter = this.d;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final r0_2 d() {
        return h.c;
    }

    @Override
    public final void dismiss() {
        if (b()) {
            h.dismiss();
        }
    }

    @Override
    public final boolean g(F_2 subMenu) {
        if (subMenu.hasVisibleItems()) {
            x_2 subMenuPopup = new x_2(g, b, m, subMenu, e);
            y_2 presenterCallback = subMenuPopup.h = this.n_3;
            z_2 innerCallbackTarget = subMenuPopup.i;
            if (innerCallbackTarget != null) {
                innerCallbackTarget.i(presenterCallback);
            }
            boolean iconSpacing = subMenuPopup.g = u_2.t(subMenu);
            u_2 innerPopup = subMenuPopup.i;
            if (innerPopup != null) {
                innerPopup.n(iconSpacing);
            }
            // The dismiss listener moves to the submenu and is cleared here, so this popup's
            // onDismiss no longer calls it.
            subMenuPopup.j = k;
            k = null;
            c.c(false);
            D0_2 listPopup = h;
            int horizontalOffset = listPopup.f;
            int verticalOffset = listPopup.l();
            // Right-aligned anchors open the submenu from the anchor's right edge
            if ((Gravity.getAbsoluteGravity(s, l.getLayoutDirection()) & 7) == 5) {
                horizontalOffset += l.getWidth();
            }
            // A submenu that is not yet showing needs an anchor; without one, nothing opens and
            // false is returned.
            if (!subMenuPopup.b()) {
                if (subMenuPopup.e == null) {
                    return false;
                }
                subMenuPopup.d(horizontalOffset, verticalOffset, true, true);
            }
            y_2 callback = this.n_3;
            if (callback != null) {
                callback.k(subMenu);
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
    public final void i(y_2 callback) {
        this.n_3 = callback;
    }

    @Override
    public final void k(m_2 menu) {
    }

    @Override
    public final void m(View view) {
        this.l = view;
    }

    @Override
    public final void n(boolean z) {
        this.d.c = z;
    }

    @Override
    public final void o(int gravity) {
        this.s = gravity;
    }

    @Override
    public final void onDismiss() {
        this.p = true;
        this.c.c(true);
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
            v_2 listener = this.k;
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
        this.h.f = horizontalOffset;
    }

    @Override
    public final void q(PopupWindow.OnDismissListener listener) {
        this.k = (v_2) listener;
    }

    @Override
    public final void r(boolean showTitle) {
        this.t = showTitle;
    }

    @Override
    public final void s(int verticalOffset) {
        this.h.h(verticalOffset);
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
                D0_2 listPopup = this.h;
                listPopup.z.setOnDismissListener(this);
                listPopup.p = this;
                listPopup.y = true;
                listPopup.z.setFocusable(true);
                View view2 = this.m;
                // The layout listener is added only when no observer is held, so it is not
                // registered twice.
                boolean firstObserver = this.o == null;
                this.o = view2.getViewTreeObserver();
                if (firstObserver) {
                    this.o.addOnGlobalLayoutListener(this.i);
                }
                view2.addOnAttachStateChangeListener(this.j);
                listPopup.o_3 = view2;
                listPopup.l = this.s;
                // Width is measured once from the adapter and f, then reused until c clears q.
                if (!this.q) {
                    this.r = u_2.l(this.d, this.b, this.f);
                    this.q = true;
                }
                listPopup.q(this.r);
                listPopup.z.setInputMethodMode(2);
                Rect rect = this.a;
                // The rect is copied, so later changes to a do not move the shown popup.
                listPopup.x = rect != null ? new Rect(rect) : null;
                // The list view is used right after this first show; the header and adapter are
                // set before the second show.
                listPopup.show();
                ((r0_2) listPopup.c).setOnKeyListener(this);
                // Optional non-clickable header showing the menu title
                if (this.t) {
                    m_2 menu = this.c;
                    if (menu.m != null) {
                        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(this.b).inflate(2131558418, listPopup.c, false);
                        TextView textView = frameLayout.findViewById(android.R.id.title);
                        if (textView != null) {
                            textView.setText(menu.m);
                        }
                        // The header is disabled and added as not selectable, so tapping it does
                        // nothing.
                        frameLayout.setEnabled(false);
                        listPopup.c.addHeaderView(frameLayout, (Object) null, false);
                    }
                }
                listPopup.o(this.d);
                listPopup.show();
                return;
            }
        }
        // Reached when no anchor is set or the popup was already dismissed.
        throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
    }

    public v_2 k;
    public boolean t;

    public StandardMenuPopup(int defStyleAttr, Context context, View anchorView, m_2 menu, boolean overflowOnly) {
        this.s = 0;
        this.b = context;
        this.c = menu;
        this.e = overflowOnly;
        this.d = new j(menu, LayoutInflater.from(context), overflowOnly, 2131558419);
        this.g = defStyleAttr;
        Resources resources = context.getResources();
        // The width limit is half the screen width or the dimension, whichever is larger; for
        // example, 1080 px wide gives at least 540.
        this.f = Math.max(resources.getDisplayMetrics().widthPixels / 2, resources.getDimensionPixelSize(2131165967));
        this.l = anchorView;
        this.h = new J0_2(context, (AttributeSet) null, defStyleAttr);
        // Registers with the menu only after all fields are assigned.
        menu.b(this, context);
    }
}
