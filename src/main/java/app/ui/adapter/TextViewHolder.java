/*
 * Holds a FileNameBinding for a FileNameAdapter row, with the binding's root as the row's item
 * view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.transport.FileNameBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
   public final FileNameBinding binding;

   public TextViewHolder(FileNameBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
