/*
 * Row holder for an APK file entry. It keeps the inflated item binding so the adapter can reach
 * the row's views, and it uses the binding's root layout as the item view.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemAppBinding;

public final class ApkViewHolder extends RecyclerView.ViewHolder {
    public final ItemAppBinding binding;

    public ApkViewHolder(ItemAppBinding itemBinding) {
        super((ConstraintLayout) itemBinding.root);
        this.binding = itemBinding;
    }
}
