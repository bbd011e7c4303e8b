package app.ui.menu;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/**
 * The parts of a player control view that its layout pass measures: the container, the main
 * controls, the views at both ends, the progress bar, and whether the compact layout is on; and
 * the two animators that show and hide the overflow controls.
 */
public final class ControlsLayout {
    public final View container;
    public final View mainView;
    public final View startView;
    public final View endView;
    public final View barView;
    public boolean compact;
    public Animator firstAnimator;
    public Animator secondAnimator;

    public ControlsLayout(View container, View mainView, View startView, View endView, View barView) {
        this.container = container;
        this.mainView = mainView;
        this.startView = startView;
        this.endView = endView;
        this.barView = barView;
    }

    /**
     * Width with horizontal margins; 0 for no view.
     */
    public static int widthOf(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }

    /**
     * Stops both overflow animators, so that the one started next runs alone.
     */
    public void resetAnimations() {
        if (this.firstAnimator != null) {
            this.firstAnimator.cancel();
        }
        if (this.secondAnimator != null) {
            this.secondAnimator.cancel();
        }
    }
}
