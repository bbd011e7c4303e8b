package l0;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * The WebVTT subtitle parser that NativeAdViewBinding's parser factory creates (media3's
 * WebvttParser is final); kind is the number R8 filed it under.
 */
public final class A_2 implements p1.j {
    public final int kind;

    public A_2(int kind) {
        this.kind = kind;
    }
}
