package com.google.android.gms.internal.ads;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * The PGS subtitle parser that NativeAdViewBinding's parser factory creates (media3's parser is
 * final), filed by R8 under this name; kind is its merge number.
 */
public final class ue implements p1.j {
    public final int kind;

    public ue(int kind) {
        this.kind = kind;
    }
}
