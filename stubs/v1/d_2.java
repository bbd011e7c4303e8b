package v1;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * The TTML subtitle parser that NativeAdViewBinding's parser factory creates (media3's parser is
 * final).
 */
public final class d_2 implements p1.j {
}
