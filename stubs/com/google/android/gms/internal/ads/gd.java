// Stand-in for a Google Mobile Ads internal class (the signal callback's binder proxy).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class gd extends C5_2 implements id {
    public gd(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
