package T0;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * The MP4 WebVTT subtitle parser that NativeAdViewBinding's parser factory creates (media3's
 * Mp4WebvttParser is final); kind is the number R8 filed it under.
 */
public final class y_2 implements p1.j {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }
}
