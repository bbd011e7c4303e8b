package T0;

import androidx.media3.extractor.SeekMap;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * The seek map an Ogg seeker creates (NativeAdViewBinding.c).
 */
public interface C_2 extends SeekMap {
}
