/*
 * Handles a tap on one row of a track menu. It rebuilds the player's track selection parameters so
 * the row's track is pinned within its group, then closes the host's settings popup.
 */
package app.ui.menu;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;

/**
 * Selects the clicked track: its group gets an override for that track, the track type is
 * enabled again, and the settings popup closes.
 */
public final class TrackClickListener implements View.OnClickListener {
    public final OptionAdapter adapter;
    public final Player player;
    public final TrackGroup group;
    public final TrackItem item;

    public TrackClickListener(OptionAdapter adapter, Player player, TrackGroup group, TrackItem item) {
        this.adapter = adapter;
        this.player = player;
        this.group = group;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // A player that rejects new track selection parameters ignores the tap entirely, and the
        // popup stays open.
        if (!this.player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
            return;
        }
        // The override replaces any earlier one for this track type. Re-enabling the type makes
        // the choice take effect when that type had been switched off.
        this.player.setTrackSelectionParameters(this.player.getTrackSelectionParameters().buildUpon()
                .setOverrideForType(new TrackSelectionOverride(this.group, this.item.index))
                .setTrackTypeDisabled(this.group.type, false)
                .build());
        if (this.adapter.host.settingsWindow != null) {
            this.adapter.host.settingsWindow.dismiss();
        }
    }
}
