package player;

import engine.PlaybackEngine;
import playback.PlaybackBase;

/**
 * The media3 Player that a control view drives, under the name its track menus hold it by: the
 * command check of PlaybackBase and the track-selection calls of PlaybackEngine.
 */
public interface PlaybackController extends PlaybackEngine, PlaybackBase {
}
