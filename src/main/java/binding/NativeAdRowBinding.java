package binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of a native-ad list row: its root.
 */
public final class NativeAdRowBinding {
    public final ConstraintLayout root;

    public NativeAdRowBinding(ConstraintLayout root) {
        this.root = root;
    }
}
