package T0;

import androidx.media3.extractor.ExtractorInput;

/**
 * The extractor input an Ogg seeker reads (NativeAdViewBinding.e).
 */
public interface l_2 extends ExtractorInput {
}
