package h3;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * The event priorities of the transport scheduler config (datatransport's Priority, an enum that
 * cannot stand under this name).
 */
public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
