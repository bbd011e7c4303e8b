package app.signal;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * View binding of one language row (item_language). The card is also the root; kind is the
 * class-merge number the caller passes.
 */
public final class CardBinding {
    public final int kind;
    public final MaterialCardView root;
    public final MaterialCardView card;
    public final ImageView icon;
    public final MaterialRadioButton radioButton;
    public final TextView title;

    public CardBinding(MaterialCardView root, MaterialCardView card, ImageView icon, MaterialRadioButton radioButton,
            TextView title, int kind) {
        this.kind = kind;
        this.root = root;
        this.card = card;
        this.icon = icon;
        this.radioButton = radioButton;
        this.title = title;
    }
}
