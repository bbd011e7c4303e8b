// Stand-in for a Google Mobile Ads internal class (a signal cache's owner): its size limit a and
// the list f of evicted key/value pairs.
package com.google.android.gms.ads.nonagon.signalgeneration;

import java.util.ArrayList;
import java.util.List;

public final class zzv {
    public final int a;
    public final List f = new ArrayList();

    public zzv(int limit) {
        this.a = limit;
    }
}
