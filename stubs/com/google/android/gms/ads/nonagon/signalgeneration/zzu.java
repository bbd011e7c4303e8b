// Stand-in for a Google Mobile Ads internal class (a cached signal entry) holding its value.
package com.google.android.gms.ads.nonagon.signalgeneration;

public final class zzu {
    public final Object zzb;

    public zzu(Object value) {
        this.zzb = value;
    }
}
