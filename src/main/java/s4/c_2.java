package s4;

/**
 * A value handed to NativeAdViewBinding's two-argument constructor (kind 22), which only checks
 * that it is there.
 */
public final class c_2 {
}
