package app.sheet;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.ui.core.DispatchRunnable;

/**
 * Settling state of a side sheet: the sheet's behavior, view and drag helper, the state it
 * settles to, and whether a settle step is already posted.
 */
public final class SheetDragState {
    public final Object behavior;
    public final View view;
    public final ViewDragHelper dragHelper;
    public int targetState;
    public boolean posted;

    public SheetDragState(Object behavior, View view, ViewDragHelper dragHelper) {
        this.behavior = behavior;
        this.view = view;
        this.dragHelper = dragHelper;
    }

    /**
     * Posts one settle step toward the state on the next animation frame, unless one is posted.
     */
    public void settleTo(int state) {
        if (this.view == null) {
            return;
        }
        this.targetState = state;
        if (!this.posted) {
            ViewCompat.postOnAnimation(this.view, new DispatchRunnable(6, this));
            this.posted = true;
        }
    }
}
