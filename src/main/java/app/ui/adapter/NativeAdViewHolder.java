package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.ue;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final ue binding;

    public NativeAdViewHolder(ue binding) {
        // The binding's b field must be a ConstraintLayout, or this cast throws.
        super((ConstraintLayout) binding.b);
        this.binding = binding;
    }
}
