package playback;

import androidx.media3.common.Player;

/** media3's Player (its BasePlayer side: isCommandAvailable) under the name the track menus cast to. */
public interface PlaybackBase extends Player {
}
