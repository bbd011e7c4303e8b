package l0;

/**
 * The WebVTT subtitle parser that NativeAdViewBinding's parser factory creates (media3's
 * WebvttParser is final); kind is the number R8 filed it under.
 */
public final class A_2 implements p1.j {
    public final int kind;

    public A_2(int kind) {
        this.kind = kind;
    }
}
