package r1;

import java.util.List;

/**
 * The DVB subtitle parser that NativeAdViewBinding's parser factory creates (media3's parser is
 * final).
 */
public final class f_2 implements p1.j {
    public final List initializationData;

    public f_2(List initializationData) {
        this.initializationData = initializationData;
    }
}
