/*
 * Holds the agreement screen's views as final fields set once by the constructor; the builder
 * supplies them in parameter order.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the agreement screen (activity_agreement).
 */
public final class AgreementBinding {
    public final ConstraintLayout root;
    public final MaterialButton acceptButton;
    public final AppCompatImageView logo;
    public final LinearLayout container;
    public final TextView title;
    public final MaterialTextView subtitle;
    public final TextView privacyLink;

    /**
     * Copies each argument as is. title and privacyLink are both TextViews, so they can be swapped
     * silently; subtitle must be a MaterialTextView.
     */
    public AgreementBinding(ConstraintLayout root, MaterialButton acceptButton, AppCompatImageView logo,
            LinearLayout container, TextView title, MaterialTextView subtitle, TextView privacyLink) {
        this.root = root;
        this.acceptButton = acceptButton;
        this.logo = logo;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.privacyLink = privacyLink;
    }
}
