package T0;

import androidx.media3.extractor.SeekMap;

/**
 * An unseekable seek map of the given duration (NativeAdViewBinding.c).
 */
public final class t_2 extends SeekMap.Unseekable implements C_2 {
    public t_2(long durationUs) {
        super(durationUs);
    }
}
