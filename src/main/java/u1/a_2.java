package u1;

/**
 * The SubRip subtitle parser that NativeAdViewBinding's parser factory creates (media3's parser is
 * final).
 */
public final class a_2 implements p1.j {
}
