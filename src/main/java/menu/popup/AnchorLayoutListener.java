package menu.popup;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Layout listener of a shown menu popup (kind 1): while a non-modal popup shows, it follows its
 * anchor, and it closes once the anchor is gone or hidden.
 */
public final class AnchorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final StandardMenuPopup popup;

    public AnchorLayoutListener(int kind, StandardMenuPopup popup) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final void onGlobalLayout() {
        if (!this.popup.isShowing() || this.popup.popupWindow.isModal()) {
            return;
        }
        View anchor = this.popup.shownAnchorView;
        if (anchor == null || !anchor.isShown()) {
            this.popup.dismiss();
        } else {
            this.popup.popupWindow.show();
        }
    }
}
