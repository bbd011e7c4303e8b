package m3;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * A further role that R8 merged into NativeAdViewBinding; it asks for no member.
 */
public interface b_2 {
}
