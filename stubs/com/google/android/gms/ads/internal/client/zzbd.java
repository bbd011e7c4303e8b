// Stand-in for a Google Mobile Ads internal class (the flag reader): with no server, each flag reads
// its default value.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.M7;

public final class zzbd {
    private static final zzbd INSTANCE = new zzbd();

    public static zzbd zzc() {
        return INSTANCE;
    }

    public Object a(M7 flag) {
        return flag.defaultValue;
    }
}
