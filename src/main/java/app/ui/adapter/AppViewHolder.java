/*
 * Row holder for an installed-app entry. It keeps the item binding and uses its root layout as the
 * item view. The static defaultType is fixed at 0 in the static block.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemAppBinding;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultType;
    public final ItemAppBinding binding;

    public AppViewHolder(ItemAppBinding itemBinding) {
        super((ConstraintLayout) itemBinding.root);
        this.binding = itemBinding;
    }

    static {
        defaultType = 0;
    }
}
