package app.rating;

import android.app.Activity;

import com.willy.ratingbar.ScaleRatingBar;

import app.transport.RatingDialogBinding;

/**
 * Rating-bar listener of the About tab's rating dialog: Submit takes a rating only once at least
 * one star is chosen. kind is the class-merge number the caller passes (2).
 */
public final class RatingChangeListener implements ScaleRatingBar.OnRatingChangeListener {
    public final RatingDialogBinding binding;
    public final int kind;
    public final Activity activity;

    public RatingChangeListener(RatingDialogBinding binding, int kind, Activity activity) {
        this.binding = binding;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser) {
        this.binding.submit.setEnabled(rating > 0.0f);
    }
}
