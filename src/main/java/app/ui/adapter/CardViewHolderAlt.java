package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.signal.SignalItemBinding;

/**
 * Wraps a card binding. The card root becomes the item view that RecyclerView recycles.
 */
public final class CardViewHolderAlt extends RecyclerView.ViewHolder {
   public final SignalItemBinding binding;

   public CardViewHolderAlt(SignalItemBinding binding) {
      super((MaterialCardView)binding.root);
      this.binding = binding;
   }
}
