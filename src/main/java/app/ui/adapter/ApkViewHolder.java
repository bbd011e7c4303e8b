package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogCleanBinding;

public final class ApkViewHolder extends RecyclerView.ViewHolder {
    public final DialogCleanBinding binding;

    public ApkViewHolder(DialogCleanBinding dialogCleanBinding) {
        // The binding's root must be a ConstraintLayout, or this cast throws.
        super((ConstraintLayout) dialogCleanBinding.root);
        this.binding = dialogCleanBinding;
    }
}
