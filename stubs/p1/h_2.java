package p1;

import u0.q_2;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * The shape of media3's SubtitleParser.Factory under the names NativeAdViewBinding implements:
 * b = create, d = cue replacement behaviour, g = supports the format.
 */
public interface h_2 {
    j b(q_2 format);

    int d(q_2 format);

    boolean g(q_2 format);
}
