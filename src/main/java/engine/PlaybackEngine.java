package engine;

import androidx.media3.common.Player;

import selection.SelectionParameters;
import selection.SelectionParametersBuilder;

/**
 * media3's Player track-selection calls under the names the track menus use: the current
 * TrackSelectionParameters are read and replaced through the player.
 */
public interface PlaybackEngine extends Player {
    default SelectionParameters getSelectionParameters() {
        return new SelectionParameters(new SelectionParametersBuilder(getTrackSelectionParameters()));
    }

    default void setSelectionParameters(SelectionParameters parameters) {
        setTrackSelectionParameters(parameters);
    }
}
