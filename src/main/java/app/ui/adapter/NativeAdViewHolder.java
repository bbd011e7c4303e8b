/*
 * Row holder for a native ad row. It keeps the generated binding and uses its root view as the
 * item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import binding.NativeAdRowBinding;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final NativeAdRowBinding binding;

    public NativeAdViewHolder(NativeAdRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
