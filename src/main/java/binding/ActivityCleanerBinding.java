/*
 * Holds the views of the cleaner screen layout as final fields that the constructor sets once, so
 * callers reach each view through a field rather than looking it up by id. The class inflates and
 * finds nothing itself, so whoever builds it chooses the views and must pass them in the
 * constructor's parameter order.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the cleaner screen (activity_cleaner).
 */
public final class ActivityCleanerBinding {
    /**
     * The layout's top view; the other fields are meant to be views inside it, though nothing here
     * checks that.
     */
    public final ConstraintLayout root;
    public final FrameLayout adsContainer;
    public final FrameLayout adsFrame;
    public final MaterialButton cleanButton;
    public final FrameLayout fragmentContainer;
    public final ImageView backButton;
    public final ImageView okImage;
    public final ImageView premiumIcon;
    public final LottieAnimationView trialAnimation;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView statusText;
    public final TextView descriptionText;
    public final TextView emptyText;
    public final MaterialTextView junkSizeText;

    /**
     * Copies each argument into the field of the same name without null checks, so a null passed
     * in stays null. Several parameters share a type (three FrameLayouts, three ImageViews, three
     * TextViews), so swapping two of them still compiles and only shows up on screen; keep callers
     * in step with this order.
     */
    public ActivityCleanerBinding(ConstraintLayout root, FrameLayout adsContainer, FrameLayout adsFrame,
            MaterialButton cleanButton, FrameLayout fragmentContainer, ImageView backButton, ImageView okImage,
            ImageView premiumIcon, LottieAnimationView trialAnimation, ProgressBar progressBar,
            RecyclerView recyclerView, TextView statusText, TextView descriptionText, TextView emptyText,
            MaterialTextView junkSizeText) {
        this.root = root;
        this.adsContainer = adsContainer;
        this.adsFrame = adsFrame;
        this.cleanButton = cleanButton;
        this.fragmentContainer = fragmentContainer;
        this.backButton = backButton;
        this.okImage = okImage;
        this.premiumIcon = premiumIcon;
        this.trialAnimation = trialAnimation;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.emptyText = emptyText;
        this.junkSizeText = junkSizeText;
    }
}
