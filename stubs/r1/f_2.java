package r1;

import java.util.List;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * The DVB subtitle parser that NativeAdViewBinding's parser factory creates (media3's parser is
 * final).
 */
public final class f_2 implements p1.j {
    public final List initializationData;

    public f_2(List initializationData) {
        this.initializationData = initializationData;
    }
}
