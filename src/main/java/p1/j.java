package p1;

/**
 * A subtitle parser that NativeAdViewBinding's parser factory creates (media3's parsers are final
 * classes, filed by R8 under the names the factory uses).
 */
public interface j {
}
