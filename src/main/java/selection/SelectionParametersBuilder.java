package selection;

import androidx.media3.common.TrackSelectionParameters;

/**
 * media3's TrackSelectionParameters.Builder under the name the track menus use, starting from
 * given parameters; ignoredFlags is the text selection flags to ignore, applied when the
 * parameters are built, and enableType turns a track type back on.
 */
public final class SelectionParametersBuilder extends TrackSelectionParameters.Builder {
    public int ignoredFlags;

    public SelectionParametersBuilder(TrackSelectionParameters parameters) {
        super(parameters);
        this.ignoredFlags = parameters.ignoredTextSelectionFlags;
    }

    public SelectionParametersBuilder enableType(int trackType) {
        setTrackTypeDisabled(trackType, false);
        return this;
    }
}
