/*
 * Holds the language screen's views as final fields set once by the constructor; nothing is
 * inflated here, so the builder passes each view in parameter order.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the language screen (activity_language).
 */
public final class ActivityLanguageBinding {
    public final ConstraintLayout root;
    public final ImageView applyButton;
    public final FrameLayout adContainer;
    public final FrameLayout adFrame;
    public final FrameLayout inAppContainer;
    public final ImageView backButton;
    public final ProgressBar progressBar;
    public final RecyclerView languageList;
    public final TextView adLoadingText;

    /**
     * Stores arguments unchanged, nulls included. applyButton and backButton are both ImageViews,
     * and adContainer, adFrame and inAppContainer are all FrameLayouts, so any of these can be
     * swapped without a compile error.
     */
    public ActivityLanguageBinding(ConstraintLayout root, ImageView applyButton, FrameLayout adContainer, FrameLayout adFrame,
            FrameLayout inAppContainer, ImageView backButton, ProgressBar progressBar, RecyclerView languageList,
            TextView adLoadingText) {
        this.root = root;
        this.applyButton = applyButton;
        this.adContainer = adContainer;
        this.adFrame = adFrame;
        this.inAppContainer = inAppContainer;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.languageList = languageList;
        this.adLoadingText = adLoadingText;
    }
}
