package s4;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * A value handed to NativeAdViewBinding's two-argument constructor (kind 22), which only checks
 * that it is there.
 */
public final class c_2 {
}
