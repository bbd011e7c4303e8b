// Stand-in for a Google Mobile Ads internal class (a telephony callback, chosen by kind, for a
// network observer): it reports nothing.
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;

public final class Vo extends TelephonyCallback {
    public final int kind;
    public final Object target;

    public Vo(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
