/*
 * Holds an ItemDeviceBinding so a RecyclerView row can reach its child views, with the binding's
 * root as the row's item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.signal.ItemDeviceBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
   public final ItemDeviceBinding binding;

   public CardViewHolder(ItemDeviceBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
