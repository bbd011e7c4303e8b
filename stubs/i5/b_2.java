package i5;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * A provider of one value (the transport scheduler config that NativeAdViewBinding.get builds).
 */
public interface b_2 {
    Object get();
}
