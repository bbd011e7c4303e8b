package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the splash screen (activity_splash): the purchase container, the logo and the
 * status text.
 */
public final class ActivitySplashBinding {
    public final ConstraintLayout root;
    public final FrameLayout fragmentContainer;
    public final ImageView logo;
    public final TextView statusText;

    public ActivitySplashBinding(ConstraintLayout root, FrameLayout fragmentContainer, ImageView logo, TextView statusText) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.logo = logo;
        this.statusText = statusText;
    }
}
