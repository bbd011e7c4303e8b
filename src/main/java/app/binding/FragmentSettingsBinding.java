/*
 * Holds the views of the About tab, with one field per view and no second names: five cards, an
 * animation and the language text. Every constructor argument is stored as given.
 */
package app.binding;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the About/settings tab (fragment_settings).
 */
public final class FragmentSettingsBinding {
    public final NestedScrollView root;
    /**
     * Not one of the four cards whose taps start the re-enable coroutines (developer, rate,
     * privacy and share).
     */
    public final MaterialCardView interstitialCard;
    public final MaterialCardView developerCard;
    public final MaterialCardView rateCard;
    public final MaterialCardView privacyCard;
    public final MaterialCardView shareCard;
    public final LottieAnimationView lottieIcon;
    public final TextView languageText;

    public FragmentSettingsBinding(NestedScrollView root, MaterialCardView interstitialCard, MaterialCardView developerCard,
            MaterialCardView rateCard, MaterialCardView privacyCard, MaterialCardView shareCard,
            LottieAnimationView lottieIcon, TextView languageText) {
        this.root = root;
        this.interstitialCard = interstitialCard;
        this.developerCard = developerCard;
        this.rateCard = rateCard;
        this.privacyCard = privacyCard;
        this.shareCard = shareCard;
        this.lottieIcon = lottieIcon;
        this.languageText = languageText;
    }
}
