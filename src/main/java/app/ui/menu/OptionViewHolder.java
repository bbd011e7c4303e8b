package app.ui.menu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a track menu: its label and the check mark of the selected entry.
 */
public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final TextView text;
    public final View checkMark;

    public OptionViewHolder(View itemView) {
        super(itemView);
        this.text = itemView.findViewById(androidx.media3.ui.R.id.exo_text);
        this.checkMark = itemView.findViewById(androidx.media3.ui.R.id.exo_check);
    }
}
