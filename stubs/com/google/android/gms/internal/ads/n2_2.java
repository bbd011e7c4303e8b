package com.google.android.gms.internal.ads;

import java.util.List;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * The 3GPP timed-text subtitle parser that NativeAdViewBinding's parser factory creates (media3's
 * Tx3gParser is final), filed by R8 under this name; kind is its merge number.
 */
public final class n2_2 implements p1.j {
    public final int kind;
    public final List initializationData;

    public n2_2(int kind, List initializationData) {
        this.kind = kind;
        this.initializationData = initializationData;
    }
}
