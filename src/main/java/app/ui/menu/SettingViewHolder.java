package app.ui.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the settings popup of owner; a click opens the menu of its row (ClickHandler kind 2).
 */
public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public final ViewUpdater owner;

    public SettingViewHolder(ViewUpdater owner, View itemView) {
        super(itemView);
        this.owner = owner;
        itemView.setOnClickListener(new ClickHandler(2, this));
    }
}
