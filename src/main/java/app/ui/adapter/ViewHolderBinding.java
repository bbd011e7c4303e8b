package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * A list row with a size text, filled in once SizeCalculator has summed the row's files
 * (ActionHandler kind 5).
 */
public final class ViewHolderBinding extends RecyclerView.ViewHolder {
    public final Views views;

    public ViewHolderBinding(View itemView, MaterialTextView sizeText) {
        super(itemView);
        this.views = new Views(sizeText);
    }

    /** The row's views that callers reach. */
    public static final class Views {
        public final MaterialTextView sizeText;

        public Views(MaterialTextView sizeText) {
            this.sizeText = sizeText;
        }
    }
}
