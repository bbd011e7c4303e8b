package app.playback;

/**
 * Playback time counted since the last reset, and the holder of its control.
 */
public final class PlaybackHolder {
    public long elapsedMs;
    public final ControlHolder controlHolder = new ControlHolder();

    public static final class ControlHolder {
        public Object control;
    }
}
