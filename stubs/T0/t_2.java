package T0;

import androidx.media3.extractor.SeekMap;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * An unseekable seek map of the given duration (NativeAdViewBinding.c).
 */
public final class t_2 extends SeekMap.Unseekable implements C_2 {
    public t_2(long durationUs) {
        super(durationUs);
    }
}
