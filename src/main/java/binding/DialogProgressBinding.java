/*
 * Binds the progress dialog layout: inflate finds the four required child views by id and hands
 * them to the constructor, which also stores each one under a second alias field. Code that uses
 * either name therefore reaches the same view object. inflate casts the inflated top view to
 * ConstraintLayout, so the layout's root element must be one.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;
import com.torteren.cleaner.progress.RoundedHorizontalProgressBar;

/**
 * View binding of the scan and clean progress dialog (dialog_progress). Several names stand for
 * one view: contentLayout is root, animation is animationView, titleView is titleText and
 * subtitleView is detailText.
 */
public final class DialogProgressBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final LottieAnimationView animationView;
    public final LottieAnimationView animation;
    public final TextView titleText;
    public final TextView titleView;
    public final TextView detailText;
    public final TextView subtitleView;
    public final RoundedHorizontalProgressBar progressBar;

    /**
     * Each alias is assigned from the same parameter as its partner, so titleView == titleText,
     * animation == animationView, subtitleView == detailText and contentLayout == root for every
     * instance.
     */
    public DialogProgressBinding(ConstraintLayout root, LottieAnimationView animationView, TextView titleText,
            TextView detailText, RoundedHorizontalProgressBar progressBar) {
        this.root = root;
        this.contentLayout = root;
        this.animationView = animationView;
        this.animation = animationView;
        this.titleText = titleText;
        this.titleView = titleText;
        this.detailText = detailText;
        this.subtitleView = detailText;
        this.progressBar = progressBar;
    }

    /**
     * Inflates the dialog content without attaching it to parent. Throws a NullPointerException
     * naming the first required view the layout lacks.
     */
    public static DialogProgressBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout parameters; the returned view is
        // not yet in any hierarchy and must be added by whoever uses it.
        View view = inflater.inflate(R.layout.dialog_progress, parent, false);
        // id is updated before each lookup so that, when one returns null, it still holds the id
        // that failed. Lookups run animation, horizontal bar, subtitle, then title: if
        // progressSubtitle is missing, the message names it and the title is never searched.
        int id = R.id.progressAnimation;
        LottieAnimationView animationView = ViewBindings.findChildViewById(view, id);
        if (animationView != null) {
            id = R.id.progressHorizontal;
            RoundedHorizontalProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.progressSubtitle;
                TextView detailText = ViewBindings.findChildViewById(view, id);
                if (detailText != null) {
                    id = R.id.progressTitle;
                    TextView titleText = ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        // The cast throws a ClassCastException if the layout's top element is not
                        // a ConstraintLayout.
                        return new DialogProgressBinding((ConstraintLayout) view, animationView, titleText, detailText,
                                progressBar);
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the numeric id left
        // in id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
