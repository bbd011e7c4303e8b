package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder for a row whose layout needs no binding (MultiTypeAdapter kind 4 pages).
 */
public final class GenericViewHolder extends RecyclerView.ViewHolder {
    public GenericViewHolder(View itemView) {
        super(itemView);
    }
}
