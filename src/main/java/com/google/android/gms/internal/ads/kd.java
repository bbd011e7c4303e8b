package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding of the splash layout (activity_splash), kept under the name R8 gave it. b is the
 * root, c the purchase container, d the logo and e the status text; a holds the class-merge
 * number the caller passes.
 */
public final class kd {
    public final int a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;

    public kd(View b, View c, View d, View e, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
