package v1;

/**
 * The TTML subtitle parser that NativeAdViewBinding's parser factory creates (media3's parser is
 * final).
 */
public final class d_2 implements p1.j {
}
