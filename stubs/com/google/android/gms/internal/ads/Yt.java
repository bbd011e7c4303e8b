// Stand-in for a Google Mobile Ads internal class (the URL pinger): with no network, it keeps the
// URLs it is asked to ping.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class Yt {
    public final List<String> pinged = new ArrayList<>();

    public void a(String url, Object headers, Object userAgent, Object extra) {
        pinged.add(url);
    }
}
