package T0;

import androidx.media3.extractor.SeekMap;

/**
 * The seek map an Ogg seeker creates (NativeAdViewBinding.c).
 */
public interface C_2 extends SeekMap {
}
