package T0;

import androidx.media3.extractor.ExtractorInput;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * The extractor input an Ogg seeker reads (NativeAdViewBinding.e).
 */
public interface l_2 extends ExtractorInput {
}
