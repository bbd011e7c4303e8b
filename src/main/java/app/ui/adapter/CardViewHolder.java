package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.signal.CardBinding;

/**
 * Wraps a card binding. The card root becomes the item view that RecyclerView recycles.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
   public final CardBinding binding;

   public CardViewHolder(CardBinding binding) {
      super((MaterialCardView)binding.root);
      this.binding = binding;
   }
}
