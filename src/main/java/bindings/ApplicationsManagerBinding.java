/*
 * Holds the app manager screen's views as final fields set once by the constructor, with a
 * NestedScrollView as the root. purchaseContainer is not a view of its own but a second name for
 * adContainer, so the constructor takes eight views for nine fields.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the app manager screen (activity_app_manager). purchaseContainer is the same
 * view as adContainer.
 */
public final class ApplicationsManagerBinding {
    public final NestedScrollView root;
    public final FrameLayout adContainer;
    public final FrameLayout purchaseContainer;
    public final ImageView backButton;
    public final ImageView moreButton;
    public final LottieAnimationView refreshAnimation;
    public final ProgressBar progressBar;
    public final TabLayout tabs;
    public final ViewPager2 viewPager;

    public ApplicationsManagerBinding(NestedScrollView root, FrameLayout adContainer, ImageView backButton,
            ImageView moreButton, LottieAnimationView refreshAnimation, ProgressBar progressBar, TabLayout tabs,
            ViewPager2 viewPager) {
        this.root = root;
        this.adContainer = adContainer;
        // Both fields point to the one FrameLayout passed as adContainer, so anything added
        // through purchaseContainer lands in the ad container and the other way round.
        this.purchaseContainer = adContainer;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.refreshAnimation = refreshAnimation;
        this.progressBar = progressBar;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
