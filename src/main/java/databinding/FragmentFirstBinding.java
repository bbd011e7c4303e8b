/*
 * Holds the views of the first guided-clean step in final fields set once by the constructor. It
 * takes twenty views but exposes twenty-five fields, because five fields are extra names filled
 * from other arguments, so any change made through one name shows under its others.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torteren.cleaner.progress.RoundedHorizontalProgressBar;

/**
 * View binding of the first guided-clean step (fragment_first). Several names stand for one
 * view: rootLayout is root; nextButton and actionView are actionButton; scanAnimation and
 * lottieView are animationView.
 */
public final class FragmentFirstBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;
    public final MaterialButton actionButton;
    public final MaterialButton nextButton;
    public final MaterialButton actionView;
    public final ConstraintLayout loadingView;
    public final ConstraintLayout resultView;
    public final LinearLayout progressView;
    public final MaterialCardView progressCard;
    public final LinearLayout summaryLayout;
    public final FrameLayout adContainer;
    public final LottieAnimationView animationView;
    public final LottieAnimationView scanAnimation;
    public final LottieAnimationView lottieView;
    /**
     * A plain ProgressBar, separate from scanProgress below, which is a
     * RoundedHorizontalProgressBar; the two arrive as separate arguments and are distinct views.
     */
    public final ProgressBar progressBar;
    public final RecyclerView appsRecyclerView;
    public final RoundedHorizontalProgressBar scanProgress;
    public final TextView statusText;
    public final TextView detailText;
    public final TextView labelText;
    public final TextView infoText;
    public final TextView hintText;
    public final TextView sizeText;
    public final TextView resultHint;
    public final TextView titleText;

    /**
     * The text views come last, in the order statusText, detailText, labelText, infoText,
     * hintText, sizeText, resultHint, titleText; these parameters share one type, so swapped
     * arguments would compile and bind the wrong view.
     */
    public FragmentFirstBinding(ConstraintLayout root, MaterialButton actionButton, ConstraintLayout loadingView,
            ConstraintLayout resultView, LinearLayout progressView, MaterialCardView progressCard,
            LinearLayout summaryLayout, FrameLayout adContainer, LottieAnimationView animationView,
            ProgressBar progressBar, RecyclerView appsRecyclerView, RoundedHorizontalProgressBar scanProgress,
            TextView statusText, TextView detailText, TextView labelText, TextView infoText, TextView hintText,
            TextView sizeText, TextView resultHint, TextView titleText) {
        // Only root gets a second name among the layouts; loadingView and resultView are separate
        // ConstraintLayouts passed in their own right.
        this.root = root;
        this.rootLayout = root;
        this.actionButton = actionButton;
        // Setting a click listener through nextButton or actionView replaces the one set through
        // actionButton, since all three name one button.
        this.nextButton = actionButton;
        this.actionView = actionButton;
        this.loadingView = loadingView;
        this.resultView = resultView;
        this.progressView = progressView;
        this.progressCard = progressCard;
        this.summaryLayout = summaryLayout;
        this.adContainer = adContainer;
        this.animationView = animationView;
        // Starting or stopping the animation through scanAnimation or lottieView acts on
        // animationView too.
        this.scanAnimation = animationView;
        this.lottieView = animationView;
        this.progressBar = progressBar;
        this.appsRecyclerView = appsRecyclerView;
        this.scanProgress = scanProgress;
        this.statusText = statusText;
        this.detailText = detailText;
        this.labelText = labelText;
        this.infoText = infoText;
        this.hintText = hintText;
        this.sizeText = sizeText;
        this.resultHint = resultHint;
        this.titleText = titleText;
    }
}
