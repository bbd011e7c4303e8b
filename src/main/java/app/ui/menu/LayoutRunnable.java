package app.ui.menu;

import android.view.View;

/**
 * Applies a layout change after the layout pass. Kind 1 switches the bar between the compact and
 * the full layout; kind 2 lays the controls out again for a new width.
 */
public final class LayoutRunnable implements Runnable {
    public final ControlsLayout layout;
    public final int kind;

    public LayoutRunnable(ControlsLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            if (this.layout.barView != null) {
                this.layout.barView.setVisibility(this.layout.compact ? View.GONE : View.VISIBLE);
            }
            return;
        }
        this.layout.container.requestLayout();
    }
}
