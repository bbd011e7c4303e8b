/*
 * Holds the views of a guided-clean step's layout as final fields, each passed in by whoever
 * inflates it.
 */
package sharedbinding;

import android.widget.ScrollView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the second guided-clean step (fragment_second). actionButton is the same view
 * as cleanButton.
 */
public final class FragmentSecondBinding {
    public final ScrollView root;
    public final MaterialButton cleanButton;
    public final MaterialButton actionButton;
    public final MaterialCardView card;
    public final LottieAnimationView animationView;
    public final TextView sizeText;
    public final TextView progressText;
    public final TextView resultText;

    public FragmentSecondBinding(ScrollView root, MaterialButton cleanButton, MaterialCardView card,
            LottieAnimationView animationView, TextView sizeText, TextView progressText, TextView resultText) {
        this.root = root;
        this.cleanButton = cleanButton;
        // actionButton is the same object as cleanButton, so enabling, hiding or setting a
        // listener through either name changes one button, and a later listener set through one
        // name replaces a listener set through the other.
        this.actionButton = cleanButton;
        this.card = card;
        this.animationView = animationView;
        this.sizeText = sizeText;
        this.progressText = progressText;
        this.resultText = resultText;
    }
}
