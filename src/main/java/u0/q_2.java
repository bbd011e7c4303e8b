package u0;

import java.util.List;

/**
 * The parts of a media format that NativeAdViewBinding's parser factory reads (media3's Format is
 * final): m = sample MIME type, o = initialization data.
 */
public final class q_2 {
    public String m;
    public List o;
}
