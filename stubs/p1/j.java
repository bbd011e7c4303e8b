package p1;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * A subtitle parser that NativeAdViewBinding's parser factory creates (media3's parsers are final
 * classes, filed by R8 under the names the factory uses).
 */
public interface j {
}
