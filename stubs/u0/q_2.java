package u0;

import java.util.List;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * The parts of a media format that NativeAdViewBinding's parser factory reads (media3's Format is
 * final): m = sample MIME type, o = initialization data.
 */
public final class q_2 {
    public String m;
    public List o;
}
