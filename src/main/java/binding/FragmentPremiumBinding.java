/*
 * Holds the purchase screen's views as final fields set once by the constructor: the plan cards,
 * the continue and skip buttons, the price, promo, link, restore and terms texts, and the layouts
 * that group them. The class does no inflation or lookup, so the builder supplies each view in
 * parameter order.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the purchase screen (fragment_premium).
 */
public final class FragmentPremiumBinding {
    public final ConstraintLayout root;
    public final MaterialButton continueButton;
    public final MaterialButton skipButton;
    /**
     * The four plan cards share the type MaterialCardView, so nothing in the types stops one card
     * from being passed in another card's slot.
     */
    public final MaterialCardView lifetimeCard;
    public final MaterialCardView monthlyCard;
    public final MaterialCardView popularCard;
    public final MaterialCardView weeklyCard;
    public final LinearLayout toolPaywallLayout;
    public final ConstraintLayout mainLayout;
    public final LinearLayout startLayout;
    public final LinearLayout upgradeLayout;
    public final RelativeLayout lifetimeLayout;
    public final TextView priceText;
    public final TextView promoText;
    public final TextView publicLinkText;
    public final TextView restoreText;
    public final TextView termsText;
    public final TextView weeklyPriceText;

    /**
     * Eighteen parameters, each copied into its field without null checks. Same-typed groups can
     * be swapped without a compile error: two MaterialButtons, four MaterialCardViews, two
     * ConstraintLayouts (root and mainLayout), three LinearLayouts and six TextViews.
     */
    public FragmentPremiumBinding(ConstraintLayout root, MaterialButton continueButton, MaterialButton skipButton,
            MaterialCardView lifetimeCard, MaterialCardView monthlyCard, MaterialCardView popularCard,
            MaterialCardView weeklyCard, LinearLayout toolPaywallLayout, ConstraintLayout mainLayout,
            LinearLayout startLayout, LinearLayout upgradeLayout, RelativeLayout lifetimeLayout, TextView priceText,
            TextView promoText, TextView publicLinkText, TextView restoreText, TextView termsText,
            TextView weeklyPriceText) {
        this.root = root;
        this.continueButton = continueButton;
        this.skipButton = skipButton;
        this.lifetimeCard = lifetimeCard;
        this.monthlyCard = monthlyCard;
        this.popularCard = popularCard;
        this.weeklyCard = weeklyCard;
        this.toolPaywallLayout = toolPaywallLayout;
        this.mainLayout = mainLayout;
        this.startLayout = startLayout;
        this.upgradeLayout = upgradeLayout;
        this.lifetimeLayout = lifetimeLayout;
        this.priceText = priceText;
        this.promoText = promoText;
        this.publicLinkText = publicLinkText;
        this.restoreText = restoreText;
        this.termsText = termsText;
        this.weeklyPriceText = weeklyPriceText;
    }
}
