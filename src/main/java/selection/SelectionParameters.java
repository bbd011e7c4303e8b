package selection;

import androidx.media3.common.TrackSelectionParameters;

/** media3's TrackSelectionParameters under the name the track menus use; built from a SelectionParametersBuilder. */
public final class SelectionParameters extends TrackSelectionParameters {
    public SelectionParameters(SelectionParametersBuilder builder) {
        super(builder.setIgnoredTextSelectionFlags(builder.ignoredFlags));
    }
}
