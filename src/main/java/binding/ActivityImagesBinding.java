/*
 * Holds the views of the image and video screen layout as final fields set once by the
 * constructor, including both a GridView and a RecyclerView and two Lottie animations. Nothing is
 * inflated or looked up here, so the builder supplies every view and must follow the parameter
 * order.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of the image and video screen (activity_images).
 */
public final class ActivityImagesBinding {
    public final ConstraintLayout root;
    public final FrameLayout adsContainer;
    public final FrameLayout adsFrame;
    public final MaterialButton doneButton;
    public final FrameLayout fragmentContainer;
    public final GridView gridView;
    public final ImageView backButton;
    public final ImageView premiumIcon;
    /**
     * selectAnimation and trialAnimation have the same type and sit next to each other in the
     * constructor, so passing them the other way round compiles without any error.
     */
    public final LottieAnimationView selectAnimation;
    public final LottieAnimationView trialAnimation;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final TextView selectAllText;
    public final TextView titleText;

    /**
     * Assigns each argument to its field without null checks. Same-typed groups can be swapped
     * unnoticed: the FrameLayouts adsContainer, adsFrame and fragmentContainer, the ImageViews
     * backButton and premiumIcon, and the TextViews emptyText, selectAllText and titleText.
     */
    public ActivityImagesBinding(ConstraintLayout root, FrameLayout adsContainer, FrameLayout adsFrame,
            MaterialButton doneButton, FrameLayout fragmentContainer, GridView gridView, ImageView backButton,
            ImageView premiumIcon, LottieAnimationView selectAnimation, LottieAnimationView trialAnimation,
            ProgressBar progressBar, RecyclerView recyclerView, TextView emptyText, TextView selectAllText,
            TextView titleText) {
        this.root = root;
        this.adsContainer = adsContainer;
        this.adsFrame = adsFrame;
        this.doneButton = doneButton;
        this.fragmentContainer = fragmentContainer;
        this.gridView = gridView;
        this.backButton = backButton;
        this.premiumIcon = premiumIcon;
        this.selectAnimation = selectAnimation;
        this.trialAnimation = trialAnimation;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.selectAllText = selectAllText;
        this.titleText = titleText;
    }
}
