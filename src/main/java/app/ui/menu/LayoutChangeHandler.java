/*
 * Handles layout changes for two kinds of target: kind 0 moves an open settings popup of a
 * ViewUpdater when the view's size changes, and any other kind decides whether a ControlsLayout
 * should use its compact or full arrangement. The decision is made here, but the relayout work is
 * posted to the view's message queue as a LayoutRunnable, so it runs after the current layout pass
 * instead of inside it.
 */
package app.ui.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int mainPadding;
        int mainHeight;
        int mainVerticalPadding;
        int sideWidth;
        boolean compact;
        switch (this.kind) {
            case 0:
                ViewUpdater viewUpdater = (ViewUpdater) this.target;
                viewUpdater.getClass();
                // A move with unchanged width and height returns early; only a size change
                // repositions the popup.
                if (right - left == oldRight - oldLeft) {
                    if (bottom - top == oldBottom - oldTop) {
                        return;
                    }
                }
                PopupWindow popupWindow = viewUpdater.settingsWindow;
                if (popupWindow.isShowing()) {
                    // measureWindow is called before the popup's width and height are read below.
                    viewUpdater.measureWindow();
                    int width = viewUpdater.getWidth() - popupWindow.getWidth();
                    int margin = viewUpdater.popupMargin;
                    // Offsets are taken from the view's lower left corner: with a ViewUpdater 1080
                    // wide, a popup 400 by 300 and a margin of 16, x is 664 and y is -316, placing
                    // the popup above the bottom edge. -1 keeps the current width and height.
                    popupWindow.update(v, width - margin, -popupWindow.getHeight() - margin, -1, -1);
                    return;
                }
                return;
            default:
                ControlsLayout controlsLayout = (ControlsLayout) this.target;
                View container = controlsLayout.container;
                // Space inside the container's padding; a width of 1000 with 24 padding on each
                // side leaves 952.
                int innerWidth = container.getWidth() - container.getPaddingLeft();
                int availableWidth = innerWidth - container.getPaddingRight();
                int availableHeight = (container.getHeight() - container.getPaddingBottom()) - container.getPaddingTop();
                View mainView = controlsLayout.mainView;
                // A missing view counts as width, padding and height 0 in the sums below.
                int mainWidth = ControlsLayout.widthOf(mainView);
                if (mainView != null) {
                    mainPadding = mainView.getPaddingRight() + mainView.getPaddingLeft();
                } else {
                    mainPadding = 0;
                }
                int mainContentWidth = mainWidth - mainPadding;
                if (mainView == null) {
                    mainHeight = 0;
                } else {
                    mainHeight = mainView.getHeight();
                    ViewGroup.LayoutParams layoutParams = mainView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        mainHeight += marginLayoutParams.bottomMargin + marginLayoutParams.topMargin;
                    }
                }
                if (mainView != null) {
                    mainVerticalPadding = mainView.getPaddingBottom() + mainView.getPaddingTop();
                } else {
                    mainVerticalPadding = 0;
                }
                int mainContentHeight = mainHeight - mainVerticalPadding;
                // The start and end views are summed as if placed side by side.
                sideWidth = ControlsLayout.widthOf(controlsLayout.startView) + ControlsLayout.widthOf(controlsLayout.endView);
                int requiredWidth = Math.max(mainContentWidth, sideWidth);
                View barView = controlsLayout.barView;
                int barHeight = 0;
                if (barView != null) {
                    barHeight = barView.getHeight();
                    ViewGroup.LayoutParams layoutParams2 = barView.getLayoutParams();
                    if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
                        barHeight += marginLayoutParams2.bottomMargin + marginLayoutParams2.topMargin;
                    }
                }
                // Use the compact layout when the content does not fit
                if (availableWidth <= requiredWidth || availableHeight <= barHeight * 2 + mainContentHeight) {
                    compact = true;
                } else {
                    compact = false;
                }
                // Runnable 1 is posted only when the mode flips, so layouts that keep the same
                // mode do not post it again.
                if (controlsLayout.compact != compact) {
                    controlsLayout.compact = compact;
                    v.post(new LayoutRunnable(controlsLayout, 1));
                }
                // A width change also posts runnable 2, but only in full mode, judged by the value
                // just stored above.
                if ((right - left != oldRight - oldLeft) && !controlsLayout.compact) {
                    v.post(new LayoutRunnable(controlsLayout, 2));
                    return;
                }
                return;
        }
    }
}
