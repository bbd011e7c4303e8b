/*
 * Holds the views of the step counter layout in final fields, each set once in the constructor
 * from the argument in the same position, with no lookups or checks, so the fields hold exactly
 * what the caller passes.
 */
package counterbinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the step counter between the guided-clean steps (fragment_counter).
 */
public final class FragmentCounterBinding {
    public final ConstraintLayout root;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final LinearLayout counterLayout;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final FrameLayout llUnifiedAdLayout;
    public final TextView titleText;
    public final TextView stepText;

    /**
     * Every field here gets its own argument, nine arguments for nine fields, so no field is
     * another field's view under a second name.
     */
    public FragmentCounterBinding(ConstraintLayout root, MaterialButton primaryButton, MaterialButton secondaryButton,
            LinearLayout counterLayout, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
            FrameLayout llUnifiedAdLayout, TextView titleText, TextView stepText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.counterLayout = counterLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.llUnifiedAdLayout = llUnifiedAdLayout;
        this.titleText = titleText;
        this.stepText = stepText;
    }
}
