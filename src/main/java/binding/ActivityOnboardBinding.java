/*
 * Holds the onboarding screen's views as final fields set once by the constructor; the class does
 * no inflation, so the builder passes the views in parameter order.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding of the onboarding screen (activity_onboard).
 */
public final class ActivityOnboardBinding {
    public final ConstraintLayout root;
    public final FrameLayout fragmentContainer;
    public final ImageView backgroundImage;
    public final LinearLayout dotsLayout;
    public final FrameLayout adContainer;
    public final ConstraintLayout bottomLayout;
    public final ImageView nextButton;
    public final ViewPager2 viewPager;
    public final TextView nextText;

    /**
     * Stores each argument unchanged, nulls included. root and bottomLayout are both
     * ConstraintLayouts, and backgroundImage and nextButton are both ImageViews, so either pair
     * can be swapped without a compile error.
     */
    public ActivityOnboardBinding(ConstraintLayout root, FrameLayout fragmentContainer, ImageView backgroundImage,
            LinearLayout dotsLayout, FrameLayout adContainer, ConstraintLayout bottomLayout, ImageView nextButton,
            ViewPager2 viewPager, TextView nextText) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.backgroundImage = backgroundImage;
        this.dotsLayout = dotsLayout;
        this.adContainer = adContainer;
        this.bottomLayout = bottomLayout;
        this.nextButton = nextButton;
        this.viewPager = viewPager;
        this.nextText = nextText;
    }
}
