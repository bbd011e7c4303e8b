package app.platform;

import androidx.media3.common.util.Util;

/** media3's Util.SDK_INT under the name the network receiver reads. */
public final class VersionInfo {
    public static final int sdkInt = Util.SDK_INT;

    private VersionInfo() {
    }
}
