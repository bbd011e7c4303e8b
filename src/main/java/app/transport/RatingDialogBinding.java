package app.transport;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * View binding that R8 merged for the storage-permission intro (fragment_storage_permission:
 * next, skip) and the rating dialog (rating_dialog: cancel, submit, ratingBar). Each constructor
 * fills its own layout's fields; the other layout's fields stay null.
 */
public final class RatingDialogBinding {
    public final ConstraintLayout root;
    public final MaterialButton next;
    public final MaterialButton skip;
    public final MaterialButton cancel;
    public final MaterialButton submit;
    public final View ratingBar;

    public RatingDialogBinding(ConstraintLayout root, MaterialButton next, MaterialButton skip) {
        this.root = root;
        this.next = next;
        this.skip = skip;
        this.cancel = null;
        this.submit = null;
        this.ratingBar = null;
    }

    public RatingDialogBinding(ConstraintLayout root, MaterialButton cancel, MaterialButton submit,
            View ratingBar) {
        this.root = root;
        this.cancel = cancel;
        this.submit = submit;
        this.ratingBar = ratingBar;
        this.next = null;
        this.skip = null;
    }
}
