/*
 * Holds one language row's binding and the LanguageAdapter that owns it, passing the binding's
 * root view to RecyclerView as the row's item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.signal.CardBinding;

/**
 * One language row of LanguageAdapter.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter adapter;
    public final CardBinding binding;

    public LanguageViewHolder(LanguageAdapter adapter, CardBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
