package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding of a native-ad list row, kept under the name R8 gave it: b is the row's root.
 */
public final class ue {
    public final View b;

    public ue(View b) {
        this.b = b;
    }
}
