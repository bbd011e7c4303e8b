/*
 * Feeds a RecyclerView of track choices in a player settings popup: row 0 is a fixed entry, Auto
 * in mode 0 and None in other modes, and each later row n shows the TrackItem at n-1. Binding
 * reads the owning ViewUpdater's player to set check marks and installs click listeners:
 * ClickHandler kinds 1 and 3 for the fixed row and TrackClickListener for track rows. updateItems
 * swaps in a new list and sets the owner's toggle icon and description from whether any track is
 * selected.
 */
package app.ui.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;

import java.util.ArrayList;
import java.util.List;
import com.torteren.cleaner.R;

public final class OptionAdapter extends RecyclerView.Adapter {
    /**
     * 0 gives the Auto row and the audio reset of ClickHandler kind 1; any other value gives the
     * None row and kind 3.
     */
    public final int mode;
    /**
     * host and owner always refer to the same ViewUpdater; code below reads through both.
     */
    public final ViewUpdater host;
    public final ViewUpdater owner;
    /**
     * TrackItem entries; updateItems replaces the list rather than changing it.
     */
    public List items = new ArrayList();

    public OptionAdapter(ViewUpdater host, int mode) {
        this.mode = mode;
        this.owner = host;
        this.host = host;
    }

    private final void notifyChanged(String string) {
    }

    /**
     * Returns true as soon as any listed item's track group has an entry in the override map,
     * whatever that entry selects; an empty list gives false.
     */
    public boolean hasMatchingItem(TrackSelectionParameters parameters) {
        for (int index = 0; index < this.items.size(); index++) {
            TrackGroup key = ((TrackItem) this.items.get(index)).info.getMediaTrackGroup();
            if (parameters.overrides.containsKey(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stops at the first selected item: if only the second of three is selected, two checks set
     * anySelected. An empty list sets the toggle to its off state.
     */
    public void updateItems(List items) {
        boolean anySelected = false;
        int index = 0;
        while (true) {
            if (index >= items.size()) {
                break;
            }
            TrackItem item = (TrackItem) items.get(index);
            if (!item.info.isTrackSelected(item.index)) {
                index++;
            } else {
                anySelected = true;
                break;
            }
        }
        ViewUpdater viewUpdater = this.owner;
        ImageView toggleButton = viewUpdater.toggleButton;
        // A missing toggle button skips the icon update, but the list is still replaced.
        if (toggleButton != null) {
            toggleButton.setImageDrawable(anySelected ? viewUpdater.onDrawable : viewUpdater.offDrawable);
            String contentDescription = anySelected ? viewUpdater.onDescription : viewUpdater.offDescription;
            viewUpdater.toggleButton.setContentDescription(contentDescription);
        }
        this.items = items;
    }

    /**
     * In mode 1, track rows get their check mark set again from the track's selected state alone,
     * replacing bindItem's result, which also needs an override; row 0 is left as bindItem set it.
     */
    public void bindRow(OptionViewHolder holder, int position) {
        switch (this.mode) {
            case 1:
                bindItem(holder, position);
                if (position > 0) {
                    TrackItem item = (TrackItem) this.items.get(position - 1);
                    holder.checkMark.setVisibility(item.info.isTrackSelected(item.index) ? 0 : 4);
                }
                break;
            default:
                bindItem(holder, position);
                break;
        }
    }

    public final void bindItem(OptionViewHolder holder, int position) {
        Player player = this.host.player;
        // With no player nothing is bound, so a recycled holder keeps its earlier text, mark and
        // listener.
        if (player == null) {
            return;
        }
        if (position == 0) {
            switch (this.mode) {
                case 0:
                    holder.text.setText(R.string.exo_track_selection_auto);
                    Player ownerPlayer = this.owner.player;
                    ownerPlayer.getClass();
                    // Auto shows its mark (0, VISIBLE) only when no listed group has an override;
                    // otherwise it uses 4, INVISIBLE, which keeps the row's space.
                    int visibility = !hasMatchingItem(ownerPlayer.getTrackSelectionParameters()) ? 0 : 4;
                    holder.checkMark.setVisibility(visibility);
                    holder.itemView.setOnClickListener(new ClickHandler(1, this));
                    break;
                default:
                    holder.text.setText(R.string.exo_track_selection_none);
                    // None shows its mark unless some listed track is currently selected.
                    int visibility2 = 0;
                    int index = 0;
                    while (true) {
                        if (index >= this.items.size()) {
                            break;
                        }
                        TrackItem listItem = (TrackItem) this.items.get(index);
                        if (!listItem.info.isTrackSelected(listItem.index)) {
                            index++;
                        } else {
                            visibility2 = 4;
                            break;
                        }
                    }
                    holder.checkMark.setVisibility(visibility2);
                    holder.itemView.setOnClickListener(new ClickHandler(3, this));
                    break;
            }
        } else {
            TrackItem item = (TrackItem) this.items.get(position - 1);
            TrackGroup key = item.info.getMediaTrackGroup();
            // A track row is marked only when its group has an override and the track is selected;
            // a selected track with no override stays unmarked.
            boolean selected = (player.getTrackSelectionParameters().overrides.get(key) == null || !item.info.isTrackSelected(item.index)) ? false : true;
            holder.text.setText(item.label);
            int visibility = 0;
            if (!selected) {
                visibility = 4;
            }
            holder.checkMark.setVisibility(visibility);
            holder.itemView.setOnClickListener(new TrackClickListener(this, player, key, item));
        }
    }

    @Override
    public final int getItemCount() {
        // The extra row is the fixed entry, so 3 tracks give 4 rows; an empty list shows no rows
        // at all, not even the fixed one.
        if (!this.items.isEmpty()) {
            return this.items.size() + 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 1:
                bindRow((OptionViewHolder) holder, position);
                break;
            default:
                bindRow((OptionViewHolder) holder, position);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so layout params come from it, and attachToRoot is false so that
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(this.host.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
        return new OptionViewHolder(view);
    }
}
