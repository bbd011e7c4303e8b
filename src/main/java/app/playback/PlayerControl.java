package app.playback;

/**
 * A playback control that is flagged once it has expired.
 */
public final class PlayerControl {
    public boolean expired;
}
