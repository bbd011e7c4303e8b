package app.ui.menu;

import androidx.media3.common.Tracks;

/**
 * One selectable track in a track menu: its group, its index in the group and its label.
 */
public final class TrackItem {
    public final Tracks.Group info;
    public final int index;
    public final String label;

    public TrackItem(Tracks tracks, int groupIndex, int index, String label) {
        this.info = tracks.getGroups().get(groupIndex);
        this.index = index;
        this.label = label;
    }
}
