package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding of a native-ad list row, kept under the name R8 gave it: b is the row's root. R8
 * also filed the PGS subtitle parser of NativeAdViewBinding's parser factory under this name
 * (constructed with its merge number, without a row).
 */
public final class ue implements p1.j {
    public final View b;

    public ue(View b) {
        this.b = b;
    }

    public ue(int kind) {
        this.b = null;
    }
}
