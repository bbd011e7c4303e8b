package app.surface;

import androidx.media3.common.Player;

/**
 * A consumer of a video surface: the player that renders into it.
 */
public final class SurfaceConsumer {
    public final Player player;

    public SurfaceConsumer(Player player) {
        this.player = player;
    }
}
