/*
 * Holds the views of one of two screen layouts in final fields; which layout depends on the
 * constructor that built the instance. Every field is assigned in both constructors, the unused
 * ones to null, so a caller reading the other layout's fields gets null rather than a view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding that R8 merged for the home screen (activity_home) and the device-info screen
 * (activity_device_info). Each constructor fills its own layout's fields; the other layout's
 * fields stay null. lottie, animation and ivRewardBox are one view, as are overlayContainer and
 * purchaseFrame on the device-info screen.
 */
public final class ApplicationsManagerBinding {
    /**
     * Typed as View because the home constructor passes a ConstraintLayout and the device-info
     * constructor a NestedScrollView.
     */
    public final View root;
    // home screen
    public final MaterialCardView card;
    public final FrameLayout trailContainer;
    public final LottieAnimationView lottie;
    public final LottieAnimationView animation;
    public final LottieAnimationView ivRewardBox;
    public final FrameLayout nativeAdContainer;
    public final TabLayout tabs;
    public final ViewPager viewPager;
    // both screens
    public final FrameLayout overlayContainer;
    // device-info screen
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout purchaseFrame;
    public final ImageView clickableIcon;
    public final ImageView animatedIcon;
    public final LottieAnimationView lottieButton;
    public final RecyclerView recyclerView;

    /**
     * Home-screen constructor: eight views, with the single lottie argument filling three fields
     * and all seven device-info fields set to null.
     */
    public ApplicationsManagerBinding(ConstraintLayout root, MaterialCardView card, FrameLayout trailContainer,
            FrameLayout overlayContainer, LottieAnimationView lottie, FrameLayout nativeAdContainer, TabLayout tabs,
            ViewPager viewPager) {
        this.root = root;
        this.card = card;
        this.trailContainer = trailContainer;
        this.overlayContainer = overlayContainer;
        this.lottie = lottie;
        // Playing or hiding the animation through animation or ivRewardBox acts on lottie as well.
        this.animation = lottie;
        this.ivRewardBox = lottie;
        this.nativeAdContainer = nativeAdContainer;
        this.tabs = tabs;
        this.viewPager = viewPager;
        // These nulls keep every final field assigned; code reading these fields from a home
        // binding must expect null.
        this.firstFrame = null;
        this.secondFrame = null;
        this.purchaseFrame = null;
        this.clickableIcon = null;
        this.animatedIcon = null;
        this.lottieButton = null;
        this.recyclerView = null;
    }

    /**
     * Device-info constructor: eight views, with overlayContainer also filling purchaseFrame and
     * all eight home-only fields set to null.
     */
    public ApplicationsManagerBinding(NestedScrollView root, FrameLayout firstFrame, FrameLayout secondFrame,
            FrameLayout overlayContainer, ImageView clickableIcon, ImageView animatedIcon,
            LottieAnimationView lottieButton, RecyclerView recyclerView) {
        this.root = root;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.overlayContainer = overlayContainer;
        // purchaseFrame is not a separate frame, so content added to it lands in overlayContainer.
        this.purchaseFrame = overlayContainer;
        this.clickableIcon = clickableIcon;
        this.animatedIcon = animatedIcon;
        this.lottieButton = lottieButton;
        this.recyclerView = recyclerView;
        this.card = null;
        this.trailContainer = null;
        this.lottie = null;
        this.animation = null;
        this.ivRewardBox = null;
        this.nativeAdContainer = null;
        this.tabs = null;
        this.viewPager = null;
    }
}
