package n1;

import T0.C_2;
import T0.l_2;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * The shape of media3's Ogg seeker (package-private there): read a position, make the seek map,
 * start a seek (NativeAdViewBinding).
 */
public interface d_2 {
    long e(l_2 input);

    C_2 c();

    void f(long timeUs);
}
