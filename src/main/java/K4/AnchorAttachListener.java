package K4;

import android.view.View;

import menu.popup.StandardMenuPopup;

/**
 * Attach listener of a menu popup's anchor (kind 3): when the anchor leaves its window, the
 * popup's layout listener is removed from the anchor's tree observer, then this listener itself.
 */
public final class AnchorAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final StandardMenuPopup popup;

    public AnchorAttachListener(int kind, StandardMenuPopup popup) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        StandardMenuPopup popup = this.popup;
        if (popup.treeObserver != null) {
            if (!popup.treeObserver.isAlive()) {
                popup.treeObserver = view.getViewTreeObserver();
            }
            popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
