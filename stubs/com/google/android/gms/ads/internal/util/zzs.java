// Stand-in for a Google Mobile Ads internal class (screen state): e is set while the user is present.
package com.google.android.gms.ads.internal.util;

public final class zzs {
    public boolean e;
}
